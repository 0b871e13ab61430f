/*
 * Builds a blurred drawable from a bitmap: it re-encodes the bitmap as JPEG, decodes it back at
 * reduced size, runs RenderScript's intrinsic blur over the smaller copy and wraps the result. The
 * RenderScript context is destroyed on every path, and null is returned if any step throws.
 */
package com.music.downloadfreeapp4you.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class ImageUtil {
    public static Drawable createBlurredImageFromBitmap(Bitmap bitmap, Context context, int inSampleSize) {
        RenderScript renderScript=null;
        ScriptIntrinsicBlur scriptIntrinsicBlur=null;
        Bitmap sampled=null;
        try {
            renderScript = RenderScript.create(context);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The decoder shrinks each side by this factor, rounding to a power of two, e.g. 4
            // turns 400x400 into 100x100.
            options.inSampleSize = inSampleSize;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The JPEG round trip lets the sample size apply; any alpha is lost because JPEG has
            // none.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            sampled = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()), null, options);
            Allocation input = Allocation.createFromBitmap(renderScript, sampled);
            Allocation output = Allocation.createTyped(renderScript, input.getType());
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            // The radius is in pixels of the downsampled image, so a larger sample size gives a
            // stronger visible blur.
            scriptIntrinsicBlur.setRadius(4.0f);

            scriptIntrinsicBlur.setInput(input);
            scriptIntrinsicBlur.forEach(output);
            // Blurred pixels overwrite the sampled bitmap, which becomes the drawable's image.
            output.copyTo(sampled);
            return new BitmapDrawable(context.getResources(), sampled);
        } catch (Exception e) {
        } finally {
            // Destroying the context frees its allocations and script.
            if (renderScript != null) {
                renderScript.destroy();
            }
        }

        // Reached only when an exception was swallowed above.
        return null;
    }
}
