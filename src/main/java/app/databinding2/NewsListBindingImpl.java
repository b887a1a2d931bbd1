/*
 * Drives the news list screen's visibilities from a NewsViewModel. setViewData stores the model
 * and sets bit 0x20. executeBindings then reads four LiveData<Integer> fields, registers each
 * under local ids 1 to 4, and applies the values to the empty container, recycler view, shimmer
 * layout and error container. A later value change returns through onFieldChange, which sets that
 * field's bit so the next pass updates only its view. The included toolbar and four shimmer
 * bindings receive the same invalidation, lifecycle owner, pending checks and execution.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.constants.LayoutIds;
import app.constants.NumericConstants;
import app.constants.ViewIds;
import app.layoutids.CommonLayoutIds;

import news.viewmodel.NewsViewModel;

public class NewsListBindingImpl extends NewsListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are thirteen slots. The view in slot 0 includes the toolbar layout into slot 6, and
    // the view in slot 2 includes the shimmer item layout four times, into slots 7 to 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, new String[] {"common_toolbar"}, new int[] {6}, new int[] {CommonLayoutIds.commonToolbar});
    sIncludes.setIncludes(2, new String[] {"news_shimmer_layout", "news_shimmer_layout", "news_shimmer_layout", "news_shimmer_layout"}, new int[] {7, 8, 9, 10}, new int[] {LayoutIds.newsShimmerLayout, LayoutIds.newsShimmerLayout, LayoutIds.newsShimmerLayout, LayoutIds.newsShimmerLayout});
    sViewsWithIds = new SparseIntArray();
    // Views found by id land in slots 11 and 12, which the constructor passes as the logo image
    // and the title text.
    sViewsWithIds.put(ViewIds.iconImage, 11);
    sViewsWithIds.put(ViewIds.headerTitle, 12);
  }

  @NonNull
  private final LinearLayout container;

  @NonNull
  private final LinearLayout emptyContainer;

  @NonNull
  private final LinearLayout errorContainer;

  @Nullable
  private final ShimmerItemBinding shimmerOne;

  @Nullable
  private final ShimmerItemBinding shimmerThree;

  @Nullable
  private final ShimmerItemBinding shimmerFour;

  @Nullable
  private final ShimmerItemBinding shimmerTwo;

  /**
   * All bits start set; the constructor's invalidateAll narrows them to 0x40, the
   * full-invalidation bit.
   */
  private long dirtyFlags = -1L;

  public NewsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private NewsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 5 covers ids 0 to 4 dispatched in onFieldChange. Slots 0, 1 and 5
    // hold the content layout, the shimmer layout and the recycler view.
    super(bindingComponent, root, 5
    , (app.ui.binding2.ImagePairBinding) bindings[6]
    , (android.widget.ImageView) bindings[11]
    , (android.widget.TextView) bindings[12]
    , (androidx.recyclerview.widget.RecyclerView) bindings[5]
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
    , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
    );
    // Makes this binding the container, so a rebind the toolbar binding requests is forwarded here
    // and runs within this binding's pass.
    this.setContainedBinding(this.toolbar);
    this.container = (android.widget.LinearLayout) bindings[2];
    this.container.setTag(null);
    this.contentLayout.setTag(null);
    this.emptyContainer = (android.widget.LinearLayout) bindings[3];
    this.emptyContainer.setTag(null);
    this.errorContainer = (android.widget.LinearLayout) bindings[4];
    this.errorContainer.setTag(null);
    this.recyclerView.setTag(null);
    this.shimmerLayout.setTag(null);
    // Slots 7 to 10 are the four shimmer item includes inside container (slot 2), each attached as
    // a contained binding like the toolbar.
    this.shimmerOne = (app.databinding2.ShimmerItemBinding) bindings[7];
    setContainedBinding(this.shimmerOne);
    this.shimmerTwo = (app.databinding2.ShimmerItemBinding) bindings[8];
    setContainedBinding(this.shimmerTwo);
    this.shimmerThree = (app.databinding2.ShimmerItemBinding) bindings[9];
    setContainedBinding(this.shimmerThree);
    this.shimmerFour = (app.databinding2.ShimmerItemBinding) bindings[10];
    setContainedBinding(this.shimmerFour);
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
    // The binding also counts as pending when any included binding is, so a caller waiting on this
    // binding sees the nested work as well.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (shimmerOne.hasPendingBindings()) {
      return true;
    }
    if (shimmerTwo.hasPendingBindings()) {
      return true;
    }
    if (shimmerThree.hasPendingBindings()) {
      return true;
    }
    if (shimmerFour.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 falls in all four visibility masks in executeBindings, so the next pass rereads
        // every LiveData field.
        dirtyFlags = 0x40L;
    }
    // The included bindings are invalidated first, then requestRebind schedules this binding's own
    // pass.
    toolbar.invalidateAll();
    shimmerOne.invalidateAll();
    shimmerTwo.invalidateAll();
    shimmerThree.invalidateAll();
    shimmerFour.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change under id 2, for example, becomes bit 0x4. Returning true makes the base class
    // request a rebind, while an unknown id returns false and nothing is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarBinding((app.ui.binding2.ImagePairBinding) object, fieldId);
      case 1 :
        return onChangeEmptyState((MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeRecyclerState((MutableLiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeLoadingState((MutableLiveData<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeErrorState((MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarBinding(app.ui.binding2.ImagePairBinding ToolbarBinding, int fieldId) {
    // Only a fieldId equal to NumericConstants.ZERO_VALUE marks bit 0x1. Any other id returns
    // false and leaves the flags as they are.
    if (fieldId == NumericConstants.ZERO_VALUE) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyState(MutableLiveData<Integer> EmptyState, int fieldId) {
    // This uses the same test as the toolbar handler, here for bit 0x2, which makes the next pass
    // reread contentVisibility for the empty container.
    if (fieldId == NumericConstants.ZERO_VALUE) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecyclerState(MutableLiveData<Integer> RecyclerState, int fieldId) {
    if (fieldId == NumericConstants.ZERO_VALUE) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingState(MutableLiveData<Integer> LoadingState, int fieldId) {
    if (fieldId == NumericConstants.ZERO_VALUE) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorState(MutableLiveData<Integer> ErrorState, int fieldId) {
    if (fieldId == NumericConstants.ZERO_VALUE) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // LiveData registrations deliver changes only while a lifecycle owner is set, so the owner is
    // passed down to every included binding too.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    shimmerOne.setLifecycleOwner(lifecycleOwner);
    shimmerTwo.setLifecycleOwner(lifecycleOwner);
    shimmerThree.setLifecycleOwner(lifecycleOwner);
    shimmerFour.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewData(@Nullable NewsViewModel ViewData) {
    this.viewData = ViewData;
    synchronized(this) {
      // Bit 0x20 is in all four masks, so replacing the model rereads and re-registers all four
      // LiveData fields on the next pass.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(NumericConstants.LIMIT_VALUE);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step, so a change reported while this pass
    // runs sets bits for the next pass instead of being erased.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData emptyState = null;
    Integer loadingStateGet = null;
    Integer errorStateGet = null;
    Integer emptyStateGet = null;
    LiveData recyclerState = null;
    Integer recyclerStateGet = null;
    LiveData errorState = null;
    NewsViewModel viewData = this.viewData;
    int recyclerStateViewVISIBLEViewGONE0 = 0;
    LiveData loadingState = null;
    int errorStateViewVISIBLEViewGONE0 = 0;
    int emptyStateViewVISIBLEViewGONE0 = 0;
    int loadingStateViewVISIBLEViewGONE0 = 0;

    // This block runs for bit 0x2 (contentVisibility), 0x20 (a new model) or 0x40 (full
    // invalidation). If only contentVisibility changed, dirtyFlags is 0x2: 0x2 & 0x62 is nonzero,
    // but 0x2 & 0x64, & 0x68 and & 0x70 are all zero, so only the empty container is touched.
    if ((dirtyFlags & 0x62L) != 0) {
        if (viewData != null) {
            // read viewData.contentVisibility
            emptyState = viewData.contentVisibility;
        }
        // Id 1 must match case 1 in onFieldChange. With no model, null is passed and the
        // previously observed LiveData for this id is dropped.
        updateLiveDataRegistration(1, emptyState);

        if (emptyState != null) {
            // read viewData.contentVisibility.getValue()
            emptyStateGet = (Integer) emptyState.getValue();
        }

        // safeUnbox turns null into 0, which is View.VISIBLE, so a missing model or a null
        // LiveData value leaves the empty container shown.
        emptyStateViewVISIBLEViewGONE0 = ViewDataBinding.safeUnbox(emptyStateGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        if (viewData != null) {
            // read viewData.containerVisibility
            recyclerState = viewData.containerVisibility;
        }
        updateLiveDataRegistration(2, recyclerState);

        if (recyclerState != null) {
            // read viewData.containerVisibility.getValue()
            recyclerStateGet = (Integer) recyclerState.getValue();
        }

        recyclerStateViewVISIBLEViewGONE0 = ViewDataBinding.safeUnbox(recyclerStateGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        if (viewData != null) {
            // read viewData.shimmerVisibility
            loadingState = viewData.shimmerVisibility;
        }
        updateLiveDataRegistration(3, loadingState);

        if (loadingState != null) {
            // read viewData.shimmerVisibility.getValue()
            loadingStateGet = (Integer) loadingState.getValue();
        }

        loadingStateViewVISIBLEViewGONE0 = ViewDataBinding.safeUnbox(loadingStateGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        if (viewData != null) {
            // read viewData.retryVisibility
            errorState = viewData.retryVisibility;
        }
        updateLiveDataRegistration(4, errorState);

        if (errorState != null) {
            // read viewData.retryVisibility.getValue()
            errorStateGet = (Integer) errorState.getValue();
        }

        errorStateViewVISIBLEViewGONE0 = ViewDataBinding.safeUnbox(errorStateGet);
    }
    // Views are written after all values are read. Each setter reuses the mask that computed its
    // value, so a view whose input did not change keeps its visibility rather than taking the
    // local default 0.
    if ((dirtyFlags & 0x62L) != 0) {
        this.emptyContainer.setVisibility(emptyStateViewVISIBLEViewGONE0);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        this.errorContainer.setVisibility(errorStateViewVISIBLEViewGONE0);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        this.recyclerView.setVisibility(recyclerStateViewVISIBLEViewGONE0);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        this.shimmerLayout.setVisibility(loadingStateViewVISIBLEViewGONE0);
    }
    // The included bindings run on every pass, whatever the flags say. Bit 0x1 from the toolbar is
    // in none of the masks above, so it only marks this binding pending.
    executeBindingsOn(toolbar);
    executeBindingsOn(shimmerOne);
    executeBindingsOn(shimmerTwo);
    executeBindingsOn(shimmerThree);
    executeBindingsOn(shimmerFour);
}
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewData.contentVisibility
        flag 2 (0x4L): viewData.containerVisibility
        flag 3 (0x8L): viewData.shimmerVisibility
        flag 4 (0x10L): viewData.retryVisibility
        flag 5 (0x20L): viewData
        flag 6 (0x40L): null
    flag mapping end*/
}
