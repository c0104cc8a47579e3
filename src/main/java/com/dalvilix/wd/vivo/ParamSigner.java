/*
 * Two hashing passes: md5 first turns cpKey into hex, then hashes the joined pairs with that hex
 * appended.
 */
package com.dalvilix.wd.vivo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * vivo's order signature: the non-empty pairs in ascending key order joined as k=v&amp;k=v, then
 * "&amp;" and the MD5 of cpKey, and the MD5 of all that.
 */
public class ParamSigner {
    public static String sign(Map<String, String> params, String cpKey) {
        List<String> pairs = new ArrayList<>();
        // The TreeMap copy sorts by String's natural order, which compares UTF-16 code units, so
        // uppercase keys come before lowercase ones; the caller's map is not changed.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            // A null or empty value drops the whole pair, so neither its key nor its value
            // appears.
            if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                pairs.add(entry.getKey() + "=" + entry.getValue());
            }
        }
        return md5(String.join("&", pairs) + "&" + md5(cpKey));
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 makes the digest a positive number, and %032x pads with leading zeros, so
            // the result is always 32 lowercase hex characters even when the digest starts with
            // zero bytes.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected in practice; it turns
            // the checked exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
