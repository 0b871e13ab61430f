/*
 * Text view whose text is whatever int setDigit receives, through String.valueOf, so negatives or
 * values above 9 appear as written.
 */
package com.music.downloadfreeapp4you.widget.timely;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows one digit of the elapsed time.
 */
public class TimelyView extends AppCompatTextView {
    public TimelyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDigit(int digit) {
        setText(String.valueOf(digit));
    }
}
