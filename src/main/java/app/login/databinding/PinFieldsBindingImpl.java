/*
 * Binds layout_set_pin: mapBindings finds the four digit fields by id, the constructor passes them
 * to PinFieldsBinding in digit order, and a single dirty flag drives a rebind that sets no values.
 * PinSetBindingImpl includes this binding and runs its pending bindings from its own.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_set_pin. The layout has no variables; the four digit fields are found by id.
 */
public class PinFieldsBindingImpl extends PinFieldsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads: pin_digit_1 to slot 1 through
        // pin_digit_4 to slot 4.
        sViewsWithIds.put(com.telterio.login.R.id.pin_digit_1, 1);
        sViewsWithIds.put(com.telterio.login.R.id.pin_digit_2, 2);
        sViewsWithIds.put(com.telterio.login.R.id.pin_digit_3, 3);
        sViewsWithIds.put(com.telterio.login.R.id.pin_digit_4, 4);
    }

    private long mDirtyFlags = -1;

    public PinFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four digit fields in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PinFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding in the root's tag so a lookup on the root view returns it.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // PinSetBindingImpl asks this to decide whether its own rebind is still pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
