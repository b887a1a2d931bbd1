/*
 * Binds a ScrollView root to seven child views, with no variables and no observed fields. The
 * static id table places the seven view ids in slots 1 to 7 of the eight-slot array from
 * mapBindings, with slot 0 being the root. The private constructor passes the views to the
 * superclass in that class's own parameter order, which is not the slot order. A single dirty bit
 * records a pending rebind, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ScrollContentBinding extends FourIconBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDED_LAYOUTS = null;
        VIEW_ID_MAP = new SparseIntArray();
        // Each number is a slot index in the array from mapBindings. The casts in the private
        // constructor depend on these exact values.
        VIEW_ID_MAP.put(ViewIds.card, 1);
        VIEW_ID_MAP.put(ViewIds.card_icon, 2);
        VIEW_ID_MAP.put(ViewIds.card_selected, 3);
        VIEW_ID_MAP.put(ViewIds.expand_arrow, 4);
        VIEW_ID_MAP.put(ViewIds.four_line_text, 5);
        VIEW_ID_MAP.put(ViewIds.nine_line_text, 6);
        VIEW_ID_MAP.put(ViewIds.three_line_text, 7);
    }

    @NonNull
    private final ScrollView scrollView;

    private long dirtyFlags = -1L;
    public ScrollContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped ids at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }
    private ScrollContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are ordered by the superclass's parameters, not by slot. card_icon (slot 2) is
        // passed first and card (slot 1) third, so changing either list means keeping the two in
        // step.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                );
        // This value is replaced by invalidateAll at the end of the constructor, leaving only 0x1
        // set.
        this.dirtyFlags = -1;
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);

        setRootTag(root);
        // Runs after the root view is stored and tagged, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
