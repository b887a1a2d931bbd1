/*
 * Binds a delivery-type item whose single TextView shows the text LiveData of the bound
 * TextViewModel. A change to that LiveData arrives through onFieldChange, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x4. executeBindings reads the view model's
 * text, re-registers the observer in slot 0 and writes the value to the view. Both bits fall
 * inside the 0x7 mask, so either path re-reads and rewrites the text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.notification.TextViewModel;
import app.resources.BindingVariables;

public class ItemDeliveryTypeBindingImpl extends ItemDeliveryTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views carry ids here; both the root and the text view are found through their layout
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameText;

    private long mDirtyFlags = -1L;

    public ItemDeliveryTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemDeliveryTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the view model's text LiveData.
        super(bindingComponent, root, 1);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only _all notifications mark the text dirty; any other field id returns false, so no rebind
     * is requested.
     */
    private boolean onChangeViewModelText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are snapshotted and cleared under the lock, so a change arriving mid-pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = null;
        TextViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> textData = null;
            if (viewModel != null) {
                textData = viewModel.getText();
            }
            // Moves the observer to the current LiveData, or drops it when there is no view model
            // or text, so a replaced model's LiveData stops updating this view.
            updateLiveDataRegistration(0, textData);
            if (textData != null) {
                text = textData.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // When there is no view model or no value, text stays null and the view's text is
            // cleared.
            TextViewBindingAdapter.setText(this.nameText, text);
        }
    }
}
