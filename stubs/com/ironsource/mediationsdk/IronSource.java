// Stand-in for the IronSource mediation SDK's com.ironsource.mediationsdk.IronSource, which no
// registry here serves. The SDK is never initialised and shows nothing, so the activity lifecycle
// calls have nothing to pause or resume.
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {
    private IronSource() {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
