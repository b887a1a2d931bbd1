/*
 * Holds the views of a progress panel that has no bound variables or observed fields, so its
 * rebind only clears the dirty state. The constructor maps six views, passes indexes 1 to 5 to the
 * superclass and keeps index 0 as the root layout. It then invalidates once, so the binding is
 * reported pending until executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ProgressPanelBinding extends LoadingBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    static {
        VIEW_IDS.put(ViewIds.progressTitleText, 1);
        VIEW_IDS.put(ViewIds.progressSubtitleText, 2);
        VIEW_IDS.put(ViewIds.progressImage, 3);
        VIEW_IDS.put(ViewIds.progressStatusText, 4);
        VIEW_IDS.put(ViewIds.progressBar, 5);
    }
    
    /**
     * The value is -1, then 0x1 after invalidateAll. Either way hasPendingBindings returns true
     * until the first executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    
    public ProgressPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    
    private ProgressPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 listener slots are passed on, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ProgressBar) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations there are no slot ids to handle, so every change is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Clearing under the lock lets hasPendingBindings report false after the first pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
