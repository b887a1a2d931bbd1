/*
 * Drives the product offer views from a CustomisableMenuViewModel that mixes observable fields and
 * LiveData. The constructor maps an eight-slot view array, forwards seven views to
 * ProductCustomiseBinding, keeps thumbnail itself and requests a full pass. Each change
 * notification routed through onFieldChange sets one dirty bit. executeBindings then snapshots and
 * clears the bits, rereads and re-registers only the flagged sources, and writes the images,
 * visibilities and texts that depend on them.
 */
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
    // Only headerLayout and bottomPanel are found by id, at indices 6 and 7, while indices 0 to 5
    // are the tagged views the constructor untags. The array size of 8 passed to mapBindings must
    // exceed every index used.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.headerLayout, 6);
    sViewsWithIds.put(ResourceIds.bottomPanel, 7);
  }

  // views
  @NonNull
  private final ImageView thumbnail;

  // pending rebind flags, all set until the first binding pass
  private long mDirtyFlags = -1L;
  public ProductOfferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ProductOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 reserves observation slots 0 to 5. The array indices do not follow field order: index
    // 1 is image, 2 is thumbnail and 3 is icon, so each cast must keep its index on the view it
    // belongs to.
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
    this.icon.setTag(null);
    // thumbnail is held here because ProductCustomiseBinding has no field for it.
    this.thumbnail = (android.widget.ImageView) bindings[2];
    this.thumbnail.setTag(null);
    this.image.setTag(null);
    this.titleText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    // Called last so every view field is set; it replaces the initial -1 with 0x80.
    invalidateAll();
  }

  /**
   * Returns true while any bit is set, including right after construction.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Assigning 0x80 is enough because every mask in executeBindings includes it, so all six read
   * blocks and all writes run on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

  /**
   * The cast in each case must match the type registered for that slot. Slots 0, 1, 3 and 4 hold
   * observable fields registered with updateRegistration, and slots 2 and 5 hold LiveData
   * registered with updateLiveDataRegistration. A true result asks for a rebind, and an unknown
   * slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPrimaryVisibility((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelSubtitleText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelHighlightColor((ObservableField<Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelSpannedText((ObservableField<Spanned>) object, fieldId);
      case 5 :
        return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x1 only for a whole-object notification equal to BindingVariables._all. The five
   * handlers below do the same for bits 0x2 to 0x20, and any other fieldId leaves the flags alone
   * and returns false.
   */
  private boolean onChangeViewModelPrimaryVisibility(ObservableInt viewModelPrimaryVisibility, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingVisibility(ObservableInt viewModelLoadingVisibility, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitleText(androidx.lifecycle.MutableLiveData<String> viewModelSubtitleText, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHighlightColor(ObservableField<Integer> viewModelHighlightColor, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSpannedText(ObservableField<Spanned> viewModelSpannedText, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<String> viewModelTitleText, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * The flags are read and zeroed under the lock, so a change arriving mid-pass sets a new bit and
   * causes another pass. All reads and re-registrations come first, then the view writes, each
   * write block testing the same mask as the read block that fills its value.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // When a source is null, the visibility ints and the unboxed highlightColor stay 0, with 0
    // being View.VISIBLE for the visibilities, and the text values stay null.
    int viewModelPrimaryVisibilityGet = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGet = 0;
    int viewModelLoadingVisibilityGet = 0;
    java.lang.String viewModelSubtitleTextGetValue = null;
    android.text.Spanned viewModelSpannedTextGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelHighlightColor = null;
    com.telterio.order.product.customisable.presentation.viewmodel.CustomisableMenuViewModel viewModel = this.viewModel;
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGet1 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitleText = null;
    java.lang.String viewModelTitleTextGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
    androidx.databinding.ObservableField<android.text.Spanned> viewModelSpannedText = null;
    androidx.databinding.ObservableInt viewModelPrimaryVisibility = null;
    androidx.databinding.ObservableInt viewModelLoadingVisibility = null;

    // For example, a primaryVisibility change sets 0x1, so 0xc1 is the only read mask that
    // matches. The pass rereads that ObservableInt, renews slot 0 and later updates only the
    // visibility of thumbnail and image.
    if ((dirtyFlags & 0xc1L) != 0) {
        if (viewModel != null) {
          // read viewModel.primaryVisibility
          viewModelPrimaryVisibility = viewModel.primaryVisibility;
        }
        // This is called even with a null source, so slot 0 tracks whichever object the view model
        // currently holds.
        updateRegistration(0, viewModelPrimaryVisibility);

        // ObservableInt.get returns a primitive, so no unboxing is needed here, unlike
        // highlightColor below.
        if (viewModelPrimaryVisibility != null) {
          // read viewModel.primaryVisibility.get()
          viewModelPrimaryVisibilityGet = viewModelPrimaryVisibility.get();
        }
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        if (viewModel != null) {
          // read viewModel.loadingVisibility
          viewModelLoadingVisibility = viewModel.getLoadingVisibility();
        }
        updateRegistration(1, viewModelLoadingVisibility);

        if (viewModelLoadingVisibility != null) {
          // read viewModel.loadingVisibility.get()
          viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
        }
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        if (viewModel != null) {
          // read viewModel.subtitleText
          viewModelSubtitleText = viewModel.subtitleText;
        }
        updateLiveDataRegistration(2, viewModelSubtitleText);

        if (viewModelSubtitleText != null) {
          // read viewModel.subtitleText.getValue()
          viewModelSubtitleTextGetValue = viewModelSubtitleText.getValue();
        }
    }
    // titleText uses bit 0x20, so its mask is 0xe0 rather than following the 0xcN pattern of the
    // other blocks.
    if ((dirtyFlags & 0xe0L) != 0) {
        if (viewModel != null) {
          // read viewModel.titleText
          viewModelTitleText = viewModel.titleText;
        }
        updateLiveDataRegistration(5, viewModelTitleText);

        if (viewModelTitleText != null) {
          // read viewModel.titleText.getValue()
          viewModelTitleTextGetValue = viewModelTitleText.getValue();
        }
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        if (viewModel != null) {
          // read viewModel.highlightColor
          viewModelHighlightColor = viewModel.getHighlightColor();
        }
        updateRegistration(3, viewModelHighlightColor);

        // get may return null here, and the safeUnbox call below turns that into 0.
        if (viewModelHighlightColor != null) {
          // read viewModel.highlightColor.get()
          androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGet1 = viewModelHighlightColor.get();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.highlightColor.get())
        androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGet1);
    }
    // A null view model, field or value leaves the Spanned null, and priceText then receives null.
    if ((dirtyFlags & 0xd0L) != 0) {
        if (viewModel != null) {
          // read viewModel.spannedText
          viewModelSpannedText = viewModel.getSpannedText();
        }
        updateRegistration(4, viewModelSpannedText);

        if (viewModelSpannedText != null) {
          // read viewModel.spannedText.get()
          viewModelSpannedTextGet = viewModelSpannedText.get();
        }
    }
    // The unboxed highlightColor, not an image field, is the value passed to loadResourceImage for
    // both icon and thumbnail.
    if ((dirtyFlags & 0xc8L) != 0) {
        MenuItemViewModel.loadResourceImage(this.icon, androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGet);
        MenuItemViewModel.loadResourceImage(this.thumbnail, androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGet);
    }
    // icon's visibility follows loadingVisibility, independently of the image set just before.
    if ((dirtyFlags & 0xc2L) != 0) {
        this.icon.setVisibility(viewModelLoadingVisibilityGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        // Bit 0x1 (primaryVisibility) drives the visibility of both thumbnail and image.
        this.thumbnail.setVisibility(viewModelPrimaryVisibilityGet);
        this.image.setVisibility(viewModelPrimaryVisibilityGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        // Bit 0x4 (subtitleText) supplies the string loaded into image. It may be null when the LiveData
        // has no value.
        com.telterio.loyalty.offer.presentation.view.fragment.OfferDetailsFragment.bindImage(this.image, viewModelSubtitleTextGetValue);
    }
    // A LiveData with no value passes null to setText unchanged.
    if ((dirtyFlags & 0xe0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelSpannedTextGet);
    }
  }
}
