/*
 * Binds an ItemViewModel2 to a row and shows the text of its getErrorMessage() ObservableField in
 * the title TextView, keeping it up to date. setItem() stores the item and marks bit 1. A change
 * to the observed field marks bit 0 through onFieldChange(), and invalidateAll() marks bit 2. Any
 * of the three makes executeBindings() re-read the field, move the slot 0 registration to it and
 * set the text.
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
import androidx.databinding.ObservableField;

import app.res.BindingVariables;
import app.res.ViewIds;
import app.viewmodel.ItemViewModel2;

public class TitleBinding2 extends InfoRowBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icon and subtitle are found only by id, at indices 2 and 3. Index 0 is the root
        // layout and index 1 the title, which carries the bound text.
        sViewsWithIds.put(ViewIds.row_icon, 2);
        sViewsWithIds.put(ViewIds.row_subtitle, 3);
    }
    public TitleBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, TitleBinding2.sIncludes, TitleBinding2.sViewsWithIds));
    }
    private TitleBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One observed field, item.getErrorMessage(), is registered at slot 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[0]
        );
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only a whole-object change (BindingVariables._all, as ObservableField.set() reports) marks
     * bit 0; other property ids are ignored.
     */
    private boolean onChangeViewModelLabel(final ObservableField<String> ViewModelLabel, final int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false, telling the caller this
        // layout does not use it.
        if (BindingVariables.item == variableId) {
            setItem((ItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the rebind bit is set, but 0x7 in executeBindings() includes it, so the label is read again.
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
    public void setItem(@Nullable final ItemViewModel2 Item) {
        this.item = Item;
        synchronized(this) {
            // Replacing the item must also move the slot 0 registration to the new item's label,
            // which executeBindings() does when it sees bit 1.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that item changed, then schedules the pass that rebinds
        // the title.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelLabelGet = null;
        ObservableField<String> viewModelLabel = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewModel2 item = this.item;
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null item, or before one is set, viewModelLabel stays null, so the
                // registration is dropped and the title is cleared.
                if (item != null) {
                    // read item.getErrorMessage()
                    viewModelLabel = item.getErrorMessage();
                }
                // Registering on every pass keeps slot 0 on the current item's field, so edits to
                // a replaced item's field no longer reach this row.
                updateRegistration(0, viewModelLabel);

                if (viewModelLabel != null) {
                    // read item.getErrorMessage()'s current value
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelLabelGet);
        }
    }

    private long mDirtyFlags = -1L;
}
