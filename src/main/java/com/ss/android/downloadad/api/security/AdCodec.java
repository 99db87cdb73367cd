/*
 * Reconstructs strings with XOR. decodeChars masks shorts, getMask produces a mask from a constant
 * and DownloadCodecUtil.codeOf, and decodeHex turns hex digit pairs into bytes and XORs each with
 * a cyclic random digit key. The methods share no state, and sKey is unused here.
 */
package com.ss.android.downloadad.api.security;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class AdCodec {

	public static int sKey = -70;
	public static int getMask(){
		return 0x1AA757 ^ DownloadCodecUtil.codeOf("\u06df\u06e2\u06e5");
	}

	/**
	 * Mask bits above bit 15 are dropped by the char cast. For example, the short 0x41 with mask
	 * 0x10041 gives char 0.
	 */
	public static String decodeChars(short[] str, int off, int count, int mask) {
		final char[] chars = new char[count];
		for(int i=0; i<count; ++i) {
			chars[i] = (char)(str[off+i] ^ mask);
		}
		return new String(chars);
	}

	public static String decodeHex(String hex) {
		// hex digit table "0123456789abcde" and a random digit key
		String text = "";
		String key = "";
		for(int i=0; i<15; i++) {
			text += Integer.toHexString(i);
			key += (byte)(i ^ (int)(Math.random()*10));
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length()/2);
		for(int i=0; i<hex.length(); i+=2) {
			// Each pair of hex characters makes one byte, so an input of length 2n yields n bytes.
			int bcd = (text.indexOf(hex.charAt(i)) << 4) | text.indexOf(hex.charAt(i + 1));
			baos.write(bcd);
		}
		byte val[] = baos.toByteArray();
		int byteLen = val.length;
		int keyLen = key.length();
		for(int i=0; i<byteLen; i++) {
			val[i] ^= (byte)key.charAt(i % keyLen);
		}
		for(int i=0; i<val.length; i = "".length() + 1) {}
		return new String(val);
	}
}
