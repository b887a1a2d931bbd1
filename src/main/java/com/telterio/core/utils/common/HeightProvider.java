/*
 * Reports the soft keyboard's height by showing an invisible, zero-width, full-height popup whose
 * window is resized when the keyboard appears. The popup's own empty view listens for global
 * layouts. On each layout it compares the bottom of the visible frame with the largest bottom seen
 * so far and passes the difference to the listener. Callers create it, set a listener and call
 * show, chaining the calls.
 */
package com.telterio.core.utils.common;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class HeightProvider extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {

    private Activity activity;
    private int maxHeight;
    private View contentView;
    private HeightListener listener;

    public interface HeightListener {
        void onHeightChanged(int height);
    }

    public HeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        contentView = new View(activity);
        setContentView(contentView);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public HeightProvider show() {
        if (!isShowing()) {
            View decorView = activity.getWindow().getDecorView();
            // Posting moves showAtLocation onto the decor view's message queue instead of running
            // it inside the caller, for example while the activity is still being created.
            decorView.post(new Runnable() {
                @Override
                public void run() {
                    showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0);
                }
            });
        }
        return this;
    }

    public HeightProvider setHeightListener(HeightListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        int currentHeight = rect.bottom;

        // maxHeight starts at 0, so the first layout records the full frame and reports 0; bottoms
        // of 2000 and then 1200 report 800.
        if (currentHeight > maxHeight) {
            maxHeight = currentHeight;
        }

        int keypadHeight = maxHeight - currentHeight;

        if (listener != null) {
            listener.onHeightChanged(keypadHeight);
        }
    }

}
