// Stand-in for the AppNext SDK's com.appnext.ads.interstitial.InterstitialConfig, the settings of an
// interstitial ad. The com.appnext adapters only name it as a type.
package com.appnext.ads.interstitial;

public class InterstitialConfig {
}
