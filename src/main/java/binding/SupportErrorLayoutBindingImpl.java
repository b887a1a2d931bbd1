/*
 * Shows a view model's messageText in a single TextView and keeps it current as that LiveData
 * changes. setViewModel stores the view model and sets bit 0x2; a LiveData change reaches
 * onFieldChange with local field 0 and sets bit 0x1; invalidateAll sets 0x4. executeBindings takes
 * and clears the flags under the lock, reads messageText, registers it as local field 0, and
 * passes its current value to the TextView.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.binding.StoreItemBinding;
import app.orderconfirmed.OrderConfirmedViewModel;
import com.telterio.main.R;

/**
 * Error row included in the order FAQ (support) screen; it takes the screen's view model and shows
 * its messageText, the failure the view model tells.
 */
public class SupportErrorLayoutBindingImpl extends StoreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table is empty: the text view in slot 1 is not looked up through an id.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SupportErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root in slot 0 and the text view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SupportErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the messageText LiveData, observed as field 0, the same index used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the messageText and viewModel bits; each of the three passes
                // the 0x7 mask in executeBindings.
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
        // Only BR.viewModel is accepted; a value of another type under that id fails the cast, and
        // any other id returns false with nothing changed.
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((OrderConfirmedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderConfirmedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the viewModel property before the rebind is requested.
        notifyPropertyChanged(com.telterio.main.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(LiveData<String> ViewModelMessageText, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty; any other field id returns
        // false, so the change is not reported.
        if (fieldId == com.telterio.main.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // The view model is read once after the flags are taken; a setViewModel call during this
        // pass sets its bit again and gets a later pass.
        OrderConfirmedViewModel viewModel = mViewModel;
        LiveData<String> viewModelMessageText = null;
        String viewModelMessageTextGetValue = null;

        // Any of the three bits causes a refresh; after invalidateAll, for example, dirtyFlags is
        // 0x4, and 0x4 & 0x7 is 4, so the text is read and set.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageText
                    viewModelMessageText = viewModel.messageText;
                }
                // Called even when messageText is null, so the observer on field 0 always follows
                // the current view model, including when the view model is replaced or cleared.
                updateLiveDataRegistration(0, viewModelMessageText);


                // With no view model or no LiveData the value stays null, and setText receives
                // null.
                if (viewModelMessageText != null) {
                    // read viewModel.messageText.getValue()
                    viewModelMessageTextGetValue = viewModelMessageText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, viewModelMessageTextGetValue);
        }
    }
    // Flag mapping
    // flag 0 (0x1L): viewModel.messageText
    // flag 1 (0x2L): viewModel
    // flag 2 (0x4L): null
    // flag mapping end
    //end
}
