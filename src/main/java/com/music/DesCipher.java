/*
 * Encrypts and decrypts strings with Triple DES in CBC mode, with Base64 on the outside and UTF-8
 * text inside. Both methods derive the same key from Utils.sharedKey joined with salt and use the
 * same all-zero IV. A string from encrypt therefore comes back unchanged through decrypt as long
 * as neither value changes in between.
 */
package com.music;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class DesCipher {
    // suffix
    public static String salt = "SALT_PLACEHOLDER";

    public static String decrypt(String input){
        try{
            // Invalid Base64, a wrong key or bad padding all end in the catch below, so callers
            // get an empty string rather than an exception.
            byte[] data = new BASE64Decoder().decodeBuffer(input);
            String keyFul = Utils.sharedKey + salt;
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("md5");
            byte[] keyB = keyFul.getBytes("utf-8");
            byte[] digestOfPassword = md.digest(keyB);
            // copyOf zero-fills bytes 16 to 23, and the loop then overwrites them with bytes 0 to
            // 7, giving key parts one, two, one.
            byte[] derivedKey          = Arrays.copyOf(digestOfPassword, 24);
            // 24-byte 3DES key: the MD5 digest followed by its first 8 bytes again
            int j = 0;
            for (int k = 16; j < 8;) {
                derivedKey[k] = derivedKey[j];
                k++;
                j++;
            }

            SecretKey key = new SecretKeySpec(derivedKey, "DESede");
            IvParameterSpec iv2 = new IvParameterSpec(new byte[8]);
            Cipher decipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            decipher.init(Cipher.DECRYPT_MODE, key, iv2);
            byte[] plainText = decipher.doFinal(data);
            String ret = new String(plainText, "UTF-8");
            return ret;
        }catch(Exception e){
            e.printStackTrace();
            return "";
        }
    }

    public static String encrypt(String input) {
        try    {
            String keyFul = Utils.sharedKey + salt;
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("md5");
            byte[] keyB = keyFul.getBytes("utf-8");
            byte[] digestOfPassword = md.digest(keyB);
            byte[] derivedKey          = Arrays.copyOf(digestOfPassword, 24);
            // 24-byte 3DES key: the MD5 digest followed by its first 8 bytes again
            int j = 0;
            for (int k = 16; j < 8;) {
                derivedKey[k] = derivedKey[j];
                k++;
                j++;
            }

            SecretKey key = new SecretKeySpec(derivedKey, "DESede");

            IvParameterSpec iv2 = new IvParameterSpec(new byte[8]);
            Cipher encipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            encipher.init(Cipher.ENCRYPT_MODE, key, iv2);
            // PKCS5 padding rounds up to whole 8-byte blocks: 5 input bytes give 8 cipher bytes,
            // and exactly 8 give 16, because a full pad block is added.
            byte[] padBuf   = input.getBytes("utf-8");
            byte[] plainText = encipher.doFinal(padBuf);
            return new BASE64Encoder().encode(plainText);
        }
        catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
