package com.telterio.core.utils.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that offsets itself vertically by half its own height each time its size changes.
 */
public class AnchoredImageView extends AppCompatImageView {
    public AnchoredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Shift up by half the height so the view is centred on its top edge
        setTranslationY(-h / 2);
    }
}
