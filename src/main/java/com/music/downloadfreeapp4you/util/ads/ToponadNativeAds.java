/*
 * RecyclerView holder whose item view must itself be an ATNativeAdView; the constructor casts it
 * and keeps its context. updateNativeToponad hands the ad, the view, the search-item layout and
 * the NATIVE_SEARCH unit name to ToponadNativeRenderNew, which renders and shows the ad.
 */
package com.music.downloadfreeapp4you.util.ads;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.util.firebase.AdParam;

public class ToponadNativeAds extends RecyclerView.ViewHolder {
    public final ATNativeAdView atNativeAdView;
    public final Context context;

    public ToponadNativeAds(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
        // Throws ClassCastException if the inflated root is any other view type.
        atNativeAdView = (ATNativeAdView) itemView;
    }

    public void updateNativeToponad(@NonNull NativeAd nativeAd) {
        ToponadNativeRenderNew toponadNativeRender = new ToponadNativeRenderNew(context, nativeAd, atNativeAdView, R.layout.item_native_toponad_search, AdParam.AD_UNIT_NAME.NATIVE_SEARCH);
        toponadNativeRender.renderAndShowAds();
    }
}
