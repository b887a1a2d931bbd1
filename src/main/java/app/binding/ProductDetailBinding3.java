/*
 * Binds a CustomisableViewModel to a product detail screen whose included layout is held as
 * actionBar. Five LiveData values set the visibility of the summary panel, the options panel, the
 * root, the included root and the divider. productName drives titleText in both directions: its
 * value is shown there, and text typed into the view is written back by an inverse listener. Each
 * LiveData slot owns one dirtyFlags bit, setViewModel owns 0x40 and invalidateAll owns 0x80.
 * Setters and callbacks only set bits; executeBindings takes and clears them under the lock,
 * updates the matching views and then runs the included binding's pending work. A lifecycle owner
 * is needed for the LiveData registrations to receive changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import app.res.BindingVariables;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModel;
import com.telterio.util.circle_indicator.CirclePageIndicator;

public class ProductDetailBinding3 extends CarouselBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    
    static {
        // 16 is the total number of views in the layout, the same count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        // The included layout sits inside the view at index 1, and its binding is stored at index
        // 7. The constructor casts that binding to CustomisableProductBinding6 and keeps it as
        // actionBar.
        INCLUDES.setIncludes(1, new String[] {"prod_desc_bottom_sheet"},
            new int[] {7}, new int[] {LayoutIds.prodDescBottomSheet});
        VIEW_IDS = new SparseIntArray();
        // Views without expressions are located by id at index 6 and at indexes 8 to 15.
        VIEW_IDS.put(ViewIds.cartButton, 6);
        VIEW_IDS.put(ViewIds.nestedScrollView, 8);
        VIEW_IDS.put(ViewIds.dividerView, 9);
        VIEW_IDS.put(ViewIds.cardView, 10);
        VIEW_IDS.put(ViewIds.viewPager, 11);
        VIEW_IDS.put(ViewIds.pageIndicator, 12);
        VIEW_IDS.put(ViewIds.toolbar, 13);
        VIEW_IDS.put(ViewIds.headerImage, 14);
        VIEW_IDS.put(ViewIds.headerText, 15);
    }
    
    // Writes text typed into the title view back to the view model's product name.
    private InverseBindingListener descriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String getTitleTextValue = TextViewBindingAdapter.getTextString(ProductDetailBinding3.this.titleText);
            CustomisableViewModel viewModel = ProductDetailBinding3.this.viewModel;
            // If the model or productName is null, the typed text is dropped.
            if (viewModel != null) {
                MutableLiveData<String> viewModelProductName = viewModel.productName;
                if (viewModelProductName != null) {
                    // setValue requires the main thread. Once observed, the new value marks bit
                    // 0x4 through slot 2, and the next rebind writes the same text back to
                    // titleText.
                    viewModelProductName.setValue(getTitleTextValue);
                }
            }
        }
    };
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets the flags to 0x80.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout optionsPanel;
    @NonNull
    private final LinearLayout summaryPanel;
    
    public ProductDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }
    
    private ProductDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of listener slots, matching the cases in onFieldChange. Indexes 3 and 4
        // are not passed on and are kept below as optionsPanel and summaryPanel.
        super(bindingComponent, root, 6, (ConstraintLayout) bindings[2], (View) bindings[9], (CirclePageIndicator) bindings[12], (CoordinatorLayout) bindings[0], (ImageView) bindings[14], (CustomisableProductBinding6) bindings[7], (View) bindings[6], (ViewPager) bindings[11], (ConstraintLayout) bindings[1], (TextView) bindings[5], (CardView) bindings[10], (NestedScrollView) bindings[8], (TextView) bindings[15], (Toolbar) bindings[13]);
        this.root.setTag(null);
        this.coordinator.setTag(null);
        // Ties actionBar to this binding so it is rebound as part of it. Its pending work is
        // checked in hasPendingBindings and run at the end of executeBindings.
        setContainedBinding(this.actionBar);
        this.optionsPanel = (LinearLayout) bindings[3];
        this.optionsPanel.setTag(null);
        this.summaryPanel = (LinearLayout) bindings[4];
        this.summaryPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can be dirty while this one is clean, so both are checked.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so a full refresh also reaches its views.
        actionBar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding can observe its own LiveData as well.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((CustomisableViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots line up with the registration calls in executeBindings: 0 is itemVisibility, 1
        // menuVisibility, 2 productName, 4 stepperVisibility and 5 cartButtonVisibility. Slot 3 is
        // handled as the included binding and sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedIndexData((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeSelectedCountData((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeTitleData((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeIncludedBinding((CustomisableProductBinding6) object, fieldId);
            case 4 :
                return onChangeCountData((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeMinCountData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeIncludedBinding(CustomisableProductBinding6 includedBinding, int fieldId) {
        // Bit 0x8 is left out of the 0xf7 mask in executeBindings, so this bit alone reads no
        // model values. The rebind still runs the included binding at its end.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeSelectedIndexData(MutableLiveData<Integer> selectedIndexData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeSelectedCountData(MutableLiveData<Integer> selectedCountData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeTitleData(MutableLiveData<String> titleData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeCountData(MutableLiveData<Integer> countData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeMinCountData(MutableLiveData<Integer> minCountData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setViewModel(@Nullable CustomisableViewModel viewModel) {
        // No listener is put on the model itself, only on its LiveData fields. 0x40 is in every
        // value mask, so all five LiveData are re-read and re-registered against the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomisableViewModel viewModel = this.viewModel;
        CustomisableViewModel actionBarViewModel = null;
        int integerProductInfoVisibility = 0;
        int integerMenuVisibility = 0;
        java.lang.String titleValue = null;
        int integerStepperVisibility = 0;
        int integerCartButtonVisibility = 0;

        // 0xf7 is every bit except 0x8. Example: after setViewModel the flags hold 0x40, every
        // 0xc_ mask matches, all five values are read and actionBar receives the model. After only
        // menuVisibility changes, the flags hold 0x2, and only the 0xc2 block and the optionsPanel
        // write run.
        if ((dirtyFlags & 0xf7L) != 0) {
            
            // The model is passed to actionBar only on a model change or a full refresh. Otherwise
            // this stays null, and the write that uses it is skipped under the same mask.
            actionBarViewModel = (dirtyFlags & 0xc0L) != 0 && viewModel != null ? viewModel : null;
            if(((dirtyFlags & 0xc1L) != 0)) {
                    LiveData<Integer> dataIntItemVisibility = null;
                    if (viewModel != null) {
                        dataIntItemVisibility = viewModel.itemVisibility;
                    }
                    // Re-observes slot 0 on the current model's LiveData. With a null model, null
                    // is passed, and safeUnbox turns the missing value into 0, which is
                    // View.VISIBLE.
                    updateLiveDataRegistration(0, dataIntItemVisibility);
                    integerProductInfoVisibility = safeUnbox(dataIntItemVisibility != null ? dataIntItemVisibility.getValue() : null);
            }
            if(((dirtyFlags & 0xc2L) != 0)) {
                    LiveData<Integer> dataIntMenuVisibility = null;
                    if (viewModel != null) {
                        dataIntMenuVisibility = viewModel.menuVisibility;
                    }
                    updateLiveDataRegistration(1, dataIntMenuVisibility);
                    integerMenuVisibility = safeUnbox(dataIntMenuVisibility != null ? dataIntMenuVisibility.getValue() : null);
            }
            if(((dirtyFlags & 0xc4L) != 0)) {
                    LiveData<String> dataTitleValue = null;
                    if (viewModel != null) {
                        dataTitleValue = viewModel.productName;
                    }
                    updateLiveDataRegistration(2, dataTitleValue);
                    if (dataTitleValue != null) {
                        titleValue = dataTitleValue.getValue();
                    }
            }
            if(((dirtyFlags & 0xd0L) != 0)) {
                    LiveData<Integer> dataIntStepperVisibility = null;
                    if (viewModel != null) {
                        dataIntStepperVisibility = viewModel.stepperVisibility;
                    }
                    updateLiveDataRegistration(4, dataIntStepperVisibility);
                    integerStepperVisibility = safeUnbox(dataIntStepperVisibility != null ? dataIntStepperVisibility.getValue() : null);
            }
            if(((dirtyFlags & 0xe0L) != 0)) {
                    LiveData<Integer> dataIntCartButtonVisibility = null;
                    if (viewModel != null) {
                        dataIntCartButtonVisibility = viewModel.cartButtonVisibility;
                    }
                    updateLiveDataRegistration(5, dataIntCartButtonVisibility);
                    integerCartButtonVisibility = safeUnbox(dataIntCartButtonVisibility != null ? dataIntCartButtonVisibility.getValue() : null);
            }
        }
        // Writes reuse the masks of the blocks that computed their values, so the defaults of
        // skipped blocks are never applied.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.root.setVisibility(integerStepperVisibility);
            this.actionBar.getRoot().setVisibility(integerStepperVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.actionBar.setViewModel(actionBarViewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.divider.setVisibility(integerCartButtonVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.optionsPanel.setVisibility(integerMenuVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.summaryPanel.setVisibility(integerProductInfoVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        // The text watcher is installed only on a full refresh (0x80), so it is attached after
        // construction or invalidateAll, not on every text change.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, descriptionandroidTextAttrChanged);
        }
        // Runs the included binding's pending work after this binding's own, so it picks up the
        // model passed to actionBar above in the same pass.
        executeBindingsOn(actionBar);
    }
}
