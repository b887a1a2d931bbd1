/*
 * Binds a layout that has no variables and no observed data. The constructor maps the root and
 * three views found by id into the base class fields. invalidateAll marks the binding dirty and
 * requests a rebind, and hasPendingBindings reports that mark. executeBindings only clears the
 * mark and writes nothing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

/**
 * Binding with no variables: only the root rightPanel gets an id-free tag, and the other views
 * are reached by id.
 */
public class OrderListBindingImpl extends ContentListBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array from mapBindings. Slot 0 is the root, so these
        // three views take slots 1 to 3, and the size of 4 passed to mapBindings must stay one
        // above the highest slot.
        sViewsWithIds.put(ViewIds.listHeaderLayout, 1);
        sViewsWithIds.put(ViewIds.listTitleText, 2);
        sViewsWithIds.put(ViewIds.listRecyclerView, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until a bind
     * runs.
     */
    private long mDirtyFlags = -1;

    public OrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    private OrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 0 tells the base class that no observable fields are tracked. The casts pick slots
        // by index, so changing a slot number in the id table changes which view each field
        // receives.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.rightPanel.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 0x2 is the only mark this binding sets; executeBindings ignores which bits are
            // set and resets them all to zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
    }

}
