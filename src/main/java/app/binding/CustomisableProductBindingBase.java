/*
 * Base binding for a customisable product screen, with no bindable variable. It exposes a list, a
 * card, three plain View fields, two images, four text views, a relative layout container and a
 * nested binding for an empty state. The constructor passes the component, root and observed-field
 * count to ViewDataBinding and stores each reference in a final field, leaving subclasses to
 * decide how the views are filled.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CustomisableProductBindingBase extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.RelativeLayout container;
    /**
     * emptyState is itself a binding object for an included layout rather than a view, so its own
     * views are reached through its fields.
     */
    @NonNull
    public final OrderItemBinding2 emptyState;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View dividerOne;
    @NonNull
    public final android.view.View dividerThree;
    @NonNull
    public final android.view.View dividerTwo;
    @NonNull
    public final android.widget.TextView textFour;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textThree;
    @NonNull
    public final android.widget.TextView textTwo;

    /**
     * Arguments arrive in an order unlike the field declarations, with recyclerView first and
     * textFour last. Subclasses must match this list position by position: several parameters
     * share a type, so a swap would compile and put a view in the wrong field.
     */
    protected CustomisableProductBindingBase(
        @Nullable Object bindingComponent,
        @NonNull View uiRoot,
        int localFieldCount,
        @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
        @NonNull OrderItemBinding2 emptyState,
        @NonNull androidx.cardview.widget.CardView cardView,
        @NonNull android.view.View dividerOne,
        @NonNull android.view.View dividerTwo,
        @NonNull android.view.View dividerThree,
        @NonNull android.widget.ImageView imageView,
        @NonNull android.widget.TextView textOne,
        @NonNull android.widget.TextView textTwo,
        @NonNull android.widget.TextView textThree,
        @NonNull android.widget.ImageView imageTwo,
        @NonNull android.widget.RelativeLayout container,
        @NonNull android.widget.TextView textFour
    ) {
        super(bindingComponent, uiRoot, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.cardView = cardView;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.imageView = imageView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.imageTwo = imageTwo;
        this.container = container;
        this.textFour = textFour;
    }
    }
