package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of one free product row of the receipt (layout_receipt_free_product): the
 * product's image, its quantity and its type, in the row container; it has no variables.
 */
public abstract class LayoutReceiptFreeProductBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView quantityText;

    protected LayoutReceiptFreeProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView nameText
        , ImageView productImage
        , TextView quantityText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nameText = nameText;
        this.productImage = productImage;
        this.quantityText = quantityText;
    }
}
