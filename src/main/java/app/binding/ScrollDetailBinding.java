/*
 * Binds an address detail layout to an AddressViewModel. It shows the view model's address
 * LiveData in nameText and routes clicks on actionButton to onConfirmClick. Three dirty bits drive
 * it: 1 when the observed LiveData changes, 2 when setViewModel runs, and 4 from invalidateAll.
 * Setters and change callbacks only set bits and request a rebind. executeBindings later reads and
 * clears the bits, then re-registers the LiveData and resets the listener and text as the bits
 * require.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.address2.AddressViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ScrollDetailBinding extends ShimmerOrderBinding{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in total. Slots 4 to 12 are the views mapped below. Slots 0 to 3 have no
        // entry here and are passed on as footerLayout, nameText, the LinearLayout root and
        // actionButton.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.headerLayout, 4);
        sViewsWithIds.put(ViewIds.scrollContainer, 5);
        sViewsWithIds.put(ViewIds.amountText, 6);
        sViewsWithIds.put(ViewIds.dividerView, 7);
        sViewsWithIds.put(ViewIds.dateText, 8);
        sViewsWithIds.put(ViewIds.contentLayout, 9);
        sViewsWithIds.put(ViewIds.iconImage, 10);
        sViewsWithIds.put(ViewIds.statusText, 11);
        sViewsWithIds.put(ViewIds.shimmerLayout, 12);
    }
    
    @NonNull
    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public ScrollDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScrollDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves slot 0 for the address LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[1]
                , (ImageView) bindings[10]
                , (ConstraintLayout) bindings[9]
                , (NestedScrollView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ShimmerFrameLayout) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (View) bindings[7]
        );
        // mapBindings located these views by their tags, so the tags are cleared once the views
        // are held in fields.
        this.actionButton.setTag(null);
        this.nameText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[2];
        this.mRootLayout.setTag(null);
        this.footerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        
        return false;
    }

    private boolean onChangeNameLiveData(androidx.lifecycle.MutableLiveData<String> NameLiveData, int fieldId) {
        // A LiveData change arrives as BindingVariables._all, which sets bit 1. executeBindings
        // then re-reads the value without touching the click listener.
        if (fieldId == BindingVariables._all) {
            
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the VIEW_MODEL id is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeNameLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddressViewModel viewModel) {
        // Null is accepted. On the next executeBindings, the listener becomes null, the LiveData
        // registration is dropped and nameText gets null.
        this.viewModel = viewModel;
        
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        
        notifyPropertyChanged(BindingVariables.viewModel);
        
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving while bindings run sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        
        String viewModelNameLiveDataValue = null;
        androidx.lifecycle.LiveData<String> viewModelNameLiveData = null;
        
        AddressViewModel viewModel = this.viewModel;
        
        ClickListenerHolder viewModelOnConfirmClickAndroidViewViewOnClickListenerJavaLangObjectNull = null;
        // Mask 7 covers any dirty bit; mask 6 covers only the view-model and full-invalidate bits.
        // For example, a LiveData-only change (1) fails the 6 test, so the listener stays as it
        // was.
        if ((dirtyFlags & 7L) != 0) {
            
            if ((dirtyFlags & 6L) != 0) {
                if (viewModel != null) {
                    
                    
                    // A single holder is created lazily and reused. withViewModel retargets it, so
                    // a listener already on actionButton follows the new view model.
                    if (mClickHandler == null) {
                        mClickHandler = new ClickListenerHolder();
                    }
                    viewModelOnConfirmClickAndroidViewViewOnClickListenerJavaLangObjectNull = mClickHandler.withViewModel(viewModel);
                }
            }
            
        }

        if ((dirtyFlags & 7L) != 0) {
            viewModelNameLiveData = null;
            if (viewModel != null) {
                
                
                viewModelNameLiveData = viewModel.getAddressLive();
            }
            // Registers the current LiveData in slot 0, replacing any earlier one. With a null
            // view model, null is passed and the old registration is dropped.
            updateLiveDataRegistration(0, viewModelNameLiveData);
            
            
            
            if (viewModelNameLiveData != null) {
                
                
                viewModelNameLiveDataValue = viewModelNameLiveData.getValue();
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            
            // Runs when the view model changed or everything was invalidated. With a null view
            // model the listener is null, so clicks are detached.
            this.actionButton.setOnClickListener(viewModelOnConfirmClickAndroidViewViewOnClickListenerJavaLangObjectNull);
        }
        if ((dirtyFlags & 7L) != 0) {
            
            TextViewBindingAdapter.setText(this.nameText, viewModelNameLiveDataValue);
        }
    }

    /**
     * Adapts onConfirmClick to View.OnClickListener. withViewModel returns null for a null view
     * model, so no listener that would call into null gets installed.
     */
    public static class ClickListenerHolder implements  android.view.View.OnClickListener{
        private AddressViewModel viewModel;
        public ClickListenerHolder withViewModel(AddressViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onConfirmClick(arg0);
        }
    }
    private ClickListenerHolder mClickHandler;
}
