/*
 * Converts hex character pairs into bytes, XORs bytes with a key string whose digits come from
 * indices and random values, rebuilds text from a short array by XOR with an int, and forms an int
 * key from DownloadCodecUtil. The static methods share no state and may be called in any order.
 */
package com.kwad.sdk.collector.kwai;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class KwaiCollectorXorDecoder {

    public static int seed = -10;

    /**
     * data must have an even length, or charAt(i + 1) throws on the last pass.
     */
    public static String decode( String data ) {
        String chars = "";
        String goodChars = "";
        for ( int i = 0; i < 15; i++ ) {
            chars += Integer.toHexString(i);
            // The alphabet holds hex digits 0 to e; each key entry is the index XORed with a
            // random digit 0 to 9, added as decimal text.
            goodChars += (i ^ ((int)(Math.random() * 10)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream( data.length() / 2 );
        for ( int i = 0; i < data.length(); i+=2 ) {
            // A character's alphabet index is its nibble: "5c" gives (5 << 4) | 12 = 92.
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
            // With a 16-character key, byte 18 takes key character 2.
            bc[i] ^= goodChars.charAt( i % blen);
        }
        for ( int i = 0; i < bc.length; i = "".length() + 1 ) {
        }

        return new String(bc);
    }

    /**
     * XORing the result again with 0x1ac931 returns the decodeKey value.
     */
    public static int getKey() {
        return 0x1ac931 ^ DownloadCodecUtil.decodeKey("\u06e8\u06e4\u06e6");
    }

    /**
     * The cast keeps the low 16 bits of each XOR; 116 ^ 2 gives 118, 'v'.
     */
    public static String decodeChars( short[] chars, int offset, int len, int randomNumber ) {
        char[] ca = new char[len];
        for ( int i = 0; i < len; i++ ) {
            ca[i] = (char)  (chars[offset + i] ^ randomNumber);
        }
        return new String( ca );
    }
}
