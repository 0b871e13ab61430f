// Stand-in for the AppNext SDK's com.appnext.ads.fullscreen.FullscreenConfig, the settings of a
// full-screen video ad. The com.appnext adapters only name it as a type.
package com.appnext.ads.fullscreen;

public class FullscreenConfig {
}
