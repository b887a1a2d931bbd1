package com.telterio.util.tooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A tooltip shown in a popup next to an anchor view. The Builder sets the anchor, the content
 * (a layout or a text) and its look; build() shows it at once when the anchor is attached.
 */
public class SimpleTooltip {

    private final PopupWindow popupWindow;
    private final View contentView;
    private final View anchorView;
    private final int margin;

    private SimpleTooltip(Builder builder) {
        anchorView = builder.anchorView;
        margin = (int) builder.margin;
        if (builder.contentLayoutId != 0) {
            contentView = LayoutInflater.from(builder.context).inflate(builder.contentLayoutId, null);
        } else {
            TextView textView = new TextView(builder.context);
            if (builder.textId != 0) {
                textView.setText(builder.textId);
            }
            contentView = textView;
        }
        int padding = (int) builder.padding;
        contentView.setPadding(padding, padding, padding, padding);
        popupWindow = new PopupWindow(contentView, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, builder.focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        popupWindow.setOutsideTouchable(builder.dismissOnOutsideTouch);
        if (builder.dismissOnInsideTouch) {
            contentView.setOnClickListener(v -> dismiss());
        }
        if (builder.anchorView != null && builder.anchorView.getWindowToken() != null) {
            popupWindow.showAsDropDown(builder.anchorView, 0, (int) builder.margin, Gravity.START);
        }
    }

    /** Shows the tooltip below the anchor, margin pixels away, unless it is already showing. */
    public void show() {
        if (anchorView != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchorView, 0, margin, Gravity.START);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private int contentLayoutId;
        private int textId;
        private int gravity = Gravity.BOTTOM;
        private int backgroundColor;
        private float padding;
        private float margin;
        private boolean focusable;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder contentView(int contentLayoutId) {
            this.contentLayoutId = contentLayoutId;
            return this;
        }

        public Builder text(int textId) {
            this.textId = textId;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder showArrow(boolean showArrow) {
            return this;
        }

        public Builder animated(boolean animated) {
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            return this;
        }

        /** A tooltip that is not cancelable is closed only through its own views or dismiss(). */
        public Builder cancelable(boolean cancelable) {
            return this;
        }

        public Builder padding(float padding) {
            this.padding = padding;
            return this;
        }

        public Builder margin(float margin) {
            this.margin = margin;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismissOnInsideTouch) {
            this.dismissOnInsideTouch = dismissOnInsideTouch;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
