/*
 * Looks up a two-text row: a title text and a value text inside a ConstraintLayout root. It binds
 * no variables and observes nothing, so a binding pass only clears its one dirty bit and sets no
 * text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class SimpleTextRowBinding extends SimpleTwoTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root, and these ids fill slots 1 and 2, which the constructor casts to
        // TextView.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.rowTitleText, 1);
        viewIdMap.put(ViewIds.rowValueText, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyBits;

    public SimpleTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeLayouts, viewIdMap));
    }
    private SimpleTextRowBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local observable fields; slot 2 is passed before slot 1 to match the superclass's
        // parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // invalidateAll, called at the end of the constructor, replaces this with 0x1.
        this.dirtyBits = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks work as pending until the scheduled pass clears it.
                dirtyBits = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so any id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                default: 
                    return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Only clears the bit, which makes hasPendingBindings return false; no view is updated.
        synchronized(this) {
            this.dirtyBits = 0;
        }
    }
}
