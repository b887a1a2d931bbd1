/*
 * Collects a tooltip's anchor, parent, text and styling values. The nested Builder starts from
 * defaults, each setter changes one field and returns the same builder for chaining, and build()
 * passes the builder to the ToolTip constructor. That constructor copies every field through
 * package-private static accessors. The built ToolTip then answers layout and styling queries;
 * ToolTipPositioner reads its arrow flag, animation type, position and background colour to choose
 * a tinted background. Only animationType can still change after building.
 */
package com.telterio.core.utils.tooltip;

import app.res.extra.AppColors;
import app.res.extra.StyleIds;
import app2.MainApplication;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Describes a tool tip, created through {@link Builder}.
 */
public class ToolTip {

    /**
     * These are alignment values. getGravity turns 1 into start gravity, 2 into end gravity, and
     * any other value into centre gravity.
     */
    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_RIGHT = 2;
    /**
     * Position values are matched by isPositionTop, isPositionBottom and isPositionStart. They
     * reuse numbers that the align and animation groups also use, so only the field a value is
     * stored in tells it apart.
     */
    public static final int POSITION_ABOVE = 0;
    public static final int POSITION_BELOW = 1;
    public static final int POSITION_LEFT_TO = 2;
    /**
     * The animation values skip 2. ToolTipPositioner maps each of the four to a different arrow
     * side; any other value leaves the view's background untouched while the arrow is enabled.
     */
    public static final int ANIMATION_FLOAT_UP = 0;
    public static final int ANIMATION_FLOAT_DOWN = 1;
    public static final int ANIMATION_FADE = 3;
    public static final int ANIMATION_SCALE = 4;
    // Components:
    @NonNull
    private final Context context;
    @NonNull
    private final CharSequence text;
    @NonNull
    private final View anchorView;
    @NonNull
    private final ViewGroup parent;

    // Properties:

    private final float elevation;
    private final int backgroundColor;
    private final int padding;
    private final float alpha;
    private final int maxWidth;
    private final int timeout;
    private final int offsetX;
    private final int offsetY;
    private final int position;
    /**
     * This is the only non-final property, so setAnimationType can change it after build(), and a
     * later arrow choice reads the current value.
     */
    private int animationType;
    private final int gravity;
    private final boolean arrowEnabled;
    @StyleRes
    private final int textAppearance;
    @Nullable
    private final Typeface typeface;

    /**
     * Copies each builder field once, so changing or reusing the builder afterwards does not
     * affect this tooltip. Context, views, text and typeface are shared references.
     */
    public ToolTip(Builder builder) {
        this.context = Builder.getContext(builder);
        this.anchorView = Builder.getAnchorView(builder);
        this.parent = Builder.getParent(builder);
        this.text = Builder.getText(builder);
        this.animationType = Builder.getAnimationType(builder);
        this.position = Builder.getPosition(builder);
        this.offsetX = Builder.getOffsetX(builder);
        this.offsetY = Builder.getOffsetY(builder);
        this.arrowEnabled = Builder.isArrowEnabled(builder);
        this.backgroundColor = Builder.getBackgroundColor(builder);
        this.elevation = Builder.getElevation(builder);
        this.gravity = Builder.getGravity(builder);
        this.textAppearance = Builder.getTextAppearance(builder);
        this.typeface = Builder.getTypeface(builder);
        this.padding = Builder.getPadding(builder);
        this.alpha = Builder.getAlpha(builder);
        this.maxWidth = Builder.getMaxWidth(builder);
        this.timeout = Builder.getTimeout(builder);
    }

    /**
     * Each position check compares against a single constant; with the default POSITION_ABOVE,
     * only isPositionTop returns true.
     */
    public boolean isPositionTop() {
        return position == POSITION_ABOVE;
    }

    public boolean isPositionBottom() {
        return POSITION_BELOW == position;
    }

    public boolean isPositionStart() {
        return POSITION_LEFT_TO == position;
    }

    public int getPosition() {
        return position;
    }

    @NonNull
    public View getAnchorView() {
        return anchorView;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    public float getElevation() {
        return elevation;
    }

    /**
     * Opacity of the tip's bubble, 0 to 1.
     */
    public float getAlpha() {
        return alpha;
    }

    /**
     * Widest the tip may grow, in dp; 0 leaves it unbounded.
     */
    public int getMaxWidth() {
        return maxWidth;
    }

    /**
     * Milliseconds after which the shown tip dismisses itself; 0 or less keeps it until dismissed.
     */
    public int getTimeout() {
        return timeout;
    }

    public int getPadding() {
        return padding;
    }

    @NonNull
    public CharSequence getText() {
        return text;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getAnimationType() {
        return animationType;
    }

    @NonNull
    public ViewGroup getParent() {
        return parent;
    }

    @StyleRes
    public int getTextAppearance() {
        return textAppearance;
    }

    /**
     * For example, ALIGN_LEFT (1), the builder default, gives start gravity and ALIGN_RIGHT (2)
     * gives end gravity. A value such as 0 or 3 fails both tests and falls through to centre.
     */
    @NonNull
    public int getGravity() {
        // 8388611 = Gravity.START, 8388613 = Gravity.END, 17 = Gravity.CENTER
        return gravity != ALIGN_LEFT ? gravity != ALIGN_RIGHT ? 17 : 8388613 : 8388611;
    }

    @Nullable
    public Typeface getTypeface() {
        return typeface;
    }

    /**
     * Returns the inverse of the builder's arrowEnabled flag, which starts as true, so a tooltip
     * carries an arrow unless that flag is false.
     */
    public boolean isArrowDisabled() {
        return !arrowEnabled;
    }

    /**
     * The fade and scale checks test animationType as it currently stands, including any change
     * made through setAnimationType.
     */
    public boolean isFadeAnimation() {
        return ANIMATION_FADE == animationType;
    }

    public boolean isScaleAnimation() {
        return ANIMATION_SCALE == animationType;
    }

    public void setAnimationType(int animationType) {
        this.animationType = animationType;
    }

    /**
     * These annotations are kept only in source and list no allowed values; they label parameters
     * without the compiler checking which ints are passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Position {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Align {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Gravity {
    }

    /**
     * This class builds a new {@link ToolTip}.
     */
    public static class Builder {

        @NonNull
        private final Context context;
        @NonNull
        private final View anchorView;
        @NonNull
        private final CharSequence text;
        @NonNull
        private final ViewGroup parent;
        /**
         * elevation, maxWidth, timeout and typeface are not set in the constructor, so they start
         * at the Java defaults of 0 and null.
         */
        private float elevation;
        private int padding;
        private float alpha;
        private int maxWidth;
        private int timeout;
        private int backgroundColor;
        private int offsetX;
        private int offsetY;
        private int position;
        private int animationType;
        private int gravity;
        private boolean arrowEnabled;
        @StyleRes
        private int textAppearance;
        @Nullable
        private Typeface typeface;

        /**
         * Instantiates a new {@link ToolTip} builder object.
         *
         * @param context       the context from which the tool tip will be built
         * @param anchorView    the view that will display this tool tip
         * @param parent        the parent view group of the tool tip
         * @param text          the text the tool tip will display
         * @param animationType the animation type of the tool tip
         */
        public Builder(@NonNull Context context,
                       @NonNull View anchorView,
                       @NonNull ViewGroup parent,
                       @NonNull CharSequence text,
                       @Gravity int animationType) {
            this.context = context;
            this.anchorView = anchorView;
            this.parent = parent;
            this.text = text;
            this.animationType = animationType;
            // Defaults: above the anchor, no offset, arrow on, left alignment, no padding and full
            // opacity.
            this.position = POSITION_ABOVE;
            this.offsetX = 0;
            this.offsetY = 0;
            this.arrowEnabled = true;
            // The default colour comes from the application-wide context returned by
            // MainApplication, not from the context argument.
            this.backgroundColor = ContextCompat.getColor(MainApplication.getMainAppContext(), AppColors.toolTipBackground);
            this.gravity = ALIGN_LEFT;
            this.textAppearance = StyleIds.toolTipTextAppearance;
            this.padding = 0;
            this.alpha = 1f;
        }

        /**
         * These static accessors take the builder explicitly so the ToolTip constructor can read
         * its private fields without Builder exposing public getters.
         */
        static int getPosition(Builder builder) {
            return builder.position;
        }

        static View getAnchorView(Builder builder) {
            return builder.anchorView;
        }

        static boolean isArrowEnabled(Builder builder) {
            return builder.arrowEnabled;
        }

        static int getBackgroundColor(Builder builder) {
            return builder.backgroundColor;
        }

        static Context getContext(Builder builder) {
            return builder.context;
        }

        static float getElevation(Builder builder) {
            return builder.elevation;
        }

        static float getAlpha(Builder builder) {
            return builder.alpha;
        }

        static int getMaxWidth(Builder builder) {
            return builder.maxWidth;
        }

        static int getTimeout(Builder builder) {
            return builder.timeout;
        }

        static int getPadding(Builder builder) {
            return builder.padding;
        }

        static CharSequence getText(Builder builder) {
            return builder.text;
        }

        static int getOffsetX(Builder builder) {
            return builder.offsetX;
        }

        static int getOffsetY(Builder builder) {
            return builder.offsetY;
        }

        static int getAnimationType(Builder builder) {
            return builder.animationType;
        }

        static ViewGroup getParent(Builder builder) {
            return builder.parent;
        }

        static int getTextAppearance(Builder builder) {
            return builder.textAppearance;
        }

        static int getGravity(Builder builder) {
            return builder.gravity;
        }

        static Typeface getTypeface(Builder builder) {
            return builder.typeface;
        }

        /**
         * Builds a standard {@link ToolTip} object with the specifications set in this
         * builder. Once carried out, the tool tip can be shown at the builder's original
         * {@link View View} passed into the constructor.
         *
         * @return a new {@link ToolTip} object with the current builder specifications
         */
        @NonNull
        public ToolTip build() {
            // Each call creates a new ToolTip from the builder's current values, so one builder
            // can produce several tooltips.
            return new ToolTip(this);
        }

        /**
         * Set the position of the tool tip.
         *
         * @param position your desired position
         * @return the current builder
         */
        @NonNull
        public Builder setPosition(@Position int position) {
            // The value is not validated. Anything outside 0 to 2 makes every isPosition check
            // false and matches no position case in ToolTipPositioner.
            this.position = position;
            return this;
        }

        /**
         * Sets the background color of the tool tip.
         *
         * @param color your desired color
         * @return the current builder
         */
        @NonNull
        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /**
         * The number is stored unconverted; turning the dp named by the parameter into pixels is
         * left to whoever reads the built tooltip.
         */
        @NonNull
        public Builder setElevation(float dp) {
            this.elevation = dp;
            return this;
        }

        /**
         * Expects ALIGN_LEFT or ALIGN_RIGHT; any other value becomes centre gravity when
         * getGravity maps it.
         */
        @NonNull
        public Builder setGravity(@Gravity int gravity) {
            this.gravity = gravity;
            return this;
        }

        @NonNull
        public Builder setOffsetX(int dp) {
            this.offsetX = dp;
            return this;
        }

        @NonNull
        public Builder setTextAppearance(@StyleRes int id) {
            this.textAppearance = id;
            return this;
        }

        @NonNull
        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        /**
         * The value is stored as given in dp; the meaning of 0 is described on getMaxWidth.
         */
        @NonNull
        public Builder setMaxWidth(int dp) {
            this.maxWidth = dp;
            return this;
        }

        @NonNull
        public Builder setTimeout(int millis) {
            this.timeout = millis;
            return this;
        }

        /**
         * After this call getTypeface returns the given typeface; without it, getTypeface returns
         * null.
         */
        @NonNull
        public Builder setTypeface(@NonNull Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

    }

}
