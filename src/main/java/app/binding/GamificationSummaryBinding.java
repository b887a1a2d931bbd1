/*
 * Binds the CartViewModel held in the header variable to a summary layout that contains one
 * included sub-layout, optionsBlock. A change arrives through setHeader, through LiveData
 * observers routed to onFieldChange, or through invalidateAll. Each of these sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask matches. textTitle and textSubtitle are two-way: listeners
 * write edited text back into billTotalLabel and promoMessage. A click on textAction calls
 * onAddressChangeClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import res.BR;
import res.LayoutIds;
import app.res.ViewIds;
import app.cart.viewmodel.CartViewModel;

import com.telterio.order.generated.callback.OnClickListener;

public class GamificationSummaryBinding extends ItemHeaderBaseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the 12 slots that mapBindings fills. Slot 10 is the included layout placed
        // under the root (slot 0), and slot 11 is the view located by the id headerImage. The
        // constructor reads these back as bindings[10] and bindings[11].
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"gamification_free_spin"}, new int[]{10}, new int[]{LayoutIds.gamificationFreeSpin});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.headerImage, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 6 of the mapped views; its visibility follows the header's loadingVisibility value.
     */
    @NonNull
    private final ProgressBar progressBar;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener textActionListener = new InverseBindingListener(){
        // Two-way binding for textTitle: each text change is copied into header.billTotalLabel. If
        // header or that LiveData is null, the edit is dropped and the view model stays unchanged.
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textTitle);
            // Reads the field once into a local, so a concurrent setHeader cannot swap the model
            // between the null check and the write.
            CartViewModel cartViewModel = header;
            if (cartViewModel != null) {
                androidx.lifecycle.MutableLiveData<String> liveData = cartViewModel.billTotalLabel;
                if (liveData != null) {
                    liveData.setValue(text);
                }
            }
        }
    };
    /**
     * Two-way binding: pushes textSubtitle's text back into promoMessage, under the same null rules
     * as the listener above.
     */
    private InverseBindingListener textValueListener = new InverseBindingListener(){

        @Override
        public void onChange() {
            java.lang.String promoMessage = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textSubtitle);
            CartViewModel cartViewModel = header;
            if (cartViewModel != null) {
                androidx.lifecycle.MutableLiveData<String> liveData = cartViewModel.promoMessage;
                if (liveData != null) {
                    liveData.setValue(promoMessage);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so nothing is skipped before the first bind. Every read and write
     * of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public GamificationSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into 12 slots using the static tables, then hands the array
        // to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GamificationSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable fields, matching onFieldChange cases 0 to 7. Each
        // cast must match the view type at its slot, otherwise a ClassCastException is thrown.
        super(bindingComponent, root, 8
                , (TextView) bindings[9]
                , (ImageView) bindings[11]
                , (TextView) bindings[8]
                , (ItemSummaryBinding) bindings[10]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[1]
        );
        // Clears the tag on each mapped view, the tag that mapBindings used to find it.
        this.textLabel.setTag(null);
        this.textAction.setTag(null);
        // Registers the included optionsBlock binding as contained by this one.
        this.setContainedBinding(this.optionsBlock);
        this.containerLayout.setTag(null);
        this.textValue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Callback id 1 becomes the value passed to onItemClicked. The callback is created once
        // here and is attached to textAction only during a full refresh.
        this.mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x200 and schedules the first bind; the included binding is invalidated as
        // well.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (optionsBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        optionsBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.header == variableId) {
            setHeader((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable, fieldId);
            }
            case 1: {
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
            }
            case 2: {
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
            }
            case 3: {
                return onChangeViewModelBadge((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable, fieldId);
            }
            case 4: {
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable, fieldId);
            }
            case 5: {
                return onChangeSpinLayout((ItemSummaryBinding) variable, fieldId);
            }
            case 6: {
                return onChangeViewModelQuantity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable, fieldId);
            }
            case 7: {
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        optionsBlock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClicked(int value, View view) {
        CartViewModel cartViewModel = header;
        if (cartViewModel != null) {
            cartViewModel.onAddressChangeClick();
        }
    }

    /**
     * Marks bit 0x1 (couponCount, field 0) only when fieldId is BR._all and returns true so a
     * rebind follows. Any other fieldId returns false and changes nothing. The handlers below
     * follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 tracks billTotalLabel (field 1).
     */
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 tracks promoMessage (field 2).
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 tracks loadingVisibility (field 3).
     */
    private boolean onChangeViewModelBadge(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 tracks cartCount (field 4).
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 tracks the included ItemSummaryBinding (field 5).
     */
    private boolean onChangeSpinLayout(ItemSummaryBinding SpinLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 tracks orderCount (field 6).
     */
    private boolean onChangeViewModelQuantity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 tracks bagCount (field 7).
     */
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeader(@Nullable CartViewModel Header) {
        header = Header;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of BR.header before the rebind is requested.
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartViewModel header = this.header;
        // Fallback values used when header or its LiveData is null: 0, which equals View.VISIBLE,
        // for visibilities and null for texts.
        int couponCountVisibility = 0;
        java.lang.String billTotalLabelText = null;
        java.lang.String promoMessageText = null;
        int loadingVisibility = 0;
        int cartCountVisibility = 0;
        int orderCountVisibility = 0;
        int bagCountVisibility = 0;

        // 0x3df holds bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x40, 0x80, 0x100 and 0x200. Each inner mask
        // pairs one field bit with 0x300. For example, dirtyFlags 0x100 from setHeader enters
        // every block, while 0x8 alone re-reads only loadingVisibility.
        if ((dirtyFlags & 0x3dfL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.lifecycle.LiveData<Integer> subLiveData = null;
                if (header != null) {
                    subLiveData = header.couponCount;
                }
                // Registering before reading moves the observer from any earlier LiveData to this
                // one, or drops it when header is null. Later updates then arrive as field 0.
                updateLiveDataRegistration(0, subLiveData);

                // safeUnbox turns a null value into 0, so an unset couponCount leaves rootLayout
                // visible.
                couponCountVisibility = ViewDataBinding.safeUnbox(subLiveData != null ? subLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                androidx.lifecycle.LiveData<String> subLiveData = null;
                if (header != null) {
                    subLiveData = header.billTotalLabel;
                }
                updateLiveDataRegistration(1, subLiveData);

                // A missing LiveData leaves the text null, which setText below shows as empty.
                if (subLiveData != null) {
                    billTotalLabelText = subLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                androidx.lifecycle.LiveData<String> subLiveData = null;
                if (header != null) {
                    subLiveData = header.promoMessage;
                }
                updateLiveDataRegistration(2, subLiveData);

                if (subLiveData != null) {
                    promoMessageText = subLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.lifecycle.LiveData<Integer> subLiveData = null;
                if (header != null) {
                    subLiveData = header.loadingVisibility;
                }
                updateLiveDataRegistration(3, subLiveData);

                loadingVisibility = ViewDataBinding.safeUnbox(subLiveData != null ? subLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                androidx.lifecycle.LiveData<Integer> subLiveData = null;
                if (header != null) {
                    subLiveData = header.cartCount;
                }
                updateLiveDataRegistration(4, subLiveData);

                cartCountVisibility = ViewDataBinding.safeUnbox(subLiveData != null ? subLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.lifecycle.LiveData<Integer> subLiveData = null;
                if (header != null) {
                    subLiveData = header.orderCount;
                }
                // Index 5 is skipped here because that slot belongs to the included binding.
                updateLiveDataRegistration(6, subLiveData);

                orderCountVisibility = ViewDataBinding.safeUnbox(subLiveData != null ? subLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x380L) != 0) {
                androidx.lifecycle.LiveData<Integer> subLiveData = null;
                if (header != null) {
                    subLiveData = header.bagCount;
                }
                updateLiveDataRegistration(7, subLiveData);

                bagCountVisibility = ViewDataBinding.safeUnbox(subLiveData != null ? subLiveData.getValue() : null);
            }

        }
        // One value drives two views: bagCount sets the visibility of both textLabel and
        // textValue.
        if ((dirtyFlags & 0x380L) != 0) {
            this.textLabel.setVisibility(bagCountVisibility);
            this.textValue.setVisibility(bagCountVisibility);
        }
        // The click listener and both text watchers are attached only on a full refresh; later
        // passes leave them in place.
        if ((dirtyFlags & 0x200L) != 0) {
            this.textAction.setOnClickListener(mCallback1);

            // Passes textActionListener as the text-change hook on textTitle, leaving the before,
            // on and after callbacks empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , textActionListener);
                // Does the same for textSubtitle, whose edits go back into promoMessage through
                // textValueListener.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textSubtitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                        , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                        , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                        , textValueListener);
        }

        if ((dirtyFlags & 0x340L) != 0) {
            // orderCount controls the visibility of both containerLayout and divider.
            this.containerLayout.setVisibility(orderCountVisibility);
            this.divider.setVisibility(orderCountVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // cartCount hides or shows the whole root view.
            this.mboundView0.setVisibility(cartCountVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.rootLayout.setVisibility(couponCountVisibility);
        }
        // Text is written only when billTotalLabel, the header or a full refresh marked it dirty.
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, billTotalLabelText);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, promoMessageText);
        }

        // Runs the included binding's pending bindings after this binding's own views have been
        // updated.
        ViewDataBinding.executeBindingsOn(this.optionsBlock);
    }
}
