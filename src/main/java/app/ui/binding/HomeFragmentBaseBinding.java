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
    /**
     * This field is only set through the abstract setViewModel, which each subclass implements.
     */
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
     * The base fields are assigned in the order left, center, ic, fl, then w, h, p, cld; a
     * subclass must pass the views in that order.
     */
    protected HomeFragmentBaseBinding(Object nativeHandle, View constraintLayout, int offset,
            Guideline left, ImageView center, ImageView ic, LinearLayout fl,
            TextView w, TextView h, TextView p, TextView cld) {

        super(nativeHandle, constraintLayout, offset);
        this.guideline = left;
        this.imageFirst = center;
        this.imageSecond = ic;
        this.container = fl;
        this.textFirst = w;
        this.textSecond = h;
        this.textThird = p;
        this.textFourth = cld;
    }

    /**
     * Subclasses store the model and mark the binding dirty so the views refresh.
     */
    public abstract void setViewModel(@Nullable OrderTrackingViewModel viewModel);
}
