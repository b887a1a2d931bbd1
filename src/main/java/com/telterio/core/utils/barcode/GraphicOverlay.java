package com.telterio.core.utils.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * View drawn over the camera preview of the scan screen.
 */
public class GraphicOverlay extends View {

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
