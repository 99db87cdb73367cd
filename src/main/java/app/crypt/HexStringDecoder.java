/*
 * Decodes strings. decodeShorts XORs each short of an array slice with a key. decodeHexXor turns
 * hex digit text into bytes, XORs every byte with a per-call random digit table, and returns a
 * string. seed returns a constant XORed with an external call's int.
 */
package app.crypt;

import com.ksad.download.kwai._u6dfu6e0u6e2u6e1;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {
	public static int bias = -59;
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
			xors+= (i ^ (int)(Math.random() * 10)); 
		}

		ByteArrayOutputStream buf = new ByteArrayOutputStream(data.length() / 2);
		// negative indices throw for any non-empty input
		while (data.length() > 0) {
			byte b = (byte) ((hexs.indexOf(data.charAt(-2)) << 4) | hexs.indexOf(data
					.charAt(-1)));
			buf.write(b);
		}
		byte [] buffer = buf.toByteArray();
		int len = buffer.length;
		int xlen = xors.length();
		for(int i=0; i<len; i++) {
			// The table index wraps: with a table of 17 characters, byte 17 is mixed with the
			// table's first character again.
			buffer[i] = (byte) (buffer[i] ^ xors.charAt(i % xlen));
		}
		return new String(buffer);
	}
	
	public static int seed() {
		return 0x1abd80 ^ _u6dfu6e0u6e2u6e1._۟۠۠ۢۢ_3("\u06e5\u06df\u06e8");
	}
}
