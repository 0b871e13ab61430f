// Stand-in for the AnyThink/TopOn SDK's com.anythink.core.api.AdError: why a load failed.
package com.anythink.core.api;

public class AdError {
    /** The code and description every load reports here: no ad is served. */
    public static final String NO_FILL_CODE = "4001";
    public static final String NO_FILL_DESC = "No fill";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]";
    }
}
