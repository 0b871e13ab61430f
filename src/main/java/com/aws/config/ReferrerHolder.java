package com.aws.config;

public final class ReferrerHolder {
    public static String referrerUrl = "";
}
