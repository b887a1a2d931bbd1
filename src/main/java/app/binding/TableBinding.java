/*
 * Binds a static table layout. The root ConstraintLayout and ten child views found by view id are
 * mapped to eleven slots, and the children are passed to BaseBinding. No variables are declared
 * and nothing is observed, so invalidateAll only sets the full-rebind bit and executeBindings
 * clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class TableBinding extends BaseBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Slot 0 is the root and the ten ids below take slots 1 to 10, matching the eleven slots asked
     * of mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings reports true even before the constructor's invalidateAll
     * sets 0x1.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(ViewIds.tableTitle, 1);
        viewIdMap.put(ViewIds.nameLabel, 2);
        viewIdMap.put(ViewIds.nameValue, 3);
        viewIdMap.put(ViewIds.dateLabel, 4);
        viewIdMap.put(ViewIds.dateValue, 5);
        viewIdMap.put(ViewIds.statusLabel, 6);
        viewIdMap.put(ViewIds.statusValue, 7);
        viewIdMap.put(ViewIds.tableDivider, 8);
        viewIdMap.put(ViewIds.totalLabel, 9);
        viewIdMap.put(ViewIds.totalValue, 10);
    }

    public TableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private TableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 1, 4, 5, 2, 3, 6, 7, 9, 10, 8, not by slot
        // number. With nine TextView casts in a row, a reordering still compiles but hands the
        // wrong view to a field.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10],
                (android.view.View) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it. Reversing the
        // two calls would erase the binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings false until invalidateAll runs
        // again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
