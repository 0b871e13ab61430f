/*
 * Draws either a play triangle or two pause bars, centred in the view and sized from its shorter
 * edge, with the choice made by mPlaying. setPlaying and toggle change that flag and request a
 * redraw only when its value actually changes.
 */
package com.music.downloadfreeapp4you.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.music.downloadfreeapp4you.R;

/**
 * The play/pause button: a play triangle while paused, two pause bars while playing, in the
 * theme's accent colour.
 */
public class PlayPauseView extends View {
    private final Paint mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mPlaying;

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue value = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        mIconPaint.setColor(found ? value.data : 0xFFFF4081);
        setClickable(true);
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void setPlaying(boolean playing) {
        if (mPlaying != playing) {
            mPlaying = playing;
            invalidate();
        }
    }

    public void toggle() {
        setPlaying(!mPlaying);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The icon fits a square 0.7 times the shorter edge: at 100×100, h = 35, so the bars span
        // x 15–40 and 60–85 with a 20 px gap.
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float h = size * 0.35f;
        if (mPlaying) {
            float bar = size * 0.25f;
            canvas.drawRect(cx - h, cy - h, cx - h + bar, cy + h, mIconPaint);
            canvas.drawRect(cx + h - bar, cy - h, cx + h, cy + h, mIconPaint);
        } else {
            // The single Path is reset and rebuilt on every draw instead of being allocated; the
            // triangle runs from cx - 0.8h to cx + 1.2h, x 22 to 92 at 100 px.
            mPath.reset();
            mPath.moveTo(cx - h * 0.8f, cy - h);
            mPath.lineTo(cx - h * 0.8f, cy + h);
            mPath.lineTo(cx + h * 1.2f, cy);
            mPath.close();
            canvas.drawPath(mPath, mIconPaint);
        }
    }
}
