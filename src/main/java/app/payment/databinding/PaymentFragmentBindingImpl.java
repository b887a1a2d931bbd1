/*
 * Binds a CartViewModel to a payment layout of 55 mapped views, one of which is an included
 * ImagePairBinding. executeBindings reads 31 LiveData values from the view model, each observed in
 * its own numbered slot. It pushes text, visibility, enabled state and icon resources into the
 * views. When an observed value changes, onFieldChange sets the matching bit of mDirtyFlags, and
 * the next pass takes and clears those bits. Twelve inverse text listeners copy edited text back
 * into MutableLiveData of the view model. Seven click callbacks go through onViewClicked to view
 * model actions.
 */
package app.payment.databinding;

import app.cart.CartViewModel;
import app.payment.BR;
import app.payment.ViewIds;
import app.ui.binding2.ImagePairBinding;
import app.ui.layout.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;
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

import com.telterio.payment.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the seven OnClickListener objects built in the
 * constructor, each holding a source id from 1 to 7, all call onViewClicked on this binding.
 */
public class PaymentFragmentBindingImpl extends OrderDetailBinding implements OnClickListener.Listener {

    /**
     * Describes the single include: the view at binding index 0 holds a layout tagged
     * common_toolbar. Its binding is placed at index 33 of the array mapBindings fills, and that
     * entry is later cast to ImagePairBinding and passed to the superclass.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 55 must equal the array size given to mapBindings in the public constructor; every index
        // from 0 to 54 is read in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(0,
                new String[]{"common_toolbar"},
                new int[]{33},
                new int[]{LayoutIds.commonToolbar});
        // Views that have an id but no binding expression are found by id and stored at fixed
        // indices 34 to 54, right after the include at 33. Changing a view id in the layout means
        // changing the matching ViewIds entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.scrollView, 34);
        sViewsWithIds.put(ViewIds.scrollHeaderText, 35);
        sViewsWithIds.put(ViewIds.firstCard, 36);
        sViewsWithIds.put(ViewIds.firstCardTitle, 37);
        sViewsWithIds.put(ViewIds.secondCard, 38);
        sViewsWithIds.put(ViewIds.secondCardHeader, 39);
        sViewsWithIds.put(ViewIds.secondCardIcon, 40);
        sViewsWithIds.put(ViewIds.secondCardTitle, 41);
        sViewsWithIds.put(ViewIds.secondCardText, 42);
        sViewsWithIds.put(ViewIds.secondCardDetail, 43);
        sViewsWithIds.put(ViewIds.secondCardNote, 44);
        sViewsWithIds.put(ViewIds.thirdCard, 45);
        sViewsWithIds.put(ViewIds.thirdCardTitle, 46);
        sViewsWithIds.put(ViewIds.fourthCard, 47);
        sViewsWithIds.put(ViewIds.fourthCardTitle, 48);
        sViewsWithIds.put(ViewIds.summaryRow, 49);
        sViewsWithIds.put(ViewIds.summaryLabel, 50);
        sViewsWithIds.put(ViewIds.summaryValue, 51);
        sViewsWithIds.put(ViewIds.totalLabel, 52);
        sViewsWithIds.put(ViewIds.totalValue, 53);
        sViewsWithIds.put(ViewIds.totalBarrier, 54);
    }

    /**
     * The seven bound views that are not passed to OrderDetailBinding are kept as private fields,
     * taken from indices 0, 1, 12, 19, 22, 25 and 4 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final ConstraintLayout balanceLayout;
    @NonNull
    private final ConstraintLayout cardLayout;
    @NonNull
    private final ConstraintLayout footerLayout5;
    @NonNull
    private final TextView amountTitleView;
    @NonNull
    private final TextView amountValueView;
    @NonNull
    private final ConstraintLayout buttonLayout;
    /**
     * Created once in the constructor and attached to views only on a full rebind; the digit in
     * each name is the source id that onViewClicked switches on.
     */
    @Nullable
    private final View.OnClickListener callback1;
    @Nullable
    private final View.OnClickListener callback7;
    @Nullable
    private final View.OnClickListener callback6;
    @Nullable
    private final View.OnClickListener callback5;
    @Nullable
    private final View.OnClickListener callback4;
    @Nullable
    private final View.OnClickListener callback3;
    @Nullable
    private final View.OnClickListener callback2;

    /**
     * Every inverse listener here follows the same path. On a text change in one view, it reads
     * that view's text and sets it into one MutableLiveData of the current view model. This one
     * takes titleView into getRemainingSummary, which slot 23 reads back. Nothing is written while
     * the view model or its LiveData is null, so text typed before setViewModel stays only in the
     * view.
     */
    private InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(titleView);
            // viewModel is read when the event fires, not captured at creation, so after
            // setViewModel swaps the model the same listener writes into the new one without being
            // reattached.
            CartViewModel parentVm = viewModel;
            if (parentVm != null) {
                MutableLiveData<String> data = parentVm.getRemainingSummary();
                if (data != null) {
                    data.setValue(s);
                }
            }
        }
    };
    /**
     * subtitleView edits go into getLoadingText, the same LiveData that slot 1 reads back into
     * subtitleView, so the view and the model hold one value.
     */
    private InverseBindingListener subtitleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(subtitleView);
            CartViewModel parentVm = viewModel;
            if (parentVm != null) {
                MutableLiveData<String> data = parentVm.getLoadingText();
                if (data != null) {
                    data.setValue(s);
                }
            }
        }
    };
    /**
     * codeText edits go into getWalletLabel, which slot 9 reads back under the name pointsTextHint
     * and sets on codeText.
     */
    private InverseBindingListener amountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(codeText);
            CartViewModel parentVm = viewModel;
            if (parentVm != null) {
                MutableLiveData<String> data = parentVm.getWalletLabel();
                if (data != null) {
                    data.setValue(s);
                }
            }
        }
    };
    /**
     * codeInput edits go into getPointsInput, read back through slot 4.
     */
    private InverseBindingListener currencyTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(codeInput);
            CartViewModel parentVm = viewModel;
            if (parentVm != null) {
                MutableLiveData<String> data = parentVm.getPointsInput();
                if (data != null) {
                    data.setValue(s);
                }
            }
        }
    };
    /**
     * noteInput edits go into getWalletInput, read back through slot 7.
     */
    private InverseBindingListener feeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(noteInput);
            CartViewModel parentVm = viewModel;
            if (parentVm != null) {
                MutableLiveData<String> data = parentVm.getWalletInput();
                if (data != null) {
                    data.setValue(s);
                }
            }
        }
    };
    /**
     * Writes to the same getRemainingSummary as titleTextListener. Both views feed one LiveData, and
     * that LiveData then drives both views.
     */
    private InverseBindingListener amountTitleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(amountTitleView);
            CartViewModel parentVm = viewModel;
            if (parentVm != null) {
                MutableLiveData<String> data = parentVm.getRemainingSummary();
                if (data != null) {
                    data.setValue(s);
                }
            }
        }
    };
    /**
     * amountValueView edits go into getCartSummary, read back through slot 6.
     */
    private InverseBindingListener amountValueTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(amountValueView);
            CartViewModel parentVm = viewModel;
            if (parentVm != null) {
                MutableLiveData<String> data = parentVm.getCartSummary();
                if (data != null) {
                    data.setValue(s);
                }
            }
        }
    };
    /**
     * emptyText edits go into getPointsSummary, read back through slot 12.
     */
    private InverseBindingListener payerTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(emptyText);
            CartViewModel parentVm = viewModel;
            if (parentVm != null) {
                MutableLiveData<String> data = parentVm.getPointsSummary();
                if (data != null) {
                    data.setValue(s);
                }
            }
        }
    };
    /**
     * labelSix edits go into getPayHint, which slot 11 reads back as walletHint.
     */
    private InverseBindingListener cardNumberTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(labelSix);
            CartViewModel parentVm = viewModel;
            if (parentVm != null) {
                MutableLiveData<String> data = parentVm.getPayHint();
                if (data != null) {
                    data.setValue(s);
                }
            }
        }
    };
    /**
     * labelTen edits go into getPayableSummary, read back through slot 10. labelTen also carries
     * click source 6, so the same view feeds this LiveData and triggers confirmPayment.
     */
    private InverseBindingListener expiryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(labelTen);
            CartViewModel parentVm = viewModel;
            if (parentVm != null) {
                MutableLiveData<String> data = parentVm.getPayableSummary();
                if (data != null) {
                    data.setValue(s);
                }
            }
        }
    };
    /**
     * labelTwelve edits go into getWalletBalanceText, which slot 26 reads back as pointsLabel.
     */
    private InverseBindingListener cvvTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(labelTwelve);
            CartViewModel parentVm = viewModel;
            if (parentVm != null) {
                MutableLiveData<String> data = parentVm.getWalletBalanceText();
                if (data != null) {
                    data.setValue(s);
                }
            }
        }
    };
    /**
     * labelFourteen edits go into getPointsValueText, which slot 19 reads back as
     * pointsBalanceText.
     */
    private InverseBindingListener holderTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(labelFourteen);
            CartViewModel parentVm = viewModel;
            if (parentVm != null) {
                MutableLiveData<String> data = parentVm.getPointsValueText();
                if (data != null) {
                    data.setValue(s);
                }
            }
        }
    };

    /**
     * Bitmask of pending work, always written inside synchronized (this). The initial -1 sets all
     * 64 bits, but the invalidateAll call at the end of the constructor replaces it with only the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point after inflation: it maps the already inflated root into a 55-entry array and
     * hands that array to the private constructor.
     */
    public PaymentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the array. It uses sIncludes to
        // place the include at 33 and sViewsWithIds to place indices 34 to 54.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the filled array. super() receives the views shared with OrderDetailBinding, and the
     * body then clears the lookup tags, stores the remaining views, builds the click callbacks and
     * schedules the first full pass.
     */
    private PaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 32 is the number of local observable slots, 0 through 31, that this binding may
        // register. It must stay above the highest slot passed to updateLiveDataRegistration. Each
        // cast index below refers to the same position in the array built by mapBindings.
        // Reordering the arguments or indices must follow the field order declared in
        // OrderDetailBinding.
        super(bindingComponent, root, 32
                , (android.widget.TextView) bindings[27]
                , (androidx.constraintlayout.widget.Barrier) bindings[54]
                , (android.widget.TextView) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (android.widget.TextView) bindings[53]
                , (androidx.cardview.widget.CardView) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (androidx.cardview.widget.CardView) bindings[47]
                , (android.widget.TextView) bindings[15]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ProgressBar) bindings[32]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[42]
                , (android.widget.ScrollView) bindings[34]
                , (app.ui.binding2.ImagePairBinding) bindings[33]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.cardview.widget.CardView) bindings[45]
        );
        // Clears the tag that each bound view carried so that mapBindings could find it.
        titleView.setTag(null);
        subtitleView.setTag(null);
        headerLayout.setTag(null);
        infoLayout.setTag(null);
        contentLayout.setTag(null);
        actionLayout.setTag(null);
        footerLayout.setTag(null);
        ratingLayout.setTag(null);
        imageLayout.setTag(null);
        couponLayout.setTag(null);
        dateLayout.setTag(null);
        codeText.setTag(null);
        codeInput.setTag(null);
        noteInput.setTag(null);
        closeIcon.setTag(null);
        shareIcon.setTag(null);
        infoIcon.setTag(null);
        refreshIcon.setTag(null);
        // The private views come from the same array. Each cast index must match the position
        // mapBindings gave that view; otherwise the cast throws ClassCastException or binds the
        // wrong view.
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.balanceLayout = (ConstraintLayout) bindings[1];
        this.balanceLayout.setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[12];
        this.cardLayout.setTag(null);
        this.footerLayout5 = (ConstraintLayout) bindings[19];
        this.footerLayout5.setTag(null);
        this.amountTitleView = (TextView) bindings[22];
        this.amountTitleView.setTag(null);
        this.amountValueView = (TextView) bindings[25];
        this.amountValueView.setTag(null);
        this.buttonLayout = (ConstraintLayout) bindings[4];
        this.buttonLayout.setTag(null);
        loadingBar.setTag(null);
        emptyText.setTag(null);
        // Registers the included loadingView as a child binding. hasPendingBindings,
        // invalidateAll, setLifecycleOwner and executeBindings each forward to it explicitly as
        // well.
        setContainedBinding(loadingView);
        labelSix.setTag(null);
        labelTen.setTag(null);
        labelTwelve.setTag(null);
        labelFourteen.setTag(null);
        divider.setTag(null);
        bottomLayout.setTag(null);
        // Stores this binding on the root view so that the binding can later be found from that
        // view.
        setRootTag(root);
        // Source ids as attached in executeBindings: 1 shareIcon, 2 infoIcon, 3 refreshIcon, 4
        // closeIcon, 5 headerLayout, 6 labelTen and 7 bottomLayout.
        callback1 = new OnClickListener(this, 1);
        callback7 = new OnClickListener(this, 7);
        callback6 = new OnClickListener(this, 6);
        callback5 = new OnClickListener(this, 5);
        callback4 = new OnClickListener(this, 4);
        callback3 = new OnClickListener(this, 3);
        callback2 = new OnClickListener(this, 2);
        // Marks a full rebind. The first pass then registers all 31 LiveData slots, installs every
        // text watcher and click listener, and pushes the initial values.
        invalidateAll();
    }

    /**
     * Reports pending work when this binding has any dirty bit set, or when the included
     * loadingView has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock that every write to mDirtyFlags takes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // bits 0-31 track the observed fields, bit 32 the view model, bit 33 a full rebind
        synchronized (this) {
            // Assigns rather than ORs. Bit 33 alone is enough, because every block in
            // executeBindings tests bits 32 and 33 together with its own slot bit, so any slot
            // bits that were pending are covered by the full pass.
            mDirtyFlags = 0x200000000L;
        }
        // The included binding is invalidated as well, and its values are redone on the same pass
        // when executeBindingsOn runs it.
        loadingView.invalidateAll();
        // requestRebind schedules executeBindings for later rather than running it at once.
        requestRebind();
    }

    /**
     * Generic setter called by the data binding framework. Only BR.viewModel belongs to this
     * layout, and the return value tells the caller whether the id was accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A non-null variable of another type throws ClassCastException at this cast.
            setViewModel((CartViewModel) variable);
        }
        else {
            // Unknown ids leave all state untouched.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called when the observable in slot localFieldId reports a change; a true result tells the
     * framework that a rebind is needed. The generic casts are unchecked, so they cannot fail
     * here; they only restate the type each slot holds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBit0((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelBit1((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelBit2((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelBit3((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelBit4((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelBit5((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelBit6((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModelBit7((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelBit8((MutableLiveData<Integer>) object, fieldId);
            case 9:
                return onChangeViewModelBit9((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeViewModelBit10((MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeViewModelBit11((MutableLiveData<String>) object, fieldId);
            case 12:
                return onChangeViewModelBit12((MutableLiveData<String>) object, fieldId);
            case 13:
                return onChangeViewModelBit13((MutableLiveData<Integer>) object, fieldId);
            case 14:
                return onChangeViewModelBit14((MutableLiveData<Integer>) object, fieldId);
            case 15:
                return onChangeViewModelBit15((MutableLiveData<Integer>) object, fieldId);
            case 16:
                return onChangeViewModelBit16((MutableLiveData<Integer>) object, fieldId);
            case 17:
                return onChangeViewModelBit17((MutableLiveData<Integer>) object, fieldId);
            case 18:
                return onChangeViewModelBit18((MutableLiveData<Integer>) object, fieldId);
            case 19:
                return onChangeViewModelBit19((MutableLiveData<String>) object, fieldId);
            case 20:
                return onChangeViewModelBit20((MutableLiveData<Integer>) object, fieldId);
            case 21:
                return onChangeViewModelBit21((MutableLiveData<Integer>) object, fieldId);
            case 22:
                return onChangeViewModelBit22((MutableLiveData<Boolean>) object, fieldId);
            case 23:
                return onChangeViewModelBit23((MutableLiveData<String>) object, fieldId);
            case 24:
                // Slot 24 is typed as the included ImagePairBinding rather than as LiveData.
                // executeBindings registers no LiveData in this slot, and bit 24 is left out of
                // its outer mask.
                return onChangeViewModelBit24((app.ui.binding2.ImagePairBinding) object, fieldId);
            case 25:
                return onChangeViewModelBit25((MutableLiveData<Integer>) object, fieldId);
            case 26:
                return onChangeViewModelBit26((MutableLiveData<String>) object, fieldId);
            case 27:
                return onChangeViewModelBit27((MutableLiveData<Integer>) object, fieldId);
            case 28:
                return onChangeViewModelBit28((MutableLiveData<Integer>) object, fieldId);
            case 29:
                return onChangeViewModelBit29((MutableLiveData<Integer>) object, fieldId);
            case 30:
                return onChangeViewModelBit30((MutableLiveData<Integer>) object, fieldId);
            case 31:
                return onChangeViewModelBit31((MutableLiveData<Integer>) object, fieldId);
        }
        // Slot ids outside 0 to 31 report no change.
        return false;
    }

    /**
     * All 32 handlers share this shape: slot n sets bit 1L << n, which is 0x1 for slot 0 here and
     * 0x80000000 for slot 31. The bit is set only when fieldId is BR._all, the id used when the
     * whole observed value changes.
     */
    private boolean onChangeViewModelBit0(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the framework request a rebind for this change.
            return true;
        }
        // Any other field id counts as no change for this slot, and no rebind follows.
        return false;
    }

    private boolean onChangeViewModelBit1(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit2(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit3(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit4(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit5(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit6(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit7(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit8(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit9(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit10(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit11(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit12(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit13(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit14(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit15(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit16(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit17(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit18(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit19(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit20(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit21(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit22(MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit23(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 24 (0x1000000) is set like the others. The outer mask in executeBindings excludes it, so
     * a pass caused by this bit alone updates no view and only runs executeBindingsOn for
     * loadingView.
     */
    private boolean onChangeViewModelBit24(app.ui.binding2.ImagePairBinding ImageBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit25(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit26(MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit27(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit28(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit29(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit30(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBit31(MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to loadingView so that its LiveData observers follow the same lifecycle;
     * the superclass call handles this binding's own registrations.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Single target of all seven click callbacks. Each case reads the current view model and does
     * nothing when it is null, so clicks before setViewModel, or after the model is set to null,
     * have no effect.
     */
    @Override
    public final void onViewClicked(int sourceId, android.view.View view) {
        switch (sourceId) {
            // Source 1 comes from shareIcon.
            case 1: {
                CartViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.toggleWalletRedeem();
                }
                break;
            }
            // Source 2 comes from infoIcon.
            case 2: {
                CartViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.toggleRewardSection();
                }
                break;
            }
            // Source 3 comes from refreshIcon.
            case 3: {
                CartViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.toggleGatewaySection();
                }
                break;
            }
            // Source 4 comes from closeIcon.
            case 4: {
                CartViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.toggleFullPaymentSection();
                }
                break;
            }
            // Sources 5 (headerLayout) and 6 (labelTen) both call confirmPayment.
            case 5: {
                CartViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.confirmPayment();
                }
                break;
            }
            case 6: {
                CartViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.confirmPayment();
                }
                break;
            }
            // Source 7 comes from bottomLayout.
            case 7: {
                CartViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.startPayment();
                }
                break;
            }
        }
    }

    /**
     * Replaces the bound model. Every slot is re-read and re-registered on the next pass, because
     * each block tests bit 32. Passing null makes that pass unregister all 31 slots and fall back
     * to null text, 0 visibility and false for enabled.
     */
    @Override
    public void setViewModel(@Nullable CartViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 32 (0x100000000) marks a model change without the full-rebind bit, so text
            // watchers and click listeners stay attached; they look up this.viewModel when they
            // fire.
            mDirtyFlags |= 0x100000000L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * One rebind pass. It takes a snapshot of mDirtyFlags, reads each LiveData whose slot bit (or
     * bit 32 or 33) is set, and applies only the view updates whose masks match. It then runs the
     * included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Swapping the flags for 0 under the lock means that a change arriving while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copied to a local so that one pass works with one model, even if setViewModel runs in
        // the middle of it.
        CartViewModel viewModel = this.viewModel;
        int pointsDetailVisibility;
        String cartSummary;
        int loadingVisibility;
        int payableVisibility;
        int walletAmountVisibilityLive;
        int walletRowToggle;
        int pointsAmountVisibility;
        int pointsRowVisibility;
        String pointsLabel;
        int cartCountVisibility;
        int remainingAmountVisibility;
        int payButtonVisibility;
        int walletRowVisibility;
        String loadingText;
        int pointsAvailable;
        int walletVisibility;
        int pointsLabelVisibility;
        String pointsTextHint;
        String pointsBalanceText;
        String walletSummary;
        int footerVisibility;
        int pointsApplyVisibility;
        int walletDetailVisibility;
        boolean walletEnabled;
        String pointsSummary;
        String walletHint;
        String payableSummary;
        int walletAmountVisibility;
        int pointsVisibility;
        String walletInput;
        String pointsInput;

        // 0x3feffffff covers bits 0 to 23, bits 25 to 31, and bits 32 and 33; only bit 24 is
        // missing. When none of these bits is set, the else branch below supplies defaults and no
        // view is touched.
        if ((dirtyFlags & 0x3feffffffL) != 0L) {
            // Each block tests its own slot bit plus 0x300000000 (bits 32 and 33). Example: a
            // snapshot of 0x20 (slot 5 changed) ANDed with 0x300000001 gives 0, so this block is
            // skipped. A snapshot of 0x100000000 after setViewModel gives a non-zero result, so
            // the block runs.
            if ((dirtyFlags & 0x300000001L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getSummaryVisibility();
                }
                // Moves slot 0's observation to the LiveData just returned, or removes it when
                // data is null, so that later changes reach onChangeViewModelBit0.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a null Integer into 0. With no view model, or a LiveData that
                // has no value yet, the footer receives 0, which is View.VISIBLE.
                footerVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                // Defaults in these else branches never reach a view: every view update below
                // tests the same mask as the block that computes its value.
                footerVisibility = 0;
            }
            if ((dirtyFlags & 0x300000002L) != 0L) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getLoadingText();
                }
                updateLiveDataRegistration(1, data);
                // String values pass through unchanged, so a missing model or value sends null to
                // setText.
                loadingText = data != null ? data.getValue() : null;
            } else {
                loadingText = null;
            }
            if ((dirtyFlags & 0x300000004L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getGatewayVisibility();
                }
                updateLiveDataRegistration(2, data);
                // The value comes from getGatewayVisibility and becomes infoIcon's visibility,
                // whatever the local's name suggests.
                pointsAvailable = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                pointsAvailable = 0;
            }
            if ((dirtyFlags & 0x300000008L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getZeroPayableVisibility();
                }
                updateLiveDataRegistration(3, data);
                pointsApplyVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                pointsApplyVisibility = 0;
            }
            if ((dirtyFlags & 0x300000010L) != 0L) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getPointsInput();
                }
                updateLiveDataRegistration(4, data);
                pointsInput = data != null ? data.getValue() : null;
            } else {
                pointsInput = null;
            }
            if ((dirtyFlags & 0x300000020L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getWalletRowVisibility();
                }
                updateLiveDataRegistration(5, data);
                walletVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                walletVisibility = 0;
            }
            if ((dirtyFlags & 0x300000040L) != 0L) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getCartSummary();
                }
                updateLiveDataRegistration(6, data);
                cartSummary = data != null ? data.getValue() : null;
            } else {
                cartSummary = null;
            }
            if ((dirtyFlags & 0x300000080L) != 0L) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getWalletInput();
                }
                updateLiveDataRegistration(7, data);
                walletInput = data != null ? data.getValue() : null;
            } else {
                walletInput = null;
            }
            if ((dirtyFlags & 0x300000100L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getPointsInputVisibility();
                }
                updateLiveDataRegistration(8, data);
                pointsLabelVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                pointsLabelVisibility = 0;
            }
            if ((dirtyFlags & 0x300000200L) != 0L) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getWalletLabel();
                }
                updateLiveDataRegistration(9, data);
                // Value from getWalletLabel, shown in codeText.
                pointsTextHint = data != null ? data.getValue() : null;
            } else {
                pointsTextHint = null;
            }
            if ((dirtyFlags & 0x300000400L) != 0L) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getPayableSummary();
                }
                updateLiveDataRegistration(10, data);
                payableSummary = data != null ? data.getValue() : null;
            } else {
                payableSummary = null;
            }
            if ((dirtyFlags & 0x300000800L) != 0L) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getPayHint();
                }
                updateLiveDataRegistration(11, data);
                walletHint = data != null ? data.getValue() : null;
            } else {
                walletHint = null;
            }
            if ((dirtyFlags & 0x300001000L) != 0L) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getPointsSummary();
                }
                updateLiveDataRegistration(12, data);
                pointsSummary = data != null ? data.getValue() : null;
            } else {
                pointsSummary = null;
            }
            if ((dirtyFlags & 0x300002000L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getWalletInputVisibility();
                }
                updateLiveDataRegistration(13, data);
                walletDetailVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                walletDetailVisibility = 0;
            }
            if ((dirtyFlags & 0x300004000L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getLoadingVisibility();
                }
                updateLiveDataRegistration(14, data);
                loadingVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x300008000L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getPayableVisibility();
                }
                updateLiveDataRegistration(15, data);
                payableVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                payableVisibility = 0;
            }
            if ((dirtyFlags & 0x300010000L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getWalletOverlayVisibility();
                }
                updateLiveDataRegistration(16, data);
                walletAmountVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                walletAmountVisibility = 0;
            }
            if ((dirtyFlags & 0x300020000L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getFullPaymentOverlayVisibility();
                }
                updateLiveDataRegistration(17, data);
                // Value from getFullPaymentOverlayVisibility, applied to footerLayout5.
                walletAmountVisibilityLive = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                walletAmountVisibilityLive = 0;
            }
            if ((dirtyFlags & 0x300040000L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getFullPaymentIcon();
                }
                updateLiveDataRegistration(18, data);
                // Value from getFullPaymentIcon, passed as the image resource for closeIcon.
                pointsVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                pointsVisibility = 0;
            }
            if ((dirtyFlags & 0x300080000L) != 0L) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getPointsValueText();
                }
                updateLiveDataRegistration(19, data);
                pointsBalanceText = data != null ? data.getValue() : null;
            } else {
                pointsBalanceText = null;
            }
            if ((dirtyFlags & 0x300100000L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getGatewayIcon();
                }
                updateLiveDataRegistration(20, data);
                // Value from getGatewayIcon, used as the image for refreshIcon.
                walletRowToggle = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                walletRowToggle = 0;
            }
            if ((dirtyFlags & 0x300200000L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getPointsOverlayVisibility();
                }
                updateLiveDataRegistration(21, data);
                pointsAmountVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                pointsAmountVisibility = 0;
            }
            if ((dirtyFlags & 0x300400000L) != 0L) {
                LiveData<Boolean> data = null;
                if (viewModel != null) {
                    data = viewModel.getLoadingEnabled();
                }
                updateLiveDataRegistration(22, data);
                // A null or absent value unboxes to false, so subtitleView stays disabled until
                // getLoadingEnabled holds true.
                walletEnabled = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                walletEnabled = false;
            }
            if ((dirtyFlags & 0x300800000L) != 0L) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getRemainingSummary();
                }
                updateLiveDataRegistration(23, data);
                walletSummary = data != null ? data.getValue() : null;
            } else {
                walletSummary = null;
            }
            // Slot 25 follows slot 23 directly; slot 24, typed as the included binding in
            // onFieldChange, is not read in this pass.
            if ((dirtyFlags & 0x302000000L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getPointsRowVisibility();
                }
                updateLiveDataRegistration(25, data);
                pointsRowVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                pointsRowVisibility = 0;
            }
            if ((dirtyFlags & 0x304000000L) != 0L) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getWalletBalanceText();
                }
                updateLiveDataRegistration(26, data);
                pointsLabel = data != null ? data.getValue() : null;
            } else {
                pointsLabel = null;
            }
            if ((dirtyFlags & 0x308000000L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getFullPaymentVisibility();
                }
                updateLiveDataRegistration(27, data);
                // Value from getFullPaymentVisibility, applied to ratingLayout.
                cartCountVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                cartCountVisibility = 0;
            }
            if ((dirtyFlags & 0x310000000L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getPayHintVisibility();
                }
                updateLiveDataRegistration(28, data);
                remainingAmountVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                remainingAmountVisibility = 0;
            }
            if ((dirtyFlags & 0x320000000L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getPointsIcon();
                }
                updateLiveDataRegistration(29, data);
                // Value from getPointsIcon, used as the image for infoIcon.
                payButtonVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                payButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x340000000L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getWalletIcon();
                }
                updateLiveDataRegistration(30, data);
                // Value from getWalletIcon, used as the image for shareIcon.
                walletRowVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                walletRowVisibility = 0;
            }
            if ((dirtyFlags & 0x380000000L) != 0L) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getGatewayOverlayVisibility();
                }
                updateLiveDataRegistration(31, data);
                // Value from getGatewayOverlayVisibility, applied to buttonLayout.
                pointsDetailVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                pointsDetailVisibility = 0;
            }
        } else {
            pointsInput = null;
            pointsTextHint = null;
            walletInput = null;
            walletDetailVisibility = 0;
            pointsLabelVisibility = 0;
            walletSummary = null;
            walletEnabled = false;
            loadingText = null;
            pointsApplyVisibility = 0;
            walletVisibility = 0;
            walletAmountVisibility = 0;
            footerVisibility = 0;
            cartCountVisibility = 0;
            pointsBalanceText = null;
            pointsLabel = null;
            payableSummary = null;
            walletHint = null;
            pointsSummary = null;
            pointsAvailable = 0;
            walletRowVisibility = 0;
            pointsVisibility = 0;
            payButtonVisibility = 0;
            walletRowToggle = 0;
            pointsRowVisibility = 0;
            pointsAmountVisibility = 0;
            walletAmountVisibilityLive = 0;
            pointsDetailVisibility = 0;
            loadingVisibility = 0;
            remainingAmountVisibility = 0;
            payableVisibility = 0;
            cartSummary = null;
        }

        // titleView and amountTitleView both show walletSummary. Their two inverse listeners both
        // write getRemainingSummary back, so an edit in either view reaches the other on the next
        // pass.
        if ((dirtyFlags & 0x300800000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, walletSummary);
            TextViewBindingAdapter.setText(this.amountTitleView, walletSummary);
        }
        // Tests bit 33 alone, so watchers and click listeners are attached only on a full rebind;
        // setViewModel does not reattach them.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            // Passing only the inverse listener means that every text change in titleView calls
            // titleTextListener, which writes the new text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, titleTextListener);
            TextViewBindingAdapter.setTextWatcher(this.subtitleView, null, null, null, subtitleTextListener);
            this.headerLayout.setOnClickListener(callback5);
            TextViewBindingAdapter.setTextWatcher(this.codeText, null, null, null, amountTextListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, currencyTextListener);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, feeTextListener);
            this.closeIcon.setOnClickListener(callback4);
            this.shareIcon.setOnClickListener(callback1);
            this.infoIcon.setOnClickListener(callback2);
            this.refreshIcon.setOnClickListener(callback3);
            TextViewBindingAdapter.setTextWatcher(this.amountTitleView, null, null, null, amountTitleTextListener);
            TextViewBindingAdapter.setTextWatcher(this.amountValueView, null, null, null, amountValueTextListener);
            TextViewBindingAdapter.setTextWatcher(this.emptyText, null, null, null, payerTextListener);
            TextViewBindingAdapter.setTextWatcher(this.labelSix, null, null, null, cardNumberTextListener);
            // labelTen receives both click source 6 and a text watcher.
            this.labelTen.setOnClickListener(callback6);
            TextViewBindingAdapter.setTextWatcher(this.labelTen, null, null, null, expiryTextListener);
            TextViewBindingAdapter.setTextWatcher(this.labelTwelve, null, null, null, cvvTextListener);
            TextViewBindingAdapter.setTextWatcher(this.labelFourteen, null, null, null, holderTextListener);
            this.bottomLayout.setOnClickListener(callback7);
        }
        // Enables or disables subtitleView from getLoadingEnabled, through slot 22.
        if ((dirtyFlags & 0x300400000L) != 0L) {
            this.subtitleView.setEnabled(walletEnabled);
        }
        if ((dirtyFlags & 0x300000002L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, loadingText);
        }
        // One value from getZeroPayableVisibility shows or hides three layouts together.
        if ((dirtyFlags & 0x300000008L) != 0L) {
            this.headerLayout.setVisibility(pointsApplyVisibility);
            this.actionLayout.setVisibility(pointsApplyVisibility);
            this.imageLayout.setVisibility(pointsApplyVisibility);
        }
        if ((dirtyFlags & 0x300000020L) != 0L) {
            this.infoLayout.setVisibility(walletVisibility);
        }
        if ((dirtyFlags & 0x300010000L) != 0L) {
            this.contentLayout.setVisibility(walletAmountVisibility);
        }
        if ((dirtyFlags & 0x300000001L) != 0L) {
            this.footerLayout.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x308000000L) != 0L) {
            this.ratingLayout.setVisibility(cartCountVisibility);
        }
        // couponLayout and divider share the value from getPointsInputVisibility.
        if ((dirtyFlags & 0x300000100L) != 0L) {
            this.couponLayout.setVisibility(pointsLabelVisibility);
            this.divider.setVisibility(pointsLabelVisibility);
        }
        if ((dirtyFlags & 0x300002000L) != 0L) {
            this.dateLayout.setVisibility(walletDetailVisibility);
        }
        if ((dirtyFlags & 0x300000200L) != 0L) {
            // TextViewBindingAdapter.setText leaves a view untouched when its text already
            // matches. This stops a value that a watcher has just written back from being set
            // again and firing another edit.
            TextViewBindingAdapter.setText(this.codeText, pointsTextHint);
        }
        if ((dirtyFlags & 0x300000010L) != 0L) {
            TextViewBindingAdapter.setText(this.codeInput, pointsInput);
        }
        if ((dirtyFlags & 0x300000080L) != 0L) {
            TextViewBindingAdapter.setText(this.noteInput, walletInput);
        }
        // The icon LiveData hold drawable ids (ToggleState); CartViewModel.setImageResource ("bind:image")
        // shows them.
        if ((dirtyFlags & 0x300040000L) != 0L) {
            CartViewModel.setImageResource(this.closeIcon, pointsVisibility);
        }
        if ((dirtyFlags & 0x340000000L) != 0L) {
            CartViewModel.setImageResource(this.shareIcon, walletRowVisibility);
        }
        // infoIcon takes its visibility from slot 2 and its image from slot 29; each update runs
        // only when its own bits are set.
        if ((dirtyFlags & 0x300000004L) != 0L) {
            this.infoIcon.setVisibility(pointsAvailable);
        }
        if ((dirtyFlags & 0x320000000L) != 0L) {
            CartViewModel.setImageResource(this.infoIcon, payButtonVisibility);
        }
        if ((dirtyFlags & 0x300100000L) != 0L) {
            CartViewModel.setImageResource(this.refreshIcon, walletRowToggle);
        }
        if ((dirtyFlags & 0x302000000L) != 0L) {
            this.balanceLayout.setVisibility(pointsRowVisibility);
        }
        if ((dirtyFlags & 0x300200000L) != 0L) {
            this.cardLayout.setVisibility(pointsAmountVisibility);
        }
        if ((dirtyFlags & 0x300020000L) != 0L) {
            this.footerLayout5.setVisibility(walletAmountVisibilityLive);
        }
        if ((dirtyFlags & 0x300000040L) != 0L) {
            TextViewBindingAdapter.setText(this.amountValueView, cartSummary);
        }
        if ((dirtyFlags & 0x380000000L) != 0L) {
            this.buttonLayout.setVisibility(pointsDetailVisibility);
        }
        if ((dirtyFlags & 0x300004000L) != 0L) {
            this.loadingBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x300001000L) != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, pointsSummary);
        }
        // labelSix takes its text from slot 11 and its visibility from slot 28.
        if ((dirtyFlags & 0x300000800L) != 0L) {
            TextViewBindingAdapter.setText(this.labelSix, walletHint);
        }
        if ((dirtyFlags & 0x310000000L) != 0L) {
            this.labelSix.setVisibility(remainingAmountVisibility);
        }
        if ((dirtyFlags & 0x300000400L) != 0L) {
            TextViewBindingAdapter.setText(this.labelTen, payableSummary);
        }
        if ((dirtyFlags & 0x304000000L) != 0L) {
            TextViewBindingAdapter.setText(this.labelTwelve, pointsLabel);
        }
        if ((dirtyFlags & 0x300080000L) != 0L) {
            TextViewBindingAdapter.setText(this.labelFourteen, pointsBalanceText);
        }
        if ((dirtyFlags & 0x300008000L) != 0L) {
            this.bottomLayout.setVisibility(payableVisibility);
        }
        // Runs the included loadingView's pending bindings at the end of every pass, whichever
        // bits were set.
        ViewDataBinding.executeBindingsOn(this.loadingView);
    }
}
