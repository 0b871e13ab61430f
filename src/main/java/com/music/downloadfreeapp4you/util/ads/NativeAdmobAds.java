/*
 * RecyclerView holder that shows an AdMob native ad inside the item's ll_root layout.
 * updateNativeAdmobAds builds a TemplateView through NativeUtils, styled dark or light according
 * to ATEUtil.isDarkTheme. It then replaces the layout's children with that view.
 */
package com.music.downloadfreeapp4you.util.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeUtils;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.util.ATEUtil;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

public class NativeAdmobAds extends RecyclerView.ViewHolder {
    private final LinearLayout llRoot;

    public NativeAdmobAds(@NonNull View itemView) {
        super(itemView);
        llRoot = itemView.findViewById(R.id.ll_root);
    }

    public void updateNativeAdmobAds(NativeAd nativeAd, Activity activity) {
        try {
            TemplateView template = NativeUtils.getNativeAd(activity, nativeAd, ATEUtil.isDarkTheme(activity));
            // Clearing first keeps a recycled holder from stacking a second template next to the
            // old one.
            llRoot.removeAllViews();
            llRoot.addView(template);
        } catch (Exception e) {
            // Failures are reported to Firebase rather than thrown, so a bad ad cannot crash list
            // binding.
            FirebaseEventUtils.getInstances().recordException(e);
        }
    }
}
