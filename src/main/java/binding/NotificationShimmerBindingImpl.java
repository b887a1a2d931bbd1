/*
 * Wraps an inflated notification shimmer row in a binding with no variables and no observed
 * fields. The constructor maps three views into slots, passes slots 2 and 1 to the base class, and
 * schedules one pass. That pass only clears the dirty flag, so nothing drawn changes when bindings
 * run.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.TwoTextBaseBinding;
import app.res.R;

/**
 * Binding of notification_shimmer: no binding expressions; the views are only looked up and exposed through the
 * base class.
 */
public class NotificationShimmerBindingImpl extends TwoTextBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with this id into slot 1 of the array it returns, and
        // text_view4 into slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.baseLayout, 1);
        sViewsWithIds.put(R.id.text_view4, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields (count 0 below), every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }


    public NotificationShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root layout, then 1 and 2 for the two ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    /**
     * Field initializers run before the rest of the constructor body, so invalidateAll() there
     * replaces this value with 0x1 before anything reads it.
     */
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // The bit only marks a pending pass; executeBindings() has no values to bind and just clears it.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
