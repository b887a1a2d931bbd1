/*
 * Binds a ComboViewModel's four LiveData values into an order summary: selectedCount into
 * statusText, displayPrice into actionText, finalPrice into countText, and progressVisibility into
 * the shimmer layout's visibility. setViewModel sets the view-model bit, and executeBindings reads
 * each LiveData and observes it at its own slot. A later emission marks only that value's bit
 * through onFieldChange, so the next pass redoes only its view. The constructor ends with
 * invalidateAll, so the first pass reads all four.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.combo.ComboViewModel;

import app.res.BindingVariables;
import app.res.ViewIds;

/**
 * Binds four LiveData values of a ComboViewModel. Dirty bits: 0x1 selectedCount, 0x2 displayPrice,
 * 0x4 finalPrice, 0x8 progressVisibility, 0x10 view model, 0x20 full rebind.
 */
public class OrderSummaryBinding5 extends StoreBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Indexes 6 to 13 are looked up by view id. Indexes 0 to 5 are tagged views, and the
    // constructor clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.closeButton, 6);
    sViewsWithIds.put(ViewIds.info, 7);
    sViewsWithIds.put(ViewIds.clearButton, 8);
    sViewsWithIds.put(ViewIds.date, 9);
    sViewsWithIds.put(ViewIds.detail, 10);
    sViewsWithIds.put(ViewIds.content, 11);
    sViewsWithIds.put(ViewIds.show_detail, 12);
    sViewsWithIds.put(ViewIds.confirmButton, 13);
  }

  @NonNull
  private final ConstraintLayout mRoot;

  @NonNull
  private final LinearLayout mContainer;

  /**
   * The starting value -1 sets every bit until the constructor's invalidateAll narrows it to 0x20.
   * hasPendingBindings only asks whether any bit is set.
   */
  private long mDirtyFlags = -1L;

  public OrderSummaryBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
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
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can treat the variable as unknown. A value of
        // the wrong type for this id throws ClassCastException.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((ComboViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids must match updateLiveDataRegistration: 0 selectedCount, 1 displayPrice, 2 finalPrice, 3 progressVisibility,
    // regardless of handler names.
    switch (localFieldId) {
    case 0:
      return onChangeNameLive((MutableLiveData<java.lang.String>) object, fieldId);
    case 1:
      return onChangeDetailLive((MutableLiveData<java.lang.String>) object, fieldId);
    case 2:
      return onChangeLabelLive((MutableLiveData<java.lang.String>) object, fieldId);
    case 3:
      return onChangeVisibilityLive((MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeNameLive(MutableLiveData<java.lang.String> NameLive, int fieldId) {
    // Only _all marks selectedCount dirty; any other field id returns false with the flags
    // untouched.
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDetailLive(MutableLiveData<java.lang.String> DetailLive, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLabelLive(MutableLiveData<java.lang.String> LabelLive, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVisibilityLive(MutableLiveData<java.lang.Integer> VisibilityLive,
      int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ComboViewModel viewModel) {
    // The view model itself is not observed. Only its four LiveData objects are, once
    // executeBindings has registered them.
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means an emission that lands during this pass sets bits
    // for a later pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDetailGetValue = null;
    java.lang.String viewModelLabelLiveGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelNameLive = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelVisibilityLive = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelLabelLive = null;
    app.combo.ComboViewModel viewModel = this.viewModel;
    int viewModelVisibilityLiveGetValue = 0;
    androidx.lifecycle.LiveData<java.lang.String> viewModelDetail = null;
    java.lang.String viewModelNameLiveGetValue = null;
    java.lang.Integer viewModelVisibilityLiveGetValueInt = null;

    // 0x3f is the union of all six bits, so any pending change gets in. Example: if only
    // displayPrice posts a value, that sets 0x2, which passes 0x32 but gives 0 against 0x31, 0x34
    // and 0x38. So only actionText is re-read and set.
    if ((dirtyFlags & 0x3fL) != 0) {

      // 0x31 is selectedCount, view model or full rebind.
      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.getSelectedCount()
          viewModelNameLive = viewModel.getSelectedCount();
        }
        // With no view model this passes null and drops any observer an earlier model left on slot
        // 0. Registered LiveData is only observed while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, viewModelNameLive);


        // Before the LiveData has a value, getValue returns null, and statusText is then set to
        // null text.
        if (viewModelNameLive != null) {
          // read viewModel.getSelectedCount().getValue()
          viewModelNameLiveGetValue = viewModelNameLive.getValue();
        }
      }
      // 0x32 is displayPrice, view model or full rebind.
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.getDisplayPrice()
          viewModelDetail = viewModel.getDisplayPrice();
        }
        updateLiveDataRegistration(1, viewModelDetail);


        if (viewModelDetail != null) {
          // read viewModel.getDisplayPrice().getValue()
          viewModelDetailGetValue = viewModelDetail.getValue();
        }
      }
      // 0x34 is finalPrice, view model or full rebind.
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.getFinalPrice()
          viewModelLabelLive = viewModel.getFinalPrice();
        }
        updateLiveDataRegistration(2, viewModelLabelLive);


        if (viewModelLabelLive != null) {
          // read viewModel.getFinalPrice().getValue()
          viewModelLabelLiveGetValue = viewModelLabelLive.getValue();
        }
      }
      // 0x38 is progressVisibility, view model or full rebind.
      if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.getProgressVisibility()
          viewModelVisibilityLive = viewModel.getProgressVisibility();
        }
        updateLiveDataRegistration(3, viewModelVisibilityLive);


        if (viewModelVisibilityLive != null) {
          // read viewModel.getProgressVisibility().getValue()
          viewModelVisibilityLiveGetValueInt = viewModelVisibilityLive.getValue();
        }
        // A null Integer becomes 0, which is View.VISIBLE, so the shimmer shows when no value is
        // set.
        viewModelVisibilityLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityLiveGetValueInt);
      }
    }
    if ((dirtyFlags & 0x38L) != 0) {

      this.shimmerLayout.setVisibility(viewModelVisibilityLiveGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // finalPrice feeds countText; the masks, not the names, decide which value reaches which
      // view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelLabelLiveGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelNameLiveGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelDetailGetValue);
    }
  }

  private OrderSummaryBinding5(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 4 equals the four LiveData slots. The casts follow the parent constructor's
    // parameter order. Indexes 1 to 4, which are found only by tag, become shimmerLayout and the
    // three bound text views.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
        );
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    // mContainer is kept here rather than passed to the parent, and the only thing done with it is
    // clearing its tag.
    this.mContainer = (android.widget.LinearLayout) bindings[5];
    this.mContainer.setTag(null);
    this.shimmerLayout.setTag(null);
    this.countText.setTag(null);
    this.statusText.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
