/*
 * Creates the shimmer-layout binding from an inflated view. It maps eleven view ids to array
 * slots, lets mapBindings collect the views, and casts each slot into the base fields. No
 * variables or observed fields exist, so its only state is one dirty bit that invalidateAll sets
 * and executeBindings clears. The offer fragment binding holds it as an included child and calls
 * invalidateAll, hasPendingBindings and its pass from its own methods.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.ResourceIds;

public class OfferDetailsShimmerBindingImpl extends OfferDetailsShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 come from this table and slot 0 is the root, giving the 12 entries
        // requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.cardView, 1);
        sViewsWithIds.put(ResourceIds.labelTwo, 2);
        sViewsWithIds.put(ResourceIds.labelThree, 3);
        sViewsWithIds.put(ResourceIds.labelFour, 4);
        sViewsWithIds.put(ResourceIds.contentLayout, 5);
        sViewsWithIds.put(ResourceIds.logoImage, 6);
        sViewsWithIds.put(ResourceIds.infoLayout, 7);
        sViewsWithIds.put(ResourceIds.headerText, 8);
        sViewsWithIds.put(ResourceIds.titleText, 9);
        sViewsWithIds.put(ResourceIds.subtitleText, 10);
        sViewsWithIds.put(ResourceIds.detailText, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OfferDetailsShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OfferDetailsShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the table: textOne takes slot 9, registered for titleText, and
        // textFour to textSix take slots 2 to 4, registered for labelTwo to labelFour.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit set and a rebind requested; the pass only clears the
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the invalidate-all bit is still set, that is, until executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): invalidate all
        flag mapping end*/
}
