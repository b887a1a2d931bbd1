/*
 * Implements the points detail binding over a CoordinatorLayout root. Construction runs
 * mapBindings into nine slots: slot 0 for the root, 1 to 6 for the tagged views and 7 to 8 for the
 * bindings of the two included layouts, which go to the base class in its parameter order. Dirty
 * checks, invalidation, the lifecycle owner and each binding pass are forwarded to both includes.
 * Setting viewModel only sets flag bit 0 and requests a rebind, and executeBindings runs nothing
 * but the includes.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ids2.BindingVariables;
import app.rewards.RewardsViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telterio.main.R;

public class PointsDetailFragmentBindingImpl extends PointsDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nine slots match the count passed to mapBindings. setIncludes(0, ...) declares that
        // the root holds two include tags whose bindings go to slots 7 and 8, each paired by
        // position with its layout name and resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"points_detail_tabs", "rewards_instructions_layout"},
            new int[] {7, 8},
            new int[] {R.layout.points_detail_tabs, R.layout.rewards_instructions_layout});
        // There is no id map, so views 1 to 6 are found through their data-binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PointsDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PointsDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // slot 7 (the tabs include) is the second argument, while slot 2 (the LinearLayout) is the
        // third.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (PointsDetailTabsBinding) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RewardsInstructionsLayoutBinding) bindings[8]
            , (ShimmerFrameLayout) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to place slots 1 to 6, so these views keep no
        // binding markers.
        this.arrowIcon.setTag(null);
        this.linearLayout.setTag(null);
        this.priceText.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) instead of the viewModel bit. Both includes are invalidated as
                // well, because each keeps its own dirty state.
                mDirtyFlags = 0x2L;
        }
        tabsBinding.invalidateAll();
        instructionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; after that, pending work in either include keeps the whole
        // screen pending.
        if (tabsBinding.hasPendingBindings()) {
            return true;
        }
        if (instructionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves the state untouched and returns
        // false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((RewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RewardsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps any invalidate-all bit already pending. After construction the flags
            // are 0x2, so setting a model before the first pass makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks listening for the viewModel property before the rebind is requested.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so both includes use the same lifecycle owner as this binding.
        tabsBinding.setLifecycleOwner(lifecycleOwner);
        instructionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setViewModel that runs during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings within this pass, tabs first,
        // then instructions.
        executeBindingsOn(tabsBinding);
        executeBindingsOn(instructionsBinding);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
