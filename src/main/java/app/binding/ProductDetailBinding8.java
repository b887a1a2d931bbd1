/*
 * Binds a layout with top and bottom containers, each holding icons, text and dividers, plus
 * placeholder images and texts. It has no variables and no observables. The public constructor
 * maps thirteen slots. The private one passes twelve of them to the superclass in that class's
 * parameter order, keeps slot 0 as the root, and schedules a first bind. executeBindings only
 * clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class ProductDetailBinding8 extends ShimmerItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootView;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the twelve named views take slots 1 to 12 and the array
        // has 13 entries.
        sViewsWithIds.put(ViewIds.topContainer, 1);
        sViewsWithIds.put(ViewIds.dividerViewSecondary, 2);
        sViewsWithIds.put(ViewIds.topIcon, 3);
        sViewsWithIds.put(ViewIds.topText, 4);
        sViewsWithIds.put(ViewIds.dividerView, 5);
        sViewsWithIds.put(ViewIds.bottomContainer, 6);
        sViewsWithIds.put(ViewIds.bottomIcon, 7);
        sViewsWithIds.put(ViewIds.placeholderImageOne, 8);
        sViewsWithIds.put(ViewIds.placeholderImageTwo, 9);
        sViewsWithIds.put(ViewIds.placeholderTextOne, 10);
        sViewsWithIds.put(ViewIds.placeholderTextTwo, 11);
        sViewsWithIds.put(ViewIds.placeholderTextThree, 12);
    }

    public ProductDetailBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root,
                mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow slot order: placeholders 8 to 12 come first, then 6, 1, 7,
        // 3, 4, 5 and 2. Each cast must match the view type at its slot, or building the binding
        // throws ClassCastException.
        super(
                bindingComponent, root, 0,
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[7],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5],
                (View) bindings[2]);
        mRootView = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping so that setRootTag can attach this binding to
        // the given root.
        mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This value only has to be nonzero, so the first bind counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is accepted, and none is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable slot is used, so a field change never triggers a rebind.
        return false;
    }
}
