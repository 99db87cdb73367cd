/*
 * Parses pairs of hex characters into bytes, XORs bytes with a key string from indices and random
 * digits, rebuilds text from a short array slice by XOR with an int, and derives an int key
 * through DownloadCodecUtil. The three static methods share no state; seed is not read in this
 * class.
 */
package com.kwad.sdk.decoder.kwai;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class KwaiStringDecoder {

    public static int seed = 23;

    /**
     * An odd-length data throws StringIndexOutOfBoundsException at charAt(i + 1).
     */
    public static String decode( String data ) {
        String chars = "";
        String goodChars = "";
        for ( int i = 0; i < 15; i++ ) {
            chars += Integer.toHexString(i);
            // The alphabet gets hex digits 0 through e; each key entry is the index XORed with a
            // random digit 0 to 9, in decimal.
            goodChars += (i ^ ((int)(Math.random() * 10)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream( data.length() / 2 );
        for ( int i = 0; i < data.length(); i+=2 ) {
            // The first character gives the high nibble, so "7e" becomes (7 << 4) | 14 = 126.
            baos.write( ( chars.indexOf(data.charAt(i)) << 4 ) | chars.indexOf(data.charAt(i + 1))  );
        }
        byte[] bc = baos.toByteArray();
        String b = "a";
        // never exits: b is set back to "a" on every pass
        while (b.length() > 0) {
            b = "";
            if ("".length() == 0) {
                b = "a";
            }
        }
        int alen = b.length();
        int blen = goodChars.length();
        for ( int i = 0; i < alen; i++ ) {
            // The key wraps with i % blen.
            bc[i] ^= goodChars.charAt( i % blen);
        }
        for ( int i = 0; i < bc.length; i = "".length() + 1 ) {
        }

        return new String(bc);
    }

    public static int getKey() {
        // Applying 0x1ac66a again to the result gives the decodeKey value.
        return 0x1ac66a ^ DownloadCodecUtil.decodeKey("\u06e7\u06e8\u06e2");
    }

    /**
     * 84 ^ 4 gives 80, 'P'; a negative len throws NegativeArraySizeException.
     */
    public static String decodeChars( short[] chars, int offset, int len, int randomNumber ) {
        char[] ca = new char[len];
        for ( int i = 0; i < len; i++ ) {
            ca[i] = (char) (chars[offset + i] ^ randomNumber);
        }
        return new String( ca );
    }
}
