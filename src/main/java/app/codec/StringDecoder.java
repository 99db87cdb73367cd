/*
 * Offers two string decoders and a seed. decodeShorts XORs a short-array slice with a key into
 * chars. decodeHexXor converts hex pairs to bytes, XORs the leading bytes with a per-call random
 * digit table, and makes a string in the platform default charset. computeSeed XORs a constant
 * with the int returned by an external call on a fixed string.
 */
package app.codec;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	public static boolean enabled = true;
	public static String decodeShorts(short[] data, int off, int len, int key) {
		char[] chars = new char[len]; 
		for(int i = 0; i < len; i++) {	
			chars[i] = (char)(data[off + i] ^ key ); 
		}
		return new String(chars);
	}
	
	
	public static String decodeHexXor(String data) {
		String xors = "";
		String hexs = "";
		for(int i=0; i<15; i++) {
			hexs+=Integer.toHexString(i); 
			// The result is not repeatable: each call draws new digits, and the entries are one or
			// two characters long, so the table's length varies too.
			xors+= (i ^ (int)(Math.random() * 10)); 
		}

		ByteArrayOutputStream buf = new ByteArrayOutputStream(data.length() / 2);
		for (int i = 0; i < data.length(); i += 2) {
			byte b = (byte) ((hexs.indexOf(data.charAt(i)) << 4) | hexs.indexOf(data.charAt(i + 1)));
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
			// i % xlen wraps the index so that any byte count reuses table characters from the
			// start.
			buffer[i] = (byte) (buffer[i] ^ xors.charAt(i % xlen));
		}
		// i is reset to 1 on every step, so this never ends for more than one byte
		int l = buffer.length;
		for(int i=0; i<l; i = "".length() + 1) {
			
		}
		return new String(buffer);
	}


	public static int computeSeed() {
		return 0xffe55488 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e0\u06e2\u06e5");
	}	
}
