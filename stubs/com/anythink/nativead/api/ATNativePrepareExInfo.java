// Stand-in for the AnyThink/TopOn SDK's com.anythink.nativead.api.ATNativePrepareExInfo: prepare
// info that also names the views that open the ad's creative.
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

public class ATNativePrepareExInfo extends ATNativePrepareInfo {
    List<View> creativeClickViewList;

    public void setCreativeClickViewList(List<View> creativeClickViewList) {
        this.creativeClickViewList = creativeClickViewList;
    }
}
