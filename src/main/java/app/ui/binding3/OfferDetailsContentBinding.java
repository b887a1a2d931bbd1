/*
 * Keeps the offer details content views in step with a CouponViewModel and a Coupon. The
 * constructor maps the inflated view tree into a 31-slot array, hands most views to
 * OfferListBinding and schedules a full pass through invalidateAll. LiveData changes arrive in
 * onFieldChange, which ORs one bit into mDirtyFlags. ViewDataBinding then calls executeBindings,
 * which snapshots and clears those flags, rereads only the sources whose bits are set, renews the
 * LiveData observation for each and pushes the values into the matching views. After construction,
 * mDirtyFlags is read and changed only while holding a lock on the binding itself.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.BindingVariables;
import app.ids2.ResourceIds;

import app.di.factories.CouponViewModel;
import coupon.model.Coupon;

/**
 * Binds CouponViewModel LiveData and Coupon text onto the offer details content. Bits 0x1 to 0x10
 * track slots 0 to 4: emptyVisibility, contentVisibility, errorVisibility, dialogVisibility and
 * progressVisibility. Bit 0x20 rereads all view-model fields, 0x40 rereads the coupon, and 0x80
 * rereads everything.
 */
public class OfferDetailsContentBinding extends OfferListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps resource ids of views that only need locating to array indices 9 to 30, while indices 0
   * to 8 belong to the tagged views the constructor reads and untags. Every index here must stay
   * below the 31 slots the constructor asks mapBindings to allocate.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.divider, 9);
    sViewsWithIds.put(ResourceIds.headerLayout, 10);
    sViewsWithIds.put(ResourceIds.noteText, 11);
    sViewsWithIds.put(ResourceIds.primaryButton, 12);
    sViewsWithIds.put(ResourceIds.secondaryButton, 13);
    sViewsWithIds.put(ResourceIds.card, 14);
    sViewsWithIds.put(ResourceIds.title, 15);
    sViewsWithIds.put(ResourceIds.contentLayout, 16);
    sViewsWithIds.put(ResourceIds.favouriteIcon, 17);
    sViewsWithIds.put(ResourceIds.itemList, 18);
    sViewsWithIds.put(ResourceIds.bottomDivider, 19);
    sViewsWithIds.put(ResourceIds.dateText, 20);
    sViewsWithIds.put(ResourceIds.thumbnail, 21);
    sViewsWithIds.put(ResourceIds.arrowIcon, 22);
    sViewsWithIds.put(ResourceIds.priceContainer, 23);
    sViewsWithIds.put(ResourceIds.footerLayout, 24);
    sViewsWithIds.put(ResourceIds.badgeIcon, 25);
    sViewsWithIds.put(ResourceIds.shareIcon, 26);
    sViewsWithIds.put(ResourceIds.subtitle, 27);
    sViewsWithIds.put(ResourceIds.progressBar, 28);
    sViewsWithIds.put(ResourceIds.caption, 29);
    sViewsWithIds.put(ResourceIds.logoImage, 30);
  }

  // views
  @NonNull
  private final ConstraintLayout topLayout;

  /**
   * The views at indices 0, 1, 7 and 8 are kept privately because OfferListBinding has no fields
   * for them. middleLayout, leftColumn and rightColumn receive visibility values in
   * executeBindings, while topLayout is only untagged.
   */
  @NonNull
  private final ConstraintLayout middleLayout;

  @NonNull
  private final LinearLayout leftColumn;

  @NonNull
  private final LinearLayout rightColumn;

  // pending rebind flags, all set until the first binding pass
  private long mDirtyFlags = -1L;
  /**
   * Builds the 31-slot view array from root with mapBindings and delegates to the private
   * constructor; bindingComponent may be null.
   */
  public OfferDetailsContentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each array slot to the type the matching OfferListBinding parameter expects, in that
   * constructor's parameter order, so a slot holding a different view class fails here with
   * ClassCastException. The 5 passed as local field count reserves observation slots 0 to 4, which
   * onFieldChange and executeBindings use.
   */
  private OfferDetailsContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[21]
        , (android.widget.TextView) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[14]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[13]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[22]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ProgressBar) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[19]
        );
    // initialize components
    this.loadingIndicator.setTag(null);
    // Tags are cleared on every view at indices 0 to 8, and setRootTag then attaches this binding
    // to root.
    this.closeIcon.setTag(null);
    this.topLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.topLayout.setTag(null);
    this.middleLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.middleLayout.setTag(null);
    this.leftColumn = (android.widget.LinearLayout) bindings[7];
    this.leftColumn.setTag(null);
    this.rightColumn = (android.widget.LinearLayout) bindings[8];
    this.rightColumn.setTag(null);
    this.nameText.setTag(null);
    this.amountText.setTag(null);
    this.detailText.setTag(null);
    setRootTag(root);
    // Runs last so every view field is assigned before the first pass is requested; it replaces
    // the initial -1 with 0x80.
    invalidateAll();
  }

  /**
   * Any set bit counts as pending, so a new binding reports pending work until executeBindings has
   * run once and zeroed the flags.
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
   * Assigning rather than ORing 0x80 is enough, because 0x80 appears in every mask that
   * executeBindings tests, so the next pass rereads every source and writes every view.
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
   * Routes a change from observation slot 0 to 4 to the handler that sets that slot's bit, so
   * these numbers must match the slots passed to updateLiveDataRegistration in executeBindings. A
   * true result asks the base class for a rebind, and an unknown slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmptyVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelContentVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelErrorVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelDialogVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelProgressVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Marks bit 0x1 only for a whole-object notification equal to BindingVariables._all; any other
   * fieldId leaves the flags untouched and returns false. The four handlers below follow the same
   * rule with bits 0x2, 0x4, 0x8 and 0x10.
   */
  private boolean onChangeViewModelEmptyVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelEmptyVisibility, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelContentVisibility, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelErrorVisibility, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDialogVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelDialogVisibility, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.MutableLiveData<Integer> viewModelProgressVisibility, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Works in two phases: first it reads every flagged source, then it writes the views, so each
   * view is set at most once per pass from values read in that pass. Taking and zeroing
   * mDirtyFlags under the lock means a change arriving during the pass sets a fresh bit and is
   * handled by a later pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Values that are not reread in this pass keep these defaults, but no write uses them, because
    // each write block tests the same mask as the read block that fills its value.
    int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibilityGet = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityGet = 0;
    java.lang.String couponCouponDescription = null;
    java.lang.Integer viewModelProgressVisibilityGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorVisibility = null;
    // Copying the coupon and view model into locals makes the whole pass work on the same two
    // objects.
    Coupon coupon = this.coupon;
    java.lang.Integer viewModelContentVisibilityGetValue = null;
    java.lang.String couponImagePath = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibility = null;
    CouponViewModel viewModel = this.viewModel;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibilityGet = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmptyVisibility = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentVisibility = null;
    java.lang.String couponTermsAndCondition = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGet = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelDialogVisibilityGet = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelDialogVisibility = null;
    java.lang.String couponCouponTitle = null;
    java.lang.Integer viewModelErrorVisibilityGetValue = null;
    java.lang.Integer viewModelEmptyVisibilityGetValue = null;
    java.lang.Integer viewModelDialogVisibilityGetValue = null;

    // 0xbf covers bits 0x1 to 0x20 plus 0x80, so all view-model reads are skipped when only the
    // coupon bit 0x40 is set. For example, dirtyFlags 0x4 passes this test, and of the inner tests
    // only 0xa4 matches, so only errorVisibility is reread and only rightColumn is written.
    if ((dirtyFlags & 0xbfL) != 0) {
        if ((dirtyFlags & 0xa1L) != 0) {
            if (viewModel != null) {
                // read viewModel.emptyVisibility
                viewModelEmptyVisibility = viewModel.emptyVisibility;
            }
            // This is called even when viewModel is null, so slot 0 always follows the LiveData
            // object currently read, and later changes to it come back through onFieldChange as
            // slot 0.
            updateLiveDataRegistration(0, viewModelEmptyVisibility);

            // If the view model, the LiveData or its value is null, safeUnbox yields 0, which is
            // View.VISIBLE, so a missing source shows leftColumn rather than hiding it; the other
            // four visibility reads behave the same way.
            if (viewModelEmptyVisibility != null) {
                // read viewModel.emptyVisibility.getValue()
                viewModelEmptyVisibilityGetValue = viewModelEmptyVisibility.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyVisibility.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyVisibilityGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            if (viewModel != null) {
                // read viewModel.contentVisibility
                viewModelContentVisibility = viewModel.contentVisibility;
            }
            updateLiveDataRegistration(1, viewModelContentVisibility);

            if (viewModelContentVisibility != null) {
                // read viewModel.contentVisibility.getValue()
                viewModelContentVisibilityGetValue = viewModelContentVisibility.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibility.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibilityGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            if (viewModel != null) {
                // read viewModel.errorVisibility
                viewModelErrorVisibility = viewModel.errorVisibility;
            }
            updateLiveDataRegistration(2, viewModelErrorVisibility);

            if (viewModelErrorVisibility != null) {
                // read viewModel.errorVisibility.getValue()
                viewModelErrorVisibilityGetValue = viewModelErrorVisibility.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorVisibility.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorVisibilityGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            if (viewModel != null) {
                // read viewModel.dialogVisibility
                viewModelDialogVisibility = viewModel.dialogVisibility;
            }
            updateLiveDataRegistration(3, viewModelDialogVisibility);

            if (viewModelDialogVisibility != null) {
                // read viewModel.dialogVisibility.getValue()
                viewModelDialogVisibilityGetValue = viewModelDialogVisibility.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dialogVisibility.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelDialogVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDialogVisibilityGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            if (viewModel != null) {
                // read viewModel.progressVisibility
                viewModelProgressVisibility = viewModel.progressVisibility;
            }
            updateLiveDataRegistration(4, viewModelProgressVisibility);

            if (viewModelProgressVisibility != null) {
                // read viewModel.progressVisibility.getValue()
                viewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibility.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityGetValue);
        }
    }
    // The coupon has no observation slot, so its getters are read only when 0x40 or 0x80 is set.
    // With a null coupon, all four strings stay null and the text views and bindImage receive
    // null.
    if ((dirtyFlags & 0xc0L) != 0) {
        if (coupon != null) {
            // read coupon.getImagePath()
            couponImagePath = coupon.getImagePath();
            // read coupon.getCouponTitle()
            couponCouponTitle = coupon.getCouponTitle();
            // read coupon.getCouponDescription()
            couponCouponDescription = coupon.getCouponDescription();
            // read coupon.getTermsAndCondition()
            couponTermsAndCondition = coupon.getTermsAndCondition();
        }
    }

    if ((dirtyFlags & 0xb0L) != 0) {
        // The progressVisibility value is applied as loadingIndicator's visibility, so it must be a View
        // visibility constant. For example, 8 hides the view.
        this.loadingIndicator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGet);
    }
    // The description goes to nameText, the terms and conditions to amountText and the title to
    // detailText, while the image path is loaded into closeIcon through CouponViewModel.bindImage.
    if ((dirtyFlags & 0xc0L) != 0) {
        CouponViewModel.bindImage(this.closeIcon, couponImagePath);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, couponCouponDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, couponTermsAndCondition);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, couponCouponTitle);
    }
    // The remaining visibility sources map to views: dialog to divider, content to middleLayout,
    // empty to leftColumn and error to rightColumn.
    if ((dirtyFlags & 0xa8L) != 0) {
        this.divider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDialogVisibilityGet);
    }
    if ((dirtyFlags & 0xa2L) != 0) {
        this.middleLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityGet);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
        this.leftColumn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyVisibilityGet);
    }
    if ((dirtyFlags & 0xa4L) != 0) {
        this.rightColumn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibilityGet);
    }
  }
}
