/*
 * Binds a list header made of an icon, a title and a recycler view found by id, plus a root layout
 * held in this class, without any variables or observed values. Construction maps four slots,
 * clears the root's lookup tag and calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings then only clears the flags, so the views keep whatever the layout or other code
 * puts in them.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

@SuppressWarnings("unchecked")
public class ListHeaderBinding extends CustomisableRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 3, and slot 0 is the tagged root, which gives the size 4 passed to
        // mapBindings.
        viewsWithIds.put(ViewIds.listHeaderIcon, 1);
        viewsWithIds.put(ViewIds.listHeaderTitle, 2);
        viewsWithIds.put(ViewIds.listHeaderRecycler, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public ListHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private ListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
                , (RecyclerView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings find the root, now that the view is held in
        // rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
