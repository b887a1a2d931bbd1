/*
 * Looks up the views of an order summary layout (a header row, four texts and an item list under a
 * RelativeLayout root) and stores them in the inherited fields. There are no variables or observed
 * fields, so a binding pass only clears the dirty bits and sets no view content.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public class OrderSummaryBinding3 extends CustomisableSummaryBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // These ids fill slots 1 to 6; slot 0 is the RelativeLayout root, which is passed to the
        // superclass.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.summaryHeaderLayout, 1);
        viewIdMap.put(ViewIds.summaryTitleText, 2);
        viewIdMap.put(ViewIds.summaryDetailText, 3);
        viewIdMap.put(ViewIds.summaryNoteText, 4);
        viewIdMap.put(ViewIds.summaryItemsList, 5);
        viewIdMap.put(ViewIds.summaryTotalText, 6);
    }

    private long dirtyBits;

    public OrderSummaryBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includeLayouts, viewIdMap));
    }
    private OrderSummaryBinding3(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local observable fields; each cast must match the view the layout puts in that
        // slot.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // invalidateAll, called at the end of the constructor, replaces this with 0x2.
        this.dirtyBits = -1L;
        // Removes the binding tag that mapBindings used to locate this view.
        this.footerLayout.setTag(null);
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
                // This class uses the single bit 0x2; requestRebind schedules the pass that clears
                // it.
                dirtyBits = 0x2L;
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
        // Only resets the bits, so hasPendingBindings returns false again; no view is changed.
        synchronized(this) {
            this.dirtyBits = 0;
        }
    }
}
