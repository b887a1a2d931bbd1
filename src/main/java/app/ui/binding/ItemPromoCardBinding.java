/*
 * Concrete binding for a promo card item with no variables or includes. mapBindings fills eight
 * slots, the root card from its tag and seven id-mapped views, and the constructor hands those
 * seven to RowCurrentOrderShimmerBinding in that class's parameter order. Its binding cycle only
 * sets and clears one dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ItemPromoCardBinding extends RowCurrentOrderShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots map to superclass fields as follows: promoImage at slot 4 becomes imageView,
        // guideline at slot 2 becomes topGuideline, and promoTitleText at slot 6 becomes
        // titleText.
        sViewsWithIds.put(ViewIds.quantityText, 1);
        sViewsWithIds.put(ViewIds.guideline, 2);
        sViewsWithIds.put(ViewIds.containerLayout, 3);
        sViewsWithIds.put(ViewIds.promoImage, 4);
        sViewsWithIds.put(ViewIds.statusText, 5);
        sViewsWithIds.put(ViewIds.promoTitleText, 6);
        sViewsWithIds.put(ViewIds.priceText, 7);
    }

    @NonNull
    private final CardView rootCard;

    /**
     * All bits stay set until invalidateAll resets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemPromoCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemPromoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not passed up, because the root card is kept in this class rather than in the
        // superclass.
        super(bindingComponent, root, 0, (Guideline) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[3],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[5]);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules a pass whose only effect is clearing the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is what ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
