package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Shimmer loading binding
 */
public class ShimmerLoadingBinding2 extends CustomisableShimmerBinding2 {
    /**
     * This stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Root layout that used to bind views.
    @NonNull
    private final LinearLayout mRootLayout;
    // Bit flags of the pending bindings
    private long mDirtyFlags = -1L;

    /**
     * Creates the binding for the given root view.
     *
     * @param bindingComponent Data binding component
     * @param rootView         Root view of layout
     */
    public ShimmerLoadingBinding2(
        @Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 16 is the size of the bindings array: slot 0 is the root and slots 1 to 15 come from
        // sViewsWithIds.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough because this layout observes nothing.
            mDirtyFlags = 2L;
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
        // This layout has no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, running the bindings only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    /**
     * Binds the mapped views ({@code mRootLayout} and the rest) to the fields.
     *
     * @param bindingComponent  Data binding component
     * @param rootView          Root view of layout
     * @param bindings          Views mapped by binding index
     */
    private ShimmerLoadingBinding2(
        DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The array indices must match the slots registered in the static block, and the argument
        // order must match the superclass constructor.
        super(bindingComponent, rootView, 0, (ShimmerFrameLayout) bindings[2],
                (ShimmerFrameLayout) bindings[13], (ShimmerFrameLayout) bindings[4],
                (TextView) bindings[15], (ConstraintLayout) bindings[1], (TextView) bindings[8],
                (ShimmerFrameLayout) bindings[3], (TextView) bindings[12], (TextView) bindings[9],
                (TextView) bindings[6], (TextView) bindings[5], (LinearLayout) bindings[11],
                (View) bindings[7], (View) bindings[10], (View) bindings[14]);
        // Root layout
        mRootLayout = (LinearLayout) bindings[0];
        // Clears the root tag before setRootTag marks it with this binding.
        mRootLayout.setTag(null);
        setRootTag(rootView);
        // Mark all bindings as pending.
        invalidateAll();
    }

    static {
        // Layout list (Empty)
        sIncludes = null;
        // View ids mapped to their binding indices
        sViewsWithIds.put(ViewIds.header_layout, 1);
        // Each slot number must be unique and lower than 16, the array size passed to mapBindings.
        sViewsWithIds.put(ViewIds.title_shimmer, 2);
        sViewsWithIds.put(ViewIds.detail_shimmer, 3);
        sViewsWithIds.put(ViewIds.price_shimmer, 4);
        sViewsWithIds.put(ViewIds.placeholder_value, 5);
        sViewsWithIds.put(ViewIds.placeholder_label, 6);
        sViewsWithIds.put(ViewIds.top_line, 7);
        sViewsWithIds.put(ViewIds.placeholder_name, 8);
        sViewsWithIds.put(ViewIds.placeholder_price, 9);
        sViewsWithIds.put(ViewIds.middle_line, 10);
        sViewsWithIds.put(ViewIds.placeholder_row, 11);
        sViewsWithIds.put(ViewIds.placeholder_detail, 12);
        sViewsWithIds.put(ViewIds.image_shimmer, 13);
        sViewsWithIds.put(ViewIds.lower_line, 14);
        sViewsWithIds.put(ViewIds.placeholder_title, 15);
    }
}
