/*
 * Binds a collapsing toolbar layout that includes two nested layouts: a menu header binding and a
 * shimmer placeholder binding. Construction maps seven slots, links both included bindings to this
 * parent and marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both included bindings, so a caller only drives this outer
 * binding. Slot 0 is the only observed field; its change sets bit 0x1, while bit 0x2 means a full
 * rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.BR;
import app.res.LayoutIds;
import app.res.ViewIds;

public class CollapsingMenuBinding extends CollapsingHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all. Each setIncludes call names the container slot and the slot of its
        // include: slot 1 holds the menu header at slot 3, and slot 2 holds the shimmer at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
                , new String[] {"menu_header_view_layout"}
                , new int[] {3}
                , new int[] { LayoutIds.menu_header_view_layout});
        sIncludes.setIncludes(2
                , new String[] {"menu_header_shimmer"}
                , new int[] {4}
                , new int[] { LayoutIds.menu_header_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.collapsingHeaderImage, 5);
        sViewsWithIds.put(ViewIds.collapsingHeaderShimmer, 6);
    }

    private long mDirtyFlags;

    public CollapsingMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CollapsingMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, the slot that onFieldChange routes to
        // onChangeMenuHeader.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (OrderSummaryBinding4) bindings[3]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
                , (ImageView) bindings[5]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Linking the include to this binding passes its rebind requests up to this binding, so
        // its pending work runs when this binding executes.
        setContainedBinding(this.toolbar);
        this.collapsingToolbar.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.shimmerHeader = (ProductCardBinding2) bindings[4];
        setContainedBinding(this.shimmerHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Included bindings keep their own dirty state, so a full invalidation must reach each of
        // them as well.
        toolbar.invalidateAll();
        this.shimmerHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside either include counts, even when this binding's own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (shimmerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeMenuHeader(OrderSummaryBinding4 MenuHeader, int fieldId) {
        switch (fieldId) {
            // Any property change on the header sets bit 0x1 and returns true, so a rebind is
            // scheduled. Other field ids return false and change nothing.
            case BR.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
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
        switch (localFieldId) {
            case 0:
                return onChangeMenuHeader((OrderSummaryBinding4) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so their LiveData observations follow this binding's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.shimmerHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run. A header change that arrives while they
            // execute then marks this binding dirty again instead of being wiped.
            mDirtyFlags = 0;
        }
        // only the included layouts have bindings to run
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(shimmerHeader);
    }

    @NonNull
    private final LinearLayout containerLayout;
    @Nullable
    private final ProductCardBinding2 shimmerHeader;
}
