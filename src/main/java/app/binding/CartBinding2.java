/*
 * Binds a cart screen layout to a CartViewModel. The constructor resolves 23 view slots from the
 * inflated tree, four of which are nested layout bindings, and then forces a full rebind. Each
 * observed LiveData on the view model has a local field id from 0 to 14. A change reaches
 * onFieldChange, which sets that field's bit in mDirtyFlags so the framework schedules
 * executeBindings. executeBindings snapshots the bits, reads only the LiveData whose bit (or the
 * view-model or full-invalidate bit) is set, and writes the values into view visibilities and the
 * title text. Invalidation, lifecycle owner and pending-binding checks are forwarded to the nested
 * bindings so they stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cart.BR;
import cart.CartLayouts;
import app.res.ViewIds;
import common.LayoutIds;
import app.ui.binding2.ImagePairBinding;
import app.cart.viewmodel.CartViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public class CartBinding2 extends ShimmerListBinding3  {

public CartBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 23-slot array: tagged views go to their own index,
    // nested layouts come from sIncludes, and views found only by id come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
private CartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 15 is the number of local field ids, matching cases 0 to 14 in onFieldChange; slots 14
    // to 17 carry the nested bindings and the rest carry plain views.
    super(bindingComponent, root, 15
      , (ShimmerFrameLayout) bindings[9], (OrderItemBinding) bindings[15]
      , (ItemHeaderBaseBinding) bindings[17], (CartItemBinding) bindings[16]
      , (ConstraintLayout) bindings[8], (ImageView) bindings[20]
      , (ImageView) bindings[18], (ConstraintLayout) bindings[5]
      , (ImageView) bindings[22], (ConstraintLayout) bindings[11]
      , (TextView) bindings[12], (ConstraintLayout) bindings[19]
      , (ShimmerFrameLayout) bindings[10], (TextView) bindings[21]
      , (ImagePairBinding) bindings[14], (View) bindings[2]
      );
    // Each tag is cleared once mapBindings has used it to locate the view; setContainedBinding
    // makes a nested binding route its rebind requests through this parent.
    this.shimmerLayout.setTag(null);
    setContainedBinding(this.contentView);
    setContainedBinding(this.headerBinding);
    setContainedBinding(this.errorStateView);
    this.headerLayout.setTag(null);
    this.footerLayout.setTag(null);
    // These views live only in this class, not in the parent type, so they are read from the array
    // here.
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    this.cartContainer = (ConstraintLayout) bindings[1];
    this.cartContainer.setTag(null);
    this.emptyItemLayout = (LinearLayout) bindings[13];
    this.emptyItemLayout.setTag(null);
    this.footerAddressShimmer = (FrameLayout) bindings[3];
    this.footerAddressShimmer.setTag(null);
    this.mainCartShimmer = (ScrollView) bindings[4];
    this.mainCartShimmer.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[6];
    this.rootLayout.setTag(null);
    this.rootSlot = (ConstraintLayout) bindings[7];
    this.rootSlot.setTag(null);
    this.actionLayout.setTag(null);
    this.titleText.setTag(null);
    this.priceShimmer.setTag(null);
    setContainedBinding(this.toolbarView);
    this.dividerView.setTag(null);
    // Tagging the root lets the binding be found from its view; invalidateAll then schedules the
    // first full bind and replaces the -1 start value of mDirtyFlags.
    setRootTag(root);
    invalidateAll();
  }
@Override
public void invalidateAll() {
    synchronized(this) {
            // 0x10000 is the full-invalidate bit, and every mask in executeBindings includes it,
            // so the next pass reads every LiveData and sets every bound view.
            mDirtyFlags = 0x10000L;
    }
    // Nested bindings keep their own dirty bits, so each must be invalidated separately or it
    // would keep its old state.
    toolbarView.invalidateAll();
    contentView.invalidateAll();
    errorStateView.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }
@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // Own bits are read under the lock; if none are set, any one nested binding with pending
        // work still makes the answer true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarView.hasPendingBindings()) {
        return true;
    }
    if (contentView.hasPendingBindings()) {
        return true;
    }
    if (errorStateView.hasPendingBindings()) {
        return true;
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
@Override
public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every nested binding so their LiveData observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        contentView.setLifecycleOwner(lifecycleOwner);
        errorStateView.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
private boolean onChangeViewModelVisibility(androidx.lifecycle.MutableLiveData<Integer> ViewModelVisibility, int fieldId) {
    // Each handler sets only its own field's bit and answers true only for BR.all, which tells the
    // framework a rebind is needed; any other field id returns false and asks for nothing.
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Integer> ViewModelLoading, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
private boolean onChangeToolbar(ImagePairBinding toolbar, int fieldId) {
    // Bits 0x4, 0x20, 0x80 and 0x1000 come from nested bindings; no mask in executeBindings tests
    // them, so they only keep hasPendingBindings true until the next pass zeroes the flags.
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
private boolean onChangeViewModelItemCount(androidx.lifecycle.MutableLiveData<Integer> ViewModelItemCount, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
private boolean onChangeCartFooter(ItemHeaderBaseBinding CartFooter, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }
private boolean onChangeViewModelQuantity(androidx.lifecycle.MutableLiveData<Integer> ViewModelQuantity, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
private boolean onChangeCartBody(OrderItemBinding CartBody, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
private boolean onChangeViewModelTotalCount(androidx.lifecycle.MutableLiveData<Integer> ViewModelTotalCount, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }
private boolean onChangeViewModelDiscount(androidx.lifecycle.MutableLiveData<Integer> ViewModelDiscount, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
private boolean onChangeViewModelSubtotal(androidx.lifecycle.MutableLiveData<Integer> ViewModelSubtotal, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
private boolean onChangeCartHeader(CartItemBinding CartHeader, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<String> ViewModelTitle, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
private boolean onChangeViewModelShipping(androidx.lifecycle.MutableLiveData<Integer> ViewModelShipping, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
private boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData<Integer> ViewModelTotal, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
private boolean onChangeViewModelEmptyState(androidx.lifecycle.MutableLiveData<Integer> ViewModelEmptyState, int fieldId) {
    if (fieldId == BR.all) {
      synchronized (this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id changes nothing and returns false so the
        // caller knows the variable was not set.
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index used when the object was registered, and each case casts it back
    // to that registered type; an id outside 0 to 14 returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSubtotal((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelQuantity((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeCartFooter((ItemHeaderBaseBinding) object, fieldId);
      case 3 :
        return onChangeViewModelTotalCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelShipping((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 5 :
        return onChangeCartBody((OrderItemBinding) object, fieldId);
      case 6 :
        return onChangeViewModelVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 7 :
        return onChangeToolbar((ImagePairBinding) object, fieldId);
      case 8 :
        return onChangeViewModelItemCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 9 :
        return onChangeViewModelDiscount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 10 :
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 11 :
        return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 12 :
        return onChangeCartHeader((CartItemBinding) object, fieldId);
      case 13 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 14 :
        return onChangeViewModelEmptyState((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
@Override
public void setViewModel(@Nullable CartViewModel ViewModel) {
        // 0x8000 is in every mask, so a new model re-registers all 11 LiveData fields against it
        // and refreshes every bound view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
@Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // The flags are copied and zeroed in one locked step, so a change arriving mid-pass sets
        // fresh bits for another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
        // A value local keeps 0 or null when its block is skipped; the view updates below test the
        // same masks, so those defaults never reach a view.
        CartViewModel viewModel = this.mViewModel;
        int subtotalValue;
        int shippingValue;
        int visibilityValue;
        int itemCountValue;
        int discountValue;
        String titleValue;
        CartViewModel includedViewModel;
        int totalValue;
        int emptyStateValue;
        int loadingValue;
        int quantityValue;
        int totalCountValue;

        // bits 0x1..0x4000 mark changed LiveData fields, 0x8000 the view model itself
        if ((dirtyFlags & 0x1ef5bL) != 0) {
            // Example: the subtotal changes and 0x1 is set; 0x1 & 0x1ef5b and 0x1 & 0x18001 are
            // both non-zero, while every other mask gives zero, so only subtotal is read and only
            // rootSlot's visibility is set.
            if ((dirtyFlags & 0x18001L) != 0) {
                androidx.lifecycle.LiveData viewModelSubtotal = null;
                if (viewModel != null) {
                    viewModelSubtotal = viewModel.subtotal;
                }
                // Registering under index 0 moves the observer to the current model's LiveData, or
                // clears it when the model is null; safeUnbox turns a null value into 0.
                updateLiveDataRegistration(0, viewModelSubtotal);
                subtotalValue = ViewDataBinding.safeUnbox(viewModelSubtotal != null ? (Integer) viewModelSubtotal.getValue() : null);
            } else {
                subtotalValue = 0;
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                androidx.lifecycle.LiveData viewModelQuantity = null;
                if (viewModel != null) {
                    viewModelQuantity = viewModel.quantity;
                }
                updateLiveDataRegistration(1, viewModelQuantity);
                quantityValue = ViewDataBinding.safeUnbox(viewModelQuantity != null ? (Integer) viewModelQuantity.getValue() : null);
            } else {
                quantityValue = 0;
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                androidx.lifecycle.LiveData viewModelTotalCount = null;
                if (viewModel != null) {
                    viewModelTotalCount = viewModel.totalCount;
                }
                updateLiveDataRegistration(3, viewModelTotalCount);
                totalCountValue = ViewDataBinding.safeUnbox(viewModelTotalCount != null ? (Integer) viewModelTotalCount.getValue() : null);
            } else {
                totalCountValue = 0;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                androidx.lifecycle.LiveData viewModelShipping = null;
                if (viewModel != null) {
                    viewModelShipping = viewModel.shipping;
                }
                updateLiveDataRegistration(4, viewModelShipping);
                shippingValue = ViewDataBinding.safeUnbox(viewModelShipping != null ? (Integer) viewModelShipping.getValue() : null);
            } else {
                shippingValue = 0;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                androidx.lifecycle.LiveData viewModelVisibility = null;
                if (viewModel != null) {
                    viewModelVisibility = viewModel.visibility;
                }
                updateLiveDataRegistration(6, viewModelVisibility);
                visibilityValue = ViewDataBinding.safeUnbox(viewModelVisibility != null ? (Integer) viewModelVisibility.getValue() : null);
            } else {
                visibilityValue = 0;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                androidx.lifecycle.LiveData viewModelItemCount = null;
                if (viewModel != null) {
                    viewModelItemCount = viewModel.itemCount;
                }
                updateLiveDataRegistration(8, viewModelItemCount);
                itemCountValue = ViewDataBinding.safeUnbox(viewModelItemCount != null ? (Integer) viewModelItemCount.getValue() : null);
            } else {
                itemCountValue = 0;
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                androidx.lifecycle.LiveData viewModelDiscount = null;
                if (viewModel != null) {
                    viewModelDiscount = viewModel.discount;
                }
                updateLiveDataRegistration(9, viewModelDiscount);
                discountValue = ViewDataBinding.safeUnbox(viewModelDiscount != null ? (Integer) viewModelDiscount.getValue() : null);
            } else {
                discountValue = 0;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                androidx.lifecycle.LiveData viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(10, viewModelTitle);
                // Title is a String, so there is no unboxing and a null value passes straight
                // through as null text.
                if (viewModelTitle != null) {
                    titleValue = (String) viewModelTitle.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // The nested bindings get the model only when it or the invalidate bit changed, which
            // is the same mask that guards the calls that pass it on.
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                includedViewModel = viewModel;
            } else {
                includedViewModel = null;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                androidx.lifecycle.LiveData viewModelTotal = null;
                if (viewModel != null) {
                    viewModelTotal = viewModel.total;
                }
                updateLiveDataRegistration(11, viewModelTotal);
                totalValue = ViewDataBinding.safeUnbox(viewModelTotal != null ? (Integer) viewModelTotal.getValue() : null);
            } else {
                totalValue = 0;
            }
            // The mask is this field's bit 0x2000 plus the model and invalidate bits; the
            // emptyState mask below follows the same pattern with 0x4000.
            if ((dirtyFlags & 0x1a000L) != 0) {
                androidx.lifecycle.LiveData viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(13, viewModelLoading);
                loadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Integer) viewModelLoading.getValue() : null);
            } else {
                loadingValue = 0;
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                androidx.lifecycle.LiveData viewModelEmptyState = null;
                if (viewModel != null) {
                    viewModelEmptyState = viewModel.getEmptyState();
                }
                updateLiveDataRegistration(14, viewModelEmptyState);
                emptyStateValue = ViewDataBinding.safeUnbox(viewModelEmptyState != null ? (Integer) viewModelEmptyState.getValue() : null);
            } else {
                emptyStateValue = 0;
            }
        } else {
            emptyStateValue = 0;
            totalValue = 0;
            quantityValue = 0;
            subtotalValue = 0;
            totalCountValue = 0;
            loadingValue = 0;
            shippingValue = 0;
            visibilityValue = 0;
            itemCountValue = 0;
            discountValue = 0;
            titleValue = null;
            includedViewModel = null;
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // Integers go straight to setVisibility, so each LiveData holds a View visibility
            // constant; an unset value unboxes to 0, which is View.VISIBLE.
            this.shimmerLayout.setVisibility(totalCountValue);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // The toolbar binding is not given the model; only these three nested bindings are.
            this.contentView.setItem(includedViewModel);
            this.headerBinding.setHeader(includedViewModel);
            this.errorStateView.setViewModel(includedViewModel);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // One itemCount value sets both the nested error view's root and headerLayout, so they
            // always share a visibility.
            this.errorStateView.getRoot().setVisibility(itemCountValue);
            this.headerLayout.setVisibility(itemCountValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.footerLayout.setVisibility(totalValue);
            this.mainCartShimmer.setVisibility(totalValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.emptyItemLayout.setVisibility(emptyStateValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.footerAddressShimmer.setVisibility(quantityValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            this.rootLayout.setVisibility(shippingValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.rootSlot.setVisibility(subtotalValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.actionLayout.setVisibility(visibilityValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            this.priceShimmer.setVisibility(discountValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.dividerView.setVisibility(loadingValue);
        }
        // Nested bindings run their own pending work only after this pass has handed them the
        // model, so they bind against the new value in the same pass.
        ViewDataBinding.executeBindingsOn(toolbarView);
        ViewDataBinding.executeBindingsOn(contentView);
        ViewDataBinding.executeBindingsOn(errorStateView);
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      // The 23 matches the slot count in mapBindings: slot 1 contains the toolbar include at 14,
      // slot 5 the body at 15, and slot 8 both the header and the footer at 16 and 17.
      sIncludes = new ViewDataBinding.IncludedLayouts(23);
      sIncludes.setIncludes(
          1
          , new String[] {"common_toolbar"}
          , new int[] {14}
          , new int[] {LayoutIds.commonToolbar});
      sIncludes.setIncludes(
          5
          , new String[] {"cart_body"}
          , new int[] {15}
          , new int[] {CartLayouts.cartBody});
      sIncludes.setIncludes(
          8
          , new String[] {"cart_header_layout", "cart_footer"}
          , new int[] {16, 17}
          , new int[] {CartLayouts.cartHeaderLayout, CartLayouts.cartFooter});
      // Views that have an id but no binding tag are found by id and placed in slots 18 to 22,
      // which the constructor then passes to the parent type.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.closeIcon, 18);
      sViewsWithIds.put(ViewIds.sectionLayout, 19);
      sViewsWithIds.put(ViewIds.editIcon, 20);
      sViewsWithIds.put(ViewIds.dividerTitle, 21);
      sViewsWithIds.put(ViewIds.backIcon, 22);
  }
	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces this with the
	 * full-invalidate bit before any bind runs.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final CoordinatorLayout coordinatorRoot;
	@NonNull
	private final ConstraintLayout cartContainer;
	@NonNull
	private final LinearLayout emptyItemLayout;
	@NonNull
	private final FrameLayout footerAddressShimmer;
	@NonNull
	private final ScrollView mainCartShimmer;
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final ConstraintLayout rootSlot;

}
