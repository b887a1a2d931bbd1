/*
 * Declares the views and the bindable cart schedule model of a time picker layout, and leaves the
 * binding logic to a subclass. The layout has start and end time sections, a continue button and
 * an overlay. The protected constructor stores each view a subclass passes in public final fields,
 * and the model is held in settings and set through the abstract setSettings.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.viewmodel.CartScheduleViewModel;

public abstract class TimePickerBinding extends ViewDataBinding 
{

    @NonNull
    public final ConstraintLayout startTimeLayout;
    @NonNull
    public final ConstraintLayout endTimeLayout;
    @NonNull
    public final TextView startTimeLabel;
    @NonNull
    public final View backgroundOverlay;
    @NonNull
    public final TextView endTimeLabel;
    @NonNull
    public final CoordinatorLayout rootThemeView;
    @NonNull
    public final TextView continueBtn;
    @NonNull
    public final TimePicker picker;
    @Bindable
    protected CartScheduleViewModel settings;

    /**
     * The parameter order differs from the field order and several parameters share a type, so a
     * subclass must pass the views by position exactly as listed.
     */
    protected TimePickerBinding(Object bindingComponent, View root, int localFieldCount
        , View backgroundOverlay
        , TextView startTimeLabel
        , TextView endTimeLabel
        , ConstraintLayout startTimeLayout
        , CoordinatorLayout rootThemeView
        , ConstraintLayout endTimeLayout
        , TimePicker picker
        , TextView continueBtn
    )
    {
        super(bindingComponent, root, localFieldCount);
        this.startTimeLayout = startTimeLayout;
        this.endTimeLayout = endTimeLayout;
        this.startTimeLabel = startTimeLabel;
        this.backgroundOverlay = backgroundOverlay;
        this.endTimeLabel = endTimeLabel;
        this.rootThemeView = rootThemeView;
        this.continueBtn = continueBtn;
        this.picker = picker;
    }

    public abstract void setSettings(@Nullable CartScheduleViewModel settings);

}
