package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

/**
 * Option binding
 */
public class OptionItemBinding2 extends ItemCardBinding2 {
    // This layout has no included layouts.
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit flags of the pending bindings
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootView;

    /**
     * Creates the binding for the given root view.
     *
     * @param bindingComponent Data binding component
     * @param rootView         Root view of layout
     */
    public OptionItemBinding2(
        @Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 13 is the size of the bindings array: index 0 is the root and ids in sViewsWithIds fill
        // 1 to 12.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1, so every bit is set and a new binding reports pending work
            // until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty. This layout has only one flag because
            // nothing is observed.
            mDirtyFlags = 1L;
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
        // With no expressions there is nothing to apply, so clearing the flags is all this step
        // does.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Binds the mapped views ({@code mRootView} and the rest) to the fields.
     *
     * @param bindingComponent  Data binding component
     * @param rootView          Root view of layout
     * @param bindings          Views mapped by binding index
     */
    private OptionItemBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The order of these arguments must match the superclass constructor. The array indices
        // must match the slots put in sViewsWithIds.
        super(bindingComponent, rootView, 0, (ImageView) bindings[8], (ImageView) bindings[9],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12],
                (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[1],
                (ImageView) bindings[7], (ImageView) bindings[3], (TextView) bindings[4],
                (View) bindings[5], (View) bindings[2]);
        // Root layout
        mRootView = (ConstraintLayout) bindings[0];
        // Clears the layout tag so it cannot collide with the binding tag set next.
        mRootView.setTag(null);
        // Tags the root view with this binding so later lookups on that view return it.
        setRootTag(rootView);
        // Mark all bindings as pending.
        invalidateAll();
    }

    static {
        // View ids mapped to their binding indices
        sViewsWithIds.put(ViewIds.outer_layout, 1);
        sViewsWithIds.put(ViewIds.bottom_line, 2);
        sViewsWithIds.put(ViewIds.arrow_image, 3);
        sViewsWithIds.put(ViewIds.caption_text, 4);
        sViewsWithIds.put(ViewIds.top_line, 5);
        sViewsWithIds.put(ViewIds.inner_layout, 6);
        sViewsWithIds.put(ViewIds.badge_image, 7);
        sViewsWithIds.put(ViewIds.leading_image, 8);
        sViewsWithIds.put(ViewIds.trailing_image, 9);
        sViewsWithIds.put(ViewIds.heading_text, 10);
        sViewsWithIds.put(ViewIds.body_text, 11);
        sViewsWithIds.put(ViewIds.footnote_text, 12);
    }
}
