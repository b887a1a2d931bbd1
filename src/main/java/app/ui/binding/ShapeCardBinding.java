/*
 * Binds the shape_card layout. Three slots are mapped: the card and the shaped image go to
 * ShapeCardBaseBinding's public fields, and the root ConstraintLayout is kept privately. The
 * layout has no variables or observed fields, so binding only sets and clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ShapeCardBinding extends ShapeCardBaseBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ShapeCardBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, includes, viewIds));
    }

    static {
        // card_view fills slot 1 and shape_image fills slot 2; slot 0 is the tagged root, which is
        // why 3 is passed to mapBindings.
        viewIds.put(app.res.ViewIds.card_view, 1);
        viewIds.put(app.res.ViewIds.shape_image, 2);
    }

    private ShapeCardBinding(DataBindingComponent bindings, View root, Object[] views) {
        // views[1] and views[2] must be a CardView and a ShapeableImageView, matching the ids
        // registered above, or the casts fail.
        super(bindings, root, 0, (CardView) views[1], (ShapeableImageView) views[2]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the rebind it requests runs on a fully built
        // binding.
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
        // Returns true for any variable id, although nothing is stored.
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
            this.dirtyFlags = 0L;
        }
    }
}
