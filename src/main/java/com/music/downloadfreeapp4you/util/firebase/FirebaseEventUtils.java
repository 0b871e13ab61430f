/*
 * Sends app analytics events to Firebase Analytics through one lazily created shared instance.
 * Most public methods fill a Bundle with event-specific values and pass it, with an event name
 * from Keys, to the private logEvent. logEvent prints the event to MyLog, copies the values into a
 * new Bundle that starts with item_id, item_name, device_id, AppSetId and referrerUrl, and then
 * logs it. logAdRevenueEvent skips logEvent and sends AdMob revenue fields directly, without the
 * device fields and without the MyLog output. Exceptions thrown inside logEvent and
 * logAdRevenueEvent are caught and passed to recordException, which prints them and reports them
 * to Crashlytics.
 */
package com.music.downloadfreeapp4you.util.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anythink.core.api.ATAdInfo;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.music.downloadfreeapp4you.MyLog;
import com.music.downloadfreeapp4you.util.ads.config.CMSharedPreferences;

import java.util.List;

public class FirebaseEventUtils{
    /**
     * The class has no instance fields, so every caller of getInstances shares one stateless
     * object, created on the first call.
     */
    private static FirebaseEventUtils mFirebaseEventUtils;
    public static FirebaseEventUtils getInstances(){
        if (mFirebaseEventUtils==null) mFirebaseEventUtils = new FirebaseEventUtils();
        return mFirebaseEventUtils;
    }

    /**
     * Builds and sends the final event. If anything throws here, for example a null bundle failing
     * at keySet, recordException receives the exception and no event is sent. Callers pass the
     * Bundle only as a source of values; it is read and never sent itself.
     */
    private void logEvent(Context context, String eventName, Bundle bundle){
        try {
            MyLog.e("FirebaseEventUtils", "------------------------");
            MyLog.e("FirebaseEventUtils", eventName);
            // Prints the caller's values in their original form, before the copy below drops any
            // unsupported types.
            for (String key : bundle.keySet()) {
                MyLog.e("FirebaseEventUtils", key + " = " + bundle.get(key));
            }
            MyLog.e("FirebaseEventUtils", "                                ");

            // These values are read from default preferences under the package name plus a suffix.
            // A missing entry becomes an empty string, so AppSetId and referrerUrl are always
            // sent, even if empty.
            SharedPreferences cf = PreferenceManager.getDefaultSharedPreferences(context);
            /** lấy device_id */
            // Utils.getDeviceId saves it there; until then the param is present but empty.
            String device_id = new CMSharedPreferences(context).getDeviceId();
            /** thêm device_id, AppSetId và referrerUrl vào bundle */
            String appSetId = cf.getString(context.getPackageName()+"AppSetId", "");
            String referrerUrl = cf.getString(context.getPackageName()+"referrerUrl", "");
            // A new Bundle is filled with the shared fields first. The caller's keys are copied
            // afterwards, so a caller key with the same name, such as item_id, replaces the shared
            // value.
            Bundle b = new Bundle();
            b.putString("item_id", eventName);
            b.putString("item_name", eventName);
            b.putString("device_id", device_id);
            b.putString("AppSetId", appSetId);
            b.putString("referrerUrl", referrerUrl);

            // Only String, Integer, Long and List values are copied. A value of any other type,
            // such as a Boolean or Double, is left out of the event without any error.
            for (String key : bundle.keySet()) {
                Object object = bundle.get(key);
                if (object instanceof String)
                    b.putString(key, (String) object);
                else if (object instanceof Integer)
                    b.putInt(key, (int) object);
                else if (object instanceof Long)
                    b.putLong(key, (long) object);
                else if (object instanceof List) {
                    // A List value is read again through getStringArrayList, so it is stored as a
                    // string array list under the same key.
                    b.putStringArrayList(key, bundle.getStringArrayList(key));
                }
            }
            // Firebase Analytics is looked up from the context on each call instead of being
            // cached in this class.
            FirebaseAnalytics.getInstance(context).logEvent(eventName, b);
        }catch (Exception e){
            recordException(e);
        }

    }

    /**
     * Turns an AdMob AdValue and ResponseInfo into LOG_AD_REVENUE params. ad_format and
     * ad_position_key are passed through unchanged. valueMicros is the revenue in millionths of
     * the currency unit: a value of 2500 with currency code USD means 0.0025 USD.
     */
    public void logAdRevenueEvent(Context context,
                                  @NonNull AdValue adValue,
                                  ResponseInfo responseInfo,
                                  String ad_format,
                                  String ad_position_key
    ){
        try {
            long valueMicros = adValue.getValueMicros();
            String currencyCode = adValue.getCurrencyCode();
            // The precision type is an int code from the ads SDK and is sent as that raw number.
            int precision = adValue.getPrecisionType();


            // If no adapter response is available, the four ad source fields stay as empty strings
            // instead of null.
            AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
            String adSourceName = "", adSourceId = "", adSourceInstanceName = "", adSourceInstanceId = "";
            if(loadedAdapterResponseInfo != null){
                adSourceName = loadedAdapterResponseInfo.getAdSourceName();
                adSourceId = loadedAdapterResponseInfo.getAdSourceId();
                adSourceInstanceName = loadedAdapterResponseInfo.getAdSourceInstanceName();
                adSourceInstanceId = loadedAdapterResponseInfo.getAdSourceInstanceId();
            }

            // Mediation details come from the response extras by key. A missing key gives null,
            // and putString then stores null for that param.
            BaseBundle bundle = responseInfo.getResponseExtras();
            String mediationGroupName = bundle.getString("mediation_group_name");
            String mediationABTestName = bundle.getString("mediation_ab_test_name");
            String mediationABTestVariant = bundle.getString("mediation_ab_test_variant");

            Bundle params = new Bundle();
            params.putString("AD_FORMAT", ad_format);
            params.putString("adPosition", ad_position_key);
            params.putLong("valueMicros", valueMicros);
            params.putString("currencyCode", currencyCode);
            params.putInt("precision", precision);
            params.putString("adSourceName", adSourceName);
            params.putString("adSourceId", adSourceId);
            params.putString("adSourceInstanceName", adSourceInstanceName);
            params.putString("adSourceInstanceId", adSourceInstanceId);
            params.putString("mediationGroupName", mediationGroupName);
            params.putString("mediationABTestName", mediationABTestName);
            params.putString("mediationABTestVariant", mediationABTestVariant);

            // These params go straight to Firebase, so this event carries no item_id, device_id,
            // AppSetId or referrerUrl.
            FirebaseAnalytics.getInstance(context).logEvent(Keys.LOG_AD_REVENUE, params);
        }catch (Exception e){
            recordException(e);
        }
    }

    public void logEventAppNotThroughSplash(Context context){
        logEvent(context, Keys.APP_NOT_THROUGH_SPLASH, new Bundle());
    }

    /**
     * ad_unit_name must be non-null. The switch runs outside any try, so a null value would throw
     * before any logging. A null adInfo marks an AdMob ad, and its AD_SOURCE comes from
     * AdParam.getAdSource(-1). Otherwise the ad is a TopOn ad, and its AD_SOURCE comes from the
     * network firm id.
     */
    public void logEventClickAd(Context context, /** When Admob is used, adInfo = null*/
                                @Nullable
                                ATAdInfo adInfo,
                                AdParam.AD_UNIT_NAME ad_unit_name){
        Bundle b = new Bundle();
        if(adInfo==null){
            b.putString("AD_PLATFORM", AdParam.AD_PLATFORM.ADMOB.getValue());
            b.putString("AD_SOURCE", AdParam.getAdSource(-1));
        }else{
            b.putString("AD_PLATFORM", AdParam.AD_PLATFORM.TOPONAD.getValue());
            b.putString("AD_SOURCE", AdParam.getAdSource(adInfo.getNetworkFirmId()));
        }
        // Groups the unit names into three formats. For example, BANNER_FILES gives the banner
        // AD_FORMAT value plus its own AD_UNIT_NAME value. A unit name not listed here leaves out
        // both AD_FORMAT and AD_UNIT_NAME.
        switch (ad_unit_name){
            case WELCOME:
            case DOWNLOAD:
            case HOME_TO_OTHER_SCREEN:
                b.putString("AD_FORMAT", AdParam.AD_FORMAT.INTERSTITIAL.getValue());
                b.putString("AD_UNIT_NAME", ad_unit_name.getValue());
                break;
            case BANNER_HOME:
            case BANNER_FILES:
            case BANNER_SETTING:
                b.putString("AD_FORMAT", AdParam.AD_FORMAT.BANNER.getValue());
                b.putString("AD_UNIT_NAME", ad_unit_name.getValue());
                break;
            case NATIVE_SEARCH:
            case NATIVE_LIST_DATA:
            case NATIVE_PLAYER_SCREEN:
            case NATIVE_EXIT:
                b.putString("AD_FORMAT", AdParam.AD_FORMAT.NATIVE.getValue());
                b.putString("AD_UNIT_NAME", ad_unit_name.getValue());
                break;
        }
        logEvent(context, Keys.USER_CLICK_AD, b);
    }
    /**
     * Sends the same three fields as the download success and user download events; only the event
     * name differs.
     */
    public void logEventDownloadError(Context context, String song_id, String song_name, String source){
        Bundle b = new Bundle();
        b.putString("song_id", song_id);
        b.putString("song_name", song_name);
        b.putString("source", source);
        logEvent(context, Keys.DOWNLOAD_ERROR, b);
    }
    public void logEventDownloadSuccess(Context context, String song_id, String song_name, String source){
        Bundle b = new Bundle();
        b.putString("song_id", song_id);
        b.putString("song_name", song_name);
        b.putString("source", source);
        logEvent(context, Keys.DOWNLOAD_SUCCESS, b);
    }
    public void logEventGetConfigFailed(Context context){
        logEvent(context, Keys.GET_CONFIG_FAILED, new Bundle());
    }
    public void logEventGetConfigSuccessAndUseAdmob(Context context){
        logEvent(context, Keys.GET_CONFIG_SUCCESS_AND_USE_ADMOB, new Bundle());
    }
    public void logEventGetConfigSuccessAndUseToponad(Context context){
        logEvent(context, Keys.GET_CONFIG_SUCCESS_AND_USE_TOPONAD, new Bundle());
    }

    /**
     * AdMob native ads go through the general overload with a null ATAdInfo, so they are tagged as
     * AdMob. The icon is the icon URI as text only when both the image and its URI exist,
     * otherwise an empty string. The image field is always sent empty.
     */
    public void logEventLogAd(Context context,
                              @NonNull
                              AdParam.AD_UNIT_NAME ad_unit_name,
                              @NonNull
                              NativeAd nativeAd){
        String icon = "";
        NativeAd.Image ic = nativeAd.getIcon();
        if(ic!=null){
            if(ic.getUri()!=null) icon = ic.getUri().toString();
        }
        logEventLogAd(context,
                null,
                ad_unit_name,
                nativeAd.getHeadline(),
                nativeAd.getBody(),
                icon,
                "",
                nativeAd.getCallToAction()
        );
    }

    /**
     * Uses the same platform and format mapping as logEventClickAd, then adds the five ad content
     * strings. A null content string is stored as null rather than as an empty string.
     */
    public void logEventLogAd(Context context, /** when use admob, nativeAdListenning_ATAD ==null*/
                              @Nullable
                              ATAdInfo nativeAdListenning_ATAD,
                              @NonNull
                              AdParam.AD_UNIT_NAME ad_unit_name,
                              String title, String description, String icon, String image_url, String cta){
        Bundle b = new Bundle();
        if(nativeAdListenning_ATAD==null){
            b.putString("AD_PLATFORM", AdParam.AD_PLATFORM.ADMOB.getValue());
            b.putString("AD_SOURCE", AdParam.getAdSource(-1));
        }else{
            b.putString("AD_PLATFORM", AdParam.AD_PLATFORM.TOPONAD.getValue());
            b.putString("AD_SOURCE", AdParam.getAdSource(nativeAdListenning_ATAD.getNetworkFirmId()));
        }
        // Like the click event, this switch runs before logEvent's try block, so a null
        // ad_unit_name would throw out of this method.
        switch (ad_unit_name){
            case WELCOME:
            case DOWNLOAD:
            case HOME_TO_OTHER_SCREEN:
                b.putString("AD_FORMAT", AdParam.AD_FORMAT.INTERSTITIAL.getValue());
                b.putString("AD_UNIT_NAME", ad_unit_name.getValue());
                break;
            case BANNER_HOME:
            case BANNER_FILES:
            case BANNER_SETTING:
                b.putString("AD_FORMAT", AdParam.AD_FORMAT.BANNER.getValue());
                b.putString("AD_UNIT_NAME", ad_unit_name.getValue());
                break;
            case NATIVE_SEARCH:
            case NATIVE_LIST_DATA:
            case NATIVE_PLAYER_SCREEN:
            case NATIVE_EXIT:
                b.putString("AD_FORMAT", AdParam.AD_FORMAT.NATIVE.getValue());
                b.putString("AD_UNIT_NAME", ad_unit_name.getValue());
                break;
        }
        b.putString("title", title);
        b.putString("description", description);
        b.putString("icon", icon);
        b.putString("image", image_url);
        b.putString("cta", cta);
        logEvent(context, Keys.LOG_AD, b);
    }
    /**
     * e must be non-null, because e.toString() runs before logEvent's try block. The exception
     * text is the class name, followed by the message when there is one.
     */
    public void logEventPlayAudioOfflineError(Context context, String song_name, Exception e){
        Bundle b = new Bundle();
        b.putString("song_name", song_name);
        b.putString("exception", e.toString());
        logEvent(context, Keys.PLAY_AUDIO_OFFLINE_ERROR, b);
    }
    /**
     * Same rule as the offline error event: e is read outside the try, and song_id is added to
     * tell online tracks apart.
     */
    public void logEventPlayOnlineError(Context context, String song_id, String song_name, Exception e){
        Bundle b = new Bundle();
        b.putString("song_id", song_id);
        b.putString("song_name", song_name);
        b.putString("exception", e.toString());
        logEvent(context, Keys.PLAY_ONLINE_ERROR, b);
    }

    /**
     * Favorite, playlist, delete, offline play and file share events each send only the song name.
     */
    public void logEventUserAddToFavorite(Context context, String song_name){
        Bundle b = new Bundle();
        b.putString("song_name", song_name);
        logEvent(context, Keys.USER_ADD_TO_FAVORITE, b);
    }

    public void logEventUserAddToPlaylist(Context context, String song_name){
        Bundle b = new Bundle();
        b.putString("song_name", song_name);
        logEvent(context, Keys.USER_ADD_TO_PLAYLIST, b);
    }

    public void logEventUserClickBackToShowExitApp(Context context){
        logEvent(context, Keys.USER_CLICK_BACK_TO_SHOW_EXIT_APP, new Bundle());
    }
    public void logEventUserClickExitApp(Context context){
        logEvent(context, Keys.USER_CLICK_EXIT_APP, new Bundle());
    }
    public void logEventUserClickRateApp(Context context){
        logEvent(context, Keys.USER_CLICK_RATE_APP, new Bundle());
    }

    public void logEventUserDeleteAudio(Context context, String song_name){
        Bundle b = new Bundle();
        b.putString("song_name", song_name);
        logEvent(context, Keys.USER_DELETE_AUDIO, b);
    }

    /**
     * Sends the same song fields as the download result events under its own event name, so a
     * download started can be counted separately from how it ended.
     */
    public void logEventUserDownloadFile(Context context, String song_id, String song_name, String source){
        Bundle b = new Bundle();
        b.putString("song_id", song_id);
        b.putString("song_name", song_name);
        b.putString("source", source);
        logEvent(context, Keys.USER_DOWNLOAD_FILE, b);
    }

    /**
     * The navigation events carry no fields of their own, only the shared fields that logEvent
     * adds.
     */
    public void logEventUserGotoDownload(Context context){
        logEvent(context, Keys.USER_GOTO_DOWNLOAD, new Bundle());
    }
    public void logEventUserGotoHome(Context context){
        logEvent(context, Keys.USER_GOTO_HOME, new Bundle());
    }
    public void logEventUserGotoLibrary(Context context){
        logEvent(context, Keys.USER_GOTO_LIBRARY, new Bundle());
    }
    public void logEventUserGotoSearchOnline(Context context){
        logEvent(context, Keys.USER_GOTO_SEARCH_ONLINE, new Bundle());
    }
    public void logEventUserGotoSetting(Context context){
        logEvent(context, Keys.USER_GOTO_SETTING, new Bundle());
    }

    public void logEventUserPlayOffline(Context context, String song_name){
        Bundle b = new Bundle();
        b.putString("song_name", song_name);
        logEvent(context, Keys.USER_PLAY_OFFLINE, b);
    }
    /**
     * Online playback sends song_id as well as song_name, while offline playback sends only the
     * name.
     */
    public void logEventUserPlayOnline(Context context, String song_id, String song_name){
        Bundle b = new Bundle();
        b.putString("song_id", song_id);
        b.putString("song_name", song_name);
        logEvent(context, Keys.USER_PLAY_ONLINE, b);
    }
    public void logEventUserShareApp(Context context){
        logEvent(context, Keys.USER_SHARE_APP, new Bundle());
    }
    public void logEventUserShareFile(Context context, String song_name){
        Bundle b = new Bundle();
        b.putString("song_name", song_name);
        logEvent(context, Keys.USER_SHARE_FILE, b);
    }

    /**
     * The VPN and emulator events carry no parameters. Deciding when to send them is left to the
     * caller.
     */
    public void logEventUserUsingVPN(Context context){
        logEvent(context, Keys.USER_USING_VPN, new Bundle());
    }
    public void logEventUserUsingVirtualDevice(Context context){
        logEvent(context, Keys.USER_USING_VIRTURAL_DEVICE, new Bundle());
    }

    /**
     * Prints the stack trace first, so it still appears if reporting fails. An exception thrown by
     * the Crashlytics call is only printed and is not rethrown, so the catch blocks that call this
     * method do not throw again.
     */
    public void recordException(Throwable e){
        e.printStackTrace();
        try {
            FirebaseCrashlytics.getInstance().recordException(e);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
