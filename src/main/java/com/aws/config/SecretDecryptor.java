package com.aws.config;

import com.music.PrefixedDesDecryptor;

/**
 * Decrypts EncodedConfig's value; the scheme and key are PrefixedDesDecryptor's.
 */
public abstract class SecretDecryptor extends PrefixedDesDecryptor {
}
