/*
 * Binds a header row's two text views to two LiveData string fields of an ItemViewModel.
 * setViewModel and invalidateAll mark bits in mDirtyFlags and ask for a rebind, and each LiveData
 * change comes back through onFieldChange and marks only its own bit. executeBindings then takes
 * and clears those bits under the lock, reads the labels the bits call for and re-registers their
 * observers. It writes the first label into titleText and the second into subtitleText. The flag
 * word is the state shared by the setters, the change callbacks and the rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;
import app.res.ViewIds;
import app.viewmodel.ItemViewModel;

public class CategoryHeaderBinding extends GuidelineItemBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CategoryHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds 9 bound views: index 0 is the root layout, 1 and 2 are the two text
        // views found by their binding tags, and 3 to 8 come from viewIds by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private CategoryHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots, matching indexes 0 and 1 in onFieldChange; the
        // casts rely on the index layout above, so changing viewIds means changing these indexes
        // too.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first rebind runs both text updates; with no
        // view model set, both texts get null.
        invalidateAll();
    }

// Layouts
    @Nullable
    private static final IncludedLayouts includes;
    static {
        includes = null;
    }

    // Views
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.guideline, 3);
        viewIds.put(ViewIds.labelText, 4);
        viewIds.put(ViewIds.iconImage, 5);
        viewIds.put(ViewIds.noteText, 6);
        viewIds.put(ViewIds.divider, 7);
        viewIds.put(ViewIds.separator, 8);
    }
    /**
     * Bits are 0x1 firstLabel, 0x2 secondLabel, 0x4 view model and 0x8 invalidate all, read and
     * written under the lock on this; the -1 start value is replaced by 0x8 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = (long)8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the VIEW_MODEL id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object var, int field) {
        switch(index) {
            case 0:
                return onChangeFirstLabel((androidx.lifecycle.MutableLiveData<String>) var, field);
            case 1:
                return onChangeSecondLabel((androidx.lifecycle.MutableLiveData<String>) var, field);
        }
        return false;
    }

    private boolean onChangeFirstLabel(androidx.lifecycle.MutableLiveData<String> var, int field) {
        if(field == BindingVariables._all){
            synchronized(this) {
                mDirtyFlags |= (long)1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondLabel(androidx.lifecycle.MutableLiveData<String> var, int field) {
        if(field == BindingVariables._all){
            synchronized(this) {
                mDirtyFlags |= (long)2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model re-reads both labels
            // and moves both observers to its LiveData.
            mDirtyFlags |= (long)4;
        }
        notifyPropertyChanged(BindingVariables.headerViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a label change landing during
            // this pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String sViewModelFirstLabelJavaLangObjectNull = null;
        androidx.lifecycle.LiveData sViewModelFirstLabel = null;
        java.lang.String sViewModelSecondLabelEtJavaLangObjectNull = null;
        ItemViewModel sViewModel = viewModel;
        androidx.lifecycle.LiveData sViewModelSecondLabel = null;

        // 0xd is 0x1|0x4|0x8 for the first label and 0xe is 0x2|0x4|0x8 for the second. Example:
        // only secondLabel changed gives flags 0x2, which passes 0xe but not 0xd, so titleText is
        // left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            // Binding Expressions
            if ((dirtyFlags & 0xdL) != 0) {

                        if (sViewModel != null) {
                            // read sViewModel.firstLabel
                            sViewModelFirstLabel = sViewModel.firstLabel;
                        }
                        // Runs even when the view model is null, so slot 0 is detached from the
                        // previous model's LiveData instead of still observing it.
                        updateLiveDataRegistration(0, sViewModelFirstLabel);


                if (sViewModelFirstLabel != null) {
                    // read sViewModel.firstLabel.getValue()
                    sViewModelFirstLabelJavaLangObjectNull = (java.lang.String) sViewModelFirstLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (sViewModel != null) {
                            // read sViewModel.secondLabel
                            sViewModelSecondLabel = sViewModel.secondLabel;
                        }
                        updateLiveDataRegistration(1, sViewModelSecondLabel);


                if (sViewModelSecondLabel != null) {
                    // read sViewModel.secondLabel.getValue()
                    sViewModelSecondLabelEtJavaLangObjectNull = (java.lang.String) sViewModelSecondLabel.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, sViewModelFirstLabelJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, sViewModelSecondLabelEtJavaLangObjectNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.firstLabel
        flag 1 (0x2L): viewModel.secondLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
