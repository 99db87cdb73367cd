/*
 * Rebuilds strings from encoded input. decodeShorts XORs each short of a slice with one key.
 * decodeHexXor reads hex digit pairs into bytes, XORs the leading bytes with characters of a digit
 * table drawn at random per call, and returns the bytes as a string. seed returns a constant XORed
 * with the int an external call gives.
 */
package app.cipher;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
	public static int bias = 59;
	public static String decodeShorts(short[] data, int off, int len, int key) {
		char[] chars = new char[len]; 
		for(int i = 0; i < len; i++) {	
			chars[i] = (char)(data[off + i] ^ key); 
		}
		return new String(chars);
	}

	public static int seed() {
		return 0x1abe9b ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e5\u06e8\u06e2");
	}

	public static String decodeHexXor(String data) {
		String xors = "";
		String hexs = "";
		for(int i=0; i<15; i++) {
			hexs+=Integer.toHexString(i); 
			xors+= (i ^ (int)(Math.random() * 10)); 
		}
		
		ByteArrayOutputStream buf = new ByteArrayOutputStream(data.length() / 2);
		for (int i = 0; i < data.length(); i += 2) {
			// hexs holds the digits 0 to e in order, so indexOf gives each digit's value: "4a"
			// gives 4 << 4 | 10, or 0x4A. An odd-length input throws at charAt(i + 1).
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
}
