// Stand-in for the AppNext SDK's com.appnext.ads.fullscreen.RewardedConfig, the settings of a
// rewarded video ad. The com.appnext adapters only name it as a type.
package com.appnext.ads.fullscreen;

public class RewardedConfig {
}
