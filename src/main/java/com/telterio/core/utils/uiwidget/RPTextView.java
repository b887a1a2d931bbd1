/*
 * Text view that reads an optional font attribute and, when it is set, loads that typeface from
 * the app's assets under font/ and applies it; without the attribute the default typeface stays.
 */
package com.telterio.core.utils.uiwidget;

import app.res.extra.StyleableAttributes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingMethods;

@BindingMethods({})
public class RPTextView extends AppCompatTextView {

    public RPTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                StyleableAttributes.RPTextView,
                0, 0);

        String value = typedArray.getString(StyleableAttributes.RPTextView_font);
        if (value != null) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/" + value);
            if (typeface != null) {
                setTypeface(typeface);
            }

        }
        // Recycled once the value is read, as the TypedArray API requires.
        typedArray.recycle();
    }
}
