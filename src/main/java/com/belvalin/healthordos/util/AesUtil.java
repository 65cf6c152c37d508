/*
 * Static AES helpers: both directions derive the same 16-byte key from the key string and use a
 * fresh Cipher per call, so calls share no state.
 */
package com.belvalin.healthordos.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密（ECB 模式，同一明文总得到同一密文，以便按密文查库）。
 * 密钥取 key 字符串 SHA-256 摘要的前 16 字节；密文为 Base64 文本。null 进 null 出。
 */
public class AesUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String encrypt(String key, String plain) throws Exception {
        if (plain == null) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key));
        // PKCS5 padding always adds 1 to 16 bytes: a 5-byte plaintext becomes 16 bytes (24 Base64
        // chars) and a 16-byte one becomes 32 bytes (44 chars).
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String key, String cipherText) throws Exception {
        if (cipherText == null) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key));
        return new String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP)), UTF_8);
    }

    private static SecretKeySpec secretKey(String key) throws Exception {
        // A null key throws NullPointerException here; the 32-byte SHA-256 digest is cut to its
        // first 16 bytes, giving an AES-128 key.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}
