/*
 * Binds the home screen layout together with one included layout. mapBindings fills seven slots:
 * the root, an inner LinearLayout, the included binding, and four views mapped by id that go to
 * HomeBaseBinding. Each rebind step is forwarded to the included binding as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

public class HomeFragmentBinding2 extends HomeBaseBinding {

    /**
     * Sized 7 to match the slot count passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout container;
    @Nullable
    private final PlainBaseBinding includedBinding;
    private long dirtyFlags = -1L;

    public HomeFragmentBinding2(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, includes, viewIds));
    }

    static {
        // The shimmer layout is included at index 2 inside the container at index 1
        includes.setIncludes(1, new String[]{"home_layout_coupon_shimmer"},
                new int[]{2}, new int[]{app.res.LayoutIds.home_layout_coupon_shimmer});

        viewIds = new SparseIntArray();
        // Slots 3 to 6 are found by id; slots 0 to 2 come from tags and the include.
        viewIds.put(app.res.ViewIds.home_image, 3);
        viewIds.put(app.res.ViewIds.pager, 4);
        viewIds.put(app.res.ViewIds.list_layout, 5);
        viewIds.put(app.res.ViewIds.shimmer_layout, 6);
    }

    private HomeFragmentBinding2(DataBindingComponent bindings, View root, Object[] views) {
        // The order follows the base constructor: views[5] is list_layout, views[6] is
        // shimmer_layout, views[3] is home_image and views[4] is pager.
        super(bindings, root, 0,(LinearLayout) views[5], (ShimmerFrameLayout) views[6],
                (ImageView) views[3], (ViewPager2) views[4]);

        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        // This private container (slot 1) is the view that hosts the include, and it is separate
        // from the base listLayout (slot 5).
        container = (LinearLayout) views[1];
        container.setTag(null);
        includedBinding = (PlainBaseBinding) views[2];
        // Links the included binding to this one, so its rebind requests go through this binding
        // and its work runs through executeBindingsOn below.
        setContainedBinding(includedBinding);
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
        // Pending work in the included layout counts as pending for this binding, even when
        // dirtyFlags is 0.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The included binding is invalidated before this binding requests its own rebind, so one
        // scheduled pass covers both.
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
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending bindings as part of this pass, after this binding's
        // flags are cleared.
        executeBindingsOn(includedBinding);
    }
}
