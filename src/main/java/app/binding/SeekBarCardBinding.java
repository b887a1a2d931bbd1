/*
 * Binds a ConstraintLayout holding a SeekBar and four TextViews. It has no variables and no
 * observed fields, so it only finds its views and tracks one dirty bit. mapBindings fills six
 * slots, and slots 1 to 5 go to SeekBarLayoutBinding in the order its constructor expects.
 * invalidateAll leaves the binding pending until executeBindings clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class SeekBarCardBinding extends SeekBarLayoutBinding{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the mapBindings array. Slot 0 is taken by the root, so the ids
        // start at 1.
        sViewsWithIds.put(ViewIds.textTertiary, 1);
        sViewsWithIds.put(ViewIds.textTime, 2);
        sViewsWithIds.put(ViewIds.textSecondary, 3);
        sViewsWithIds.put(ViewIds.seekBar, 4);
        sViewsWithIds.put(ViewIds.textPrimary, 5);
    }
    
    @NonNull
    private final ConstraintLayout mRoot;

    private long mDirtyFlags = -1L;

    public SeekBarCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SeekBarCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (SeekBar) bindings[4]
                , (TextView) bindings[2]
        );

        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since nothing is bound. Afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
