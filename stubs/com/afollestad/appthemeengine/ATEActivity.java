// Stand-in for App Theme Engine's com.afollestad.appthemeengine.ATEActivity, which no registry
// here serves: an AppCompatActivity that takes its theme from getATEKey(). The key is
// the name of one of the app's style resources; no key, or no style of that name, leaves the
// manifest's theme. An activity whose key changed while it was away is recreated as it resumes.
package com.afollestad.appthemeengine;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class ATEActivity extends AppCompatActivity {
    /** The key this activity was themed with. */
    @Nullable
    private String themedKey;

    /** The name of the style to theme this activity with, or null for the manifest's theme. */
    @Nullable
    public String getATEKey() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        String key = themedKey = getATEKey();
        if (key != null) {
            int style = getResources().getIdentifier(key, "style", getPackageName());
            if (style != 0) setTheme(style);
        }
        super.onCreate(savedInstanceState);
    }

    /** A key that changed while this activity was away takes effect as it comes back. */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.equals(themedKey, getATEKey())) recreate();
    }
}
