package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes four card views that are fixed when the layout is inflated, with no bound variables.
 */
public abstract class CardGridBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView1;
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final CardView cardView3;
    @NonNull
    public final CardView cardView4;

    /**
     * The card arguments map to fields by name, not by position in the layout, so they must be
     * passed in this order.
     */
    protected CardGridBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView1, CardView cardView2, CardView cardView3, CardView cardView4) {
        super(bindingComponent, root, localFieldCount);
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
    }
}
