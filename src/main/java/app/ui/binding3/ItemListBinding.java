/*
 * Base binding for a list item layout. It holds seven views (an image, a nested `RecyclerView`,
 * the root `ConstraintLayout` and four `TextView`s) as public final fields assigned once by the
 * protected constructor. It declares no variables, so a subclass such as `CardItemBinding2` only
 * finds the views and passes them in this parameter order.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    /**
     * A `RecyclerView` inside each item. It needs its own adapter and layout manager before it
     * shows anything.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView actionView;

    /**
     * The four `TextView` parameters share a type, so a swapped argument compiles and wires the
     * wrong view.
     */
    protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, RecyclerView recyclerView, ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, TextView detailView, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.actionView = actionView;
    }
}
