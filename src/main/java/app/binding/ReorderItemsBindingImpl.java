/*
 * Fills a reorder line's views from the ReorderLineItem held in the reorderItem field. The image
 * path goes to OrderTrackingViewModel.setImageUrl, and the product name and variant type go to
 * text views. No observable fields are registered, so the item is read only in a pass that runs
 * after a dirty bit is set. Slots 0 to 4 of the 18-entry bindings array hold the root and the
 * bound views, and slots 5 to 17 come from view ids.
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
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.orderconfirmed.OrderTrackingViewModel;

public class ReorderItemsBindingImpl extends ReorderItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final ConstraintLayout itemRoot;
    // variables
    private long dirtyFlags = -1;

    // ids of views without bindings, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(ViewIds.reorder_details_layout, 5);
        sViewsWithIds.put(ViewIds.reorder_arrow_image, 6);
        sViewsWithIds.put(ViewIds.reorder_price_label, 7);
        sViewsWithIds.put(ViewIds.reorder_price_value, 8);
        sViewsWithIds.put(ViewIds.reorder_count_label, 9);
        sViewsWithIds.put(ViewIds.reorder_count_value, 10);
        sViewsWithIds.put(ViewIds.reorder_customise_layout, 11);
        sViewsWithIds.put(ViewIds.reorder_customise_icon, 12);
        sViewsWithIds.put(ViewIds.reorder_customise_title, 13);
        sViewsWithIds.put(ViewIds.reorder_options_title, 14);
        sViewsWithIds.put(ViewIds.reorder_options_subtitle, 15);
        sViewsWithIds.put(ViewIds.reorder_options_hint, 16);
        sViewsWithIds.put(ViewIds.reorder_customise_list, 17);
    }

    public ReorderItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts at -1, and the constructor's invalidateAll replaces that with 0x2.
        // Either way a first pass is pending.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation and falls inside the 0x3 mask, so the next pass reads
            // and writes everything.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything. reorderItem is not assigned through
        // this method.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observable slots, so no field change ever reaches this method
        // with work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the field once into a local so that all three getters see the same item during the
        // pass.
        com.telterio.order.cart.data.model.ReorderLineItem reorderItem1 = reorderItem;
        String reorderItemGetVariantType = null;
        String reorderItemGetImgPath = null;
        String reorderItemGetProductName = null;

        // Either bit of 0x3 triggers the read. With only these two bits in use, every pass that
        // has any bit set reads all three values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, all three strings stay null and are still written below. This
                // passes null to the text views and to setImageUrl.
                if (reorderItem1 != null) {
                    // read reorderItem.productName
                    reorderItemGetProductName = reorderItem1.getProductName();
                    // read reorderItem.variantType
                    reorderItemGetVariantType = reorderItem1.getVariantType();
                    // read reorderItem.imgPath
                    reorderItemGetImgPath = reorderItem1.getImgPath();
                }
        }
        // This uses the same mask as the read block, so the views are written only when their
        // values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageUrl is a static adapter on OrderTrackingViewModel that takes the image view
            // and the path string.
            OrderTrackingViewModel.setImageUrl(this.itemImage, reorderItemGetImgPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, reorderItemGetProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeView, reorderItemGetProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, reorderItemGetVariantType);
        }
    }

    private ReorderItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 0 as the observable slot count, plus the views at fixed slots.
        // The casts throw ClassCastException if the layout puts a different view type at a slot.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[17]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            );
        // Clearing these tags removes the markers mapBindings matched. setRootTag then links the
        // root to this binding.
        this.itemImage.setTag(null);
        this.quantityView.setTag(null);
        this.itemRoot = (ConstraintLayout) bindings[0];
        this.itemRoot.setTag(null);
        this.sizeView.setTag(null);
        this.noteView.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules the first pass.
        invalidateAll();
    }

}
