// Stand-in for the AnyThink/TopOn SDK's internal (obfuscated) settings of one app, named
// com.anythink.core.d.a_2 in the helper com.anythink.basead.helper.a$$ExternalSyntheticOutline0
// that uses it only as a type. No settings are ever fetched here.
package com.anythink.core.d;

public class a_2 {
    private a_2() {
    }
}
