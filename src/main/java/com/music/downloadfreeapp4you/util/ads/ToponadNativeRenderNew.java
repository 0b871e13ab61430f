/*
 * Renders one loaded native ad into a caller-supplied ad container and registers its parts with
 * the ad SDK. The caller builds an instance with the context, loaded ad, container, layout
 * resource and unit name, then calls renderAndShowAds. That method attaches logging and close
 * listeners, then either lets the SDK draw a template ad or inflates the layout and fills it
 * through bindSelfRenderView. The prepare info filled by bindSelfRenderView is the same object
 * later passed to prepare, so the views registered there are the ones the SDK tracks for clicks.
 * Exceptions while rendering are sent to the exception recorder and not rethrown.
 */
package com.music.downloadfreeapp4you.util.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.music.downloadfreeapp4you.MyLog;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.util.firebase.AdParam;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

import java.util.ArrayList;
import java.util.List;

public class ToponadNativeRenderNew {
    private final String TAG = getClass().getSimpleName();

    @NonNull
    private final Context context;
    /**
     * Layout resource inflated for self-rendered ads; it must contain every id that
     * bindSelfRenderView looks up.
     */
    private final int layoutItemNativeToponad;
    /**
     * Passed with the ad's material to the analytics event logged at the end of
     * bindSelfRenderView.
     */
    private final AdParam.AD_UNIT_NAME adUnitName;
    @NonNull
    private final NativeAd nativeAd;
    @NonNull
    private final ATNativeAdView atNativeAdView;

    public ToponadNativeRenderNew(@NonNull Context context, @NonNull NativeAd nativeAd,
                                  @NonNull ATNativeAdView atNativeAdView,
                                  int layoutItemNativeToponad,
                                  AdParam.AD_UNIT_NAME adUnitName) {
        this.context = context;
        this.nativeAd = nativeAd;
        this.atNativeAdView = atNativeAdView;
        this.layoutItemNativeToponad = layoutItemNativeToponad;
        this.adUnitName = adUnitName;
    }

    /**
     * Listeners are set before rendering so that impressions and close clicks from the first
     * display are delivered.
     */
    public void renderAndShowAds() {
        // Width fills the parent and height wraps whatever the template or inflated layout
        // produces.
        atNativeAdView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Every callback here only writes a log line; none of them changes view or ad state.
        nativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                MyLog.e(TAG, "onAdImpressed: " + entity.getNetworkFirmId());
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                MyLog.e(TAG, "onAdClicked: " + entity.getNetworkFirmId());
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                MyLog.e(TAG, "onAdVideoStart: ");
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                MyLog.e(TAG, "onAdVideoEnd: ");
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
                MyLog.e(TAG, "onAdVideoProgress: " + progress);
            }
        });

        // Closing the ad detaches its view from the parent, and the null check skips views that
        // are already detached.
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                MyLog.e(TAG, "onAdCloseButtonClick: " + entity.getNetworkFirmId());
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        });
        try {
            // Clears any earlier render so that reusing the same container for another ad does not
            // stack views.
            atNativeAdView.removeAllViews();

            // Stays null on the template path, so prepare receives no view bindings there.
            ATNativePrepareInfo atNativePrepareInfo = null;
            if (nativeAd.isNativeExpress()) {
                MyLog.e(TAG, "onNativeAdLoaded: template rendering");
                // A null custom view lets the SDK build the layout from its own template.
                nativeAd.renderAdContainer(atNativeAdView, null);
            } else { //self-render
                MyLog.e(TAG, "onNativeAdLoaded: self rendering");
                // The extended info type is needed so bindSelfRenderView can also register a
                // creative click list.
                atNativePrepareInfo = new ATNativePrepareExInfo();
                // Inflating with a null root means the root element's layout_ attributes are not
                // applied.
                View selfRenderView = LayoutInflater.from(context).inflate(layoutItemNativeToponad, null);
                bindSelfRenderView(context, nativeAd.getAdMaterial(), selfRenderView, atNativePrepareInfo);
                nativeAd.renderAdContainer(atNativeAdView, selfRenderView);
            }
            // Runs after renderAdContainer on both paths, binding the container to the ad for
            // impression and click tracking.
            nativeAd.prepare(atNativeAdView, atNativePrepareInfo);

        } catch (Exception e) {
            // The container may stay empty after a failure; a layout missing one of the looked-up
            // ids also ends here, through the null view it yields.
            FirebaseEventUtils.getInstances().recordException(e);
        }
    }

    /**
     * Each material field is copied into its slot. Empty text hides the view and leaves it
     * unregistered, and each element that is shown is added to the click list. The prepare info
     * from renderAndShowAds is never null, so the new-instance branch only serves other callers.
     */
    private void bindSelfRenderView(Context context, ATNativeMaterial material, View selfRenderView, ATNativePrepareInfo atNativePrepareInfo) {
        TextView titleView = selfRenderView.findViewById(R.id.native_ad_title);
        TextView textView = selfRenderView.findViewById(R.id.native_ad_desc);
        TextView ctaView = selfRenderView.findViewById(R.id.native_ad_install_btn);
        TextView adFromView = selfRenderView.findViewById(R.id.native_ad_from);
        FrameLayout iconView = selfRenderView.findViewById(R.id.native_ad_image);
        FrameLayout mediaView = selfRenderView.findViewById(R.id.native_ad_content_image_area);

        ATNativeImageView choiceView = selfRenderView.findViewById(R.id.native_ad_logo);

        ATNativePrepareInfo nativePrepareInfo;
        if (atNativePrepareInfo == null) {
            nativePrepareInfo = new ATNativePrepareInfo();
        } else {
            nativePrepareInfo = atNativePrepareInfo;
        }

        //clickView list
        List<View> clickViewList = new ArrayList<>();

        String title = material.getTitle();
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            nativePrepareInfo.setTitleView(titleView);
            clickViewList.add(titleView);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        String descriptionText = material.getDescriptionText();
        if (!TextUtils.isEmpty(descriptionText)) {
            textView.setText(descriptionText);
            nativePrepareInfo.setDescView(textView);
            clickViewList.add(textView);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }

        // An SDK-supplied icon view wins over the icon URL, which is used only when no view is
        // given.
        View adIconView = material.getAdIconView();
        String iconImageUrl = material.getIconImageUrl();
        iconView.removeAllViews();
        ATNativeImageView imageView = new ATNativeImageView(context);
        if (adIconView != null) {
            iconView.addView(adIconView);
            nativePrepareInfo.setIconView(adIconView);
            clickViewList.add(adIconView);
            iconView.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(iconImageUrl)) {
                iconView.addView(imageView);
                imageView.setImage(iconImageUrl);
                nativePrepareInfo.setIconView(imageView);
                clickViewList.add(imageView);
                iconView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the icon's space, so the surrounding layout does not shift when
                // no icon exists.
                iconView.setVisibility(View.INVISIBLE);
            }
        }

        String callToActionText = material.getCallToActionText();
        if (!TextUtils.isEmpty(callToActionText)) {
            ctaView.setText(callToActionText);
            nativePrepareInfo.setCtaView(ctaView);
            clickViewList.add(ctaView);
            ctaView.setVisibility(View.VISIBLE);
        } else {
            ctaView.setVisibility(View.GONE);
        }

        // May return null when the network supplies no media view; the URL branch below handles
        // that case.
        View mainImage = material.getAdMediaView(mediaView);
        int mainImageHeight = material.getMainImageHeight();
        int mainImageWidth = material.getMainImageWidth();
        int screenWith = context.getResources().getDisplayMetrics().widthPixels;
        // Target width is the screen width minus 10dp, e.g. 1080px at density 3 gives 1080 - 30 =
        // 1050px.
        int imageWidth = screenWith - AdsSizeUtils.dip2px(context, 10.0F);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (mainImageWidth > 0 && mainImageHeight > 0) {
            // Keeps the image aspect ratio, multiplying first so integer division loses less: a
            // 1200x628 image at width 1050 gives 628 * 1050 / 1200 = 549.
            int imageHeight = mainImageHeight * imageWidth / mainImageWidth;
            frameLayoutParams.width = imageWidth;
            frameLayoutParams.height = imageHeight;
        } else {
            // Fall back to a 1024x600 aspect ratio
            frameLayoutParams.width = LayoutParams.MATCH_PARENT;
            // For example, width 1050 gives 1050 * 600 / 1024 = 615.
            frameLayoutParams.height = imageWidth * 600 / 1024;
        }

        mediaView.removeAllViews();
        if (mainImage != null) { //If there is a main picture, use MediaView.
            // A view can have only one parent, and addView would throw if the media view were
            // still attached elsewhere.
            if (mainImage.getParent() != null) {
                ((ViewGroup) mainImage.getParent()).removeView(mainImage);
            }

            frameLayoutParams.gravity = Gravity.CENTER;
            mainImage.setLayoutParams(frameLayoutParams);

            mediaView.addView(mainImage, frameLayoutParams);
            // Only added to the click list; unlike the URL image, it is not set as the main image
            // view.
            clickViewList.add(mainImage);
            mediaView.setVisibility(View.VISIBLE);
        } else { //Otherwise show the main image URL in an ATNativeImageView.
            if (!TextUtils.isEmpty(material.getMainImageUrl())) {
                ATNativeImageView showImage = new ATNativeImageView(context);
                showImage.setImage(material.getMainImageUrl());
                showImage.setLayoutParams(frameLayoutParams);

                mediaView.addView(showImage, frameLayoutParams);
                nativePrepareInfo.setMainImageView(showImage);
                clickViewList.add(showImage);
                mediaView.setVisibility(View.VISIBLE);

            } else {
                mediaView.removeAllViews();
                mediaView.setVisibility(View.GONE);
            }
        }

        String adChoiceIconUrl = material.getAdChoiceIconUrl();
        Bitmap adLogo = material.getAdLogo();
        // The choice icon URL takes priority over the logo bitmap, and only the URL case registers
        // the view as the ad logo.
        if (!TextUtils.isEmpty(adChoiceIconUrl)) {
            choiceView.setImage(adChoiceIconUrl);
            nativePrepareInfo.setAdLogoView(choiceView);
            choiceView.setVisibility(View.VISIBLE);
        } else if (adLogo != null) {
            choiceView.setImageBitmap(adLogo);
            choiceView.setVisibility(View.VISIBLE);
        } else {
            choiceView.setImageBitmap(null);
            choiceView.setVisibility(View.GONE);
        }

        String adFrom = material.getAdFrom();
        if (!TextUtils.isEmpty(adFrom)) {
            adFromView.setText(adFrom);
            adFromView.setVisibility(View.VISIBLE);
        } else {
            adFromView.setVisibility(View.GONE);
        }

        // Registered even when hidden for an empty source string.
        nativePrepareInfo.setAdFromView(adFromView);

        // The SDK's choice view is placed 40dp by 10dp in the top end corner.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(AdsSizeUtils.dip2px(context, 40.0F), AdsSizeUtils.dip2px(context, 10.0F));
        layoutParams.gravity = Gravity.TOP | Gravity.END;
        nativePrepareInfo.setChoiceViewLayoutParams(layoutParams);

        //Add the views you want to register for click events to the list.
        nativePrepareInfo.setClickViewList(clickViewList);

        //Register the CTA button as the creative click area.
        if (nativePrepareInfo instanceof ATNativePrepareExInfo) {
            // Only the call-to-action button is a creative click area, and only on the self-render
            // path that passes the extended info.
            List<View> creativeList = new ArrayList<>();
            creativeList.add(ctaView);
            ((ATNativePrepareExInfo) nativePrepareInfo).setCreativeClickViewList(creativeList);
        }

        // Logs the material fields, any of which may be null or empty, together with the ad info
        // and unit name.
        FirebaseEventUtils.getInstances().logEventLogAd(context, nativeAd.getAdInfo(), adUnitName, title, descriptionText, iconImageUrl, material.getMainImageUrl(), callToActionText);
    }
}
