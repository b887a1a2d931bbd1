/*
 * Binds a five-input layout onto ToolbarLayoutBinding, with no variables and no observed fields.
 * mapBindings fills a seven-slot array, with the root ConstraintLayout at slot 0 and six id-mapped
 * views at slots 1 to 6. The constructor passes them to the base in its parameter order.
 * invalidateAll sets the single dirty bit and executeBindings only clears it.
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

public class OtpViewLayoutBinding extends ToolbarLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(res.id.rootLayout, 1);
        sViewsWithIds.put(res.id.secondInput, 2);
        sViewsWithIds.put(res.id.fifthInput, 3);
        sViewsWithIds.put(res.id.sixthInput, 4);
        sViewsWithIds.put(res.id.thirdInput, 5);
        sViewsWithIds.put(res.id.fourthInput, 6);
    }

    private long mDirtyFlags = -1;

    public OtpViewLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OtpViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the id table: etPin1 gets secondInput (2), etPin2 thirdInput (5),
        // etPin3 fourthInput (6), etPin4 fifthInput (3) and etPin5 sixthInput (4).
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (EditText) bindings[2],
                (EditText) bindings[5],
                (EditText) bindings[6],
                (EditText) bindings[3],
                (EditText) bindings[4]);
        // The root's own tag is cleared before setRootTag attaches this binding to the root view.
        this.constraintRoot.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Single flag bit. This layout has no variables, so executeBindings only clears it.
        synchronized (this) {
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
