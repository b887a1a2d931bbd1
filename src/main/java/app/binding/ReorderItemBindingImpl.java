/*
 * Shows one ReorderLineItem in a row layout. Its product name is copied into two text views and
 * its variant type into a third. setVariable or setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * the flags under the object's lock, reads the item once, and writes the three texts when either
 * bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;
import app.res.ViewIds;

import com.telterio.order.cart.data.model.ReorderLineItem;

public class ReorderItemBindingImpl extends ReorderItemBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        // The ids cover slots 4 to 16. Slots 0 to 3 are absent from this table, so mapBindings
        // fills them from binding tags; they hold the root and the three text views whose tags the
        // constructor clears.
        sViewsWithIds.put(ViewIds.itemHeaderLayout, 4);
        sViewsWithIds.put(ViewIds.itemImage, 5);
        sViewsWithIds.put(ViewIds.itemContentLayout, 6);
        sViewsWithIds.put(ViewIds.itemLabelText, 7);
        sViewsWithIds.put(ViewIds.itemDetailText, 8);
        sViewsWithIds.put(ViewIds.itemInfoText, 9);
        sViewsWithIds.put(ViewIds.itemStatusText, 10);
        sViewsWithIds.put(ViewIds.itemDetailsLayout, 11);
        sViewsWithIds.put(ViewIds.itemExpandIcon, 12);
        sViewsWithIds.put(ViewIds.itemDetailsTitle, 13);
        sViewsWithIds.put(ViewIds.itemSummaryText, 14);
        sViewsWithIds.put(ViewIds.itemNoteText, 15);
        sViewsWithIds.put(ViewIds.itemDetailsList, 16);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any bind.
     */
    private long mDirtyFlags = -1;

    public ReorderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, sViewsWithIds));
    }

    private ReorderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Views are passed in the base class's parameter order, not slot order; the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[13]
                , (ImageView) bindings[12]
                , (ImageView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[15]
                , (TextView) bindings[2]
        );
        this.nameText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.label5Text.setTag(null);
        this.label3Text.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean setVariableSuccessful = false;
        // Only BR.item is accepted, and any other id returns false. A value that is not a
        // ReorderLineItem fails the cast with a ClassCastException.
        if (BR.item == variableId)
        {
            setItem((ReorderLineItem) variable);
            setVariableSuccessful = true;
        }
        return setVariableSuccessful;
    }

    public void setItem(@Nullable ReorderLineItem Item)
    {
        this.item = Item;
        synchronized (this)
        {
            // Bit 0x1 is OR-ed in, so a pending 0x2 from invalidateAll is kept rather than
            // overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Flags are copied and cleared together under the lock. An item set while this pass
            // runs therefore marks a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productName = null;
        String variantType = null;
        ReorderLineItem item = this.item;

        // Mask 0x3 covers both a new item and a full invalidation. With a null item both strings
        // stay null, so the three views get null text instead of keeping the previous row's
        // values.
        if (((dirtyFlags & 0x3L) != 0) && (item != null))
        {
            variantType = item.getVariantType();
            productName = item.getProductName();
        }

        if ((dirtyFlags & 0x3L) != 0)
        {
            TextViewBindingAdapter.setText(this.nameText, productName);
            // The product name is written to two views, so both must change together if the source
            // getter changes.
            TextViewBindingAdapter.setText(this.label5Text, productName);
            TextViewBindingAdapter.setText(this.label3Text, variantType);
        }
    }

}
