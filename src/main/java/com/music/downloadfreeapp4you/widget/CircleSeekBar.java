/*
 * Circular seek bar. Drawing and touch share the same rule: the value is the fraction of a full
 * turn, clockwise from twelve o'clock, times the maximum. onDraw reads the current and maximum
 * values. onTouchEvent turns a touch angle back into a value, stores it, redraws and notifies.
 * Setters only store and redraw.
 */
package com.music.downloadfreeapp4you.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.music.downloadfreeapp4you.R;

/**
 * Picks a value from 0 to the maximum on a circle: the angle from twelve o'clock, clockwise,
 * gives the value. A touch moves the thumb and reports the new value; setCurProcess only redraws.
 */
public class CircleSeekBar extends View {
    public interface OnSeekBarChangeListener {
        void onChanged(CircleSeekBar seekbar, int curValue);
    }

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArc = new RectF();
    private final float mStroke;
    private int mMaxProcess = 100;
    private int mCurProcess;
    private OnSeekBarChangeListener mListener;

    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Six density-independent pixels. Every other size, inset and thumb radius, scales from
        // this.
        mStroke = 6 * getResources().getDisplayMetrics().density;
        TypedValue value = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        // Fallback accent for themes that do not define colorAccent.
        int accent = found ? value.data : 0xFFFF4081;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(mStroke);
        mTrackPaint.setColor(0x40808080);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mStroke);
        mProgressPaint.setColor(accent);
        mThumbPaint.setColor(accent);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    public void setMaxProcess(int maxProcess) {
        // The current value is not clamped, so it can exceed a lowered maximum. The arc then
        // sweeps past a full circle.
        mMaxProcess = maxProcess;
        invalidate();
    }

    public void setCurProcess(int curProcess) {
        // Does not notify the listener, so a programmatic update cannot loop back into onChanged.
        mCurProcess = curProcess;
        invalidate();
    }

    public int getCurProcess() {
        return mCurProcess;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by two strokes so the thumb, 1.5 strokes in radius, stays inside the view.
        // Example: a 200x100 view at density 2 has a 12px stroke and radius 50 - 24 = 26.
        float radius = Math.min(cx, cy) - mStroke * 2;
        mArc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, mTrackPaint);
        // Guards a zero maximum. Example: value 25 of 100 gives a 90° sweep.
        float sweep = mMaxProcess > 0 ? 360f * mCurProcess / mMaxProcess : 0;
        // Canvas angles run clockwise from three o'clock, so -90 starts the arc at twelve.
        canvas.drawArc(mArc, -90, sweep, false, mProgressPaint);
        // The thumb sits at the arc's end, measured in the same clockwise-from-three frame.
        double angle = Math.toRadians(sweep - 90);
        canvas.drawCircle(cx + radius * (float) Math.cos(angle), cy + radius * (float) Math.sin(angle),
                mStroke * 1.5f, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Clockwise degrees from twelve o'clock, 0 to 360.
                double degrees = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f,
                        getHeight() / 2f - event.getY()));
                if (degrees < 0) {
                    degrees += 360;
                }
                // Example: 270° with a maximum of 100 gives 75. Just left of twelve (359.6°)
                // rounds to 100, so the top can report either 0 or the maximum.
                int value = (int) Math.round(degrees / 360 * mMaxProcess);
                // Repeated moves in the same step neither redraw nor notify.
                if (value != mCurProcess) {
                    mCurProcess = value;
                    invalidate();
                    if (mListener != null) {
                        mListener.onChanged(this, value);
                    }
                }
                // Down, move and up are all consumed, so the view keeps getting the rest of the
                // gesture.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
