/*
 * Parses pairs of hex characters into a byte array, XORs bytes with a key string of random-derived
 * digits, builds text from a short array slice by XOR with an int, and derives an int key from
 * DownloadCodecUtil. The static methods keep no shared state, so no call order is needed.
 */
package com.kwad.sdk.collector.kwai;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class KwaiCollectorStringDecoder {

    public static int seed = 89;

    /**
     * Odd-length data throws StringIndexOutOfBoundsException at charAt(i + 1).
     */
    public static String decode( String data ) {
        String chars = "";
        String goodChars = "";
        for ( int i = 0; i < 15; i++ ) {
            chars += Integer.toHexString(i);
            // The alphabet covers the hex digits for 0 through 14; each key piece is the index
            // XORed with a random digit 0 to 9, appended as decimal text.
            goodChars += (i ^ ((int)(Math.random() * 10)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream( data.length() / 2 );
        for ( int i = 0; i < data.length(); i+=2 ) {
            // Alphabet position is the nibble value, so "30" yields 48.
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
            // The key index wraps by i % blen.
            bc[i] ^= goodChars.charAt( i % blen);
        }
        for ( int i = 0; i < bc.length; i = "".length() + 1 ) {
        }

        return new String(bc);
    }

    /**
     * Reapplying 0x1aa728 to the result gives back decodeKey's value.
     */
    public static int getKey() {
        return 0x1aa728 ^ DownloadCodecUtil.decodeKey("\u06df\u06e0\u06e4");
    }

    /**
     * chars must hold at least offset + len elements; 66 ^ 3 gives 65, 'A'.
     */
    public static String decodeChars( short[] chars, int offset, int len, int randomNumber ) {
        char[] ca = new char[len];
        for ( int i = 0; i < len; i++ ) {
            ca[i] = (char)  (chars[offset + i] ^ randomNumber);
        }
        return new String( ca );
    }
}
