/*
 * Binds an order-detail row to an OrderTrackingViewModel, where five LiveData fields of the model
 * feed one image drawable, three texts and one view's visibility. Each LiveData has an observer
 * slot from 0 to 4 and a matching dirty bit; setViewModel sets 0x20 and invalidateAll sets 0x40.
 * executeBindings snapshots the bits and handles each field whose own bit, or either shared bit,
 * is set: it re-reads the LiveData, moves the observer to it and writes the view. As a result, a
 * single LiveData change touches only its own view.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding4.ImageBindingAdapter;
import app.notification.OrderTrackingViewModel;
import app.resources.BindingVariables;
import app.resources.ViewIds;

public class ItemOrderDetailBinding extends HomeFragmentBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only three views have ids; the root and the five bound views are reached through tags in
        // slots 0 to 5.
        sViewsWithIds.put(ViewIds.guideline, 6);
        sViewsWithIds.put(ViewIds.containerLayout, 7);
        sViewsWithIds.put(ViewIds.detailImage, 8);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;

    // Bits 0x1-0x10 mark the view model's live data fields, 0x20 the view model itself.
    private long mDirtyFlags = -1L;

    public ItemOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields, matching slots 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5, (Guideline) bindings[6], (ImageView) bindings[8], (ImageView) bindings[2],
                (LinearLayout) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1],
                (TextView) bindings[3]);
        // Views found by tag have that tag cleared once mapping is done.
        this.imageSecond.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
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
            // 0x40 lies outside every per-field bit and the view-model bit, but every block mask
            // in executeBindings includes it, so this forces a full rebind.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller this binding has no such
        // variable.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((OrderTrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each cast must match
        // the LiveData type registered in that slot.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelStoreName((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelIcon((MutableLiveData<Drawable>) object, fieldId);
            case 4:
                return onChangeViewModelVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(MutableLiveData<String> liveData, int fieldId) {
        // Only the generic _all change id marks the field dirty, and returning true makes
        // ViewDataBinding schedule a rebind.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStoreName(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIcon(MutableLiveData<Drawable> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderTrackingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is part of every field mask, so a new model causes all five LiveData to be
            // re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are snapshotted and cleared under the lock, so a change that arrives during
            // this pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String storeNameText = null;
        String titleText = null;
        // Stays 0 when there is no model, LiveData or value.
        int visibility = 0;
        String itemsText = null;
        OrderTrackingViewModel viewModel = this.viewModel;

        Drawable icon = null;
        // 0x7f is the union of all seven bits, so any dirty state enters this block.
        if ((dirtyFlags & 0x7f) != 0) {
            // Example: 0x61 = 0x40 | 0x20 | 0x01, so items is re-read on full invalidation, on a
            // new view model, or on an items change alone.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<String> items = null;
                if (viewModel != null) {
                    items = viewModel.getItems();
                }
                // Re-points slot 0's observer to the current items LiveData, or removes it when
                // null, so a previous model's updates stop reaching this row.
                updateLiveDataRegistration(0, items);
                if (items != null) {
                    itemsText = items.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<String> storeName = null;
                if (viewModel != null) {
                    storeName = viewModel.getStoreName();
                }
                updateLiveDataRegistration(1, storeName);
                if (storeName != null) {
                    storeNameText = storeName.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<String> title = null;
                if (viewModel != null) {
                    title = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, title);
                if (title != null) {
                    titleText = title.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Drawable> icon1 = null;
                if (viewModel != null) {
                    icon1 = viewModel.getIcon();
                }
                updateLiveDataRegistration(3, icon1);
                if (icon1 != null) {
                    icon = icon1.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Integer> visibilityData = null;
                if (viewModel != null) {
                    visibilityData = viewModel.getVisibility();
                }
                updateLiveDataRegistration(4, visibilityData);
                // safeUnbox turns a missing LiveData or a null value into 0.
                visibility = ViewDataBinding.safeUnbox(visibilityData != null ? visibilityData.getValue() : null);
            }
        }

        // Example: a title change alone leaves dirtyFlags at 0x04, which passes only the 0x64
        // tests, so textSecond is the only view written.
        if ((dirtyFlags & 0x68L) != 0) {
            // With no view model, icon stays null and is passed on as null.
            ImageBindingAdapter.setImageDrawableIfChanged(this.imageSecond, icon);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.textFirst, itemsText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.textSecond, titleText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.textThird, storeNameText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Without a model this writes 0, the value of View.VISIBLE, so textFourth is shown.
            this.textFourth.setVisibility(visibility);
        }
    }
}
