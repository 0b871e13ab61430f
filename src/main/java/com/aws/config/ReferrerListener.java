package com.aws.config;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.net.URLEncoder;

public final class ReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient referrerClient;
    public final Application application;

    public ReferrerListener(InstallReferrerClient referrerClient, Application application, long startTimein) {
        this.referrerClient = referrerClient;
        this.application = application;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                ReferrerDetails referrerDetails = this.referrerClient.getInstallReferrer();
                ReferrerHolder.referrerUrl = referrerDetails.getInstallReferrer();
                referrerDetails.getReferrerClickTimestampSeconds();
                referrerDetails.getInstallBeginTimestampSeconds();
                referrerDetails.getGooglePlayInstantParam();
                ReferrerHolder.referrerUrl = URLEncoder.encode(ReferrerHolder.referrerUrl, "utf-8");
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.application).edit();
                editor.putString(this.application.getApplicationContext().getPackageName() + "referrerUrl", ReferrerHolder.referrerUrl);
                editor.apply();
                System.currentTimeMillis();
            } catch (Exception err) {
                err.toString();
            }
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }
}
