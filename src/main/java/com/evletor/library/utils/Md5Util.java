/*
 * Digests the UTF-8 bytes of the text with MD5 and writes each of the 16 digest bytes as two hex
 * digits, giving 32 characters.
 */
package com.evletor.library.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of request signatures.
 */
public class Md5Util {

    /** The lower-case hex MD5 of the UTF-8 text. */
    public static String strToMd5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // & 0xff turns a negative byte into 0 to 255, so %02x always prints two digits: -1
                // gives "ff", 10 gives "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
