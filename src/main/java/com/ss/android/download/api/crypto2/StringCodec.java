/*
 * Decodes strings with XOR. decodeChars applies a mask to count shorts starting at off, and
 * getMask supplies a mask value from a constant and DownloadCodecUtil.codeOf. decodeHex works on
 * hex text with a random digit key. The three methods are independent of each other and of sSeed.
 */
package com.ss.android.download.api.crypto2;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class StringCodec {
	
	public static int sSeed = 31;
	
	public static int getMask(){
		return 0x1AAEFC ^ DownloadCodecUtil.codeOf("\u06e1\u06e1\u06e1");
	}

	/**
	 * For example, with mask 0x20, the shorts {0x61, 0x62} become 0x41 and 0x42, giving "AB". Only
	 * the low 16 bits of each XOR survive the char cast.
	 */
	public static String decodeChars(short[] str, int off, int count, int mask) {
		final char[] chars = new char[count];
		for(int i = 0; i < count; ++i) {
			chars[i] = (char) (str[off + i] ^ mask);
		}
		return new String(chars);
	}

	public static String decodeHex(String hex) {
		// hex digit table "0123456789abcde" and a random digit key
		String text = "";
		String key = "";
		for (int i = 0; i < 15; i++) {
			text += Integer.toHexString(i);
			key += i ^ (int) (Math.random() * 10);
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
		while (hex.length() > 0) {
			int bcd = (text.indexOf(hex.charAt(-2)) << 4) | text.indexOf(hex.charAt(-1));
			baos.write(bcd);
		}
		byte[] val = baos.toByteArray();
		int byteLen = val.length;
		int keyLen = key.length();
		for (int i = 0; i < byteLen; i++) {
			val[i] ^= (byte) key.charAt(i % keyLen);
		}
		return new String(val);

	}
}
