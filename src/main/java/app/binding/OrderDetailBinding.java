/*
 * Binds one CartViewModel to an order detail screen with a bottom-sheet include, keeping eighteen
 * LiveData values of the model in sync with text, visibility and check state of its views, and
 * routing clicks and check changes back to the model. The binding and its field changes each set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then snapshots and clears those bits,
 * re-reads only the LiveData whose bits are set, and writes only the affected views. Four inverse
 * listeners push user edits from three text views and the check box back into the model's
 * MutableLiveData. Listeners are attached once, on the pass that follows invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.databinding4.CheckBindingAdapter;
import app.cart.viewmodel.CartViewModel;
import app.res.BindingVariables;
import app.res.ResourceIdBlockJ;
import app.res.ViewIds;

import com.telterio.order.generated.callback.OnCheckedChangeListener;
import com.telterio.order.generated.callback.OnClickListener;

/**
 * Implements both callback listener interfaces so that each view listener can hand back a small
 * source id, and this class picks the model method from that id in onItemClicked or onItemChecked.
 */
public class OrderDetailBinding extends OrderItemBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Describes the one included layout: its parent slot, its binding slot and its layout
     * resource. It is passed to mapBindings so the include gets its own binding object.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 25 to 62 for views that mapBindings finds by id rather than
     * by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped bindings; its tag is cleared in the constructor.
     */
    @NonNull
    private final NestedScrollView nestedScrollView;
    /**
     * Slot 1 of the mapped bindings, the parent view of the included layout that sIncludes
     * declares.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * The number in each callback field's name is the source id it was built with, and
     * onItemClicked switches on that id, so an id and its switch case must change together.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Check-change callback with source id 1, handed to the check box together with its inverse
     * listener.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback1;
    /**
     * Two-way binding for textView4: on a text change it copies the view's text into the model's
     * couponLabelText. textView9 writes to the same LiveData, so an edit in either view is later
     * shown in both by executeBindings.
     */
    private InverseBindingListener textView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view first, so the value written is the text at the moment of the change.
            String value = TextViewBindingAdapter.getTextString(textView4);
            // Reads the item once into a local, so a concurrent setItem cannot swap models between
            // the null check and the write.
            CartViewModel cartViewModel = item;
            {
                androidx.lifecycle.MutableLiveData<java.lang.String> couponLabelTextCartViewModel = null;
                // With no model bound, or with the LiveData field left null, the edit is dropped
                // and nothing is written.
                if (cartViewModel != null) {
                    couponLabelTextCartViewModel = cartViewModel.couponLabelText;
                }
                if (couponLabelTextCartViewModel != null) {
                    couponLabelTextCartViewModel.setValue(value);
                }
            }
        }
    };
    /**
     * Two-way binding for checkBox1: copies the checked state into the model's coupon switch
     * LiveData, which sets bit 0x100 through its observer on the next change notice.
     */
    private InverseBindingListener checkBox1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkBox1.isChecked();
            // Reads the item once into a local, so the null check and the write use the same
            // model.
            CartViewModel cartViewModel = item;
            {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> couponSwitchCartViewModel = null;
                // The switch LiveData is read through a getter here, unlike the text fields, which
                // are read as fields.
                if (cartViewModel != null) {
                    couponSwitchCartViewModel = cartViewModel.getCouponSwitch();
                }
                if (couponSwitchCartViewModel != null) {
                    couponSwitchCartViewModel.setValue(checked);
                }
            }
        }
    };
    /**
     * Two-way binding for textView9, writing to the same couponLabelText LiveData as textView4's
     * listener.
     */
    private InverseBindingListener textView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(textView9);
            CartViewModel cartViewModel = item;
            {
                androidx.lifecycle.MutableLiveData<java.lang.String> couponLabelTextCartViewModel = null;
                if (cartViewModel != null) {
                    couponLabelTextCartViewModel = cartViewModel.couponLabelText;
                }
                if (couponLabelTextCartViewModel != null) {
                    couponLabelTextCartViewModel.setValue(value);
                }
            }
        }
    };
    /**
     * Two-way binding for textView25: its text goes to billTotalLabel, the same LiveData that
     * executeBindings reads back into this view under mask 0xc0004.
     */
    private InverseBindingListener textView25androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(textView25);
            // Reads the item once into a local, so a concurrent setItem cannot swap models between
            // the null check and the write.
            CartViewModel cartViewModel = item;
            {
                androidx.lifecycle.MutableLiveData<java.lang.String> billTotalLabelCartViewModel = null;
                if (cartViewModel != null) {
                    billTotalLabelCartViewModel = cartViewModel.billTotalLabel;
                }
                if (billTotalLabelCartViewModel != null) {
                    billTotalLabelCartViewModel.setValue(value);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x20000 stand for the observed values in local field ids 0 to 17, in the same
     * order as the cases of onFieldChange. 0x40000 means a new item was set, and 0x80000 means a
     * full invalidate. The start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // The count of 63 must equal the slot count passed to mapBindings and cover the highest
        // slot used, which is 62.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        // The include sits under slot 1, rootLayout, and its binding object lands in slot 24,
        // which the constructor casts to SeekBarLayoutBinding.
        sIncludes.setIncludes(1,
                new String[]{"beans_use_include_layout"},
                new int[]{24},
                new int[]{ResourceIdBlockJ.beans_use_include_layout});
        // Each entry pairs a view id with the binding slot where mapBindings stores that view, so
        // a slot number here must match the index read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.detailCoordinatorLayout25, 25);
        sViewsWithIds.put(ViewIds.detailImageView26, 26);
        sViewsWithIds.put(ViewIds.detailTextView27, 27);
        sViewsWithIds.put(ViewIds.detailTextView28, 28);
        sViewsWithIds.put(ViewIds.detailEditText29, 29);
        sViewsWithIds.put(ViewIds.detailTextView30, 30);
        sViewsWithIds.put(ViewIds.detailTextView31, 31);
        sViewsWithIds.put(ViewIds.detailTextView32, 32);
        sViewsWithIds.put(ViewIds.detailConstraintLayout33, 33);
        sViewsWithIds.put(ViewIds.detailTextView34, 34);
        sViewsWithIds.put(ViewIds.detailBarrier35, 35);
        sViewsWithIds.put(ViewIds.detailRecyclerView36, 36);
        sViewsWithIds.put(ViewIds.detailConstraintLayout37, 37);
        sViewsWithIds.put(ViewIds.detailTextView38, 38);
        sViewsWithIds.put(ViewIds.detailConstraintLayout39, 39);
        sViewsWithIds.put(ViewIds.detailImageView40, 40);
        sViewsWithIds.put(ViewIds.detailTextView41, 41);
        sViewsWithIds.put(ViewIds.detailTextView42, 42);
        sViewsWithIds.put(ViewIds.detailImageView43, 43);
        sViewsWithIds.put(ViewIds.detailTextView44, 44);
        sViewsWithIds.put(ViewIds.detailRecyclerView45, 45);
        sViewsWithIds.put(ViewIds.detailConstraintLayout46, 46);
        sViewsWithIds.put(ViewIds.detailTextView47, 47);
        sViewsWithIds.put(ViewIds.detailConstraintLayout48, 48);
        sViewsWithIds.put(ViewIds.detailTextView49, 49);
        sViewsWithIds.put(ViewIds.detailTextView50, 50);
        sViewsWithIds.put(ViewIds.detailBarrier51, 51);
        sViewsWithIds.put(ViewIds.detailConstraintLayout52, 52);
        sViewsWithIds.put(ViewIds.detailTextView53, 53);
        sViewsWithIds.put(ViewIds.detailConstraintLayout54, 54);
        sViewsWithIds.put(ViewIds.detailTextView55, 55);
        sViewsWithIds.put(ViewIds.detailTextView56, 56);
        sViewsWithIds.put(ViewIds.detailTextView57, 57);
        sViewsWithIds.put(ViewIds.detailTextView58, 58);
        sViewsWithIds.put(ViewIds.detailView59, 59);
        sViewsWithIds.put(ViewIds.detailTextView60, 60);
        sViewsWithIds.put(ViewIds.detailView61, 61);
        sViewsWithIds.put(ViewIds.detailTextView62, 62);
    }

    /**
     * Public entry point: lets mapBindings walk the view tree once into a 63-slot array, then
     * hands the array to the private constructor.
     */
    public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the mapped views into the parent's fields, clears their binding tags, builds the
     * callbacks and ends by invalidating everything, so the first executeBindings sets every view
     * and attaches every listener.
     */
    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eighteen is the number of local observable field ids, 0 to 17, that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 18
                , (android.widget.TextView) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (android.widget.TextView) bindings[38]
                , (android.widget.ImageView) bindings[43]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.Barrier) bindings[51]
                , (androidx.constraintlayout.widget.Barrier) bindings[35]
                , (SeekBarLayoutBinding) bindings[24]
                , (android.widget.TextView) bindings[53]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
                , (android.widget.ImageView) bindings[26]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[25]
                , (android.widget.CheckBox) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
                , (android.widget.EditText) bindings[29]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[45]
                , (androidx.recyclerview.widget.RecyclerView) bindings[36]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[58]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[59]
                , (android.view.View) bindings[61]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[49]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        // Store the includes
        setContainedBinding(this.includedBinding);
        // Clears the binding tag on the check box, as for the text views above.
        this.checkBox1.setTag(null);
        this.constraintLayout5.setTag(null);
        // Slot 0 is read here rather than passed to the parent constructor.
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        // Slot 1 is read here rather than passed to the parent constructor, next to slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.textView9.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.textView17.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView30.setTag(null);
        this.textView32.setTag(null);
        this.textView35.setTag(null);
        this.textView36.setTag(null);
        this.view1.setTag(null);
        // Tags the root view with this binding so the library can look the binding up from the
        // view later.
        setRootTag(root);
        // listeners
        this.mCallback6 = new OnClickListener(this, 6);
        // Each listener keeps this binding and its id, and on a click calls onItemClicked with
        // that id.
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        // Same pattern for the check box, reporting to onItemChecked with id 1.
        this.mCallback1 = new OnCheckedChangeListener(this, 1);
        // Must come after the callbacks are assigned, because the pass that invalidateAll
        // schedules attaches those callbacks to the views.
        invalidateAll();
    }

    /**
     * Returns true when this binding has any dirty bit set or when the included binding still has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use; the included binding is checked
        // after the lock is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags rather than OR-ing them: 0x80000 is part of every per-field mask in
     * executeBindings, so this one bit makes the next pass re-read every value, rewrite every view
     * and attach the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        // Invalidates the include too, so a full rebind also reaches the views inside slot 24.
        includedBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts only the item variable id and then delegates to setItem; any other id leaves the
     * binding as it was and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((CartViewModel) variable);
        }
        else {
            // An unknown id is reported as not set and is otherwise ignored.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called when an observed LiveData or the include reports a change. The local field id picks
     * the handler, and each handler sets the one dirty bit equal to 1 shifted left by that id. For
     * example, id 12 becomes 0x1000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the slot numbers used in executeBindings' updateLiveDataRegistration calls,
        // so moving one without the other would set the wrong bit.
        switch (localFieldId) {
            case 0:
                return onChangeCartMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeBillTotalLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeStoreName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeIncludedBinding((SeekBarLayoutBinding) object, fieldId);
            case 5:
                return onChangeCouponLabelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeDeliveryCityText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeShowCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8:
                return onChangeCouponSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeCouponSummary((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeCouponTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11:
                return onChangeDiscountTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12:
                return onChangeMessageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13:
                return onChangeCartQuantity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14:
                return onChangeTaxLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15:
                return onChangeAddressIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16:
                return onChangeDeliveryAddressText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17:
                // Id 17 maps to bit 0x20000, the highest per-field bit.
                return onChangeGrandTotal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Any id outside 0 to 17 marks nothing and reports no change.
        return false;
    }

    /**
     * Passes the same owner to the include so its LiveData observers follow the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each onChange handler works the same way: it sets its bit only for the _all field id, which
     * covers a change of the whole value, and returns true so a rebind is asked for. Any other
     * field id is ignored and returns false.
     */
    private boolean onChangeCartMessage(androidx.lifecycle.MutableLiveData<java.lang.String> CartMessage, int fieldId) {
        // Only the whole-value change id marks this field dirty.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> TitleText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBillTotalLabel(androidx.lifecycle.MutableLiveData<java.lang.String> BillTotalLabel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStoreName(androidx.lifecycle.MutableLiveData<java.lang.String> StoreName, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x10 when the include changes. The outer test in executeBindings leaves this bit
     * out, and nothing else here reads it, so it only keeps hasPendingBindings true until the next
     * pass.
     */
    private boolean onChangeIncludedBinding(SeekBarLayoutBinding IncludedBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> CouponLabelText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeliveryCityText(androidx.lifecycle.MutableLiveData<java.lang.String> DeliveryCityText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ShowCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CouponSwitch, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponSummary(androidx.lifecycle.MutableLiveData<java.lang.String> CouponSummary, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> CouponTextVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDiscountTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> DiscountTextVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageText(androidx.lifecycle.MutableLiveData<java.lang.String> MessageText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCartQuantity(androidx.lifecycle.MutableLiveData<java.lang.Integer> CartQuantity, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTaxLabel(androidx.lifecycle.MutableLiveData<java.lang.String> TaxLabel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> AddressIndex, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeliveryAddressText(androidx.lifecycle.MutableLiveData<java.lang.String> DeliveryAddressText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGrandTotal(androidx.lifecycle.MutableLiveData<java.lang.Integer> GrandTotal, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles click ids 2, 4 and 5, which call onCouponClicked, and ids 3 and 6, which call
     * removeCoupon(true). With no item bound, a click does nothing.
     */
    @Override
    public final void onItemClicked(int sourceId, android.view.View view) {
        // Reads the item once, so every branch checks and calls the same model even if setItem
        // runs at the same time.
        CartViewModel item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // Ids 4, 2 and 5 come from textView5, textView9 and textView17, and ids 3 and 6 come from
        // textView12 and textView35, as set up when flag 0x80000 is handled.
        switch (sourceId) {
            case 2: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onCouponClicked();
                }
                break;
            }
            // Source id 3 comes from textView12, whose visibility follows discountTextVisibility.
            case 3: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.removeCoupon(true);
                }
                break;
            }
            case 4: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onCouponClicked();
                }
                break;
            }
            case 5: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onCouponClicked();
                }
                break;
            }
            case 6: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.removeCoupon(true);
                }
                break;
            }
        }
    }


    // callback impls
    @Override
    public final void onItemChecked(int sourceId, android.widget.CompoundButton buttonView, boolean checked) {
        // Ignores the source id, because id 1 is the only check-change callback; it forwards the
        // button and its new state to the model when an item is bound.
        CartViewModel item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item != null
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            item.onCouponSwitchChanged(buttonView, checked);
        }
    }


    /**
     * Stores the new model and sets bit 0x40000, which appears in every per-field mask, so the
     * next pass re-reads all eighteen values from the new item and moves each LiveData
     * registration to it.
     */
    @Override
    public void setItem(@Nullable CartViewModel item) {
        // The field is assigned before the bit is set, so the pass that the bit triggers always
        // sees the new item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that its item property changed, separate from rebinding
        // the views.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    /**
     * Runs in two phases: first it reads each LiveData whose bit or the item bit or the
     * full-invalidate bit is set, then it writes only the views that depend on those bits. The
     * last step runs the include's own bindings.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.lifecycle.LiveData<java.lang.String> itemCartMessage = null;
        java.lang.String itemCartMessageGet = null;
        androidx.lifecycle.LiveData<java.lang.String> itemTitleText = null;
        java.lang.String itemTitleTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemBillTotalLabel = null;
        java.lang.String itemBillTotalLabelGet = null;
        androidx.lifecycle.LiveData<java.lang.String> itemStoreName = null;
        java.lang.String itemStoreNameGet = null;
        androidx.lifecycle.LiveData<java.lang.String> itemCouponLabelText = null;
        java.lang.String itemCouponLabelTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> itemDeliveryCityText = null;
        java.lang.String itemDeliveryCityTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemShowCount = null;
        // Holds the unboxed Integer for a visibility call. It stays 0 when the item, the LiveData
        // or its value is null, and 0 is View.VISIBLE, so a missing value shows the view.
        int itemShowCountJavaLangIntegerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemCouponSwitch = null;
        // Holds the switch state. It stays false when the item, the LiveData or its value is null,
        // so the check box is cleared.
        boolean itemCouponSwitchJavaLangBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.String> itemCouponSummary = null;
        java.lang.String itemCouponSummaryGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemCouponTextVisibility = null;
        int itemCouponTextVisibilityJavaLangIntegerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> itemDiscountTextVisibility = null;
        int itemDiscountTextVisibilityJavaLangIntegerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> itemMessageText = null;
        java.lang.String itemMessageTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemCartQuantity = null;
        int itemCartQuantityJavaLangIntegerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> itemTaxLabel = null;
        java.lang.String itemTaxLabelGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemAddressIndex = null;
        int itemAddressIndexJavaLangIntegerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> itemDeliveryAddressText = null;
        java.lang.String itemDeliveryAddressTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemGrandTotal = null;
        int itemGrandTotalJavaLangIntegerViewVISIBLEViewGONE = 0;
        // A single read of the field for the whole pass, so every value comes from one model.
        CartViewModel item = this.item;

        // 0xfffef is every bit up to 0x80000 except 0x10, the include bit. If only the include
        // changed, the read phase is skipped and only the include runs.
        if ((dirtyFlags & 0xfffefL) != 0) {


            // Each mask is one field bit plus 0xc0000, the item and full-invalidate bits. For
            // example, with flags equal to 0x1, this gives 0x1 AND 0xc0001, which is 0x1, so only
            // the cart message is re-read.
            if ((dirtyFlags & 0xc0001L) != 0) {


                itemCartMessage = null;
                if (item != null) {
                    // read item.cartMessage
                    itemCartMessage = item.cartMessage;
                }
                // Registers the LiveData in slot 0, or removes the old one when null, so later
                // changes call onFieldChange with id 0. This is done on every read, so a new
                // item's LiveData replaces the old item's.
                updateLiveDataRegistration(0, itemCartMessage);


                // The value stays null when the LiveData is missing, and the text views are then
                // given null.
                if (itemCartMessage != null) {
                    // read item.cartMessage.getValue()
                    itemCartMessageGet = itemCartMessage.getValue();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {


                itemTitleText = null;
                if (item != null) {
                    // read item.getTitleText()
                    itemTitleText = item.getTitleText();
                }
                updateLiveDataRegistration(1, itemTitleText);


                if (itemTitleText != null) {
                    // read item.getTitleText().getValue()
                    itemTitleTextGet = itemTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {


                itemBillTotalLabel = null;
                if (item != null) {
                    // read item.billTotalLabel
                    itemBillTotalLabel = item.billTotalLabel;
                }
                updateLiveDataRegistration(2, itemBillTotalLabel);


                if (itemBillTotalLabel != null) {
                    // read item.billTotalLabel.getValue()
                    itemBillTotalLabelGet = itemBillTotalLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {


                itemStoreName = null;
                if (item != null) {
                    // read item.storeName
                    itemStoreName = item.storeName;
                }
                updateLiveDataRegistration(3, itemStoreName);


                if (itemStoreName != null) {
                    // read item.storeName.getValue()
                    itemStoreNameGet = itemStoreName.getValue();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {


                itemCouponLabelText = null;
                if (item != null) {
                    // read item.couponLabelText
                    itemCouponLabelText = item.couponLabelText;
                }
                updateLiveDataRegistration(5, itemCouponLabelText);


                if (itemCouponLabelText != null) {
                    // read item.couponLabelText.getValue()
                    itemCouponLabelTextGet = itemCouponLabelText.getValue();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {


                itemDeliveryCityText = null;
                if (item != null) {
                    // read item.deliveryCityText
                    itemDeliveryCityText = item.deliveryCityText;
                }
                updateLiveDataRegistration(6, itemDeliveryCityText);


                if (itemDeliveryCityText != null) {
                    // read item.deliveryCityText.getValue()
                    itemDeliveryCityTextGet = itemDeliveryCityText.getValue();
                }
            }
            // showCount drives the visibility of textView19 and textView20 together.
            if ((dirtyFlags & 0xc0080L) != 0) {


                itemShowCount = null;
                if (item != null) {
                    // read item.showCount
                    itemShowCount = item.showCount;
                }
                updateLiveDataRegistration(7, itemShowCount);


                if (itemShowCount != null) {
                    // read item.showCount.getValue()
                    itemShowCountJavaLangIntegerViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(itemShowCount.getValue());
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {


                itemCouponSwitch = null;
                if (item != null) {
                    // read item.getCouponSwitch()
                    itemCouponSwitch = item.getCouponSwitch();
                }
                updateLiveDataRegistration(8, itemCouponSwitch);


                // safeUnbox turns a null Boolean into false instead of throwing.
                if (itemCouponSwitch != null) {
                    // read item.getCouponSwitch().getValue()
                    itemCouponSwitchJavaLangBooleanFalse = ViewDataBinding.safeUnbox(itemCouponSwitch.getValue());
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {


                itemCouponSummary = null;
                if (item != null) {
                    // read item.getCouponSummary()
                    itemCouponSummary = item.getCouponSummary();
                }
                updateLiveDataRegistration(9, itemCouponSummary);


                if (itemCouponSummary != null) {
                    // read item.getCouponSummary().getValue()
                    itemCouponSummaryGet = itemCouponSummary.getValue();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {


                itemCouponTextVisibility = null;
                if (item != null) {
                    // read item.couponTextVisibility
                    itemCouponTextVisibility = item.couponTextVisibility;
                }
                updateLiveDataRegistration(10, itemCouponTextVisibility);


                if (itemCouponTextVisibility != null) {
                    // read item.couponTextVisibility.getValue()
                    itemCouponTextVisibilityJavaLangIntegerViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(itemCouponTextVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {


                itemDiscountTextVisibility = null;
                if (item != null) {
                    // read item.discountTextVisibility
                    itemDiscountTextVisibility = item.discountTextVisibility;
                }
                updateLiveDataRegistration(11, itemDiscountTextVisibility);


                if (itemDiscountTextVisibility != null) {
                    // read item.discountTextVisibility.getValue()
                    itemDiscountTextVisibilityJavaLangIntegerViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(itemDiscountTextVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {


                itemMessageText = null;
                // The local is named for message text but reads messageLiveData; it feeds
                // textView26 and uses slot 12, bit 0x1000.
                if (item != null) {
                    // read item.messageLiveData
                    itemMessageText = item.messageLiveData;
                }
                updateLiveDataRegistration(12, itemMessageText);


                if (itemMessageText != null) {
                    // read item.messageLiveData.getValue()
                    itemMessageTextGet = itemMessageText.getValue();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {


                itemCartQuantity = null;
                if (item != null) {
                    // read item.cartQuantityLiveData
                    itemCartQuantity = item.cartQuantityLiveData;
                }
                updateLiveDataRegistration(13, itemCartQuantity);


                if (itemCartQuantity != null) {
                    // read item.cartQuantityLiveData.getValue()
                    itemCartQuantityJavaLangIntegerViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(itemCartQuantity.getValue());
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {


                itemTaxLabel = null;
                if (item != null) {
                    // read item.taxLabel
                    itemTaxLabel = item.taxLabel;
                }
                updateLiveDataRegistration(14, itemTaxLabel);


                if (itemTaxLabel != null) {
                    // read item.taxLabel.getValue()
                    itemTaxLabelGet = itemTaxLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {


                itemAddressIndex = null;
                if (item != null) {
                    // read item.addressIndex
                    itemAddressIndex = item.addressIndex;
                }
                updateLiveDataRegistration(15, itemAddressIndex);


                if (itemAddressIndex != null) {
                    // read item.addressIndex.getValue()
                    itemAddressIndexJavaLangIntegerViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(itemAddressIndex.getValue());
                }
            }
            // 0xd0000 is 0x10000 for the delivery address plus the item and full-invalidate bits.
            if ((dirtyFlags & 0xd0000L) != 0) {


                itemDeliveryAddressText = null;
                if (item != null) {
                    // read item.deliveryAddressText
                    itemDeliveryAddressText = item.deliveryAddressText;
                }
                updateLiveDataRegistration(16, itemDeliveryAddressText);


                if (itemDeliveryAddressText != null) {
                    // read item.deliveryAddressText.getValue()
                    itemDeliveryAddressTextGet = itemDeliveryAddressText.getValue();
                }
            }
            if ((dirtyFlags & 0xe0000L) != 0) {


                itemGrandTotal = null;
                if (item != null) {
                    // read item.grandTotal
                    itemGrandTotal = item.grandTotal;
                }
                updateLiveDataRegistration(17, itemGrandTotal);


                if (itemGrandTotal != null) {
                    // read item.grandTotal.getValue()
                    itemGrandTotalJavaLangIntegerViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(itemGrandTotal.getValue());
                }
            }
        }
        // Both coupon label views get the same value, which matches their inverse listeners both
        // writing into couponLabelText.
        if ((dirtyFlags & 0xc0020L) != 0) {

            TextViewBindingAdapter.setText(this.textView4, itemCouponLabelTextGet);
            TextViewBindingAdapter.setText(this.textView9, itemCouponLabelTextGet);
        }
        // Runs only after invalidateAll, because only that method sets 0x80000 and setItem does
        // not. So text watchers and click listeners are attached once, not on every rebind.
        if ((dirtyFlags & 0x80000L) != 0) {

            // The three null arguments leave the before, on and after text callbacks unset; only
            // the inverse listener is hooked to the text changes.
            TextViewBindingAdapter.setTextWatcher(this.textView4, null, null, null, textView4androidTextAttrChanged);
            this.textView5.setOnClickListener(mCallback4);
            // The check box gets both the check-change callback, which leads to
            // onCouponSwitchChanged, and the inverse listener that writes the switch LiveData.
            CheckBindingAdapter.setCheckedChangeListener(this.checkBox1, mCallback1, checkBox1androidCheckedAttrChanged);
            this.textView9.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.textView9, null, null, null, textView9androidTextAttrChanged);
            this.textView12.setOnClickListener(mCallback3);
            this.textView17.setOnClickListener(mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.textView25, null, null, null, textView25androidTextAttrChanged);
            this.textView35.setOnClickListener(mCallback6);
        }
        // Visibility values are passed straight to setVisibility, so the model must hold one of
        // View's visibility constants.
        if ((dirtyFlags & 0xc0400L) != 0) {

            this.textView5.setVisibility(itemCouponTextVisibilityJavaLangIntegerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            CheckBindingAdapter.setCheckedIfChanged(this.checkBox1, itemCouponSwitchJavaLangBooleanFalse);
        }
        // addressIndex is used as a visibility value, so it shows or hides both the address block
        // and view1.
        if ((dirtyFlags & 0xc8000L) != 0) {

            this.constraintLayout5.setVisibility(itemAddressIndexJavaLangIntegerViewVISIBLEViewGONE);
            this.view1.setVisibility(itemAddressIndexJavaLangIntegerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            this.textView12.setVisibility(itemDiscountTextVisibilityJavaLangIntegerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            TextViewBindingAdapter.setText(this.textView13, itemCouponSummaryGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            TextViewBindingAdapter.setText(this.textView14, itemTitleTextGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            this.textView19.setVisibility(itemShowCountJavaLangIntegerViewVISIBLEViewGONE);
            this.textView20.setVisibility(itemShowCountJavaLangIntegerViewVISIBLEViewGONE);
        }
        // textView20 takes its text from taxLabel and its visibility from showCount, two separate
        // bits.
        if ((dirtyFlags & 0xc4000L) != 0) {

            TextViewBindingAdapter.setText(this.textView20, itemTaxLabelGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            TextViewBindingAdapter.setText(this.textView21, itemDeliveryAddressTextGet);
        }
        // textView21 takes its visibility from the cart quantity and, in the block above, its text
        // from the delivery address.
        if ((dirtyFlags & 0xc2000L) != 0) {

            this.textView21.setVisibility(itemCartQuantityJavaLangIntegerViewVISIBLEViewGONE);
            this.textView27.setVisibility(itemCartQuantityJavaLangIntegerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // The cart message goes to two views at once.
            TextViewBindingAdapter.setText(this.textView23, itemCartMessageGet);
            TextViewBindingAdapter.setText(this.textView24, itemCartMessageGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            // Writes the bill total back into the same view whose text watcher feeds
            // billTotalLabel, closing the two-way loop.
            TextViewBindingAdapter.setText(this.textView25, itemBillTotalLabelGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            TextViewBindingAdapter.setText(this.textView26, itemMessageTextGet);
        }
        // textView32 takes its visibility from grandTotal and, in the next block, its text from
        // deliveryCityText.
        if ((dirtyFlags & 0xe0000L) != 0) {

            this.textView30.setVisibility(itemGrandTotalJavaLangIntegerViewVISIBLEViewGONE);
            this.textView32.setVisibility(itemGrandTotalJavaLangIntegerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            // Runs after the grandTotal visibility block; the two touch different properties, so
            // their order does not change the result.
            TextViewBindingAdapter.setText(this.textView32, itemDeliveryCityTextGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            TextViewBindingAdapter.setText(this.textView36, itemStoreNameGet);
        }
        // Runs on every pass, whatever the flags, so pending work in the included layout is
        // carried out after this binding's own views.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }


}
