/*
 * Declares an abstract data binding holding four fixed view references, a ConstraintLayout, an
 * ImageView and two TextViews, taken from a subclass constructor. It has no bindable variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * The two TextViews arrive subtitleView before titleView, and both are TextView, so passing
     * them in swapped order still compiles.
     */
    protected ItemSummaryBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, ImageView iconView, TextView subtitleView, TextView titleView) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout =  rootLayout;
        this.iconView =  iconView;
        this.subtitleView =  subtitleView;
        this.titleView =  titleView;
    }
}
