/*
 * Binds a six-input layout onto SixFieldFormBindingBase without any variables. mapBindings fills
 * an eight-slot array, with the root ConstraintLayout at slot 0 and the id-mapped views at slots 1
 * to 7. The constructor then reorders those slots into the base class's parameter order. Because
 * nothing is observed, binding work is reduced to setting and clearing one dirty bit.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class Otp5ViewLayoutBinding extends SixFieldFormBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers decide which cast in the private constructor each view receives;
        // changing one means changing the matching bindings index there.
        sViewsWithIds.put(res.id.rootLayout, 1);
        sViewsWithIds.put(res.id.secondInput, 2);
        sViewsWithIds.put(res.id.fifthInput, 3);
        sViewsWithIds.put(res.id.sixthInput, 4);
        sViewsWithIds.put(res.id.thirdInput, 5);
        sViewsWithIds.put(res.id.firstInput, 6);
        sViewsWithIds.put(res.id.fourthInput, 7);
    }

    private long mDirtyFlags = -1;

    public Otp5ViewLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private Otp5ViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the inputs through the id table: 6 is firstInput, 2 secondInput, 5
        // thirdInput, 7 fourthInput, 3 fifthInput and 4 sixthInput; slot 0 is the root.
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (EditText) bindings[6],
                (EditText) bindings[2],
                (EditText) bindings[5],
                (EditText) bindings[7],
                (EditText) bindings[3],
                (EditText) bindings[4]);
        this.constraintRoot.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single flag bit. This layout has no variables, so executeBindings only clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
