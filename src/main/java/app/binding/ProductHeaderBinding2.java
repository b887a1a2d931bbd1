/*
 * Holds typed references to a header block's container, icon, titleText, subtitleText and itemList
 * RecyclerView, plus two @Bindable strings, heading and subheading. A subclass finds the views and
 * passes them to the protected constructor, which stores each one in a final field. Only heading
 * gets an abstract setter here, and the implementing subclass decides how that value reaches the
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductHeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RecyclerView itemList;

    @Bindable
    protected String heading;

    @Bindable
    protected String subheading;

    protected ProductHeaderBinding2(Object dataBindingComponent, View root, int localFieldCount, ConstraintLayout container, ImageView icon, TextView titleText, TextView subtitleText, RecyclerView itemList) {
        super(dataBindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
    }

    /**
     * Accepts null. The subclass decides what the views show for it.
     */
    public abstract void setHeading(@Nullable String heading);
}
