/*
 * Binds a ConstraintLayout root holding four TextViews that are located by resource id and exposed
 * through the four fields of QuadTextBinding. It declares no variables and observes no fields, so
 * executeBindings only clears the dirty flag; the real work is finding the views once during
 * construction.
 */
package app.ui.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTextBinding extends QuadTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    private long dirtyFlags;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        includes = null;
        // Each resource id maps to one of slots 1 to 4 in the array mapBindings fills, while slot
        // 0 is always the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(app.ids2.ResourceIds.firstText, 1);
        viewsWithIds.put(app.ids2.ResourceIds.thirdText, 2);
        viewsWithIds.put(app.ids2.ResourceIds.secondText, 3);
        viewsWithIds.put(app.ids2.ResourceIds.fourthText, 4);
    }

    public ItemTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ItemTextBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are not passed in order: secondText receives slot 3 and thirdText slot 2, matching
        // the id mapping above. Zero observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
        );
        // Setting -1L and then calling invalidateAll leaves only bit 0x1 set, so
        // hasPendingBindings reports true until the first executeBindings.
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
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
        // The switch has no cases, so every field change returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is all a rebind does.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
