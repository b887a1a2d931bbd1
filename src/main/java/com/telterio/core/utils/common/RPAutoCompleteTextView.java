/*
 * An autocomplete text view that takes a font file name from a custom XML attribute and, if that
 * file loads from the app's assets, uses it as its typeface.
 */
package com.telterio.core.utils.common;

import resources.LoginBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class RPAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public RPAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, LoginBinding.customFontAttrs, 0, 0);
        String fontName = typedArray.getString(LoginBinding.customFontAttrsFontName);
        if (fontName != null) {
            Typeface typeface = loadFont(fontName, context);
            if (typeface != null) {
                setTypeface(typeface);
            }
        }
        // Hands the attribute array back to the system once the font name has been read; it must
        // not be read after this.
        typedArray.recycle();
    }

    private Typeface loadFont(String fontName, Context context) {
        Typeface typeface = null;
        try {
            // A name such as Bold.ttf is looked up as fonts/Bold.ttf inside the assets.
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
        } catch (Exception e) {
            // Font not available: keep the default typeface
        }
        return typeface;
    }


}
