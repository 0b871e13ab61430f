// Stand-in for the RenderScript support library's androidx.renderscript.Type: a thin wrapper over
// the platform's android.renderscript.Type.
package androidx.renderscript;

public class Type {
    final android.renderscript.Type platform;

    Type(android.renderscript.Type platform) {
        this.platform = platform;
    }
}
