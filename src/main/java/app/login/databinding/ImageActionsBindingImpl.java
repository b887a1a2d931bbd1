/*
 * Binds layout_toolbar: mapBindings finds the back button by id and hands it to the base class's
 * backButton field, and a single dirty flag drives the empty rebind that follows.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout_toolbar. The layout has no variables; the back button is found by its id.
 */
public class ImageActionsBindingImpl extends ImageActionsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The back button goes to slot 1 of the bindings array; slot 0 is the root, so the array
        // needs two slots.
        sViewsWithIds.put(com.telterio.login.R.id.back_button, 1);
    }

    private long mDirtyFlags = -1;

    public ImageActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root plus the back button; this count must exceed the largest index put
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the layout observes no fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
