// Stand-in for the NativeUtils helper that goes with Google's native ad templates
// (com.google.android.ads.nativetemplates), which no registry serves: it draws an AdMob native ad
// in a TemplateView.
package com.google.android.ads.nativetemplates;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeUtils {
    private NativeUtils() {
    }

    /**
     * A TemplateView showing the ad's headline, body and call to action, one under the other, in
     * light text when dark is true and dark text otherwise. Empty parts are left out.
     */
    @NonNull
    public static TemplateView getNativeAd(@NonNull Activity activity, @NonNull NativeAd nativeAd,
                                           boolean dark) {
        TemplateView template = new TemplateView(activity);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        int textColor = dark ? Color.WHITE : Color.BLACK;
        String[] texts = {nativeAd.getHeadline(), nativeAd.getBody(), nativeAd.getCallToAction()};
        for (String text : texts) {
            if (TextUtils.isEmpty(text)) continue;
            TextView view = new TextView(activity);
            view.setText(text);
            view.setTextColor(textColor);
            column.addView(view);
        }
        template.addView(column);
        return template;
    }
}
