/*
 * Binds a product screen layout to a view model that exposes nine LiveData fields. Seven Integer
 * fields set the visibility of layouts, the progress bar and the shimmer view, and two String
 * fields set the text of titleText and discountText. A LiveData change (through onFieldChange), a
 * new view model (setViewModel) or invalidateAll each OR a bit into mDirtyFlags under a lock and
 * request a rebind. executeBindings then takes those bits, rereads only the matching fields and
 * writes only the matching views. The included layout held as loadingView is invalidated with this
 * binding, gets the same lifecycle owner and is executed at the end of every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.res.BindingVariables;
import app.res.LayoutIds;
import app.res.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Keeps one dirty bit per source: bits 0 to 9 follow the local field ids handled in onFieldChange,
 * bit 10 (0x400) is the viewModel variable and bit 11 (0x800) is a full invalidation.
 */
public class CustomisableProductBinding extends CustomisableProductBinding12 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(33);
    // The 33 slots match the count given to mapBindings; the single include sits inside the view
    // at slot 8 and fills slot 11 with the no_store_found_layout binding, which the constructor
    // casts to ImageTextBinding.
    sIncludes.setIncludes(8
        , new String[] {"no_store_found_layout"}
        , new int[] {11}
        , new int[] {LayoutIds.noStoreFoundLayout});
    // Maps plain view ids to slots 12 to 32; slots 0 to 10 are the tagged bound views and slot 11
    // is the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.headerLayout, 12);
    sViewsWithIds.put(ViewIds.headerImage, 13);
    sViewsWithIds.put(ViewIds.productNameText, 14);
    sViewsWithIds.put(ViewIds.productPriceText, 15);
    sViewsWithIds.put(ViewIds.optionsLayout, 16);
    sViewsWithIds.put(ViewIds.optionsTitleText, 17);
    sViewsWithIds.put(ViewIds.backImage, 18);
    sViewsWithIds.put(ViewIds.storeImage, 19);
    sViewsWithIds.put(ViewIds.topDivider, 20);
    sViewsWithIds.put(ViewIds.bottomDivider, 21);
    sViewsWithIds.put(ViewIds.optionsTabs, 22);
    sViewsWithIds.put(ViewIds.optionsContainer, 23);
    sViewsWithIds.put(ViewIds.decreaseImage, 24);
    sViewsWithIds.put(ViewIds.quantityText, 25);
    sViewsWithIds.put(ViewIds.increaseImage, 26);
    sViewsWithIds.put(ViewIds.storeNameText, 27);
    sViewsWithIds.put(ViewIds.storeAddressText, 28);
    sViewsWithIds.put(ViewIds.cartImage, 29);
    sViewsWithIds.put(ViewIds.cartCountLayout, 30);
    sViewsWithIds.put(ViewIds.infoImage, 31);
    sViewsWithIds.put(ViewIds.totalPriceText, 32);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x800 before
   * any bind runs; all reads and writes happen inside synchronized(this).
   */
  private long mDirtyFlags = -1;

  /**
   * The slot 4 view is kept only here, not passed to the superclass; its tag is cleared like the
   * others, but executeBindings never writes to it.
   */
  @NonNull
  private final LinearLayout mStoreLayout;

  public CustomisableProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a 33-slot array using sIncludes and sViewsWithIds; the
    // private constructor then casts each slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private CustomisableProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 10 is the number of local field ids, 0 to 9, used by updateLiveDataRegistration and
    // onFieldChange. The cast order must match the superclass constructor, and a slot holding
    // another view type fails here with ClassCastException.
    super(bindingComponent, root, 10
        , (FrameLayout) bindings[23]
        , (ImageView) bindings[18]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[29]
        , (ConstraintLayout) bindings[5]
        , (LinearLayout) bindings[30]
        , (ConstraintLayout) bindings[9]
        , (ImageView) bindings[24]
        , (ImageView) bindings[31]
        , (ImageView) bindings[26]
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[16]
        , (TabLayout) bindings[22]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (ConstraintLayout) bindings[8]
        , (ImageTextBinding) bindings[11]
        , (ProgressBar) bindings[10]
        , (ConstraintLayout) bindings[12]
        , (ShimmerFrameLayout) bindings[3]
        , (ImageView) bindings[19]
        , (TextView) bindings[15]
        , (TextView) bindings[32]
        , (TextView) bindings[27]
        , (TextView) bindings[14]
        , (TextView) bindings[1]
        , (TextView) bindings[25]
        , (TextView) bindings[17]
        , (TextView) bindings[28]
        , (View) bindings[21]
        , (View) bindings[20]
        );
    // Clears the tags that mapBindings read to find the bound views in slots 0 to 10.
    this.errorLayout.setTag(null);
    this.titleText.setTag(null);
    this.priceLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.mStoreLayout = (LinearLayout) bindings[4];
    this.mStoreLayout.setTag(null);
    this.cartLayout.setTag(null);
    this.buttonLayout.setTag(null);
    this.contentLayout.setTag(null);
    // Marks loadingView as contained in this binding, so its rebind work is carried out by this
    // binding's pass, where executeBindingsOn runs it.
    setContainedBinding(this.loadingView);
    this.progressBar.setTag(null);
    this.shimmerLayout.setTag(null);
    this.discountText.setTag(null);
    // setRootTag stores this binding on root so it can be found from the view; invalidateAll then
    // schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own bits under the lock, but asks loadingView only after releasing it, so the two
    // bindings' locks are never held together.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loadingView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to loadingView as well, since LiveData registered through
    // updateLiveDataRegistration is observed only while an owner is set.
    loadingView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies the bits and clears them in one locked step. A change that arrives during this pass
    // sets a fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Integer> viewModelIndexState = null;
    Integer viewModelIndexStateGetValue = null;
    int viewModelIndexStateVisibility = 0;
    LiveData<Integer> viewModelSizeState = null;
    Integer viewModelSizeStateGetValue = null;
    int viewModelSizeStateVisibility = 0;
    LiveData<Integer> viewModelPageState = null;
    Integer viewModelPageStateGetValue = null;
    int viewModelPageStateVisibility = 0;
    LiveData<String> viewModelLocationText = null;
    String viewModelLocationTextGetValue = null;
    LiveData<Integer> viewModelPositionState = null;
    Integer viewModelPositionStateGetValue = null;
    int viewModelPositionStateVisibility = 0;
    LiveData<Integer> viewModelProgressState = null;
    Integer viewModelProgressStateGetValue = null;
    int viewModelProgressStateVisibility = 0;
    LiveData<Integer> viewModelShimmerState = null;
    Integer viewModelShimmerStateGetValue = null;
    int viewModelShimmerStateVisibility = 0;
    LiveData<String> viewModelMessageState = null;
    String viewModelMessageStateGetValue = null;
    com.telterio.order.product.customisable.presentation.viewmodel.StoreLocationViewModel viewModel = this.viewModel;
    LiveData<Integer> viewModelFlagState = null;
    Integer viewModelFlagStateGetValue = null;
    int viewModelFlagStateVisibility = 0;

    // 0xffb is every bit from 0 to 11 except bit 2. A change flagged only by the included layout
    // therefore skips all reads here and leaves only executeBindingsOn below to run.
    if ((dirtyFlags & 0xffbL) != 0) {


        // 0xc01 is bit 0 plus bits 10 and 11, so indexState is reread when it changes, when the
        // view model is replaced, or after invalidateAll.
        if ((dirtyFlags & 0xc01L) != 0) {

                // With a null view model the LiveData stays null, and the registration below
                // removes any observer held for id 0.
                if (viewModel != null) {
                    // read viewModel.indexState
                    viewModelIndexState = viewModel.indexState;
                }
                // Registers an observer under local field id 0 in place of any older LiveData's
                // observer, so a later change arrives as case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelIndexState);


                if (viewModelIndexState != null) {
                    viewModelIndexStateGetValue = viewModelIndexState.getValue();
                }
            // safeUnbox turns a null value into 0, which equals View.VISIBLE. A stored 8
            // (View.GONE) passes through unchanged and hides errorLayout.
            viewModelIndexStateVisibility = ViewDataBinding.safeUnbox(viewModelIndexStateGetValue);
        }
        // Bit 1 with 0xc02 covers messageState; its String may stay null and is passed to setText
        // as it is.
        if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageState
                    viewModelMessageState = viewModel.messageState;
                }
                updateLiveDataRegistration(1, viewModelMessageState);


                if (viewModelMessageState != null) {
                    viewModelMessageStateGetValue = viewModelMessageState.getValue();
                }
        }
        // Bit 3 with 0xc08 covers sizeState, which drives contentLayout.
        if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sizeState
                    viewModelSizeState = viewModel.sizeState;
                }
                updateLiveDataRegistration(3, viewModelSizeState);


                if (viewModelSizeState != null) {
                    viewModelSizeStateGetValue = viewModelSizeState.getValue();
                }
            viewModelSizeStateVisibility = ViewDataBinding.safeUnbox(viewModelSizeStateGetValue);
        }
        // Bit 4 with 0xc10 covers primaryState, held in viewModelShimmerState, which drives
        // shimmerLayout.
        if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.primaryState
                    viewModelShimmerState = viewModel.primaryState;
                }
                updateLiveDataRegistration(4, viewModelShimmerState);


                if (viewModelShimmerState != null) {
                    viewModelShimmerStateGetValue = viewModelShimmerState.getValue();
                }
            viewModelShimmerStateVisibility = ViewDataBinding.safeUnbox(viewModelShimmerStateGetValue);
        }
        // Bit 5 with 0xc20 covers pageState, which drives buttonLayout.
        if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageState
                    viewModelPageState = viewModel.pageState;
                }
                updateLiveDataRegistration(5, viewModelPageState);


                if (viewModelPageState != null) {
                    viewModelPageStateGetValue = viewModelPageState.getValue();
                }
            viewModelPageStateVisibility = ViewDataBinding.safeUnbox(viewModelPageStateGetValue);
        }
        // Bit 6 with 0xc40 covers offsetState, held in viewModelProgressState, which drives
        // progressBar.
        if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.offsetState
                    viewModelProgressState = viewModel.offsetState;
                }
                updateLiveDataRegistration(6, viewModelProgressState);


                if (viewModelProgressState != null) {
                    viewModelProgressStateGetValue = viewModelProgressState.getValue();
                }
            viewModelProgressStateVisibility = ViewDataBinding.safeUnbox(viewModelProgressStateGetValue);
        }
        // Bit 7 with 0xc80 covers positionState, which drives priceLayout.
        if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.positionState
                    viewModelPositionState = viewModel.positionState;
                }
                updateLiveDataRegistration(7, viewModelPositionState);


                if (viewModelPositionState != null) {
                    viewModelPositionStateGetValue = viewModelPositionState.getValue();
                }
            viewModelPositionStateVisibility = ViewDataBinding.safeUnbox(viewModelPositionStateGetValue);
        }
        // Bit 8 with 0xd00 covers locationText, whose String goes to discountText.
        if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.locationText
                    viewModelLocationText = viewModel.locationText;
                }
                updateLiveDataRegistration(8, viewModelLocationText);


                if (viewModelLocationText != null) {
                    viewModelLocationTextGetValue = viewModelLocationText.getValue();
                }
        }
        // Bit 9 with 0xe00 covers flagState, which drives bottomLayout.
        if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.flagState
                    viewModelFlagState = viewModel.flagState;
                }
                updateLiveDataRegistration(9, viewModelFlagState);


                if (viewModelFlagState != null) {
                    viewModelFlagStateGetValue = viewModelFlagState.getValue();
                }
            viewModelFlagStateVisibility = ViewDataBinding.safeUnbox(viewModelFlagStateGetValue);
        }
    }
    // The view writes come after all reads and reuse the same masks, so a local is used only when
    // its section above has filled it.
    if ((dirtyFlags & 0xc01L) != 0) {
        this.errorLayout.setVisibility(viewModelIndexStateVisibility);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, viewModelMessageStateGetValue);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
        this.priceLayout.setVisibility(viewModelPositionStateVisibility);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
        this.bottomLayout.setVisibility(viewModelFlagStateVisibility);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
        this.buttonLayout.setVisibility(viewModelPageStateVisibility);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
        this.contentLayout.setVisibility(viewModelSizeStateVisibility);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
        this.progressBar.setVisibility(viewModelProgressStateVisibility);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
        this.shimmerLayout.setVisibility(viewModelShimmerStateVisibility);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
        TextViewBindingAdapter.setText(this.discountText, viewModelLocationTextGetValue);
    }
        // Runs the included binding's pending work on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(loadingView);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, but 0x800 is in every mask, so the next pass rereads all nine
        // fields; loadingView is invalidated too so its views are rebuilt in the same pass.
        mDirtyFlags = 0x800L;
    }
    loadingView.invalidateAll();
    requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.telterio.order.product.customisable.presentation.viewmodel.StoreLocationViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 10 is in every read mask, so a new view model causes all nine LiveData to be reread
      // and re-registered against it; a null view model removes all nine observers.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false and changes nothing, and
        // a value of the wrong type for that id fails with ClassCastException.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((com.telterio.order.product.customisable.presentation.viewmodel.StoreLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case matches the local field id passed to updateLiveDataRegistration: 0 indexState, 1
    // messageState, 3 sizeState, 4 primaryState, 5 pageState, 6 offsetState, 7 positionState, 8
    // locationText, 9 flagState. Case 2 casts to the included layout's type.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeIncludedLayout((ImageTextBinding) object, fieldId);
      case 3 :
        return onChangeViewModelIcon((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 5 :
        return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 6 :
        return onChangeViewModelVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 7 :
        return onChangeViewModelBadge((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 8 :
        return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 9 :
        return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler sets its bit only for the catch-all id BindingVariables.all and returns true so
   * that a rebind follows; any other field id returns false and leaves the flags alone.
   */
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Integer> ViewModelLoading, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<String> ViewModelTitle, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 2, which no mask in executeBindings tests, so the included views are updated only
   * through executeBindingsOn.
   */
  private boolean onChangeIncludedLayout(ImageTextBinding IncludedLayout, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIcon(androidx.lifecycle.MutableLiveData<Integer> ViewModelIcon, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<Integer> ViewModelCount, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<Integer> ViewModelPrice, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelVisibility, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBadge(androidx.lifecycle.MutableLiveData<Integer> ViewModelBadge, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<String> ViewModelDescription, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<Integer> ViewModelStatus, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
}
