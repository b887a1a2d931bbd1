/*
 * Binding for a layout that has no variables and no observed fields: it only maps nine views,
 * passes eight of them to the SearchBarBinding4 base and keeps the root ConstraintLayout itself.
 * Its dirty bit 0x1 marks the first pass as pending until executeBindings clears it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public class OrderSummaryBindingImpl extends SearchBarBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 come from these ids; slot 0 is the root, found by its tag and the only view
        // whose tag is cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.resultDetailItems, 1);
        sViewsWithIds.put(ViewIds.searchInputField, 2);
        sViewsWithIds.put(ViewIds.searchSubtitle, 3);
        sViewsWithIds.put(ViewIds.detailTitle, 4);
        sViewsWithIds.put(ViewIds.resultItems, 5);
        sViewsWithIds.put(ViewIds.countryItems, 6);
        sViewsWithIds.put(ViewIds.descriptionDisplay, 7);
        sViewsWithIds.put(ViewIds.bookingHeader, 8);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;


    public OrderSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    private OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in its slot; for example slot 2, found by
        // searchInputField, is cast to ImageView and slot 8 to EditText, so a layout change that
        // swaps view types throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[7]
                , (EditText) bindings[8]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
        );
        // Kept as a private field of this class; only its tag is touched.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first, empty executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending bit; no view is written.
            mDirtyFlags = 0;
        }
    }
}
