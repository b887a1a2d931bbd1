/*
 * Binds a MoreViewModel to a title TextView and a ProgressBar through three LiveData values: the
 * title's text, whether the title is enabled, and the progress bar's visibility. Each LiveData is
 * registered in its own observed slot, and a change sets that slot's bit, while setViewModel and
 * invalidateAll set shared bits instead. executeBindings takes and clears the bits under the lock,
 * and for each value it re-reads, re-registers and applies it only when its own bit, the model bit
 * or the full-rebind bit is set.
 */
package app.ui.binding;

import app.notification.MoreViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

public class ListItemBinding2 extends ListSectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 title, 0x2 enabled, 0x4 visibility, 0x8 view model, 0x10 full rebind; all are set
     * at the start, so the binding reports pending until first executed.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.list, 3);
    }

    public ListItemBinding2(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, ListItemBinding2.sIncludes, ListItemBinding2.sViewsWithIds));
    }

    private ListItemBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Three observed slots, 0 to 2, one per LiveData; mList at slot 3 has no bound values.
        super(dataBindingComponent, view, 3, (TextView) bindings[1], (ProgressBar) bindings[2], (RecyclerView) bindings[3], (ConstraintLayout) bindings[0]);
        this.mTitle.setTag(null);
        this.mProgress.setTag(null);
        this.mContainer.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Slot 0 maps to bit 0x1, which the 0x19 mask applies to mTitle's text; any fieldId other than
     * BindingVariables.all returns false and marks nothing.
     */
    private boolean onChangeViewModelTitle(final MutableLiveData<String> liveData, final int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 maps to bit 0x2, which the 0x1A mask applies to mTitle's enabled state.
     */
    private boolean onChangeViewModelEnabled(final MutableLiveData<Boolean> liveData, final int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 maps to bit 0x4, which the 0x1C mask applies to mProgress's visibility.
     */
    private boolean onChangeViewModelVisibility(final MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, included in all three masks, so the next pass reads and applies
            // every value.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only VIEW_MODEL is accepted, and another id returns false; a value of the wrong type
        // passed with that id throws ClassCastException.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeViewModelVisibility((MutableLiveData<Integer>) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            }
            case 0: {
                return this.onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            }
        }
    }

    @Override
    public void setViewModel(@Nullable final MoreViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in all three masks, so every LiveData of the new model is read and its
            // registration moved off the old model.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Read and cleared together, so bits set by a change during this pass start another
            // pass rather than being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MoreViewModel mViewModel = this.mViewModel;
        // 0x1F covers all five bits, so any dirty bit enters the read block.
        final long readFlags = mDirtyFlags & 0x1FL;
        String value = null;
        int visibilityInt = 0;
        // Defaults used when a value is not read; each one is applied only under the same mask
        // that reads it.
        boolean enabledBoolean = false;
        if (readFlags != 0L) {
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                LiveData<String> title;
                if (mViewModel != null) {
                    title = mViewModel.getTitle();
                } else {
                    title = null;
                }
                this.updateLiveDataRegistration(0, title);
                // A null model, LiveData or value leaves the text null, and setText below applies
                // that null.
                if (title != null) {
                    value = title.getValue();
                }
            }
            if ((mDirtyFlags & 0x1AL) != 0x0L) {
                LiveData<Boolean> enabled;
                if (mViewModel != null) {
                    enabled = mViewModel.getEnabled();
                } else {
                    enabled = null;
                }
                this.updateLiveDataRegistration(1, enabled);
                Boolean enabledGetValue;
                if (enabled != null) {
                    enabledGetValue = enabled.getValue();
                } else {
                    enabledGetValue = null;
                }
                // safeUnbox maps null to false, so with no model the title is disabled; the
                // visibility below maps null to 0, View.VISIBLE, so the progress bar shows.
                enabledBoolean = ViewDataBinding.safeUnbox(enabledGetValue);
            }
            if ((mDirtyFlags & 0x1CL) != 0x0L) {
                LiveData<Integer> visibility;
                if (mViewModel != null) {
                    visibility = mViewModel.getVisibility();
                } else {
                    visibility = null;
                }
                this.updateLiveDataRegistration(2, visibility);
                Integer visibilityGetValue;
                if (visibility != null) {
                    visibilityGetValue = visibility.getValue();
                } else {
                    visibilityGetValue = null;
                }
                visibilityInt = ViewDataBinding.safeUnbox(visibilityGetValue);
            }
        }
        // Example: after only the enabled LiveData changes, the flags are 0x2, so only the 0x1A
        // checks pass and mTitle.setEnabled runs while the text and progress bar are left
        // untouched.
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mTitle, value);
        }
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            this.mTitle.setEnabled(enabledBoolean);
        }
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            this.mProgress.setVisibility(visibilityInt);
        }
    }
}
