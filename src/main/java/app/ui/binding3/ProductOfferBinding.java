package app.ui.binding3;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ids2.BindingVariables;
import app.ids2.ResourceIds;

import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableMenuViewModel;
import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

/**
 * Binds CustomisableMenuViewModel fields onto the offer product views. Bits 0x1 to 0x20 track
 * registration slots 0 to 5: primaryVisibility, loadingVisibility, subtitleText, highlightColor,
 * spannedText and titleText. Bit 0x80 forces
 * everything, and 0x40 is included in every block's mask.
 */
public class ProductOfferBinding extends ProductCustomiseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.headerLayout, 6);
    // Slots 6 and 7 must line up with the bindings[6] and bindings[7] casts. The other slots 0 to
    // 5 are tagged views found through their tags.
    sViewsWithIds.put(ResourceIds.bottomPanel, 7);
  }

  // views
  @NonNull
  private final ImageView thumbnail;

  // pending rebind flags, all set until the first binding pass
  private long mDirtyFlags = -1L;
  public ProductOfferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 8 covers slots 0 to 7. Raise it if any id or tag gets a higher slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ProductOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 here is the number of observable slots that onFieldChange switches over.
    super(bindingComponent, root, 6
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    // initialize components
    this.container.setTag(null);
    // Views found by tag get their tag cleared after mapping, so it does not remain on the view.
    this.icon.setTag(null);
    this.thumbnail = (android.widget.ImageView) bindings[2];
    this.thumbnail.setTag(null);
    this.image.setTag(null);
    this.titleText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x80 is set, and every mask in executeBindings includes it, so every view is
        // rebound.
        mDirtyFlags = 0x80L;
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
    // localFieldId must match the slot passed to updateRegistration or updateLiveDataRegistration
    // in executeBindings. A mismatch casts to the wrong type.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelImage((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelVisible((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelPrice((ObservableField<Spanned>) object, fieldId);
      case 5 :
        return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelImage(ObservableInt ViewModelImage, int fieldId) {
    // Only a whole-object change (_all) marks the field dirty. Property-specific ids are ignored
    // and return false, so no rebind is requested.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisible(ObservableInt ViewModelVisible, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData<String> ViewModelLabel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCount(ObservableField<Integer> ViewModelCount, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPrice(ObservableField<Spanned> ViewModelPrice, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<String> ViewModelSubtitle, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then clearing the flags under the lock keeps changes that arrive during this
        // pass for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int viewModelImageGet = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelCountGet = 0;
    int viewModelVisibleGet = 0;
    java.lang.String viewModelLabelGetValue = null;
    android.text.Spanned viewModelPriceGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelCount = null;
    com.telterio.order.product.customisable.presentation.viewmodel.CustomisableMenuViewModel viewModel = this.viewModel;
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelCountGet1 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelLabel = null;
    java.lang.String viewModelSubtitleGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
    androidx.databinding.ObservableField<android.text.Spanned> viewModelPrice = null;
    androidx.databinding.ObservableInt viewModelImage = null;
    androidx.databinding.ObservableInt viewModelVisible = null;

    // Each block rereads a field when its own bit, 0x40 or 0x80 is set. Registration runs even
    // with a null view model, so a stale observable is unregistered.
    if ((dirtyFlags & 0xc1L) != 0) {
        if (viewModel != null) {
          // read viewModel.primaryVisibility
          viewModelImage = viewModel.primaryVisibility;
        }
        updateRegistration(0, viewModelImage);

        if (viewModelImage != null) {
          // read viewModel.primaryVisibility.get()
          viewModelImageGet = viewModelImage.get();
        }
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        if (viewModel != null) {
          // read viewModel.loadingVisibility
          viewModelVisible = viewModel.getLoadingVisibility();
        }
        updateRegistration(1, viewModelVisible);

        if (viewModelVisible != null) {
          // read viewModel.loadingVisibility.get()
          viewModelVisibleGet = viewModelVisible.get();
        }
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        if (viewModel != null) {
          // read viewModel.subtitleText
          viewModelLabel = viewModel.subtitleText;
        }
        updateLiveDataRegistration(2, viewModelLabel);

        if (viewModelLabel != null) {
          // read viewModel.subtitleText.getValue()
          viewModelLabelGetValue = viewModelLabel.getValue();
        }
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        if (viewModel != null) {
          // read viewModel.titleText
          viewModelSubtitle = viewModel.titleText;
        }
        updateLiveDataRegistration(5, viewModelSubtitle);

        if (viewModelSubtitle != null) {
          // read viewModel.titleText.getValue()
          viewModelSubtitleGetValue = viewModelSubtitle.getValue();
        }
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        if (viewModel != null) {
          // read viewModel.highlightColor
          viewModelCount = viewModel.getHighlightColor();
        }
        updateRegistration(3, viewModelCount);

        if (viewModelCount != null) {
          // read viewModel.highlightColor.get()
          androidxDatabindingViewDataBindingSafeUnboxViewModelCountGet1 = viewModelCount.get();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.highlightColor.get())
        androidxDatabindingViewDataBindingSafeUnboxViewModelCountGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelCountGet1);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        if (viewModel != null) {
          // read viewModel.spannedText
          viewModelPrice = viewModel.getSpannedText();
        }
        updateRegistration(4, viewModelPrice);

        if (viewModelPrice != null) {
          // read viewModel.spannedText.get()
          viewModelPriceGet = viewModelPrice.get();
        }
    }
    // The unboxed highlightColor, not an image field, is the value passed to loadResourceImage for
    // both icon and thumbnail.
    if ((dirtyFlags & 0xc8L) != 0) {
        MenuItemViewModel.loadResourceImage(this.icon, androidxDatabindingViewDataBindingSafeUnboxViewModelCountGet);
        MenuItemViewModel.loadResourceImage(this.thumbnail, androidxDatabindingViewDataBindingSafeUnboxViewModelCountGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        // The ObservableInt is used directly as a visibility value. A null view model leaves 0,
        // which is View.VISIBLE.
        this.icon.setVisibility(viewModelVisibleGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        // Bit 0x1 (primaryVisibility) drives the visibility of both thumbnail and image.
        this.thumbnail.setVisibility(viewModelImageGet);
        this.image.setVisibility(viewModelImageGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        // Bit 0x4 (subtitleText) supplies the string loaded into image. It may be null when the LiveData
        // has no value.
        com.telterio.loyalty.offer.presentation.view.fragment.OfferDetailsFragment.bindImage(this.image, viewModelLabelGetValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceGet);
    }
  }
}
