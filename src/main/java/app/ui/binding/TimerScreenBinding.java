/*
 * Binds an eleven-view timer screen that has no variables and no observed fields. The public
 * constructor has mapBindings put the root in slot 0 and ten id-mapped views in slots 1–10. The
 * private constructor casts those slots into the superclass's view fields, and each rebind only
 * clears a single dirty bit.
 */
package app.ui.binding;

import app.databinding.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.telterio.core.utils.uiwidget.RPTimerText;

public class TimerScreenBinding extends TimerViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root CoordinatorLayout, and each id gets the slot that the
        // private constructor's casts read back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.topDividerId, 1);
        sViewsWithIds.put(ViewIds.topPanelId, 2);
        sViewsWithIds.put(ViewIds.topAnchorId, 3);
        sViewsWithIds.put(ViewIds.valueTextId, 4);
        sViewsWithIds.put(ViewIds.iconImageId, 5);
        sViewsWithIds.put(ViewIds.bottomPanelId, 6);
        sViewsWithIds.put(ViewIds.timerTextId, 7);
        sViewsWithIds.put(ViewIds.overlayViewId, 8);
        sViewsWithIds.put(ViewIds.titleTextId, 9);
        sViewsWithIds.put(ViewIds.subtitleTextId, 10);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public TimerScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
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
        // Only clears the flag; nothing is read or written into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Zero local fields, since nothing here is observed. After the superclass stores the views,
     * the root's tag is cleared, the root is tagged with this binding and invalidateAll schedules
     * the first pass.
     */
    private TimerScreenBinding(DataBindingComponent parent, View root,final Object[] bindings) {
        // Slots are not in argument order: topDivider takes slot 1 and topAnchor slot 3, as the ids
        // put topDivider at 1 and topAnchor at 3.
        super(parent, root, 0
            , (View) bindings[1], (ConstraintLayout) bindings[2], (View) bindings[3]
            , (ImageView) bindings[5], (ConstraintLayout) bindings[6], (CoordinatorLayout) bindings[0]
            , (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[4]
            , (RPTimerText) bindings[7], (View) bindings[8]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
