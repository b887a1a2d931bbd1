/*
 * Abstract binding base that pairs eight views of a layout with a bindable OrderTrackingViewModel.
 * The views are fixed at construction and exposed as public final fields. The view model stays
 * protected and is supplied later through the abstract setter, whose behaviour each subclass
 * defines.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.notification.OrderTrackingViewModel;

public abstract class HomeFragmentBaseBinding extends ViewDataBinding {
    @Bindable
    protected OrderTrackingViewModel viewModel;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;

    /**
     * The base fields are assigned in the order guideline, imageFirst, imageSecond, container,
     * then textFirst, textSecond, textThird, textFourth; a subclass must pass the views in that
     * order.
     */
    protected HomeFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount,
            Guideline guideline, ImageView imageFirst, ImageView imageSecond, LinearLayout container,
            TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth) {

        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.container = container;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    /**
     * Accepts null; how the value is stored and whether a rebind follows depend on the
     * implementing subclass.
     */
    public abstract void setViewModel(@Nullable OrderTrackingViewModel viewModel);
}
