/*
 * Concrete binding for a card item layout that has no variables. It maps seven child views, plus
 * the root, into the fields of `ItemListBinding` and keeps a one-bit dirty flag. Construction runs
 * the view lookup, clears the root's tag, tags the root with this binding and invalidates. Later
 * bind passes only clear the flag, because no view is written from data.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids2.ResourceIds;

public class CardItemBinding2 extends ItemListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each resource id to its slot in the array that `mapBindings` fills. Slot 0 is the
        // root, so these ids fill slots 1 to 7, and the array size passed below is 8.
        sViewsWithIds.put(ResourceIds.itemImage, 1);
        sViewsWithIds.put(ResourceIds.itemLayout, 2);
        sViewsWithIds.put(ResourceIds.itemAction, 3);
        sViewsWithIds.put(ResourceIds.itemDetail, 4);
        sViewsWithIds.put(ResourceIds.itemTitle, 5);
        sViewsWithIds.put(ResourceIds.itemSubtitle, 6);
        sViewsWithIds.put(ResourceIds.itemRecyclerView, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public CardItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed. Arguments follow `ItemListBinding`'s
        // parameter order, not slot order: for example, `titleView` is slot 5 and `detailView` is
        // slot 4. Editing the map without this list still compiles but wires the wrong views.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (RecyclerView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag so that `setRootTag` can mark the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first pending-bindings pass runs `executeBindings` once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without storing the value, because this binding keeps no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through `updateRegistration`, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; with no variables there is nothing to push into views.
            mDirtyFlags = 0;
        }
    }

}
