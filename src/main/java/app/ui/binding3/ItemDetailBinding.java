/*
 * Shows four text values from a ProductExpiryViewModel and keeps them current as the model's
 * LiveData change. setVariable or setViewModel stores the model and marks bit 4, and each LiveData
 * change arrives through onFieldChange and marks its own bit 0 to 3. executeBindings then takes
 * the flags, re-reads and re-registers only the LiveData whose bits call for it, and writes the
 * matching text views. Every flag read and write happens under the object's lock.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ids2.BindingVariables;
import app.ids2.ResourceIds;
import app.rewards.ProductExpiryViewModel;

public class ItemDetailBinding extends ScreenBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views with ids take slots 5 to 9. Slot 0 is the root, and slots 1 to 4 hold the four text
   * views the constructor writes to, which are reached without an id entry.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.detailDividerSecond, 5);
    sViewsWithIds.put(ResourceIds.detailDividerFirst, 6);
    sViewsWithIds.put(ResourceIds.detailImage, 7);
    sViewsWithIds.put(ResourceIds.detailContainer, 8);
    sViewsWithIds.put(ResourceIds.detailLabel, 9);
  }
  // views
  @NonNull private final ConstraintLayout mRoot;

  // bits 0-3: observed live data fields 0-3, bit 4: view model, bit 5: full rebind
  private long mDirtyFlags = -1L;

  public ItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemDetailBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of LiveData fields this binding observes, matching the local field ids 0 to
    // 3 used by updateLiveDataRegistration and onFieldChange.
    super(
        bindingComponent,
        root,
        4,
        (ConstraintLayout) bindings[8],
        (ImageView) bindings[7],
        (TextView) bindings[4],
        (TextView) bindings[9],
        (TextView) bindings[3],
        (TextView) bindings[1],
        (TextView) bindings[2],
        (View) bindings[6],
        (View) bindings[5]);
    mRoot = (ConstraintLayout) bindings[0];
    mRoot.setTag(null);
    // Clears the tags that mapBindings used to find the four bound text views, the same as for the
    // root.
    titleText.setTag(null);
    priceText.setTag(null);
    detailText.setTag(null);
    footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 5 alone. Every mask in executeBindings includes 0x20, so a full invalidation
      // re-reads all four values.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, reporting that this
        // layout has no such variable.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ProductExpiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are the slots passed to updateLiveDataRegistration in executeBindings, so
    // case N here must stay paired with registration N there.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelCountLabel((MutableLiveData<String>) object, fieldId);
      case 1:
        return onChangeViewModelCountValue((MutableLiveData<String>) object, fieldId);
      case 2:
        return onChangeViewModelExpiryHintText((MutableLiveData<String>) object, fieldId);
      case 3:
        return onChangeViewModelExpiryDateText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelCountLabel(MutableLiveData<String> viewModelCountLabel, int fieldId) {
    // Only the all-properties id 0, which LiveData observers report, counts as a change; any other
    // fieldId leaves the flags untouched and returns false.
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCountValue(MutableLiveData<String> viewModelCountValue, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelExpiryHintText(MutableLiveData<String> viewModelExpiryHintText, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelExpiryDateText(MutableLiveData<String> viewModelExpiryDateText, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ProductExpiryViewModel viewModel) {
    // Bit 0x10 is part of all four masks, so changing the model makes executeBindings re-resolve
    // and re-register every LiveData. A null model unregisters them and empties the texts.
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    // requestRebind schedules executeBindings rather than running it at once, so several changes
    // made in a row are applied in one pass.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and zeroed in one locked step. A LiveData change that arrives while
      // the views are being written therefore sets a fresh bit for the next pass instead of being
      // wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductExpiryViewModel viewModel = this.viewModel;
    String viewModelCountLabelGet = null;
    String viewModelCountValueGet = null;
    String viewModelExpiryHintTextGet = null;
    String viewModelExpiryDateTextGet = null;

    // 0x3f covers bits 0 to 5, the union of every mask below, so all reading is skipped when
    // nothing is dirty.
    if ((dirtyFlags & 0x3fL) != 0) {
      // Example: a count-label change alone gives dirtyFlags 0x1. 0x1 & 0x31 is nonzero, but 0x1 &
      // 0x32, 0x34 and 0x38 are all 0, so only this block runs and only footerText is rewritten.
      if ((dirtyFlags & 0x31L) != 0) {
        LiveData<String> viewModelCountLabel = null;
        if (viewModel != null) {
          viewModelCountLabel = viewModel.getCountLabel();
        }
        // Called even when the LiveData is null, so whatever was registered in slot 0 for an
        // earlier model is dropped. A new non-null LiveData is observed from here on, and its
        // changes reach onFieldChange case 0.
        updateLiveDataRegistration(0, viewModelCountLabel);

        if (viewModelCountLabel != null) {
          viewModelCountLabelGet = viewModelCountLabel.getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        LiveData<String> viewModelCountValue = null;
        if (viewModel != null) {
          viewModelCountValue = viewModel.getCountValue();
        }
        updateLiveDataRegistration(1, viewModelCountValue);

        if (viewModelCountValue != null) {
          viewModelCountValueGet = viewModelCountValue.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        LiveData<String> viewModelExpiryHintText = null;
        if (viewModel != null) {
          viewModelExpiryHintText = viewModel.getExpiryHintText();
        }
        updateLiveDataRegistration(2, viewModelExpiryHintText);

        if (viewModelExpiryHintText != null) {
          viewModelExpiryHintTextGet = viewModelExpiryHintText.getValue();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        LiveData<String> viewModelExpiryDateText = null;
        if (viewModel != null) {
          viewModelExpiryDateText = viewModel.getExpiryDateText();
        }
        updateLiveDataRegistration(3, viewModelExpiryDateText);

        if (viewModelExpiryDateText != null) {
          viewModelExpiryDateTextGet = viewModelExpiryDateText.getValue();
        }
      }
    }
    // Each view write uses the same mask as the read that produced its value. A view is therefore
    // touched only when its value was just recomputed; otherwise that local stays null and must
    // not be written.
    if ((dirtyFlags & 0x38L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelExpiryDateTextGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.priceText, viewModelExpiryHintTextGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.detailText, viewModelCountValueGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.footerText, viewModelCountLabelGet);
    }
  }
}
