package com.aws.config;

import com.music.DesCipher;

/**
 * Encrypts the cached config; the scheme and key are DesCipher's.
 */
public abstract class ConfigCipher extends DesCipher {
}
