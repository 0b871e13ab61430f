package com.aws.config;

import com.music.TripleKeyDesCipher;

/**
 * Decrypts the config server's answer; the scheme and keys are TripleKeyDesCipher's.
 */
public abstract class ServerCipher extends TripleKeyDesCipher {
}
