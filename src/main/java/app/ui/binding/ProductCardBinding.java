/*
 * Abstract binding base that holds a card view and an image view and passes localFieldCount to
 * ViewDataBinding for its observer slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final ImageView imageView;

    /**
     * A subclass supplies both views from its layout, plus the count of observables it will
     * register.
     */
    protected ProductCardBinding(Object bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   @NonNull androidx.cardview.widget.CardView cardView,
                                   @NonNull ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
