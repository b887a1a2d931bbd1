/*
 * Binds an inflated menu_header_view_layout whose root contains an included
 * store_detail_row_header with its own binding. The id table places the progress bar and header
 * image in slots 2 and 3, and the included binding lands in slot 1. Each lifecycle call is
 * forwarded to that child: invalidateAll marks it dirty too, hasPendingBindings reports its
 * pending work, and executeBindings runs its pass after clearing this one's flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telterio.main.R;
import databinding.MenuHeaderViewLayoutBinding;

/**
 * Binding of menu_header_view_layout: the root includes the store info row at slot 1; the progress bar and header image are found by id. It binds no variables.
 */
public class MenuHeaderViewLayoutBindingImpl extends MenuHeaderViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the slot count; setIncludes(0, ...) says the include sits inside the view
        // at slot 0, the root, and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"store_detail_row_header"},
            new int[] {1},
            new int[] {R.layout.store_detail_row_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_progress, 2);
        sViewsWithIds.put(R.id.menu_header_image, 3);
    }
    // views
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MenuHeaderViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuHeaderViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (databinding.StoreDetailRowHeaderBinding) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Without this, the included row would not rebind when the header is invalidated.
        storeInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header itself may be clean while the included row still owes a pass.
        if (storeInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Runs the included binding's pass now, as part of this one.
        executeBindingsOn(storeInfo);
    }
}
