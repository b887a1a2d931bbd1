/*
 * Holds a loading placeholder: a shimmer layout whose container includes nine copies of the same
 * category item layout, each with its own child binding. It has no variables or observed fields of
 * its own, and its one dirty bit only records that a rebind was asked for. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to all nine
 * children, so this binding decides when they bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.res.LayoutIds;

public class ShimmerListBinding4 extends ShimmerLoadingBindingBase {

    public ShimmerListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the shimmer layout, 1 the container, and 2 to 10 the nine included
        // item bindings; no views are mapped by id, so viewIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private ShimmerListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observer slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
        );
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.shimmerItem0 = (app.binding.ShimmerCategoryItemBinding) bindings[2];
        // Links each child to this binding as its container, so the child's rebinds are driven
        // through this parent.
        setContainedBinding(this.shimmerItem0);
        this.shimmerItem1 = (app.binding.ShimmerCategoryItemBinding) bindings[3];
        setContainedBinding(this.shimmerItem1);
        this.shimmerItem2 = (app.binding.ShimmerCategoryItemBinding) bindings[4];
        setContainedBinding(this.shimmerItem2);
        this.shimmerItem3 = (app.binding.ShimmerCategoryItemBinding) bindings[5];
        setContainedBinding(this.shimmerItem3);
        this.shimmerItem4 = (app.binding.ShimmerCategoryItemBinding) bindings[6];
        setContainedBinding(this.shimmerItem4);
        this.shimmerItem5 = (app.binding.ShimmerCategoryItemBinding) bindings[7];
        setContainedBinding(this.shimmerItem5);
        this.shimmerItem6 = (app.binding.ShimmerCategoryItemBinding) bindings[8];
        setContainedBinding(this.shimmerItem6);
        this.shimmerItem7 = (app.binding.ShimmerCategoryItemBinding) bindings[9];
        setContainedBinding(this.shimmerItem7);
        this.shimmerItem8 = (app.binding.ShimmerCategoryItemBinding) bindings[10];
        setContainedBinding(this.shimmerItem8);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

// Layouts
    @Nullable
    private static final IncludedLayouts includes;
    static {
        includes = new IncludedLayouts(11);
        // The nine includes sit inside the view at index 1, the container, and fill binding
        // indexes 2 to 10 in order; the name, index and layout arrays must keep the same length
        // and order.
        includes.setIncludes(1,
            new String[] {"shimmer_main_category_item_layout", "shimmer_main_category_item_layout", "shimmer_main_category_item_layout", "shimmer_main_category_item_layout", "shimmer_main_category_item_layout", "shimmer_main_category_item_layout", "shimmer_main_category_item_layout", "shimmer_main_category_item_layout", "shimmer_main_category_item_layout"},
            new int[] {2,3,4,5,6,7,8,9,10},
            new int[] {LayoutIds.shimmer_main_category_item_layout,
                LayoutIds.shimmer_main_category_item_layout,
                LayoutIds.shimmer_main_category_item_layout,
                LayoutIds.shimmer_main_category_item_layout,
                LayoutIds.shimmer_main_category_item_layout,
                LayoutIds.shimmer_main_category_item_layout,
                LayoutIds.shimmer_main_category_item_layout,
                LayoutIds.shimmer_main_category_item_layout,
                LayoutIds.shimmer_main_category_item_layout});
    }

    // Views
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @Nullable
    private final app.binding.ShimmerCategoryItemBinding shimmerItem0;
    @Nullable
    private final app.binding.ShimmerCategoryItemBinding shimmerItem1;
    @Nullable
    private final app.binding.ShimmerCategoryItemBinding shimmerItem2;
    @Nullable
    private final app.binding.ShimmerCategoryItemBinding shimmerItem3;
    @Nullable
    private final app.binding.ShimmerCategoryItemBinding shimmerItem4;
    @Nullable
    private final app.binding.ShimmerCategoryItemBinding shimmerItem5;
    @Nullable
    private final app.binding.ShimmerCategoryItemBinding shimmerItem6;
    @Nullable
    private final app.binding.ShimmerCategoryItemBinding shimmerItem7;
    @Nullable
    private final app.binding.ShimmerCategoryItemBinding shimmerItem8;
    /**
     * Only bit 0x2 (invalidate all) is used; the -1 start value lasts until the constructor calls
     * invalidateAll.
     */
    private  long mJavaLangObjectNullOutDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mJavaLangObjectNullOutDirtyFlags = (long)2;
        }
        // Each child is invalidated too, so one call here marks all ten bindings for a full
        // rebind.
        shimmerItem0.invalidateAll();
        shimmerItem1.invalidateAll();
        shimmerItem2.invalidateAll();
        shimmerItem3.invalidateAll();
        shimmerItem4.invalidateAll();
        shimmerItem5.invalidateAll();
        shimmerItem6.invalidateAll();
        shimmerItem7.invalidateAll();
        shimmerItem8.invalidateAll();
        // Requested after the children are marked, so the pass that follows finds them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flag first, then each child in turn; the first child with work makes
            // this return true, so a pending change in any one of the nine counts for the whole
            // list.
            if(mJavaLangObjectNullOutDirtyFlags != 0) {
                return true;
            }
        }
        if(shimmerItem0.hasPendingBindings()) {
            return true;
        }
        if(shimmerItem1.hasPendingBindings()) {
            return true;
        }
        if(shimmerItem2.hasPendingBindings()) {
            return true;
        }
        if(shimmerItem3.hasPendingBindings()) {
            return true;
        }
        if(shimmerItem4.hasPendingBindings()) {
            return true;
        }
        if(shimmerItem5.hasPendingBindings()) {
            return true;
        }
        if(shimmerItem6.hasPendingBindings()) {
            return true;
        }
        if(shimmerItem7.hasPendingBindings()) {
            return true;
        }
        if(shimmerItem8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to every child so any LiveData they observe follows the same lifecycle as this
        // binding.
        shimmerItem0.setLifecycleOwner(lifecycleOwner);
        shimmerItem1.setLifecycleOwner(lifecycleOwner);
        shimmerItem2.setLifecycleOwner(lifecycleOwner);
        shimmerItem3.setLifecycleOwner(lifecycleOwner);
        shimmerItem4.setLifecycleOwner(lifecycleOwner);
        shimmerItem5.setLifecycleOwner(lifecycleOwner);
        shimmerItem6.setLifecycleOwner(lifecycleOwner);
        shimmerItem7.setLifecycleOwner(lifecycleOwner);
        shimmerItem8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object var, int field) {
        // No field is observed here, so there is no change to mark.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared without being read, because there are no expressions of its own
            // to evaluate; the pass only runs each child's pending bindings in order, 0 to 8.
            mJavaLangObjectNullOutDirtyFlags = 0;
        }
        executeBindingsOn(shimmerItem0);
        executeBindingsOn(shimmerItem1);
        executeBindingsOn(shimmerItem2);
        executeBindingsOn(shimmerItem3);
        executeBindingsOn(shimmerItem4);
        executeBindingsOn(shimmerItem5);
        executeBindingsOn(shimmerItem6);
        executeBindingsOn(shimmerItem7);
        executeBindingsOn(shimmerItem8);
    }
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
