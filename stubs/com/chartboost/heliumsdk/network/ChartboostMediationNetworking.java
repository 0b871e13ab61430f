// Stand-in for the Chartboost Mediation SDK's
// com.chartboost.heliumsdk.network.ChartboostMediationNetworking, which no registry here serves:
// only its R8-made static body of the OkHttp logger lambda, which the helper
// com.anythink.basead.helper.a$$ExternalSyntheticOutline0 calls. It writes the message to Logcat.
package com.chartboost.heliumsdk.network;

import android.util.Log;

public class ChartboostMediationNetworking {
    private static final String TAG = "ChartboostMediation";

    private ChartboostMediationNetworking() {
    }

    public static void $r8$lambda$0ccQW5gejFKkA_1UwzRK4hDFAeU(String message) {
        Log.d(TAG, message);
    }
}
