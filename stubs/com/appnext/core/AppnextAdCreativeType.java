// Stand-in for the AppNext SDK's com.appnext.core.AppnextAdCreativeType, which no registry here
// serves: the kind of creative a loaded ad has. The adapter only passes it through, and no ad is
// ever loaded here, so no kind is named.
package com.appnext.core;

public enum AppnextAdCreativeType {
}
