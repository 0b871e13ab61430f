package com.aws.config;

public final class EncodedConfig {

    public static String decodedValue = "";

    static {
        decodedValue = SecretDecryptor.decrypt("JcIDK9/sRqIJ+5O2sPlFFkr5jZeMdA6r");
    }
}
