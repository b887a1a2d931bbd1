/*
 * Abstract base for a reorder line item row. It keeps seventeen views, including an options
 * RecyclerView, an image, price and quantity texts and detail labels, as public final fields. The
 * bound ReorderLineItem is kept in reorderItem for a subclass to read.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.order.cart.data.model.ReorderLineItem;

/**
 * Data binding base class for reorder item layout
 */
public abstract class ReorderItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final RecyclerView optionsList;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView quantityView;
    @NonNull
    public final ImageView removeIcon;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView totalView;
    @NonNull
    public final TextView discountView;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView skuView;
    @NonNull
    public final TextView brandView;
    @NonNull
    public final TextView sizeView;
    @NonNull
    public final TextView colourView;
    @NonNull
    public final TextView noteView;
    @NonNull
    public final ImageView expandIcon;

    @Bindable
    protected ReorderLineItem reorderItem;

    /**
     * Mapping is positional: layout goes to rootLayout, layout2 to detailsLayout, textView6 to
     * textView11 to status, sku, brand, size, colour and note, and imageView3 to expandIcon.
     * Swapping two same-typed arguments compiles but mislabels views.
     */
    protected ReorderItemBinding2(Object bindingComponent, View root, int localFieldCount,
                                  ConstraintLayout layout, TextView textView,
                                  RecyclerView recyclerView, ImageView imageView,
                                  TextView textView2, ImageView imageView2,
                                  TextView textView3, TextView textView4,
                                  TextView textView5, ConstraintLayout layout2,
                                  TextView textView6, TextView textView7,
                                  TextView textView8, TextView textView9,
                                  TextView textView10, TextView textView11,
                                  ImageView imageView3) {
        // localFieldCount sizes the superclass's observer slots.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = layout;
        this.nameView = textView;
        this.optionsList = recyclerView;
        this.itemImage = imageView;
        this.quantityView = textView2;
        this.removeIcon = imageView2;
        this.priceView = textView3;
        this.totalView = textView4;
        this.discountView = textView5;
        this.detailsLayout = layout2;
        this.statusView = textView6;
        this.skuView = textView7;
        this.brandView = textView8;
        this.sizeView = textView9;
        this.colourView = textView10;
        this.noteView = textView11;
        this.expandIcon = imageView3;
    }
}
