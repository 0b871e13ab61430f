// Stand-in for the AnyThink/TopOn SDK's internal (obfuscated) com.anythink.core.common.s.j, the
// resource lookup as the helper com.anythink.basead.helper.a$$ExternalSyntheticOutline0 uses it.
package com.anythink.core.common.s;

import android.content.Context;

public class j {
    private j() {
    }

    /** The id of the app's resource with this name and type ("id", "layout"...), or 0 if none. */
    public static int a(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
