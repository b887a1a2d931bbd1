/*
 * Binds a store-selection view model's LiveData to an order detail screen. Three integer LiveData
 * set the visibility of two sections and a progress bar, and a String LiveData fills an editable
 * text view that writes edits back. setViewModel and LiveData changes OR bits into dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, re-reads and
 * re-observes only the LiveData whose bits are set, and updates the matching views. Bits 0x1 to
 * 0x8 belong to LiveData slots 0 to 3, 0x10 to a new view model and 0x20 to a full refresh.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.order_status.BR;
import storelocation.StoreSelectViewModel;

public class OrderDetailBinding2 extends ProductDetailBinding6 {

    // Two-way binding: pushes the edited text back into the view model
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Setting the LiveData below notifies the observer in slot 3. The edited text then
            // returns through onChangeTitle and executeBindings to specText. Nothing is written
            // when the view model or its LiveData is null.
            String editedText = TextViewBindingAdapter.getTextString(specText);
            StoreSelectViewModel viewModel = OrderDetailBinding2.this.mViewModel;
            if (viewModel != null) {
                // read viewModel.getToastMessage()
                androidx.lifecycle.MutableLiveData<String> getToastMessageViewModel = viewModel.getToastMessage();


                if (getToastMessageViewModel != null) {
                    // store the text in viewModel.getToastMessage()
                    getToastMessageViewModel.setValue(editedText);
                }
            }
        }
    };
    /**
     * Pending-work bits, read and written only while holding this object's monitor. Starts at -1,
     * but the constructor's invalidateAll replaces it with 0x20.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with ids are listed here. Slots 0 to 4 have no entry and are located by
        // mapBindings from the layout's binding tags; they are the five views whose tags the
        // constructor clears.
        sViewsWithIds.put(app.order_status.R.id.headerImage, 5);
        sViewsWithIds.put(app.order_status.R.id.mapView, 6);
        sViewsWithIds.put(app.order_status.R.id.headerTitle, 7);
        sViewsWithIds.put(app.order_status.R.id.itemList, 8);
        sViewsWithIds.put(app.order_status.R.id.listCard, 9);
        sViewsWithIds.put(app.order_status.R.id.detailContainer, 10);
        sViewsWithIds.put(app.order_status.R.id.firstDetailLayout, 11);
        sViewsWithIds.put(app.order_status.R.id.topCard, 12);
        sViewsWithIds.put(app.order_status.R.id.firstDetailIcon, 13);
        sViewsWithIds.put(app.order_status.R.id.firstDetailTitle, 14);
        sViewsWithIds.put(app.order_status.R.id.firstDetailSubtitle, 15);
        sViewsWithIds.put(app.order_status.R.id.statusRow, 16);
        sViewsWithIds.put(app.order_status.R.id.statusValue, 17);
        sViewsWithIds.put(app.order_status.R.id.statusLabel, 18);
        sViewsWithIds.put(app.order_status.R.id.captionText, 19);
        sViewsWithIds.put(app.order_status.R.id.firstInfoRow, 20);
        sViewsWithIds.put(app.order_status.R.id.firstInfoText, 21);
        sViewsWithIds.put(app.order_status.R.id.noteText, 22);
        sViewsWithIds.put(app.order_status.R.id.messageRow, 23);
        sViewsWithIds.put(app.order_status.R.id.messageText, 24);
        sViewsWithIds.put(app.order_status.R.id.firstExtraRow, 25);
        sViewsWithIds.put(app.order_status.R.id.firstExtraText, 26);
        sViewsWithIds.put(app.order_status.R.id.firstLinkRow, 27);
        sViewsWithIds.put(app.order_status.R.id.firstLinkText, 28);
        sViewsWithIds.put(app.order_status.R.id.shimmerLayout, 29);
        sViewsWithIds.put(app.order_status.R.id.secondDetailLayout, 30);
        sViewsWithIds.put(app.order_status.R.id.secondDetailIcon, 31);
        sViewsWithIds.put(app.order_status.R.id.secondDetailTitle, 32);
        sViewsWithIds.put(app.order_status.R.id.secondDetailSubtitle, 33);
        sViewsWithIds.put(app.order_status.R.id.secondInfoRow, 34);
        sViewsWithIds.put(app.order_status.R.id.secondInfoText, 35);
        sViewsWithIds.put(app.order_status.R.id.secondExtraRow, 36);
        sViewsWithIds.put(app.order_status.R.id.secondExtraText, 37);
        sViewsWithIds.put(app.order_status.R.id.secondLinkRow, 38);
        sViewsWithIds.put(app.order_status.R.id.secondLinkText, 39);
        sViewsWithIds.put(app.order_status.R.id.bottomDivider, 40);
        sViewsWithIds.put(app.order_status.R.id.actionIcon, 41);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout firstSection;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout secondSection;

    public OrderDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 42 covers slots 0 through 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, includedLayouts, sViewsWithIds));
    }
    private OrderDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields. It matches ids 0 to 3, which are handled in
        // onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.gms.maps.MapView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[40]
        );
        // These two sections are held here rather than in the superclass. Their visibility comes
        // from LiveData slots 0 and 1.
        this.firstSection = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.firstSection.setTag(null);
        this.secondSection = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.secondSection.setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.loadingBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.specText.setTag(null);
        setRootTag(root);
        // The 0x20 bit makes the first pass read every LiveData and attach the text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock gives a consistent read against writers on other threads that OR bits in.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass, because every branch mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20) contains it.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller this
        // binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((StoreSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 hold the LiveData returned by getProgressVisibility, getEmptyVisibility,
        // getContentVisibility and getToastMessage, registered in that order in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSecondCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeThirdCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFirstCount, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other id is ignored, and returning
        // false means no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSecondCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelThirdCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StoreSelectViewModel ViewModel) {
        // Bit 0x10 is in all four LiveData masks, so the next pass re-reads every getter on the
        // new view model. It does not re-attach the text watcher, which needs 0x20.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are updating therefore sets a fresh bit and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ViewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSecondCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelThirdCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFirstCount = null;
        java.lang.Integer ViewModelFirstCountGetValue = null;
        java.lang.Integer ViewModelSecondCountGetValue = null;
        java.lang.Integer ViewModelThirdCountGetValue = null;
        int ViewModelFirstCountViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle = null;
        int ViewModelSecondCountViewVISIBLEViewGONE = 0;
        int ViewModelThirdCountViewVISIBLEViewGONE = 0;
        StoreSelectViewModel viewModel = OrderDetailBinding2.this.mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: a new value in slot 0's LiveData sets 0x1. 0x1 & 0x31 is nonzero, while
                // 0x1 & 0x32, 0x34 and 0x38 are zero, so only this block and
                // firstSection.setVisibility run.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getProgressVisibility()
                            ViewModelFirstCount = viewModel.getProgressVisibility();
                        }
                        // Points slot 0 at whatever was just read, so later changes to that
                        // LiveData reach onChangeFirstCount. With a null view model, null is
                        // passed.
                        updateLiveDataRegistration(0, ViewModelFirstCount);


                        if (ViewModelFirstCount != null) {
                            // read viewModel.getProgressVisibility().getValue()
                            ViewModelFirstCountGetValue = ViewModelFirstCount.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProgressVisibility().getValue())
                        ViewModelFirstCountViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelFirstCountGetValue);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getEmptyVisibility()
                            ViewModelSecondCount = viewModel.getEmptyVisibility();
                        }
                        updateLiveDataRegistration(1, ViewModelSecondCount);


                        if (ViewModelSecondCount != null) {
                            // read viewModel.getEmptyVisibility().getValue()
                            ViewModelSecondCountGetValue = ViewModelSecondCount.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEmptyVisibility().getValue())
                        ViewModelSecondCountViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSecondCountGetValue);
                }
                // This slot's value goes to loadingBar below, not to a section.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getContentVisibility()
                            ViewModelThirdCount = viewModel.getContentVisibility();
                        }
                        updateLiveDataRegistration(2, ViewModelThirdCount);


                        if (ViewModelThirdCount != null) {
                            // read viewModel.getContentVisibility().getValue()
                            ViewModelThirdCountGetValue = ViewModelThirdCount.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContentVisibility().getValue())
                        ViewModelThirdCountViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelThirdCountGetValue);
                }
                // The String is not unboxed, so a null value reaches setText as null.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getToastMessage()
                            ViewModelTitle = viewModel.getToastMessage();
                        }
                        updateLiveDataRegistration(3, ViewModelTitle);


                        if (ViewModelTitle != null) {
                            // read viewModel.getToastMessage().getValue()
                            ViewModelTitleGetValue = ViewModelTitle.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            this.firstSection.setVisibility(ViewModelFirstCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.secondSection.setVisibility(ViewModelSecondCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The progress bar takes the value read from getContentVisibility.
            this.loadingBar.setVisibility(ViewModelThirdCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The adapter skips text that already matches the view. This stops text that came from
            // the inverse listener from looping back into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specText, ViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attaches textInverseListener as an after-change hook. It runs only on a pass that
            // includes 0x20, so once per invalidateAll rather than on every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.specText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
        }
    }


}
