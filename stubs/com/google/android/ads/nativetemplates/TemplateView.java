// Stand-in for TemplateView of Google's native ad templates
// (com.google.android.ads.nativetemplates), a source module that no registry serves: the frame a
// native ad is drawn in (see NativeUtils).
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TemplateView extends FrameLayout {
    public TemplateView(@NonNull Context context) {
        super(context);
    }

    public TemplateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
