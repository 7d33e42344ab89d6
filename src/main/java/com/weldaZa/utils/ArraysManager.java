package com.weldaZa.utils;

import java.nio.charset.Charset;
import java.util.Date;

/**
 * Request signing for the X-Nayax-Sign header.
 */
public final class ArraysManager {

    private ArraysManager() {
    }

    /**
     * SHA-256, as lower-case hex, of the URL, the body and the server time in milliseconds, joined
     * in that order. For example ("https://h/v1/account", "", 1000) hashes
     * "https://h/v1/account1000". Synchronized because the digest helpers share one buffer.
     */
    public static synchronized String createHashSignature(String url, String body, Date serverTime) {
        String signed = url + body + serverTime.getTime();
        return com.lannetro.tools.helpers.ArraysManager.getArrayAsHex(
                com.lannetro.tools.helpers.ArraysManager.getArraySha256(signed.getBytes(Charset.forName("UTF-8"))));
    }
}
