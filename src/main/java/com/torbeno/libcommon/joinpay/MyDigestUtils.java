/*
 * Returns the 16-byte MD5 digest of a string's UTF-8 bytes, which MyHex.encodeHex can turn into 32
 * hex characters. A null text throws NullPointerException.
 */
package com.torbeno.libcommon.joinpay;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digests of a text (UTF-8).
 */
public class MyDigestUtils {

    public static byte[] md5(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this only converts a checked exception into
            // an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
