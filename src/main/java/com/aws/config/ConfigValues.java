package com.aws.config;

public final class ConfigValues {
    public static String setting01 = "";
    public static String setting02 = "";
    public static String setting03 = "";
    public static String setting04 = "";
    public static String setting05 = "";
    public static String setting06 = "";
    public static String setting07 = "";
    public static String setting08 = "";
    public static String setting09 = "";
    public static String setting10 = "";
    public static String setting11 = "";
    public static String setting12 = "";
    public static String setting13 = "";
    public static String setting14 = "";
    public static String setting15 = "";
    public static String setting16 = "";

    static {
        ConfigCipher.decrypt("");
        setting01 = ConfigCipher.decrypt("");
        setting02 = ConfigCipher.decrypt("");
        setting03 = ConfigCipher.decrypt("");
        setting04 = ConfigCipher.decrypt("");
        setting05 = ConfigCipher.decrypt("");
        setting06 = ConfigCipher.decrypt("");
        setting07 = ConfigCipher.decrypt("");
        setting08 = ConfigCipher.decrypt("");
        setting09 = ConfigCipher.decrypt("");
        setting10 = ConfigCipher.decrypt("");
        setting11 = ConfigCipher.decrypt("");
        setting12 = ConfigCipher.decrypt("");
        setting13 = ConfigCipher.decrypt("");
        setting14 = ConfigCipher.decrypt("");
        setting15 = ConfigCipher.decrypt("");
        setting16 = ConfigCipher.decrypt("");
    }

}
