// Stand-in for the RenderScript support library's androidx.renderscript.Element: a thin wrapper
// over the platform's android.renderscript.Element.
package androidx.renderscript;

public class Element {
    final android.renderscript.Element platform;

    private Element(android.renderscript.Element platform) {
        this.platform = platform;
    }

    public static Element U8_4(RenderScript rs) {
        return new Element(android.renderscript.Element.U8_4(rs.platform));
    }
}
