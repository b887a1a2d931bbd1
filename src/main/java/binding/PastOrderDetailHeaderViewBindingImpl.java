/*
 * Binds the past order header to a ReorderViewModel and drives an included order tracking section
 * as a child binding. Sixteen LiveData fields of the model (ids 1 to 16) are registered during
 * executeBindings and written as text or visibility into views this class keeps; id 0 is the
 * included binding. setViewModel, invalidateAll and LiveData changes each set bits in mDirtyFlags
 * and request a rebind. Every pass ends by running the child's pending bindings. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the child so that both stay in step.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.OrderStatusIncludeLayoutBinding;
import app.binding.PastOrderDetailHeaderViewBinding;
import app.cart2.ReorderViewModel;
import com.telterio.main.R;

/**
 * Header of the past order detail screen: order status, tracking section, rating, reorder and help actions, and the stamp and free product lists;
 * below them the order's bill from viewModel (fields 1 to 12, dirty bits 0x8 to 0x4000), as the first commit's OrderDetailBinding4 reads it,
 * and the order's type and its address with the address's label (fields 13 to 16, dirty bits 0x8000 to 0x40000).
 */
public class PastOrderDetailHeaderViewBindingImpl extends PastOrderDetailHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-eight slots. The include entry for the root (index 0) puts the
        // order_status_include_layout child binding into slot 4 instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"order_status_include_layout"},
            new int[] {4},
            new int[] {R.layout.order_status_include_layout});
        sViewsWithIds = new SparseIntArray();
        // The help and reorder buttons fill slots 1 and 2 by id.
        sViewsWithIds.put(R.id.btn_help, 1);
        sViewsWithIds.put(R.id.btn_reorder, 2);
    }

    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final View mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final View mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final View mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final View mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final View mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView27;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PastOrderDetailHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 to 11 go to the base class, and 12 to 27 are the sixteen views
        // this class binds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PastOrderDetailHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seventeen observed fields: id 0 for the included binding, and ids 1 to 16 for the
        // model's LiveData.
        super(bindingComponent, root, 17
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[3]
            , (OrderStatusIncludeLayoutBinding) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (RatingBar) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        this.feedbackLink.setTag(null);
        // Links the child to this binding so that its rebind requests go through this binding
        // rather than standing alone.
        setContainedBinding(this.includedSection);
        this.orderStatusDivider.setTag(null);
        this.orderStatusHeader.setTag(null);
        this.orderStatusIcon.setTag(null);
        this.ratingBar.setTag(null);
        this.rvEarnedFreeProducts.setTag(null);
        this.rvEarnedStamps.setTag(null);
        this.rvFreeProducts.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces every bind check in the next pass. The child is invalidated as well,
                // since its views are not covered by these flags.
                mDirtyFlags = 0x2L;
        }
        includedSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps this binding pending even when its own flags are 0.
        if (includedSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((ReorderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ReorderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of the 0x3 mask each bind helper tests, so a new model rebinds all
            // sixteen views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telterio.main.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Changes from the included binding go to onIncludedSection; every other id is one
                // of the model's LiveData fields.
                return onIncludedSection((OrderStatusIncludeLayoutBinding) object, fieldId);
            default :
                synchronized(this) {
                        // A LiveData field id maps to bit id + 2. For example, addressText (id 16)
                        // sets 1L << 18 = 0x40000, which only its own bindText check tests.
                        mDirtyFlags |= 1L << (localFieldId + 2);
                }
                return true;
        }
    }
    private boolean onIncludedSection(OrderStatusIncludeLayoutBinding IncludedSection, int fieldId) {
        // Only a change to all of the child's properties (BR._all) counts; for any other field id,
        // false tells the caller nothing changed here.
        if (fieldId == com.telterio.main.BR._all) {
            synchronized(this) {
                    // Bit 0x4 marks a pass as pending; the child's own views are refreshed by
                    // executeBindingsOn at the end of that pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReorderViewModel viewModel = mViewModel;
        // Ids 1 to 16 follow the order of the fields, and each helper checks its own bit. For
        // example, with only 0x200 set (id 7), just the pay mode visibility is rebound.
        bindText(dirtyFlags, 1, viewModel != null ? viewModel.orderDateText : null, this.mboundView12);
        bindText(dirtyFlags, 2, viewModel != null ? viewModel.transactionIdText : null, this.mboundView13);
        bindText(dirtyFlags, 3, viewModel != null ? viewModel.itemTotalText : null, this.mboundView14);
        bindVisibility(dirtyFlags, 4, viewModel != null ? viewModel.taxVisibility : null, this.mboundView15);
        bindText(dirtyFlags, 5, viewModel != null ? viewModel.taxText : null, this.mboundView16);
        bindText(dirtyFlags, 6, viewModel != null ? viewModel.paidAmountText : null, this.mboundView17);
        bindVisibility(dirtyFlags, 7, viewModel != null ? viewModel.getPayModeVisibility() : null, this.mboundView18);
        bindText(dirtyFlags, 8, viewModel != null ? viewModel.payModeText : null, this.mboundView19);
        bindVisibility(dirtyFlags, 9, viewModel != null ? viewModel.packageChargeVisibility : null, this.mboundView20);
        bindText(dirtyFlags, 10, viewModel != null ? viewModel.packageChargeText : null, this.mboundView21);
        bindVisibility(dirtyFlags, 11, viewModel != null ? viewModel.deliveryChargeVisibility : null, this.mboundView22);
        bindText(dirtyFlags, 12, viewModel != null ? viewModel.deliveryChargeText : null, this.mboundView23);
        bindText(dirtyFlags, 13, viewModel != null ? viewModel.deliveryTypeText : null, this.mboundView24);
        bindVisibility(dirtyFlags, 14, viewModel != null ? viewModel.addressVisibility : null, this.mboundView25);
        bindText(dirtyFlags, 15, viewModel != null ? viewModel.addressLabelText : null, this.mboundView26);
        bindText(dirtyFlags, 16, viewModel != null ? viewModel.addressText : null, this.mboundView27);
        // Runs after this binding's own views, so the child's pending bindings are applied within
        // the same pass.
        executeBindingsOn(includedSection);
    }
    private void bindText(long dirtyFlags, int localFieldId, LiveData<String> text, TextView view) {
        // Skips unless 0x1 (new model), 0x2 (full invalidation) or the field's own bit is set.
        if ((dirtyFlags & (0x3L | 1L << (localFieldId + 2))) == 0) return;
        // Re-registering under the same id swaps in the new model's LiveData, and a null LiveData
        // drops the old observation.
        updateLiveDataRegistration(localFieldId, text);
        TextViewBindingAdapter.setText(view, text != null ? text.getValue() : null);
    }
    private void bindVisibility(long dirtyFlags, int localFieldId, LiveData<Integer> visible, View view) {
        if ((dirtyFlags & (0x3L | 1L << (localFieldId + 2))) == 0) return;
        updateLiveDataRegistration(localFieldId, visible);
        // safeUnbox turns a null or missing Integer into 0, which is View.VISIBLE, so these views
        // show until a value arrives.
        view.setVisibility(safeUnbox(visible != null ? visible.getValue() : null));
    }
    // Flag mapping
    // flag 0 (0x1L): viewModel
    // flag 2 (0x4L): includedSection
    // flag 1 (0x2L): null
    // flags 3 to 14 (0x8L to 0x4000L): viewModel's orderDateText, transactionIdText, itemTotalText, taxVisibility,
    //     taxText, paidAmountText, payModeVisibility, payModeText, packageChargeVisibility, packageChargeText,
    //     deliveryChargeVisibility, deliveryChargeText
    // flags 15 to 18 (0x8000L to 0x40000L): viewModel's deliveryTypeText, addressVisibility, addressLabelText, addressText
    // flag mapping end
    //end
}
