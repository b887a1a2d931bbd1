/*
 * Binds the store detail row header: a static table maps thirteen view ids to slots 1 to 13,
 * mapBindings fills a 14-slot array with the root in slot 0, and the private constructor casts
 * each slot and hands it to the superclass in slot order. No variables are bound, so the dirty
 * flag only records that the first pass is pending, and executeBindings clears it without writing
 * to any view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telterio.main.R;
import databinding.StoreDetailRowHeaderBinding;

/**
 * Binding of store_detail_row_header: thirteen views found by id; it binds no variables.
 */
public class StoreDetailRowHeaderBindingImpl extends StoreDetailRowHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the cast positions in the private constructor; for example
        // R.id.store_name goes to slot 8, which is cast to TextView and passed as the eighth view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_store, 1);
        sViewsWithIds.put(R.id.channel_layout, 2);
        sViewsWithIds.put(R.id.channel_view, 3);
        sViewsWithIds.put(R.id.distance_text, 4);
        sViewsWithIds.put(R.id.store_address, 5);
        sViewsWithIds.put(R.id.store_message, 6);
        sViewsWithIds.put(R.id.store_message_layout, 7);
        sViewsWithIds.put(R.id.store_name, 8);
        sViewsWithIds.put(R.id.table_layout, 9);
        sViewsWithIds.put(R.id.table_number_text, 10);
        sViewsWithIds.put(R.id.timing, 11);
        sViewsWithIds.put(R.id.timing_divider, 12);
        sViewsWithIds.put(R.id.timing_text, 13);
    }
    // views
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoreDetailRowHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are the thirteen id-mapped views plus the root in slot 0; the count must cover
        // the highest slot used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StoreDetailRowHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing observable is watched; the thirteen views follow in slot
        // order, and a slot whose view is not of the cast type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (View) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag was cleared on the line above; this registers the binding on the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is known here, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
