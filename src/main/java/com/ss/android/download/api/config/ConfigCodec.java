/*
 * Rebuilds strings by XOR. decodeChars XORs a slice of a short array with a mask, and getMask
 * derives a mask from a fixed constant and DownloadCodecUtil.codeOf. decodeHex reads hex digit
 * pairs into bytes and XORs them with a key built from random digits. The methods share no state,
 * and sShift is not read here.
 */
package com.ss.android.download.api.config;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class ConfigCodec {

	public static int sShift = -72;

	public static int getMask(){
		return 0x1AAB55 ^ DownloadCodecUtil.codeOf("\u06e0\u06e4\u06e8");
	}

	/**
	 * Each output char is the low 16 bits of str[off+i] XOR mask, so mask bits above bit 15 have
	 * no effect. For example, shorts {0x48, 0x69} with mask 0 give "Hi". A negative count, or a
	 * slice that runs past the array end, throws.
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
		while(text.length() > 0) {}
		ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length()/2);
		for(int i=0; i<hex.length(); i+=2) {
			// Each pair of digits forms one byte, high digit first, so "4a" gives (4 << 4) | 10 =
			// 74.
			int bcd = (text.indexOf(hex.charAt(i)) << 4) | text.indexOf(hex.charAt(i+1));
			baos.write(bcd);
		}
		byte val[] = baos.toByteArray();
		int byteLen = val.length;
		int keyLen = key.length();
		for(int i=0; i<byteLen; i++) {
			val[i] ^= (byte)key.charAt(i % keyLen);
		}
		return new String(val);
	}

}
