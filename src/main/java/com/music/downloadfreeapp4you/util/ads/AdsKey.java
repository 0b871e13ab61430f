/*
 * Static accessors that build a new KeyAdmob or KeyToponad on each call.
 */
package com.music.downloadfreeapp4you.util.ads;

public class AdsKey {
    public static KeyAdmob getKeyAdmob() {
        return new KeyAdmob();
    }

    public static KeyToponad getKeyToponad() {
        return new KeyToponad();
    }
}
