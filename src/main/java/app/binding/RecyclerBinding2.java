/*
 * Holds the views of a list panel with no bound expressions: a header with an icon, a separator
 * and a RecyclerView. executeBindings() only clears the dirty flags. The views are found by id
 * into a 5-slot array, with slot 0 as the root LinearLayout and the rest passed to
 * ListPanelBinding2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public class RecyclerBinding2 extends ListPanelBinding2 {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 4 feed the superclass arguments; index 0 is left for the root view.
        sViewsWithIds.put(ViewIds.header_layout, 1);
        sViewsWithIds.put(ViewIds.header_icon, 2);
        sViewsWithIds.put(ViewIds.separator, 3);
        sViewsWithIds.put(ViewIds.recycler_view, 4);
    }
    @NonNull private final LinearLayout mRoot;

    public RecyclerBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, RecyclerBinding2.sIncludes, RecyclerBinding2.sViewsWithIds));
    }
    private RecyclerBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[3]
        );
        this.mRoot =  (LinearLayout) bindings[0] ;
        // Clears the root's tag after mapping; setRootTag() then ties the root to this binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because nothing is read; it only keeps hasPendingBindings() true
            // until executeBindings() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass, and hasPendingBindings()
            // then returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll() call replaces the value.
     */
    private long mDirtyFlags = -1L;



}
