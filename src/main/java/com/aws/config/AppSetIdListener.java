package com.aws.config;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AppSetIdListener implements OnSuccessListener<AppSetIdInfo> {
    public final Application application;

    public AppSetIdListener(Application application) {
        this.application = application;
    }

    @Override
    public final void onSuccess(AppSetIdInfo appSetIdInfo) {
        appSetIdInfo.getScope();
        String appSetId = appSetIdInfo.getId();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.application).edit();
        editor.putString(this.application.getApplicationContext().getPackageName() + "AppSetId", appSetId);
        editor.apply();
        System.currentTimeMillis();
    }
}
