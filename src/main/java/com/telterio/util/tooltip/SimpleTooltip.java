package com.telterio.util.tooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Tooltip shown in a popup window beside an anchor view; its content is a layout, built by
 * {@link Builder}.
 */
public class SimpleTooltip {

    private final PopupWindow popupWindow;
    private final View anchorView;
    private final View contentView;
    private final int gravity;
    private final int margin;

    private SimpleTooltip(Builder builder) {
        anchorView = builder.anchorView;
        gravity = builder.gravity;
        margin = (int) builder.margin;
        FrameLayout frame = new FrameLayout(builder.context);
        if (builder.contentLayoutId != 0) {
            LayoutInflater.from(builder.context).inflate(builder.contentLayoutId, frame, true);
        }
        if (builder.backgroundColor != 0) {
            frame.setBackgroundColor(builder.backgroundColor);
        }
        contentView = frame;
        popupWindow = new PopupWindow(frame, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, builder.focusable);
        // Outside touches only reach the window (and dismiss it) when asked for.
        popupWindow.setOutsideTouchable(builder.dismissOnOutsideTouch);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setAnimationStyle(builder.animated ? android.R.style.Animation_Dialog : 0);
    }

    /** Shows the tooltip below (Gravity.BOTTOM) or above the anchor, margin pixels away. */
    public void show() {
        if (anchorView == null || popupWindow.isShowing()) return;
        if (gravity == Gravity.TOP) {
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popupWindow.showAsDropDown(anchorView, 0,
                    -(anchorView.getHeight() + contentView.getMeasuredHeight() + margin));
        } else {
            popupWindow.showAsDropDown(anchorView, 0, margin);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /** A view of the tooltip's content layout. */
    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private boolean dismissOnOutsideTouch = true;
        private boolean showArrow = true;
        private boolean focusable;
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private float margin;
        private boolean transparentOverlay = true;
        private int backgroundColor;
        private int contentLayoutId;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public Builder showArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder margin(float margin) {
            this.margin = margin;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /** The layout shown inside the tooltip. */
        public Builder contentView(int layoutId) {
            this.contentLayoutId = layoutId;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
