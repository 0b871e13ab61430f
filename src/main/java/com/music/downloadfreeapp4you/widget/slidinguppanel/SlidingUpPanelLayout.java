package com.music.downloadfreeapp4you.widget.slidinguppanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.music.downloadfreeapp4you.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds two children: the main content and a panel. Collapsed, only the top panelHeight of the
 * panel shows at the bottom and the content fills the space above it; expanded, the panel covers
 * the whole layout. The state changes through setPanelState only (there is no drag gesture).
 */
public class SlidingUpPanelLayout extends ViewGroup {
    public enum PanelState {
        EXPANDED,
        COLLAPSED
    }

    public interface PanelSlideListener {
        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final int mPanelHeight;
    private final List<PanelSlideListener> mListeners = new ArrayList<>();
    private PanelState mPanelState = PanelState.COLLAPSED;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingUpPanelLayout);
        mPanelHeight = a.getDimensionPixelSize(R.styleable.SlidingUpPanelLayout_panelHeight,
                Math.round(56 * getResources().getDisplayMetrics().density));
        a.recycle();
    }

    public PanelState getPanelState() {
        return mPanelState;
    }

    public void setPanelState(PanelState state) {
        if (state == mPanelState) {
            return;
        }
        PanelState previous = mPanelState;
        mPanelState = state;
        requestLayout();
        for (PanelSlideListener listener : new ArrayList<>(mListeners)) {
            listener.onPanelStateChanged(getChildAt(1), previous, state);
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        mListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        getChildAt(0).measure(exactWidth, MeasureSpec.makeMeasureSpec(Math.max(0, height - mPanelHeight), MeasureSpec.EXACTLY));
        getChildAt(1).measure(exactWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getChildAt(0);
        content.layout(0, 0, width, content.getMeasuredHeight());
        // The panel is as tall as the layout; collapsed, all but its top panelHeight lies below
        // the bottom edge and is clipped.
        int panelTop = mPanelState == PanelState.EXPANDED ? 0 : height - mPanelHeight;
        getChildAt(1).layout(0, panelTop, width, panelTop + height);
    }
}
