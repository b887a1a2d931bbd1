/*
 * Binds an offer card to a CurrentOrderViewModel, whose four LiveData values drive the icon
 * drawable, title text, subtitle visibility and badge text. setViewModel and the LiveData change
 * callbacks only set bits in dirtyFlags. executeBindings later snapshots and clears those bits,
 * re-reads only the sources whose bits are set, re-registers observers on them and pushes the
 * values into the views. Bits 0x1 to 0x8 stand for the four LiveData sources, 0x10 for the model
 * itself and 0x20 for a full invalidation.
 */
package app.ui.binding;

import app.databinding4.ImageBindingAdapter;
import app.notification.CurrentOrderViewModel;
import res.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class OfferCardBindingImpl extends OfferCardBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only card, image and guideline are found by id (slots 5 to 7). Slots 1 to 4 are the
    // expression-bound views, which mapBindings locates through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(res.ViewIds.card, 5);
    sViewsWithIds.put(res.ViewIds.image, 6);
    sViewsWithIds.put(res.ViewIds.guideline, 7);
  }

  // views
  @NonNull
  private final CardView cardRoot;

  public OfferCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private OfferCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observed fields, one per LiveData source; local ids 0 to 3 match the cases in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (CardView) bindings[5]
        , (Guideline) bindings[7]
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // The tags on the expression-bound views and on the root served only for mapping and are
    // cleared here.
    this.icon.setTag(null);
    this.cardRoot = (CardView) bindings[0];
    this.cardRoot.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.badge.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-invalidation bit and is part of every mask in executeBindings, so the
        // next pass re-reads all four sources.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false. A value that is
        // not a CurrentOrderViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CurrentOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each observed LiveData reports through its local id, which picks the handler that marks its
    // bit.
    switch(localFieldId) {
      case 0 :
        return onChangeViewModelItems((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelVisibility((MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelStoreName((MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelIcon((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(MutableLiveData<String> viewModelItems, int fieldId) {
    // LiveData changes arrive with BR._all. Any other field id is ignored and returns false, so no
    // rebind is requested.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisibility(MutableLiveData<Integer> viewModelVisibility, int fieldId) {
    // Same pattern for the visibility source, marking bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStoreName(MutableLiveData<String> viewModelStoreName, int fieldId) {
    // Same pattern for the storeName source, marking bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIcon(MutableLiveData<Drawable> viewModelIcon, int fieldId) {
    // Same pattern for the icon source, marking bit 0x8.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable CurrentOrderViewModel ViewModel) {
    // Bit 0x10 is in every mask in executeBindings, so a new model causes all four sources to be
    // re-read and re-registered.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    // Listeners of the variable are notified before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so changes arriving during binding set
    // fresh bits and cause another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData viewModelStoreName = null;
    Drawable androidxLifecycleLiveDataIconGet = null;
    int viewModelVisibilityCount = 0;
    Integer viewModelVisibilityGet = null;
    LiveData viewModelVisibility = null;
    CurrentOrderViewModel viewModel = this.viewModel;
    String viewModelItemsTitleGet_1 = null;
    LiveData viewModelItems = null;
    String viewModelStoreNameGet = null;
    LiveData viewModelIcon = null;

    // 0x3f covers all six bits; when none is set, no source is read.
    if ((dirtyFlags & 0x3fL) != 0) {


      // 0x31 is the items bit 0x1 plus the model bit 0x10 and the full bit 0x20. For example,
      // after only the visibility LiveData changes, dirtyFlags is 0x2: this block, the storeName
      // block and the icon block are skipped, and only subtitle visibility is reapplied.
      if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
          // read viewModel.items
          viewModelItems = viewModel.getItems();
        }
        // Observes the current items LiveData under local id 0. With a null model the source is
        // null and any earlier registration at that id is dropped.
        updateLiveDataRegistration(0, viewModelItems);


        if (viewModelItems != null) {
          // read the value of viewModel.items
          viewModelItemsTitleGet_1 = (String) viewModelItems.getValue();
        }
      }
      // Mask 0x32 is the visibility bit 0x2 plus the model and full bits; the source registers
      // under local id 1.
      if ((dirtyFlags & 0x32L) != 0) {
        if (viewModel != null) {
          // read viewModel.visibility
          viewModelVisibility = viewModel.getVisibility();
        }
        updateLiveDataRegistration(1, viewModelVisibility);


        if (viewModelVisibility != null) {
          // read the value of viewModel.visibility
          viewModelVisibilityGet = (Integer) viewModelVisibility.getValue();
        }


        // a missing value unboxes to 0
        viewModelVisibilityCount = safeUnbox(viewModelVisibilityGet);
      }
      // Mask 0x34 is the storeName bit 0x4 plus the model and full bits; the source registers
      // under local id 2.
      if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
          // read viewModel.storeName
          viewModelStoreName = viewModel.getStoreName();
        }
        updateLiveDataRegistration(2, viewModelStoreName);


        if (viewModelStoreName != null) {
          // read the value of viewModel.storeName
          viewModelStoreNameGet = (String) viewModelStoreName.getValue();
        }
      }
      // Mask 0x38 is the icon bit 0x8 plus the model and full bits; the source registers under
      // local id 3.
      if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
          // read viewModel.icon
          viewModelIcon = viewModel.getIcon();
        }
        updateLiveDataRegistration(3, viewModelIcon);


        if (viewModelIcon != null) {
          // read the value of viewModel.icon
          androidxLifecycleLiveDataIconGet = (Drawable) viewModelIcon.getValue();
        }
      }
    }
    // The view updates reuse the same masks, so a view is written only when its value was re-read
    // in this pass.
    if ((dirtyFlags & 0x38L) != 0) {

      // The icon drawable, which may be null, is handed to
      // ImageBindingAdapter.setImageDrawableIfChanged.
      ImageBindingAdapter.setImageDrawableIfChanged(this.icon, androidxLifecycleLiveDataIconGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // The items value becomes the title text; a null model or value passes null.
      TextViewBindingAdapter.setText(this.title, viewModelItemsTitleGet_1);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // The Integer is applied directly as a View visibility constant, so the 0 from a missing
      // value shows the subtitle as View.VISIBLE.
      this.subtitle.setVisibility(viewModelVisibilityCount);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // The storeName value becomes the badge text; a null model or value passes null.
      TextViewBindingAdapter.setText(this.badge, viewModelStoreNameGet);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
