/*
 * Decodes strings two ways. decodeShorts XORs a slice of a short array with a key. decodeHexXor
 * turns hex digit pairs into bytes, XORs leading bytes with digit characters from a table built at
 * random on each call, and makes a string. seed is independent and returns a constant XORed with
 * an external call's result.
 */
package app.cipher;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class CharStringDecoder {
	public static int bias = -66;
	public static String decodeShorts(short[] data, int off, int len, int key) {
		char[] chars = new char[len]; 
		for(int i = 0; i < len; i++) {	
			// The XOR is done on int values and the cast keeps the low 16 bits; with key 1 the
			// short 0x41 becomes '@' (0x40).
			chars[i] = (char)(data[off + i] ^ key); 
		}
		return new String(chars);
	}


	public static int seed() {
		return 0xffe554e9 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e0\u06e2\u06e6");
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
