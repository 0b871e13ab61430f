/*
 * Parses LRC text into timed lines sorted by time, renders every line as one spannable text block,
 * and highlights the current line. setLyricText rebuilds mLines and redraws. setCurrentTimeMillis
 * picks the last line whose time has been reached and redraws only when that index changes. reset
 * drops the lines and shows a plain message. mCurrentLine is -1 whenever no line is current, which
 * covers times before the first tag and an empty list.
 */
package com.music.downloadfreeapp4you.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.music.downloadfreeapp4you.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows timed lyrics and highlights the line whose time has come. setLyricText takes LRC text:
 * lines such as "[01:02.50]words", where one line may carry several time tags and other tags
 * like "[ar:name]" are ignored.
 */
public class LyricView extends AppCompatTextView {
    // A time tag: minutes, seconds and an optional fraction (hundredths or milliseconds).
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d{1,3}))?]");

    private static class Line {
        final long time;
        final String text;

        Line(long time, String text) {
            this.time = time;
            this.text = text;
        }
    }

    private final List<Line> mLines = new ArrayList<>();
    private final int mHighlightColor;
    private int mCurrentLine = -1;

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue value = new TypedValue();
        // With resolveRefs true, value.data holds the resolved colour; a theme without colorAccent
        // gets the fixed fallback colour.
        boolean found = context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        mHighlightColor = found ? value.data : 0xFFFF4081;
    }

    public void setLyricText(String lrc) {
        mLines.clear();
        if (lrc != null) {
            // Splits on LF or CRLF; a line with no leading time tag, such as "[ar:name]" or bare
            // text, yields no times and is dropped.
            for (String raw : lrc.split("\\r?\\n")) {
                Matcher matcher = TIME_TAG.matcher(raw);
                List<Long> times = new ArrayList<>();
                int end = 0;
                // Only the tags at the start of the line are time tags; the rest is the text.
                while (matcher.find() && matcher.start() == end) {
                    // The fraction is scaled by its digit count: "[01:02.50]" gives 50*10 = 500,
                    // so 60000 + 2000 + 500 = 62500 ms; "[01:02.5]" also gives 500 and
                    // "[01:02.050]" gives 50.
                    String fraction = matcher.group(3) == null ? "0" : matcher.group(3);
                    long millis = fraction.length() == 3 ? Long.parseLong(fraction)
                            : Long.parseLong(fraction) * (fraction.length() == 2 ? 10 : 100);
                    times.add(Long.parseLong(matcher.group(1)) * 60000 + Long.parseLong(matcher.group(2)) * 1000 + millis);
                    end = matcher.end();
                }
                // Each time tag gets its own entry with the same trimmed text, so
                // "[00:10][00:40]chorus" shows the chorus twice.
                String text = raw.substring(end).trim();
                for (long time : times) {
                    mLines.add(new Line(time, text));
                }
            }
        }
        // List.sort is stable, so entries with equal times keep their order from the text.
        mLines.sort((a, b) -> Long.compare(a.time, b.time));
        mCurrentLine = -1;
        showLines();
    }

    public void setCurrentTimeMillis(long millis) {
        int line = -1;
        // Linear scan for the last line with time <= millis: with lines at 1000 and 5000, millis
        // 4999 gives 0 and 999 gives -1.
        while (line + 1 < mLines.size() && mLines.get(line + 1).time <= millis) {
            line++;
        }
        if (line != mCurrentLine) {
            mCurrentLine = line;
            showLines();
        }
    }

    /**
     * The list is left empty, so later setCurrentTimeMillis calls compute -1, equal to
     * mCurrentLine, and the message stays shown.
     */
    public void reset(String message) {
        mLines.clear();
        mCurrentLine = -1;
        setText(message);
    }

    private void showLines() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < mLines.size(); i++) {
            if (i > 0) {
                builder.append('\n');
            }
            // start is taken after the separator so the highlight spans cover only the line's own
            // text.
            int start = builder.length();
            builder.append(mLines.get(i).text);
            if (i == mCurrentLine) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(mHighlightColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
    }
}
