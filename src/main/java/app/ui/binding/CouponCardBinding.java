/*
 * Binds the coupon card layout. The constructor maps three views, hands the card and its image to
 * CardImageBinding2, keeps the root ConstraintLayout privately and schedules a first binding pass.
 * It has no variables, so dirtyFlags only tracks whether a requested pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CouponCardBinding extends CardImageBinding2 {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public CouponCardBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, includes, viewIds));
    }

    static {
        // Registers ids so that mapBindings places views found by id at fixed slots: card_view at
        // 1 and card_image at 2. Slot 0 is the root, which gives the array size of 3 passed above.
        viewIds.put(app.res.ViewIds.card_view, 1);
        viewIds.put(app.res.ViewIds.card_image, 2);
    }

    private CouponCardBinding(DataBindingComponent bindings, View root, Object[] views) {
        // The casts assume the mapped views are a CardView and an ImageView; if a layout change
        // alters these types, construction fails here with ClassCastException.
        super(bindings, root, 0, (CardView) views[1], (ImageView) views[2]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
