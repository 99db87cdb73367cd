/*
 * Parses pairs of hex characters into bytes and XORs them with a key string built from indices and
 * random digits, rebuilds text from a short array by XOR with an int, and derives an int key from
 * DownloadCodecUtil. The three static methods share no state; the seed field is not read here.
 */
package com.kwad.sdk.collector.kwai;

import com.ksad.download.kwai.DownloadCodecUtil;

import java.io.ByteArrayOutputStream;

public class KwaiCollectorHexDecoder {

    public static int seed = -17;

    /**
     * data needs an even length, since the pair loop reads charAt(i + 1).
     */
    public static String decode( String data ) {
        String chars = "";
        String goodChars = "";
        for ( int i = 0; i < 15; i++ ) {
            chars += Integer.toHexString(i);
            // The alphabet is "0123456789abcde"; each key entry is the index XORed with a random
            // digit from 0 to 9, appended in decimal.
            goodChars += (i ^ ((int)(Math.random() * 10)));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream( data.length() / 2 );
        for ( int i = 0; i < data.length(); i+=2 ) {
            // The high nibble comes from the first character's alphabet index, so "2b" becomes (2
            // << 4) | 11 = 43.
            baos.write( ( chars.indexOf(data.charAt(i)) << 4 ) | chars.indexOf(data.charAt(i + 1))  );
        }
        byte[] bc = baos.toByteArray();
        int alen = bc.length;
        int blen = goodChars.length();
        for ( int i = 0; i < alen; i++ ) {
            // The key cycles through i % blen.
            bc[i] ^= goodChars.charAt( i % blen);
        }
        // i stays at 1, so this only ends when bc holds at most one byte
        for ( int i = 0; i < bc.length; i = "".length() + 1 ) {
        }

        return new String(bc);
    }

    /**
     * XORing the result with 56343 again yields decodeKey's value.
     */
    public static int getKey() {
        return (DownloadCodecUtil.decodeKey("\u06e0\u06e2") ^ 56343);
    }

    /**
     * Each char is the element at offset + i XORed with randomNumber, keeping the low 16 bits; 104
     * ^ 1 gives 105, 'i'.
     */
    public static String decodeChars( short[] chars, int offset, int len, int randomNumber ) {
        char[] ca = new char[len];
        for ( int i = 0; i < len; i++ ) {
            ca[i] = (char)  (chars[offset + i] ^ randomNumber);
        }
        return new String( ca );
    }
}
