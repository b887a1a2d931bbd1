/*
 * Shows the messageText LiveData of an OrderConfirmedViewModel in a text view inside a
 * RelativeLayout root. setViewModel stores the model and sets bit 0x2. The LiveData is registered
 * in slot 0 during executeBindings, and each value it posts later sets bit 0x1 through
 * onFieldChange. Either bit, or 0x4 from invalidateAll, makes the next pass fetch the current
 * value and write it to the text view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.orderconfirmed.OrderConfirmedViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;

public class LabelBinding extends app.binding.LabelBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // labelIcon is the only id lookup and lands in slot 2; the root is slot 0 and the bound
        // text view is slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.labelIcon, 2);
    }

    private long mDirtyFlags = -1L;

    public LabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves slot 0 for the messageText LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.textView.setTag(null);
        // The root is itself a bound view here, so its tag is cleared as well.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is handled; every other id returns false.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((OrderConfirmedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Any change to the LiveData sets 0x1; changes reported with any other field id are ignored.
     */
    private boolean onChangeViewModelMessageText(androidx.lifecycle.MutableLiveData<String> ViewModelMessageText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The model object itself is not registered as an observable. Only replacing it sets 0x2 and
     * requests a rebind.
     */
    @Override
    public void setViewModel(@Nullable OrderConfirmedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderConfirmedViewModel viewModel = this.viewModel;
        // 0x7 covers all three bits, so any pending bit re-reads and rewrites the text. For
        // example, a posted message gives 0x1 & 0x7 = 0x1.
        long changedFlags = dirtyFlags & 0x7L;
        String viewModelMessageTextGetValue = null;

        if (changedFlags != 0) {
            LiveData viewModelMessageText = null;
            if (viewModel != null) {
                viewModelMessageText = viewModel.messageText;
            }
            // Registration follows the LiveData instance of the current model. A null model passes
            // null, which drops the previous observer, and the text is then set to null.
            updateLiveDataRegistration(0, viewModelMessageText);
            if (viewModelMessageText != null) {
                viewModelMessageTextGetValue = (String) viewModelMessageText.getValue();
            }
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelMessageTextGetValue);
        }
    }
}
