/*
 * Gives typed access to six views of a section layout (title, list, price, right label, total and
 * a DottedLine divider), each assigned once by the constructor, with no bindable variables.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.common.DottedLine;

/**
 * Data binding definition for the product detail section.
 */
public abstract class ProductDetailSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView rightLabel;
    @NonNull
    public final TextView totalView;
    /**
     * A custom view class from the core utils package, held here like any other view.
     */
    @NonNull
    public final DottedLine dividerLine;

    /**
     * The three TextView parameters sit among the others by position, so swapping two of them
     * would still compile but would wire the wrong view to a field.
     */
    protected ProductDetailSectionBinding(
            Object obj,
            View root,
            int id,
            TextView titleView,
            RecyclerView itemsList,
            TextView priceView,
            TextView rightLabel,
            TextView totalView,
            DottedLine dividerLine
    ) {
        super(obj, root, id);
        this.titleView = titleView;
        this.itemsList = itemsList;
        this.priceView = priceView;
        this.rightLabel = rightLabel;
        this.totalView = totalView;
        this.dividerLine = dividerLine;
    }

}
