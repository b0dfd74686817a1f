/*
 * Hashes a string with MD5 over its UTF-8 bytes and returns the digest as 32 lowercase hex
 * characters. Text that MyTextUtis.isTextNotNull rejects, or any failure, returns "".
 */
package com.xw.app.utils.otherutil;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class MD5Utils {
    /**
     * 传递的字符串收进行32位MD5不可逆加密  (大小写有关)
     */
    public static String string32MD5(String string) {
        if (!MyTextUtis.isTextNotNull(string)) return "";
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }
        try {
            byte[] str = string.getBytes("utf-8");
            byte[] encode = new byte[str.length];
            // The copy passes the same bytes to the digest unchanged.
            for (int n = 0; n < str.length; n++)
                encode[n] = str[n];
            encode = messageDigest.digest(encode);
            StringBuffer stringBuilder = new StringBuffer();
            for (int i = 0; i < encode.length; i++) {
                int unsignedByte = encode[i] & 0xFF;
                // Integer.toHexString drops leading zeros, so byte 0x0a alone would give "a". The
                // added 0 turns it into "0a", which keeps every byte at two characters and the
                // result at 32.
                if (unsignedByte < 16) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(Integer.toHexString(unsignedByte));
            }
            return stringBuilder.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
