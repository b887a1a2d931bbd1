/*
 * Keeps the order detail layout in step with a ReorderViewModel and puts a PastOrderAdapter2 into
 * its options list. The constructor turns the 113 slots found by mapBindings into view fields.
 * After that, setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings() takes those bits, re-reads and re-observes the dirty LiveData, and writes only
 * the matching views, ending with the included layout's own pass. retryText and deliveryText also
 * push user edits back into the view model through two inverse listeners, so those two fields flow
 * both ways. No view shows data until the first full pass, which the constructor schedules, has
 * run.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding4.ImageBindingAdapter;
import app.databinding4.PriceTextAdapter;
import app.cart2.ReorderViewModel;
import app.res.BindingVariables;
import app.res.ResourceIdBlockJ;
import app.res.ViewIds;
import cart.adapters.PastOrderAdapter2;

/**
 * Data binding for the order detail screen. The superclass holds the view fields, and this class
 * keeps them in step with the LiveData on the ReorderViewModel. Each observed field owns one bit
 * in mDirtyFlags. A change sets only that bit, so the next pass through executeBindings() rewrites only the
 * views that read that field.
 */
public class OrderDetailBinding4 extends ProductDetailsBinding {

    /**
     * The 113 slots run from index 0, the root, to 112. Slot 59 is reserved for the included
     * layout. Slots 60 to 112 are looked up by view id through sViewsWithIds. The remaining views
     * are found through the binding tags written into the layout, and the constructor clears those
     * tags afterwards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(113);
    /**
     * Maps a view id to its slot index. mapBindings consults it for views that carry an id but no
     * binding tag, so these views reach the superclass constructor even though they have no
     * expression of their own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view in slot 1. Its binding object is placed in slot 59 and
        // inflated from the given layout resource. The three arrays are parallel, with one entry
        // per include at the same position in each.
        sIncludes.setIncludes(1, new String[]{"order_status_include_layout"},
                new int[]{59},
                new int[]{ResourceIdBlockJ.order_status_include_layout});
        // The id-only views are listed in slot order from 60 through 112, and each local is paired
        // with its slot in the put calls below. Adding such a view means adding both lines with
        // the next free index and raising the 113 that appears in sIncludes and in mapBindings.
        int textView60Id = ViewIds.textView60;
        int animationView61Id = ViewIds.animationView61;
        int textView62Id = ViewIds.textView62;
        int barrier63Id = ViewIds.barrier63;
        int layout64Id = ViewIds.layout64;
        int textView65Id = ViewIds.textView65;
        int textView66Id = ViewIds.textView66;
        int view67Id = ViewIds.view67;
        int view68Id = ViewIds.view68;
        int textView69Id = ViewIds.textView69;
        int textView70Id = ViewIds.textView70;
        int textView71Id = ViewIds.textView71;
        int view72Id = ViewIds.view72;
        int textView73Id = ViewIds.textView73;
        int view74Id = ViewIds.view74;
        int barrier75Id = ViewIds.barrier75;
        int textView76Id = ViewIds.textView76;
        int textView77Id = ViewIds.textView77;
        int textView78Id = ViewIds.textView78;
        int textView79Id = ViewIds.textView79;
        int textView80Id = ViewIds.textView80;
        int view81Id = ViewIds.view81;
        int textView82Id = ViewIds.textView82;
        int textView83Id = ViewIds.textView83;
        int textView84Id = ViewIds.textView84;
        int view85Id = ViewIds.view85;
        int textView86Id = ViewIds.textView86;
        int textView87Id = ViewIds.textView87;
        int textView88Id = ViewIds.textView88;
        int textView89Id = ViewIds.textView89;
        int textView90Id = ViewIds.textView90;
        int view91Id = ViewIds.view91;
        int textView92Id = ViewIds.textView92;
        int view93Id = ViewIds.view93;
        int layout94Id = ViewIds.layout94;
        int textView95Id = ViewIds.textView95;
        int recyclerView96Id = ViewIds.recyclerView96;
        int layout97Id = ViewIds.layout97;
        int textView98Id = ViewIds.textView98;
        int recyclerView99Id = ViewIds.recyclerView99;
        int layout100Id = ViewIds.layout100;
        int recyclerView101Id = ViewIds.recyclerView101;
        int view102Id = ViewIds.view102;
        int layout103Id = ViewIds.layout103;
        int view104Id = ViewIds.view104;
        int textView105Id = ViewIds.textView105;
        int linearLayout106Id = ViewIds.linearLayout106;
        int barrier107Id = ViewIds.barrier107;
        int textView108Id = ViewIds.textView108;
        int textView109Id = ViewIds.textView109;
        int view110Id = ViewIds.view110;
        int view111Id = ViewIds.view111;
        int textView112Id = ViewIds.textView112;

        // SparseIntArray stores int keys without boxing. If two entries used the same view id, the
        // later put would replace the earlier slot, so ids must be distinct.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(textView60Id, 60);
        sViewsWithIds.put(animationView61Id, 61);
        sViewsWithIds.put(textView62Id, 62);
        sViewsWithIds.put(barrier63Id, 63);
        sViewsWithIds.put(layout64Id, 64);
        sViewsWithIds.put(textView65Id, 65);
        sViewsWithIds.put(textView66Id, 66);
        sViewsWithIds.put(view67Id, 67);
        sViewsWithIds.put(view68Id, 68);
        sViewsWithIds.put(textView69Id, 69);
        sViewsWithIds.put(textView70Id, 70);
        sViewsWithIds.put(textView71Id, 71);
        sViewsWithIds.put(view72Id, 72);
        sViewsWithIds.put(textView73Id, 73);
        sViewsWithIds.put(view74Id, 74);
        sViewsWithIds.put(barrier75Id, 75);
        sViewsWithIds.put(textView76Id, 76);
        sViewsWithIds.put(textView77Id, 77);
        sViewsWithIds.put(textView78Id, 78);
        sViewsWithIds.put(textView79Id, 79);
        sViewsWithIds.put(textView80Id, 80);
        sViewsWithIds.put(view81Id, 81);
        sViewsWithIds.put(textView82Id, 82);
        sViewsWithIds.put(textView83Id, 83);
        sViewsWithIds.put(textView84Id, 84);
        sViewsWithIds.put(view85Id, 85);
        sViewsWithIds.put(textView86Id, 86);
        sViewsWithIds.put(textView87Id, 87);
        sViewsWithIds.put(textView88Id, 88);
        sViewsWithIds.put(textView89Id, 89);
        sViewsWithIds.put(textView90Id, 90);
        sViewsWithIds.put(view91Id, 91);
        sViewsWithIds.put(textView92Id, 92);
        sViewsWithIds.put(view93Id, 93);
        sViewsWithIds.put(layout94Id, 94);
        sViewsWithIds.put(textView95Id, 95);
        sViewsWithIds.put(recyclerView96Id, 96);
        sViewsWithIds.put(layout97Id, 97);
        sViewsWithIds.put(textView98Id, 98);
        sViewsWithIds.put(recyclerView99Id, 99);
        sViewsWithIds.put(layout100Id, 100);
        sViewsWithIds.put(recyclerView101Id, 101);
        sViewsWithIds.put(view102Id, 102);
        sViewsWithIds.put(layout103Id, 103);
        sViewsWithIds.put(view104Id, 104);
        sViewsWithIds.put(textView105Id, 105);
        sViewsWithIds.put(linearLayout106Id, 106);
        sViewsWithIds.put(barrier107Id, 107);
        sViewsWithIds.put(textView108Id, 108);
        sViewsWithIds.put(textView109Id, 109);
        sViewsWithIds.put(view110Id, 110);
        sViewsWithIds.put(view111Id, 111);
        sViewsWithIds.put(textView112Id, 112);
    }

    /**
     * The root view lives in slot 0. It is kept here rather than in the superclass; executeBindings()
     * does not set its visibility (ReorderViewModel declares no root visibility).
     */
    @NonNull
    private final ConstraintLayout mConstraintRoot;
    /**
     * Two-way path for retryText into cartViewModel.tenderTw01Text. With no view model, or no
     * LiveData on it, the edit is dropped.
     */
    private InverseBindingListener mSecondInverseListener = new InverseBindingListener() {
        // Called by the TextWatcher that executeBindings() installs on retryText, once for each
        // text change.
        @Override
        public void onChange() {
            // getTextString returns the view's current text as a String, or null when there is
            // none.
            String value = TextViewBindingAdapter.getTextString(OrderDetailBinding4.this.retryText);
            // The view model is looked up at call time, so after setCartViewModel the edits go to
            // the new model without reinstalling the watcher.
            ReorderViewModel vm = OrderDetailBinding4.this.cartViewModel;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<String> data = vm.tenderTw01Text;
                if (data != null) {
                    // setValue must run on the main thread. It does here, because text-change
                    // callbacks arrive on that thread. Observers of tenderTw01Text are notified at
                    // once, including this binding's id-13 observer while it is active.
                    data.setValue(value);
                }
            }
        }
    };
    /**
     * Two-way path for deliveryText into cartViewModel.deliveryTypeText. It follows the same
     * null rules as the listener above.
     */
    private InverseBindingListener mThirdInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fired by the watcher on deliveryText for every change, including changes made by
            // setText during a pass.
            String value = TextViewBindingAdapter.getTextString(OrderDetailBinding4.this.deliveryText);
            // The view model is read again on each change, so after a setCartViewModel the writes
            // go to the current model.
            ReorderViewModel vm = OrderDetailBinding4.this.cartViewModel;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<String> data = vm.deliveryTypeText;
                if (data != null) {
                    // Writing deliveryTypeText notifies id 1, which schedules the pass that sets
                    // deliveryText's text from this same value.
                    data.setValue(value);
                }
            }
        }
    };
    // bits 0-47: observed fields (bit 44 is the included layout), 48: adapter, 49: view model, 50: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree once and returns an array with one entry per slot,
     * 113 in all, with the include already bound. Building the array inside this() lets it exist
     * before super() runs, because Java allows no statement ahead of the constructor call.
     */
    public OrderDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 113, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the slot array. super receives the typed views, and this body takes the root and the
     * include itself.
     */
    private OrderDetailBinding4(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 48 is the number of observable ids, 0 through 47, for which the base class keeps
        // listener slots, so every id used with updateLiveDataRegistration or in onFieldChange
        // must stay below it. The casts that follow throw ClassCastException if a slot holds a
        // different widget type than expected.
        super(
                bindingComponent,
                root,
                48,
                (View) bindings[91],
                (TextView) bindings[56],
                (Barrier) bindings[107],
                (Barrier) bindings[75],
                (TextView) bindings[21],
                (TextView) bindings[20],
                (android.view.View) bindings[22],
                (TextView) bindings[69],
                (TextView) bindings[53],
                (TextView) bindings[41],
                (TextView) bindings[87],
                (TextView) bindings[86],
                (TextView) bindings[40],
                (ConstraintLayout) bindings[1],
                (android.view.View) bindings[30],
                (android.view.View) bindings[81],
                (android.view.View) bindings[72],
                (android.view.View) bindings[74],
                (ConstraintLayout) bindings[97],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[42],
                (TextView) bindings[88],
                (TextView) bindings[39],
                (TextView) bindings[84],
                (ConstraintLayout) bindings[94],
                (ConstraintLayout) bindings[103],
                (ConstraintLayout) bindings[100],
                (android.view.View) bindings[85],
                (TextView) bindings[33],
                (TextView) bindings[77],
                (TextView) bindings[50],
                (ImageView) bindings[9],
                (TextView) bindings[78],
                (TextView) bindings[48],
                (ConstraintLayout) bindings[64],
                (RatingBar) bindings[51],
                (TextView) bindings[38],
                (TextView) bindings[71],
                (TextView) bindings[15],
                (TextView) bindings[83],
                (TextView) bindings[108],
                (RecyclerView) bindings[99],
                (TextView) bindings[52],
                (TextView) bindings[95],
                (RecyclerView) bindings[96],
                (TextView) bindings[44],
                (TextView) bindings[90],
                (Barrier) bindings[63],
                (TextView) bindings[70],
                (TextView) bindings[14],
                (ImageView) bindings[47],
                (android.view.View) bindings[93],
                (TextView) bindings[60],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[32],
                (TextView) bindings[76],
                (TextView) bindings[31],
                (RecyclerView) bindings[13],
                (TextView) bindings[19],
                (ConstraintLayout) bindings[23],
                (LottieAnimationView) bindings[61],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (TextView) bindings[62],
                (TextView) bindings[37],
                (TextView) bindings[82],
                (ProgressBar) bindings[57],
                (TextView) bindings[112],
                (TextView) bindings[105],
                (TextView) bindings[109],
                (LinearLayout) bindings[106],
                (RecyclerView) bindings[101],
                (TextView) bindings[58],
                (ScrollView) bindings[12],
                (TextView) bindings[49],
                (TextView) bindings[46],
                (TextView) bindings[92],
                (TextView) bindings[45],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[29],
                (TextView) bindings[73],
                (TextView) bindings[18],
                (DetailsBinding) bindings[59],
                (TextView) bindings[54],
                (TextView) bindings[55],
                (TextView) bindings[66],
                (TextView) bindings[98],
                (TextView) bindings[8],
                (TextView) bindings[65],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[35],
                (TextView) bindings[79],
                (TextView) bindings[34],
                (TextView) bindings[36],
                (TextView) bindings[80],
                (TextView) bindings[27],
                (TextView) bindings[26],
                (android.view.View) bindings[28],
                (android.view.View) bindings[110],
                (android.view.View) bindings[67],
                (android.view.View) bindings[68],
                (android.view.View) bindings[102],
                (android.view.View) bindings[104],
                (android.view.View) bindings[111],
                (TextView) bindings[43],
                (TextView) bindings[89]);
        // Each setTag(null) removes the binding tag that mapBindings used to find the view, which
        // leaves the view's tag free for other code.
        nameText.setTag(null);
        metaTwoText.setTag(null);
        metaFourText.setTag(null);
        dividerMiddle.setTag(null);
        statusText.setTag(null);
        metaFiveText.setTag(null);
        shareText.setTag(null);
        sectionContainer.setTag(null);
        highlightText.setTag(null);
        errorText.setTag(null);
        labelThreeText.setTag(null);
        discountText.setTag(null);
        labelFourText.setTag(null);
        addressText.setTag(null);
        badgeImage.setTag(null);
        labelSevenText.setTag(null);
        ratingBar.setTag(null);
        categoryText.setTag(null);
        brandText.setTag(null);
        headerText.setTag(null);
        retryText.setTag(null);
        metaTwelveText.setTag(null);
        favouriteIcon.setTag(null);
        // Slot 0 is not among the super arguments, so this class casts the root and keeps it
        // itself.
        this.mConstraintRoot = (ConstraintLayout) bindings[0];
        this.mConstraintRoot.setTag(null);
        deliveryContainer.setTag(null);
        deliveryDateText.setTag(null);
        metaElevenText.setTag(null);
        actionContainer.setTag(null);
        labelFiveText.setTag(null);
        websiteText.setTag(null);
        phoneText.setTag(null);
        optionsRecycler.setTag(null);
        couponContainer.setTag(null);
        dividerOne.setTag(null);
        summaryTitleText.setTag(null);
        metaEightText.setTag(null);
        metaSixText.setTag(null);
        ratingContainer.setTag(null);
        detailsScroll.setTag(null);
        loadingBar.setTag(null);
        metaNineText.setTag(null);
        loadingText.setTag(null);
        ratingCountText.setTag(null);
        unitText.setTag(null);
        ratingText.setTag(null);
        footerText.setTag(null);
        bottomText.setTag(null);
        // Registers the included binding as a child. Its own dirty state then feeds into hasPendingBindings()
        // below, and lifecycle changes reach it through setLifecycleOwner.
        setContainedBinding(this.includedSection);
        sectionTitleText.setTag(null);
        relatedTitleText.setTag(null);
        labelTwoText.setTag(null);
        footerLinkText.setTag(null);
        helpText.setTag(null);
        summaryNoteText.setTag(null);
        tagText.setTag(null);
        oldPriceText.setTag(null);
        includedTitleText.setTag(null);
        includedValueText.setTag(null);
        dividerBottom.setTag(null);
        deliveryText.setTag(null);
        // Tags the root with this binding, so the library can hand back this same binding for the
        // root view instead of creating a second one.
        setRootTag(root);
        // The first full pass is only requested here, not run. The views stay empty until the
        // scheduled executeBindings() fills every view and installs the two text watchers.
        invalidateAll();
    }

    /**
     * Returns true when this binding or the included one has work queued. The own flags are read
     * under the lock, but the child is asked only after the lock is released, so this object's
     * monitor is never held while the child takes its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forces a full rebind. Only bit 50 is set, and every mask in executeBindings() includes bit 50, so each
     * view and each LiveData registration is redone on the next pass. The included layout is
     * invalidated in the same way, so both refresh together.
     */
    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, which discards any single-field bits. This
        // loses nothing, because bit 50 alone already selects every block.
        synchronized (this) {
            mDirtyFlags = 1125899906842624L;
        }
        // The child is invalidated before requestRebind(), so the scheduled pass that ends in
        // executeBindingsOn() finds it dirty as well.
        this.includedSection.invalidateAll();
        requestRebind();
    }

    /**
     * Generic entry point for setting a variable by id, for example from a parent layout or an
     * adapter. Returns false for ids this layout does not declare. An object of the wrong type for
     * a known id throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.productViewModel == variableId) {
            setProductViewModel((PastOrderAdapter2) variable);
        }
        else if (BindingVariables.CART_VIEW_MODEL == variableId) {
            setCartViewModel((ReorderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The library calls this when a registered observable notifies; localFieldId is the id that
     * executeBindings() passed to updateLiveDataRegistration. A true result makes the library
     * request a rebind, while false leaves the change ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The casts trust the registration order in executeBindings(). Id 0 is always registered with
                // burnPointsText, so a mismatch there would surface here as a ClassCastException.
                return onChangeBurnPointsText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeDeliveryTypeText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangePaymentAmountText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeTransactionIdText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeApplySaveRatingVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeDetailsVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeBeansEarnedText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeUtrVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 8:
                return onChangeIconDrawable((androidx.lifecycle.MutableLiveData<Drawable>) object, fieldId);
            case 9:
                return onChangeForwardRatingLoadVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 10:
                return onChangePastOrderErrorVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 11:
                return onChangeForwardSaveRatingVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 12:
                return onChangeNameText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 13:
                return onChangeTenderTwText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 14:
                return onChangeTitleText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 15:
                return onChangeTaxVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 16:
                return onChangeDeliveryChargeText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 17:
                return onChangeForwardRatingLoadText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 18:
                return onChangeOptionsVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 19:
                return onChangeAmountText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 20:
                return onChangeApplyPastOrderText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 21:
                return onChangeDateText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 22:
                return onChangePayModeVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 23:
                return onChangeRootVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 24:
                return onChangeAmountValueText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 25:
                return onChangeHeaderText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 26:
                return onChangePaidAmountLabel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 27:
                return onChangePaidAmountText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 28:
                return onChangeSubtitleText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 29:
                return onChangeTenderT2Text((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 30:
                return onChangeBeansUsedText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 31:
                return onChangeBeansEarnedVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 32:
                return onChangeDeliveryChargeVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 33:
                return onChangeRatingStarsVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 34:
                return onChangeStatusText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 35:
                return onChangeFreeProductText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 36:
                return onChangeComboDiscountText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 37:
                return onChangeDeliveryIconRes((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 38:
                return onChangeAddressText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 39:
                return onChangeSubmitRating((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 40:
                return onChangeUtrText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 41:
                return onChangeRating((androidx.lifecycle.MutableLiveData<Float>) object, fieldId);
            case 42:
                return onChangeBeansUsedVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 43:
                return onChangeApplyRewardText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 44:
                return onChangeIncludedSection((DetailsBinding) object, fieldId);
            case 45:
                return onChangeRewardTitleText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 46:
                return onChangePackageChargeText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 47:
                return onChangeRewardText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Handles id 0, which is registered on cartViewModel.burnPointsText. Its bit, value 1, reaches
     * only the block that sets metaFiveText's text.
     */
    private boolean onChangeBurnPointsText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        // Bit 0 is for burnPointsText. Setting a bit more than once is harmless, because the flags
        // are only ORed until executeBindings() clears them.
        if (fieldId == BindingVariables._all) {
            // This lock pairs with the one in executeBindings(). A bit set while a pass is taking
            // the flags either lands in that pass or stays for the next one, and is never lost.
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            // Returning true makes the library call requestRebind(), so the frame that follows
            // runs executeBindings() with this bit set.
            return true;
        }
        // Any other field id is ignored, and no rebind is requested for it.
        return false;
    }

    /**
     * Id 1, bit value 2, comes from cartViewModel.deliveryTypeText and refreshes deliveryText.
     * mThirdInverseListener writes to the same LiveData, so user edits in deliveryText also come
     * back through this handler.
     */
    private boolean onChangeDeliveryTypeText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2, value 4, is registered on paidAmountDetailText and sets the text of summaryTitleText.
     */
    private boolean onChangePaymentAmountText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 3, value 8, tracks transactionIdText and feeds both metaElevenText and helpText.
     */
    private boolean onChangeTransactionIdText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4, 0x10 or 16, tracks ratingVisibilityValue and controls actionContainer's visibility.
     */
    private boolean onChangeApplySaveRatingVisibility(
            androidx.lifecycle.MutableLiveData<Integer> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 5, 0x20 or 32, tracks detailsVisibility, which shows or hides detailsScroll.
     */
    private boolean onChangeDetailsVisibility(
            androidx.lifecycle.MutableLiveData<Integer> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 6, 0x40 or 64, tracks earnedBeansText, which sets the text of ratingText and
     * summaryNoteText.
     */
    private boolean onChangeBeansEarnedText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 7, 0x80 or 128, is registered on the LiveData that getUtrVisibility() returns. It toggles
     * includedTitleText, includedValueText and dividerBottom together.
     */
    private boolean onChangeUtrVisibility(
            androidx.lifecycle.MutableLiveData<Integer> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8, 0x100 or 256, tracks the Drawable LiveData addressIcon, whose value is shown in
     * favouriteIcon.
     */
    private boolean onChangeIconDrawable(
            androidx.lifecycle.MutableLiveData<Drawable> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeForwardRatingLoadVisibility(
            androidx.lifecycle.MutableLiveData<Integer> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 10, 0x400 or 1024, tracks errorVisibility and controls errorText.
     */
    private boolean onChangePastOrderErrorVisibility(
            androidx.lifecycle.MutableLiveData<Integer> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 11, 0x800 or 2048, tracks feedbackVisibility and controls deliveryContainer.
     */
    private boolean onChangeForwardSaveRatingVisibility(
            androidx.lifecycle.MutableLiveData<Integer> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 12, 0x1000 or 4096, tracks storeNameText for nameText. Trace: a new store name sets
     * mDirtyFlags to 0x1000, and the main mask 0x6efffffffffffL passes. Only the id-12 read block
     * and the nameText write block match 0x6000000001000, so the pass ends after a single setText.
     */
    private boolean onChangeNameText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 13, 0x2000 or 8192, tracks tenderTw01Text, the same LiveData that mSecondInverseListener
     * writes. Each edit of retryText therefore returns here and sets the text back, and the
     * adapter skips that write when the text is unchanged.
     */
    private boolean onChangeTenderTwText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 14, 0x4000 or 16384, tracks titleText and sets sectionTitleText.
     */
    private boolean onChangeTitleText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 15, 0x8000 or 32768, tracks taxVisibility and shows or hides unitText and ratingText
     * together.
     */
    private boolean onChangeTaxVisibility(
            androidx.lifecycle.MutableLiveData<Integer> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 16, 0x10000 or 65536, tracks deliveryChargeText for labelFourText's text. That view's
     * visibility comes separately from id 32.
     */
    private boolean onChangeDeliveryChargeText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeForwardRatingLoadText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOptionsVisibility(
            androidx.lifecycle.MutableLiveData<Integer> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 19, 0x80000 or 524288, tracks subtotalText, which is written to phoneText,
     * ratingCountText and tagText.
     */
    private boolean onChangeAmountText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeApplyPastOrderText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 21, 0x200000, tracks orderDateText, which fills both deliveryDateText and footerLinkText.
     */
    private boolean onChangeDateText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 22, 0x400000, is registered on the LiveData that getPayModeVisibility() returns. It
     * toggles couponContainer, dividerOne and summaryTitleText.
     */
    private boolean onChangePayModeVisibility(
            androidx.lifecycle.MutableLiveData<Integer> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRootVisibility(
            androidx.lifecycle.MutableLiveData<Integer> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 24, 0x1000000, tracks itemTotalText, the value copied into metaTwelveText and
     * loadingText.
     */
    private boolean onChangeAmountValueText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 25, 0x2000000, tracks orderTypeText for headerText.
     */
    private boolean onChangeHeaderText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 26, 0x4000000, tracks payModeText, which becomes footerText's text.
     */
    private boolean onChangePaidAmountLabel(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 27, 0x8000000, tracks paidAmountText, which is copied into labelFiveText, bottomText and
     * oldPriceText.
     */
    private boolean onChangePaidAmountText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 28, 0x10000000, tracks orderTimeText for relatedTitleText.
     */
    private boolean onChangeSubtitleText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 29, 0x20000000, tracks tenderT2Text for shareText.
     */
    private boolean onChangeTenderT2Text(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 30, 0x40000000, tracks beansUsedText for metaTwoText's text. The same view's visibility
     * follows id 42.
     */
    private boolean onChangeBeansUsedText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 31 uses 0x80000000L, which is 2^31, and tracks earnedBeansVisibility for highlightText
     * and footerText. The L suffix matters: as an int the literal is negative, and ORing it would
     * sign-extend and set bits 31 to 63, dirtying nearly every other field.
     */
    private boolean onChangeBeansEarnedVisibility(
            androidx.lifecycle.MutableLiveData<Integer> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 32, 0x100000000 or 2^32, tracks deliveryChargeVisibility, which is applied to
     * labelFourText. From this id on, the constants fit only in a long.
     */
    private boolean onChangeDeliveryChargeVisibility(
            androidx.lifecycle.MutableLiveData<Integer> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 33 tracks ratingLayoutVisibility, which shows or hides ratingContainer.
     */
    private boolean onChangeRatingStarsVisibility(
            androidx.lifecycle.MutableLiveData<Integer> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 34 tracks orderStatusText, which is shown in statusText.
     */
    private boolean onChangeStatusText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 35 tracks freeProductWorthText for metaEightText.
     */
    private boolean onChangeFreeProductText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 36 tracks comboDiscountText for discountText.
     */
    private boolean onChangeComboDiscountText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 37 tracks deliveryTypeIcon, an Integer that is passed to badgeImage.setImageResource. A
     * null value is unboxed to 0 before that call.
     */
    private boolean onChangeDeliveryIconRes(
            androidx.lifecycle.MutableLiveData<Integer> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 38 tracks addressText and writes it to the view field of the same name.
     */
    private boolean onChangeAddressText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubmitRating(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 40 tracks utrText, which becomes includedTitleText's text. That view's visibility follows
     * id 7.
     */
    private boolean onChangeUtrText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 41 tracks the Float LiveData rating. A null value reaches ratingBar as 0.0.
     */
    private boolean onChangeRating(
            androidx.lifecycle.MutableLiveData<Float> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 42 is registered on the LiveData that getBeansUsedVisibility() returns. It toggles
     * metaTwoText, metaFourText and dividerMiddle.
     */
    private boolean onChangeBeansUsedVisibility(
            androidx.lifecycle.MutableLiveData<Integer> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeApplyRewardText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included layout takes id 44. That is why executeBindings() has no LiveData read for id 44 and why its
     * main mask leaves bit 44 out.
     */
    private boolean onChangeIncludedSection(
            DetailsBinding object,
            int fieldId
    ) {
        // Bit 44 is 0x100000000000. No view mask tests it, so setting it only makes mDirtyFlags
        // non-zero. hasPendingBindings() then reports work, and the resulting pass skips every
        // block except the closing executeBindingsOn() call.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRewardTitleText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 46 tracks packageChargeText for websiteText.
     */
    private boolean onChangePackageChargeText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRewardText(
            androidx.lifecycle.MutableLiveData<String> object,
            int fieldId
    ) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registered by this binding is observed against the owner set here, and changes
        // arrive only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own registrations, so the owner has to be passed on.
        // Without this call, only this layout would react to LiveData changes.
        this.includedSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the adapter for optionsRecycler and marks bit 48. Only the setAdapter step in executeBindings()
     * reads bit 48. Passing null clears the adapter on the next pass.
     */
    @Override
    public void setProductViewModel(@Nullable PastOrderAdapter2 productViewModel) {
        // Bit 48 is 0x1000000000000. It falls outside the main read mask, so a pass caused only by
        // this setter reads no LiveData and sets only the adapter.
        this.productViewModel = productViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000000000000L;
        }
        // notifyPropertyChanged tells observers of this binding, which is itself observable, that
        // the variable changed. It does not touch mDirtyFlags.
        notifyPropertyChanged(BindingVariables.productViewModel);
        // requestRebind() only schedules a pass. Several setter calls made before that pass runs
        // are folded into one executeBindings().
        super.requestRebind();
    }

    /**
     * Stores the view model and marks bit 49. Every LiveData mask in executeBindings() includes bit 49, so a new
     * or null view model re-reads and re-registers all 47 fields. Null leaves every view at its
     * default: null text, visibility 0 and rating 0.
     */
    @Override
    public void setCartViewModel(@Nullable ReorderViewModel cartViewModel) {
        this.cartViewModel = cartViewModel;
        synchronized (this) {
            // Bit 49 is 0x2000000000000. The adapter mask 0x5000000000000 and the watcher mask
            // 0x4000000000000 both leave it out, so swapping the view model keeps the current
            // adapter and the installed text watchers.
            mDirtyFlags |= 0x2000000000000L;
        }
        notifyPropertyChanged(BindingVariables.cartViewModel);
        super.requestRebind();
    }

    /**
     * Runs the pass that requestRebind() scheduled, in three stages: take and clear the dirty
     * bits, read the dirty LiveData values into locals while re-registering their observers, then
     * write only the views whose masks match, finishing with the included binding. Each per-field
     * mask is that field's bit ORed with 0x6000000000000, which is bits 49 and 50.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are swapped out under the lock. Any change that arrives during the pass sets a
        // new bit for the next pass instead of being cleared by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both fields are read once into locals, so every block in this pass uses the same adapter
        // and view model.
        PastOrderAdapter2 productViewModel = this.productViewModel;
        ReorderViewModel cartViewModel = this.cartViewModel;
        // the adapter is set again when it changed or on a full rebind
        long adapterDirtyFlags = dirtyFlags & 0x5000000000000L;
        // These defaults matter only when cartViewModel or a LiveData is null. Each local is used
        // only inside blocks gated by the same mask that fills it, so a view whose field is not
        // dirty is never overwritten with a default.
        float rating = 0.0F;
        String burnPointsTextValue = null;
        String deliveryTypeTextValue = null;
        String paymentAmountTextValue = null;
        String transactionIdTextValue = null;
        int applySaveRatingVisibility = 0;
        int detailsVisibility = 0;
        String beansEarnedTextValue = null;
        int utrVisibility = 0;
        Drawable iconDrawable = null;
        int forwardRatingLoadVisibility = 0;
        int pastOrderErrorVisibility = 0;
        int forwardSaveRatingVisibility = 0;
        String nameTextValue = null;
        String tenderTwTextValue = null;
        String titleTextValue = null;
        int taxVisibility = 0;
        String deliveryChargeTextValue = null;
        String forwardRatingLoadTextValue = null;
        int optionsVisibility = 0;
        String amountTextValue = null;
        String applyPastOrderTextValue = null;
        String dateTextValue = null;
        int payModeVisibility = 0;
        int rootVisibility = 0;
        String amountValueTextValue = null;
        String headerTextValue = null;
        String paidAmountLabelValue = null;
        String paidAmountTextValue = null;
        String subtitleTextValue = null;
        String tenderT2TextValue = null;
        String beansUsedTextValue = null;
        int beansEarnedVisibility = 0;
        int deliveryChargeVisibility = 0;
        int ratingStarsVisibility = 0;
        String statusTextValue = null;
        String freeProductTextValue = null;
        String comboDiscountTextValue = null;
        int deliveryIconRes = 0;
        String addressTextValue = null;
        String submitRatingValue = null;
        String utrTextValue = null;
        int beansUsedVisibility = 0;
        String applyRewardTextValue = null;
        String rewardTitleTextValue = null;
        String packageChargeTextValue = null;
        String rewardTextValue = null;

        // Worked example: a pass triggered only by setProductViewModel has dirtyFlags
        // 0x1000000000000. Since 0x1000000000000 & 0x6efffffffffffL is 0, no LiveData is read or
        // re-registered.
        if ((dirtyFlags & 0x6efffffffffffL) != 0L) {
            // Each read block has the same shape. It picks the LiveData from the view model, or
            // null. It hands that LiveData to updateLiveDataRegistration under the block's id,
            // which stops watching whatever the id watched before and observes the new one, or
            // nothing when null. It then takes the current value.
            if ((dirtyFlags & 0x6000000000001L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.burnPointsText : null;
                updateLiveDataRegistration(0, liveData);
                burnPointsTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000000000002L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.deliveryTypeText : null;
                updateLiveDataRegistration(1, liveData);
                deliveryTypeTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000000000004L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.paidAmountDetailText : null;
                updateLiveDataRegistration(2, liveData);
                paymentAmountTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000000000008L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.transactionIdText : null;
                updateLiveDataRegistration(3, liveData);
                transactionIdTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000000000010L) != 0L) {
                androidx.lifecycle.LiveData<Integer> liveData = cartViewModel != null ? cartViewModel.ratingVisibilityValue : null;
                updateLiveDataRegistration(4, liveData);
                // safeUnbox turns a null Integer into 0, which equals View.VISIBLE. A missing
                // visibility value therefore shows the view rather than hiding it.
                applySaveRatingVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000000000020L) != 0L) {
                androidx.lifecycle.LiveData<Integer> liveData = cartViewModel != null ? cartViewModel.detailsVisibility : null;
                updateLiveDataRegistration(5, liveData);
                detailsVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000000000040L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.earnedBeansText : null;
                updateLiveDataRegistration(6, liveData);
                beansEarnedTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000000000080L) != 0L) {
                androidx.lifecycle.LiveData<Integer> liveData = cartViewModel != null ? cartViewModel.getUtrVisibility() : null;
                updateLiveDataRegistration(7, liveData);
                utrVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000000000100L) != 0L) {
                // The Drawable is passed on as it is, and a null value goes through to
                // favouriteIcon unchanged.
                androidx.lifecycle.LiveData<Drawable> liveData = cartViewModel != null ? cartViewModel.addressIcon : null;
                updateLiveDataRegistration(8, liveData);
                iconDrawable = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000000000400L) != 0L) {
                androidx.lifecycle.LiveData<Integer> liveData = cartViewModel != null ? cartViewModel.errorVisibility : null;
                updateLiveDataRegistration(10, liveData);
                pastOrderErrorVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000000000800L) != 0L) {
                androidx.lifecycle.LiveData<Integer> liveData = cartViewModel != null ? cartViewModel.feedbackVisibility : null;
                updateLiveDataRegistration(11, liveData);
                forwardSaveRatingVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000000001000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.storeNameText : null;
                updateLiveDataRegistration(12, liveData);
                nameTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000000002000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.tenderTw01Text : null;
                updateLiveDataRegistration(13, liveData);
                tenderTwTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000000004000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.titleText : null;
                updateLiveDataRegistration(14, liveData);
                titleTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000000008000L) != 0L) {
                androidx.lifecycle.LiveData<Integer> liveData = cartViewModel != null ? cartViewModel.taxVisibility : null;
                updateLiveDataRegistration(15, liveData);
                taxVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000000010000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.deliveryChargeText : null;
                updateLiveDataRegistration(16, liveData);
                deliveryChargeTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000000080000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.subtotalText : null;
                updateLiveDataRegistration(19, liveData);
                amountTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000000200000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.orderDateText : null;
                updateLiveDataRegistration(21, liveData);
                dateTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000000400000L) != 0L) {
                androidx.lifecycle.LiveData<Integer> liveData = cartViewModel != null ? cartViewModel.getPayModeVisibility() : null;
                updateLiveDataRegistration(22, liveData);
                payModeVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000001000000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.itemTotalText : null;
                updateLiveDataRegistration(24, liveData);
                amountValueTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000002000000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.orderTypeText : null;
                updateLiveDataRegistration(25, liveData);
                headerTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000004000000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.payModeText : null;
                updateLiveDataRegistration(26, liveData);
                paidAmountLabelValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000008000000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.paidAmountText : null;
                updateLiveDataRegistration(27, liveData);
                paidAmountTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000010000000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.orderTimeText : null;
                updateLiveDataRegistration(28, liveData);
                subtitleTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000020000000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.tenderT2Text : null;
                updateLiveDataRegistration(29, liveData);
                tenderT2TextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000040000000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.beansUsedText : null;
                updateLiveDataRegistration(30, liveData);
                beansUsedTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000080000000L) != 0L) {
                androidx.lifecycle.LiveData<Integer> liveData = cartViewModel != null ? cartViewModel.earnedBeansVisibility : null;
                updateLiveDataRegistration(31, liveData);
                beansEarnedVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000100000000L) != 0L) {
                androidx.lifecycle.LiveData<Integer> liveData = cartViewModel != null ? cartViewModel.deliveryChargeVisibility : null;
                updateLiveDataRegistration(32, liveData);
                deliveryChargeVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000200000000L) != 0L) {
                androidx.lifecycle.LiveData<Integer> liveData = cartViewModel != null ? cartViewModel.ratingLayoutVisibility : null;
                updateLiveDataRegistration(33, liveData);
                ratingStarsVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6000400000000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.orderStatusText : null;
                updateLiveDataRegistration(34, liveData);
                statusTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6000800000000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.freeProductWorthText : null;
                updateLiveDataRegistration(35, liveData);
                freeProductTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6001000000000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.comboDiscountText : null;
                updateLiveDataRegistration(36, liveData);
                comboDiscountTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6002000000000L) != 0L) {
                androidx.lifecycle.LiveData<Integer> liveData = cartViewModel != null ? cartViewModel.deliveryTypeIcon : null;
                updateLiveDataRegistration(37, liveData);
                deliveryIconRes = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6004000000000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.addressText : null;
                updateLiveDataRegistration(38, liveData);
                addressTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6010000000000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.utrText : null;
                updateLiveDataRegistration(40, liveData);
                utrTextValue = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x6020000000000L) != 0L) {
                androidx.lifecycle.LiveData<Float> liveData = cartViewModel != null ? cartViewModel.rating : null;
                updateLiveDataRegistration(41, liveData);
                // For the Float, safeUnbox yields 0.0f when either the view model or the value is
                // null.
                rating = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6040000000000L) != 0L) {
                androidx.lifecycle.LiveData<Integer> liveData = cartViewModel != null ? cartViewModel.getBeansUsedVisibility() : null;
                updateLiveDataRegistration(42, liveData);
                beansUsedVisibility = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x6400000000000L) != 0L) {
                androidx.lifecycle.LiveData<String> liveData = cartViewModel != null ? cartViewModel.packageChargeText : null;
                updateLiveDataRegistration(46, liveData);
                packageChargeTextValue = liveData != null ? liveData.getValue() : null;
            }
        }

        // From here on, each block writes views. TextViewBindingAdapter.setText returns without
        // touching the view when the new text matches what is already shown, which keeps the
        // cursor in place and stops two-way echoes after one round.
        if ((dirtyFlags & 0x6000000001000L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
        }
        if ((dirtyFlags & 0x6000040000000L) != 0L) {
            TextViewBindingAdapter.setText(this.metaTwoText, beansUsedTextValue);
        }
        // One visibility value drives three views here, so they always appear and disappear
        // together.
        if ((dirtyFlags & 0x6040000000000L) != 0L) {
            this.metaTwoText.setVisibility(beansUsedVisibility);
            this.metaFourText.setVisibility(beansUsedVisibility);
            this.dividerMiddle.setVisibility(beansUsedVisibility);
        }
        if ((dirtyFlags & 0x6000400000000L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
        if ((dirtyFlags & 0x6000000000001L) != 0L) {
            // metaFiveText gets its text only from burnPointsText, id 0.
            TextViewBindingAdapter.setText(this.metaFiveText, burnPointsTextValue);
        }
        if ((dirtyFlags & 0x6000020000000L) != 0L) {
            TextViewBindingAdapter.setText(this.shareText, tenderT2TextValue);
        }
        // beansEarnedVisibility is applied to footerText as well as to highlightText.
        if ((dirtyFlags & 0x6000080000000L) != 0L) {
            this.highlightText.setVisibility(beansEarnedVisibility);
            this.footerText.setVisibility(beansEarnedVisibility);
        }
        if ((dirtyFlags & 0x6000000000400L) != 0L) {
            this.errorText.setVisibility(pastOrderErrorVisibility);
        }
        // Watchers are installed only on a full rebind (bit 50), not on a new view model (bit 49),
        // because the two listeners look up cartViewModel on every edit anyway. setTextWatcher
        // replaces the watcher it added earlier, so repeated full rebinds do not stack them.
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.retryText, null, null, null, mSecondInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.deliveryText, null, null, null, mThirdInverseListener);
        }
        if ((dirtyFlags & 0x6001000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.discountText, comboDiscountTextValue);
        }
        if ((dirtyFlags & 0x6000000010000L) != 0L) {
            TextViewBindingAdapter.setText(this.labelFourText, deliveryChargeTextValue);
        }
        if ((dirtyFlags & 0x6000100000000L) != 0L) {
            // labelFourText takes its visibility from id 32, independently of the id-16 text block
            // above, so either can change without the other.
            this.labelFourText.setVisibility(deliveryChargeVisibility);
        }
        if ((dirtyFlags & 0x6004000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, addressTextValue);
        }
        if ((dirtyFlags & 0x6002000000000L) != 0L) {
            // deliveryIconRes is a resource id read from the LiveData. It is 0 when the view model
            // or the value is null.
            this.badgeImage.setImageResource(deliveryIconRes);
        }
        if ((dirtyFlags & 0x6020000000000L) != 0L) {
            // The unboxed float is handed to PriceTextAdapter.setRatingIfChanged rather than set
            // on ratingBar directly.
            PriceTextAdapter.setRatingIfChanged(this.ratingBar, rating);
        }
        if ((dirtyFlags & 0x6000002000000L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, headerTextValue);
        }
        if ((dirtyFlags & 0x6000000002000L) != 0L) {
            // The watcher from the block above is already attached when this runs. Setting new
            // text therefore calls mSecondInverseListener, which writes the same string into
            // tenderTw01Text, and any rebind that follows finds matching text and writes nothing.
            TextViewBindingAdapter.setText(this.retryText, tenderTwTextValue);
        }
        // amountValueText fills both metaTwelveText and loadingText.
        if ((dirtyFlags & 0x6000001000000L) != 0L) {
            TextViewBindingAdapter.setText(this.metaTwelveText, amountValueTextValue);
            TextViewBindingAdapter.setText(this.loadingText, amountValueTextValue);
        }
        if ((dirtyFlags & 0x6000000000100L) != 0L) {
            // The drawable is applied through ImageBindingAdapter.setImageDrawableIfChanged rather
            // than directly on favouriteIcon.
            ImageBindingAdapter.setImageDrawableIfChanged(this.favouriteIcon, iconDrawable);
        }
        if ((dirtyFlags & 0x6000000000800L) != 0L) {
            // deliveryContainer's visibility comes from feedbackVisibility, id 11.
            this.deliveryContainer.setVisibility(forwardSaveRatingVisibility);
        }
        if ((dirtyFlags & 0x6000000200000L) != 0L) {
            // One date string fills two views, so they always show the same value.
            TextViewBindingAdapter.setText(this.deliveryDateText, dateTextValue);
            TextViewBindingAdapter.setText(this.footerLinkText, dateTextValue);
        }
        // The same string fills both metaElevenText and helpText.
        if ((dirtyFlags & 0x6000000000008L) != 0L) {
            TextViewBindingAdapter.setText(this.metaElevenText, transactionIdTextValue);
            TextViewBindingAdapter.setText(this.helpText, transactionIdTextValue);
        }
        if ((dirtyFlags & 0x6000000000010L) != 0L) {
            this.actionContainer.setVisibility(applySaveRatingVisibility);
        }
        if ((dirtyFlags & 0x6000008000000L) != 0L) {
            // paidAmountText is written to three views in the same block, so they cannot drift
            // apart.
            TextViewBindingAdapter.setText(this.labelFiveText, paidAmountTextValue);
            TextViewBindingAdapter.setText(this.bottomText, paidAmountTextValue);
            TextViewBindingAdapter.setText(this.oldPriceText, paidAmountTextValue);
        }
        if ((dirtyFlags & 0x6400000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.websiteText, packageChargeTextValue);
        }
        // amountText fills phoneText, ratingCountText and tagText.
        if ((dirtyFlags & 0x6000000080000L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, amountTextValue);
            TextViewBindingAdapter.setText(this.ratingCountText, amountTextValue);
            TextViewBindingAdapter.setText(this.tagText, amountTextValue);
        }
        // RecyclerView.setAdapter replaces the adapter and discards the views the list currently
        // holds. For that reason it runs only for bits 48 and 50, never for a view-model change
        // alone.
        if (adapterDirtyFlags != 0L) {
            this.optionsRecycler.setAdapter(productViewModel);
        }
        // summaryTitleText takes this visibility here and its text in the next block. The two
        // blocks depend on different bits and do not conflict.
        if ((dirtyFlags & 0x6000000400000L) != 0L) {
            this.couponContainer.setVisibility(payModeVisibility);
            this.dividerOne.setVisibility(payModeVisibility);
            this.summaryTitleText.setVisibility(payModeVisibility);
        }
        if ((dirtyFlags & 0x6000000000004L) != 0L) {
            TextViewBindingAdapter.setText(this.summaryTitleText, paymentAmountTextValue);
        }
        if ((dirtyFlags & 0x6000800000000L) != 0L) {
            TextViewBindingAdapter.setText(this.metaEightText, freeProductTextValue);
        }
        if ((dirtyFlags & 0x6000200000000L) != 0L) {
            this.ratingContainer.setVisibility(ratingStarsVisibility);
        }
        if ((dirtyFlags & 0x6000000000020L) != 0L) {
            // detailsScroll's visibility comes from id 5 alone.
            this.detailsScroll.setVisibility(detailsVisibility);
        }
        // taxVisibility drives ratingText as well as unitText.
        if ((dirtyFlags & 0x6000000008000L) != 0L) {
            this.unitText.setVisibility(taxVisibility);
            this.ratingText.setVisibility(taxVisibility);
        }
        // beansEarnedText's value is also written into summaryNoteText.
        if ((dirtyFlags & 0x6000000000040L) != 0L) {
            // ratingText gets its text from id 6 here, while its visibility comes from id 15 in
            // the block above.
            TextViewBindingAdapter.setText(this.ratingText, beansEarnedTextValue);
            TextViewBindingAdapter.setText(this.summaryNoteText, beansEarnedTextValue);
        }
        // footerText's text comes from id 26 here, while its visibility comes from id 31
        // above.
        if ((dirtyFlags & 0x6000004000000L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, paidAmountLabelValue);
        }
        if ((dirtyFlags & 0x6000000004000L) != 0L) {
            TextViewBindingAdapter.setText(this.sectionTitleText, titleTextValue);
        }
        if ((dirtyFlags & 0x6000010000000L) != 0L) {
            TextViewBindingAdapter.setText(this.relatedTitleText, subtitleTextValue);
        }
        if ((dirtyFlags & 0x6010000000000L) != 0L) {
            // includedTitleText takes its text from id 40 and its visibility from id 7 in the next
            // block.
            TextViewBindingAdapter.setText(this.includedTitleText, utrTextValue);
        }
        if ((dirtyFlags & 0x6000000000080L) != 0L) {
            // A single UTR visibility value hides or shows the title, the value view and the
            // divider as one group.
            this.includedTitleText.setVisibility(utrVisibility);
            this.includedValueText.setVisibility(utrVisibility);
            this.dividerBottom.setVisibility(utrVisibility);
        }
        if ((dirtyFlags & 0x6000000000002L) != 0L) {
            // deliveryText has a two-way binding just like retryText. This write can echo through
            // mThirdInverseListener into deliveryTypeText once, and then stops because the text
            // matches.
            TextViewBindingAdapter.setText(this.deliveryText, deliveryTypeTextValue);
        }
        // The included binding is run after this layout's own writes and within the same pass. It
        // checks its own pending state, so this call is made on every pass.
        ViewDataBinding.executeBindingsOn(this.includedSection);
    }
}
