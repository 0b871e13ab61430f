package com.music;

public abstract class ConfigKeys {

    // prefix of the key used by PrefixedDesDecryptor
    public static String prefix = "PREFIX_PLACEHOLDER";
}
