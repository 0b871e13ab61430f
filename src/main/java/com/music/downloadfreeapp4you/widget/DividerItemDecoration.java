/*
 * Reserves a gap after each child through getItemOffsets and paints that gap in onDraw. Both use
 * the same hasDivider test and thickness, so the space set aside and the line drawn always match.
 */
package com.music.downloadfreeapp4you.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a thin line after each row of a list (orientation RecyclerView.VERTICAL) or after each
 * column (RecyclerView.HORIZONTAL). The last item gets one too only when drawLast is true.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mOrientation;
    private final boolean mDrawLast;
    private final int mThickness;

    public DividerItemDecoration(Context context, int orientation, boolean drawLast) {
        mOrientation = orientation;
        mDrawLast = drawLast;
        // At least one pixel; on a screen with density 2.625 it rounds to 3.
        mThickness = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        mPaint.setColor(0x33808080);
    }

    private boolean hasDivider(View child, RecyclerView parent, RecyclerView.State state) {
        // Compares the child's adapter position with the state's item count, so the last item is
        // found even when its view is not laid out last.
        return mDrawLast || parent.getChildAdapterPosition(child) != state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent, state)) {
            // The last item gets no extra space when it has no divider.
            outRect.setEmpty();
        } else if (mOrientation == RecyclerView.VERTICAL) {
            // Space goes below the item in a vertical list and to its right otherwise.
            outRect.set(0, 0, 0, mThickness);
        } else {
            outRect.set(0, 0, mThickness, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            if (mOrientation == RecyclerView.VERTICAL) {
                // Adding the translation keeps the line attached to a row while it animates.
                float top = child.getBottom() + child.getTranslationY();
                // The line spans the parent's width inside its horizontal padding.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mThickness, mPaint);
            } else {
                float left = child.getRight() + child.getTranslationX();
                // A horizontal list uses the same rule, spanning the parent's height inside its
                // vertical padding.
                c.drawRect(left, parent.getPaddingTop(), left + mThickness, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
