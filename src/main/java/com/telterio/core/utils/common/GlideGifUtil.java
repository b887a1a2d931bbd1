/*
 * An image view that, when built with layout attributes, asks Glide to play a GIF resource in
 * itself, bound to the given context.
 */
package com.telterio.core.utils.common;

import resources.ImageResources;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class GlideGifUtil extends AppCompatImageView {

    public GlideGifUtil(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setGifImage(context);
    }

    /**
     * Glide clears the load when the view is detached from its window; an exception from the call
     * is caught, leaving the view without the GIF.
     */
    private void setGifImage(Context context) {
        try {
            Glide.with(context)
                    .asGif()
                    .load(ImageResources.gifImage)
                    .into(this)
                    .clearOnDetach();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public GlideGifUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGifImage(context);
    }
}
