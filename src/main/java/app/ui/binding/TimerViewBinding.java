/*
 * Abstract base that holds eleven views of a timer layout as public final fields, each filled once
 * by the protected constructor. It has no variables or observed fields, so subclasses supply all
 * binding behaviour on top of ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.telterio.core.utils.uiwidget.RPTimerText;

public abstract class TimerViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final View topDivider;
    @NonNull
    public final ConstraintLayout topPanel;
    @NonNull
    public final View topAnchor;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout bottomPanel;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final RPTimerText timerText;
    @NonNull
    public final View overlayView;

    /**
     * Argument order is not slot order, so a subclass must match each cast by name. For example,
     * the root CoordinatorLayout is the sixth view argument, not the first.
     */
    protected TimerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topDivider, ConstraintLayout topPanel, View topAnchor, ImageView iconImage
        , ConstraintLayout bottomPanel, CoordinatorLayout rootLayout, TextView titleText
        , TextView subtitleText, TextView valueText, RPTimerText timerText
        , View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.topPanel = topPanel;
        this.topAnchor = topAnchor;
        this.iconImage = iconImage;
        this.bottomPanel = bottomPanel;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.timerText = timerText;
        this.overlayView = overlayView;
    }
}
