/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as Base64 text. Both static methods rebuild the same 24-byte key from an MD5 digest
 * of a fixed passphrase and use the same 8-byte IV, so passing the output of encrypt to decrypt
 * gives back the original string. Calls share no state. Neither method throws: any failure is
 * printed, reported through FirebaseEventUtils and answered with an empty string.
 */
package com.music.downloadfreeapp4you.util.ads.config;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Sercurity {


        public static String decrypt(String message) {
            try {
                final MessageDigest md = MessageDigest.getInstance("md5");
                final byte[] digestOfPassword = md.digest("YOUR_SECRET_KEY"
                        .getBytes("utf-8"));
                // copyOf zero-fills bytes 16 to 23, and the loop then overwrites them with bytes 0
                // to 7, so the third 8-byte DES key equals the first.
                final byte[] keyBytes = Arrays.copyOf(digestOfPassword, 24);
                // extend the 16-byte MD5 digest to a 24-byte 3DES key
                for (int j = 0, k = 16; j < 8;) {
                    keyBytes[k++] = keyBytes[j++];
                }

                final SecretKeySpec key = new SecretKeySpec(keyBytes, "DESede");
                // This IV must match the one in encrypt, or the first 8-byte block decrypts to
                // garbage.
                final IvParameterSpec iv = new IvParameterSpec(new byte[8]);
                final Cipher decipher = Cipher
                        .getInstance("DESede/CBC/PKCS5Padding");
                decipher.init(Cipher.DECRYPT_MODE, key, iv);


                BASE64Decoder decoder = new BASE64Decoder();
                byte[] plainText = decoder.decodeBuffer(message);



                // This step fails when the input length is not a multiple of 8 or the padding is
                // wrong; a 5-byte plaintext comes back from one 8-byte block with its 3 pad bytes
                // removed.
                byte[] decryptedData = decipher.doFinal(plainText);
                String decryptedMessage = new String(decryptedData, "UTF-8");

                return decryptedMessage;
            } catch (Exception ex) {
                ex.printStackTrace();
                FirebaseEventUtils.getInstances().recordException(ex);
            }
            // Encrypting an empty string gives one block that decrypts to an empty string, so a
            // caller cannot tell that result from a failure.
            return "";
        }

        public static String encrypt(String message)
        {
            try {
                final MessageDigest md = MessageDigest.getInstance("md5");
                final byte[] digestOfPassword = md.digest("YOUR_SECRET_KEY"
                        .getBytes("utf-8"));
                final byte[] keyBytes = Arrays.copyOf(digestOfPassword, 24);
                // extend the 16-byte MD5 digest to a 24-byte 3DES key
                for (int j = 0, k = 16; j < 8;) {
                    keyBytes[k++] = keyBytes[j++];
                }

                final SecretKeySpec key = new SecretKeySpec(keyBytes, "DESede");
                final IvParameterSpec iv = new IvParameterSpec(new byte[8]);
                final Cipher encipher = Cipher
                        .getInstance("DESede/CBC/PKCS5Padding");
                encipher.init(Cipher.ENCRYPT_MODE, key, iv);


                // A null message throws here and ends in the catch; padding brings 5 bytes up to
                // 8, and 8 bytes up to 16.
                byte[] plainTextBytes = message.getBytes("utf-8");
                byte[] buf = encipher.doFinal(plainTextBytes);
                BASE64Encoder encoder = new BASE64Encoder();
                String base64 = encoder.encode(buf);


                return base64;
            } catch (Exception ex) {
                ex.printStackTrace();
                FirebaseEventUtils.getInstances().recordException(ex);
            }
            return "";
        }
    }
