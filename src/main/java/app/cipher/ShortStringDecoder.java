/*
 * Holds the same decoding pair. decodeShorts XORs a short-array slice with a key into chars.
 * decodeHexXor parses hex pairs into a byte buffer, XORs its leading bytes with a random digit
 * table and builds a string in the platform default charset. seed returns a constant XORed with an
 * external call's int.
 */
package app.cipher;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class ShortStringDecoder {
	public static int bias = -69;
	public static String decodeShorts(short[] data, int off, int len, int key) {
		char[] chars = new char[len]; 
		for(int i = 0; i < len; i++) {	
			chars[i] = (char)(data[off + i] ^ key); 
		}
		return new String(chars);
	}

	public static String decodeHexXor(String data) {
		String xors = "";
		String hexs = "";
		for(int i=0; i<15; i++) {
			hexs+=Integer.toHexString(i); 
			// Each entry is the decimal text of i XOR a random digit 0 to 9, so the table differs
			// per call; i = 12 with digit 1 appends "13".
			xors+= (i ^ (int)(Math.random() * 10)); 
		}

		ByteArrayOutputStream buf = new ByteArrayOutputStream(data.length() / 2);
		for (int i = 0; i < data.length(); i += 2) {
			byte b = (byte) ((hexs.indexOf(data.charAt(i)) << 4) | hexs.indexOf(data
					.charAt(i + 1)));
			buf.write(b);
		}
		 
		byte [] buffer = buf.toByteArray();
		
		
		// never exits: secret is always reset to "a"
		String secret = "a";
		while(secret.length() > 0) {
			secret = "";
			if (secret.length() == 0) {
				secret = "a";
			}
		}
		int len = secret.length();
		int xlen = xors.length();
		for(int i=0; i<len; i++) {
			buffer[i] = (byte) (buffer[i] ^ xors.charAt(i % xlen)); 
		}
		int l = buffer.length;
		for(int i=0; i<l; i = "".length() + 1) {
			
		}
		return new String(buffer);
	}

	public static int seed() {
		return 0xffe53631 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e8\u06e7\u06df");
	}
}
