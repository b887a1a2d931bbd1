/*
 * Binds a layout whose root ConstraintLayout includes one child layout, and forwards every
 * invalidation, pending check and rebind to that child's binding. It has no variables of its own:
 * dirtyFlags only records that a rebind is due, and executeBindings clears it and then runs the
 * child's pending bindings.
 */
package app.ui.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludedToolbarBinding extends IncludedToolbarBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    private long dirtyFlags;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Two binding slots: slot 0 is the root view and slot 1 receives the included layout's
        // binding; setIncludes states that view 0 holds one include whose binding goes to slot 1.
        includes = new ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{1}, new int[]{app.layouts.LayoutIds.commonToolbar});
        viewsWithIds = null;
    }

    public IncludedToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private IncludedToolbarBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable field is tracked (count 1), and slot 1 of the mapped array is cast to the
        // child binding type handed to the parent class.
        super(bindingComponent, root, 1
             , (app.ui.binding2.ImagePairBinding) bindings[1]
        );
        // -1L marks every bit dirty until invalidateAll below narrows the flags to 0x4.
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setContainedBinding attaches the child to this binding so its rebinds run as part of
        // this binding's pass instead of on their own.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the whole-binding invalidation bit; bit 0x1 is set only by onChangeModel.
            this.dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind here also refreshes the included layout.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so the result is true if either
        // binding has dirty flags.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, always reporting true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observable slot 0 is handled; any other slot returns false, meaning no rebind is
        // requested.
        switch (localFieldId) {
        case 0 :
            return onChangeModel((app.ui.binding2.ImagePairBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(app.ui.binding2.ImagePairBinding Model, int fieldId) {
        // A change whose field id equals the model id sets bit 0x1 and returns true so the base
        // class schedules a rebind; any other field id is ignored.
        if (fieldId == app.ids2.BindingVariables.model) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings immediately, inside this pass.
        ViewDataBinding.executeBindingsOn(contentBinding);
    }

}
