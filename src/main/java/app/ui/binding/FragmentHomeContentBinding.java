/*
 * Concrete binding for the home content layout: mapBindings walks the inflated view tree once,
 * filling a 16-slot array from tags and from the id-to-slot table, and the private constructor
 * casts those slots into the FragmentHomeBinding fields. A delivery-type shimmer layout is
 * included and kept as its own HomeDeliveryTypeShimmerBinding. There are no variables or observed
 * fields here, so invalidation, the pending check and execution only forward to that included
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class FragmentHomeContentBinding extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The included layout gets slot 2 and sits inside the view at slot 1.
        sIncludes.setIncludes(1, new String[] {"home_layout_delivery_type_shimmer"}, new int[] {2},
                new int[] {LayoutIds.home_layout_delivery_type_shimmer});
        // Views found by id take slots 3 to 15; with the root at 0, the container at 1 and the
        // include at 2, this gives the 16 slots allocated above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.homeLayout, 3);
        sViewsWithIds.put(ViewIds.titleText, 4);
        sViewsWithIds.put(ViewIds.bottomView, 5);
        sViewsWithIds.put(ViewIds.discountText, 6);
        sViewsWithIds.put(ViewIds.footerText, 7);
        sViewsWithIds.put(ViewIds.logoImage, 8);
        sViewsWithIds.put(ViewIds.topCard, 9);
        sViewsWithIds.put(ViewIds.headerText, 10);
        sViewsWithIds.put(ViewIds.subtitleText, 11);
        sViewsWithIds.put(ViewIds.bannerImage, 12);
        sViewsWithIds.put(ViewIds.middleCard, 13);
        sViewsWithIds.put(ViewIds.iconImage, 14);
        sViewsWithIds.put(ViewIds.shimmerLayout, 15);
    }

    @NonNull
    private final ConstraintLayout rootLayout6;
    @NonNull
    private final LinearLayout containerLayout;
    @Nullable
    private final HomeDeliveryTypeShimmerBinding includedBinding;

    /**
     * Stays all ones until the constructor's invalidateAll sets it to 1, so the binding counts as
     * pending from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentHomeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names and layout ids differ for some slots: the titleText field gets slot 10 (id
        // headerText), priceText gets slot 4 (id titleText), and bottomCard gets slot 5 (id
        // bottomView).
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (CardView) bindings[9],
                (CardView) bindings[13], (CardView) bindings[5], (ImageView) bindings[14],
                (ImageView) bindings[12], (ImageView) bindings[8], (ShimmerFrameLayout) bindings[15],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[7]);
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        // The root was found through its tag, which is cleared after mapping.
        this.rootLayout6.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.includedBinding = (HomeDeliveryTypeShimmerBinding) bindings[2];
        // Ties the included binding to this one's lifecycle owner and rebinding.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // Sets the dirty flag and schedules a first pass, which is what binds the include.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include is reported as pending here too.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        includedBinding.invalidateAll();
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
            mDirtyFlags = 0;
        }
        // The include's bindings run inside this pass instead of waiting for a separate one.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
