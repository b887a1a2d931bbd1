/*
 * Binds an AddressViewModel2 to an address form, covering the text and visibility of four error
 * labels, the fourth input's text, the progress bar's visibility and the action button's alpha and
 * enabled state. Each LiveData is observed at a local slot from 0 to 15. When one changes,
 * onFieldChange() sets the matching dirty bit, and executeBindings() reads and applies only the
 * values whose masks hit. On a full rebind (bit 16 or 17) it also attaches fresh text watchers
 * from the view model to five inputs, plus one shared click listener on the auto-complete field
 * and the button. mDirtyFlags is shared by the change callbacks and the binding pass and is read
 * and written under the binding's lock.
 */
package app.binding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.address2.AddressViewModel2;
import app.res.BindingVariables;
import app.res.ViewIds;

import com.telterio.core.utils.common.RPAutoCompleteTextView;

public class ProductOptionsBinding2 extends FormBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with no bound expression are found by id and stored at binding indices 14 to 28. Indices
   * 0 to 13 hold the bound views, and 29 is the array size passed to mapBindings().
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.card_view, 14);
    sViewsWithIds.put(ViewIds.scroll_view, 15);
    sViewsWithIds.put(ViewIds.heading_text, 16);
    sViewsWithIds.put(ViewIds.header_image, 17);
    sViewsWithIds.put(ViewIds.first_divider, 18);
    sViewsWithIds.put(ViewIds.content_layout, 19);
    sViewsWithIds.put(ViewIds.info_text, 20);
    sViewsWithIds.put(ViewIds.footer_text, 21);
    sViewsWithIds.put(ViewIds.second_divider, 22);
    sViewsWithIds.put(ViewIds.third_divider, 23);
    sViewsWithIds.put(ViewIds.fourth_divider, 24);
    sViewsWithIds.put(ViewIds.fifth_divider, 25);
    sViewsWithIds.put(ViewIds.sixth_divider, 26);
    sViewsWithIds.put(ViewIds.seventh_divider, 27);
    sViewsWithIds.put(ViewIds.separator, 28);
  }

  /**
   * Created on the first full rebind that has a view model and reused after that; setViewModel()
   * points it at the current view model.
   */
  private ViewModelClickListener mViewModelClickListener;

  /**
   * The watcher each input currently holds, kept so swapWatcher() can remove it before the next
   * one is added.
   */
  private TextWatcher mFirstInputWatcher;
  private TextWatcher mSecondInputWatcher;
  private TextWatcher mThirdInputWatcher;
  private TextWatcher mAutoCompleteWatcher;
  private TextWatcher mFourthInputWatcher;

  /**
   * Replaces one TextWatcher on a view and returns the one now attached, which the caller stores
   * for the next swap. Removing the old one first stops watchers from piling up: without it, three
   * full rebinds would leave three watchers firing on each keystroke. A null next leaves the view
   * with no watcher from this binding.
   */
  private static TextWatcher swapWatcher(final TextView view, final TextWatcher old, final TextWatcher next) {
    if (old != null) {
      view.removeTextChangedListener(old);
    }
    if (next != null) {
      view.addTextChangedListener(next);
    }
    return next;
  }

  /**
   * Starts with every bit set, so everything counts as dirty until invalidateAll() resets it. Bits 0 to 15
   * match local field ids 0 to 15. Bit 17 (0x20000) is the full-rebind bit that invalidateAll() sets.
   */
  private long mDirtyFlags = -1L;

  public ProductOptionsBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // mapBindings() fills a 29-slot array from the root view, using sViewsWithIds for indices 14
    // to 28.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, ProductOptionsBinding2.sIncludes, ProductOptionsBinding2.sViewsWithIds));
  }

  private ProductOptionsBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // 16 is the number of observed local fields, slots 0 to 15, used by onFieldChange() and
    // updateLiveDataRegistration(). The casts must follow the superclass constructor's parameter
    // order.
    super(bindingComponent, root, 16
        , (CardView) bindings[14]
        , (EditText) bindings[5]
        , (EditText) bindings[3]
        , (EditText) bindings[7]
        , (TextView) bindings[2]
        , (RPAutoCompleteTextView) bindings[9]
        , (EditText) bindings[11]
        , (ImageView) bindings[17]
        , (LinearLayout) bindings[19]
        , (ProgressBar) bindings[1]
        , (NestedScrollView) bindings[15]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[6]
        , (TextView) bindings[16]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[20]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[21]
        , (Button) bindings[13]
        , (LinearLayout) bindings[28]
        , (View) bindings[24]
        , (View) bindings[27]
        , (View) bindings[23]
        , (View) bindings[25]
        , (View) bindings[22]
        , (View) bindings[26]
        ,(View) bindings[18]
        );
    // Clears the tags of the views that take bound values; setRootTag() then ties the root to this
    // binding.
    this.editTextOne.setTag(null);
    this.editTextTwo.setTag(null);
    this.editTextThree.setTag(null);
    this.actionText.setTag(null);
    this.autoCompleteInput.setTag(null);
    this.editTextFour.setTag(null);
    this.progressBar.setTag(null);
    this.constraintRoot.setTag(null);
    this.titleText.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    this.captionText.setTag(null);
    this.detailText.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass reads every LiveData, registers the observers
    // and attaches the watchers and listeners.
    invalidateAll();
  }

  /**
   * Reached through onFieldChange() for slot 0. Only a whole-value change (BindingVariables._all,
   * the id a LiveData change reports) marks bit 0 and returns true so the base class schedules a
   * rebind; any other field id is ignored. The methods below repeat this pattern, with slot n
   * setting bit 1 << n; slot 10, for example, sets 0x400.
   */
  private boolean onChangeViewModelTotal(final MutableLiveData<Integer> ViewModelTotal, final int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized(this) {
      this.mDirtyFlags |= 0x1L;
    }
    return true;
  }

  private boolean onChangeViewModelTitle(final MutableLiveData<String> ViewModelTitle, final int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized(this) {
      this.mDirtyFlags |= 0x2L;
    }
    return true;
  }

  private boolean onChangeViewModelName(final MutableLiveData<String> ViewModelName, final int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized(this) {
      this.mDirtyFlags |= 0x4L;
    }
    return true;
  }

  private boolean onChangeViewModelCode(final MutableLiveData<String> ViewModelCode, final int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized(this) {
      this.mDirtyFlags |= 0x8L;
    }
    return true;
  }

  private boolean onChangeViewModelQuantity(final MutableLiveData<Integer> ViewModelQuantity, final int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized(this) {
      this.mDirtyFlags |= 0x10L;
    }
    return true;
  }

  private boolean onChangeViewModelDiscount(final MutableLiveData<Float> ViewModelDiscount, final int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized(this) {
      this.mDirtyFlags |= 0x20L;
    }
    return true;
  }

  private boolean onChangeViewModelDescription(final MutableLiveData<String> ViewModelDescription, final int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized(this) {
      this.mDirtyFlags |= 0x40L;
    }
    return true;
  }

  private boolean onChangeViewModelPrice(final MutableLiveData<Integer> ViewModelPrice, final int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized(this) {
      this.mDirtyFlags |= 0x80L;
    }
    return true;
  }

  private boolean onChangeViewModelIndex(final MutableLiveData<Integer> ViewModelIndex, final int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized(this) {
      this.mDirtyFlags |= 0x100L;
    }
    return true;
  }

  private boolean onChangeViewModelEnabled(final MutableLiveData<Boolean> ViewModelEnabled, final int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized(this) {
      this.mDirtyFlags |= 0x200L;
    }
    return true;
  }

  private boolean onChangeViewModelLabel(final MutableLiveData<String> ViewModelLabel, final int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized(this) {
      this.mDirtyFlags |= 0x400L;
    }
    return true;
  }

  private boolean onChangeViewModelCount(final MutableLiveData<Integer> ViewModelCount, final int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized(this) {
      this.mDirtyFlags |= 0x800L;
    }
    return true;
  }

  private boolean onChangeViewModelNote(final MutableLiveData<String> ViewModelNote, final int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized(this) {
      this.mDirtyFlags |= 0x1000L;
    }
    return true;
  }

  private boolean onChangeViewModelSubtitle(final MutableLiveData<String> ViewModelSubtitle, final int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized(this) {
      this.mDirtyFlags |= 0x2000L;
    }
    return true;
  }

  private boolean onChangeViewModelHint(final MutableLiveData<String> ViewModelHint, final int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized(this) {
      this.mDirtyFlags |= 0x4000L;
    }
    return true;
  }

  /**
   * Slot 15 sets bit 15 (0x8000), the highest per-field bit; bits 16 and 17 are left to full
   * rebinds.
   */
  private boolean onChangeViewModelBadge(final MutableLiveData<Integer> ViewModelBadge, final int fieldId) {
    if (fieldId != BindingVariables._all) {
      return false;
    }
    synchronized(this) {
      this.mDirtyFlags |= 0x8000L;
    }
    return true;
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // These case numbers must stay equal to the indices passed to updateLiveDataRegistration in
    // executeBindings(). Otherwise a change would mark the wrong bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTotal((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelCode((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewModelQuantity((MutableLiveData<Integer>) object, fieldId);
      case 5 :
        return onChangeViewModelDiscount((MutableLiveData<Float>) object, fieldId);
      case 6 :
        return onChangeViewModelDescription((MutableLiveData<String>) object, fieldId);
      case 7 :
        return onChangeViewModelPrice((MutableLiveData<Integer>) object, fieldId);
      case 8 :
        return onChangeViewModelIndex((MutableLiveData<Integer>) object, fieldId);
      case 9 :
        return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
      case 10 :
        return onChangeViewModelLabel((MutableLiveData<String>) object, fieldId);
      case 11 :
        return onChangeViewModelCount((MutableLiveData<Integer>) object, fieldId);
      case 12 :
        return onChangeViewModelNote((MutableLiveData<String>) object, fieldId);
      case 13 :
        return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
      case 14 :
        return onChangeViewModelHint((MutableLiveData<String>) object, fieldId);
      case 15 :
        return onChangeViewModelBadge((MutableLiveData<Integer>) object, fieldId);
    }
    // Slots outside 0 to 15 are never registered here, so they report no change and cause no
    // rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with the full-rebind bit only. Every mask in executeBindings() contains 0x30000, so
        // this one bit makes every field be read and applied again.
        mDirtyFlags = 0x20000L;
    }
    // Asks the base class to run executeBindings() later rather than binding at once.
    requestRebind();
  }

  /**
   * Any set bit, including the initial -1, counts as pending until executeBindings() clears the
   * flags.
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

  @Override
  protected void executeBindings() {
    // These defaults (null, 0, false) stay in place for any value not read this pass. Its view is
    // then left alone too, because each apply block below uses the same mask as its read block.
    long dirtyFlags = 0;
    int viewModelTotalVisibility = 0;
    String viewModelTitleGet = null;
    String viewModelNameGet = null;
    String viewModelCodeGet = null;
    int viewModelQuantityVisibility = 0;
    float viewModelDiscountGet = 0.0F;
    TextWatcher viewModelFourthInputWatcher = null;
    TextWatcher viewModelFirstInputWatcher = null;
    TextWatcher viewModelAutoCompleteWatcher = null;
    TextWatcher viewModelThirdInputWatcher = null;
    TextWatcher viewModelSecondInputWatcher = null;
    ProductOptionsBinding2.ViewModelClickListener AViewModelClickListener = null;
    String viewModelDescriptionGet = null;
    int viewModelPriceVisibility = 0;
    int viewModelIndexVisibility = 0;
    boolean viewModelEnabledGet = false;
    String viewModelLabelGet = null;
    int viewModelCountVisibility = 0;
    String viewModelNoteGet = null;
    String viewModelSubtitleGet = null;
    String viewModelHintGet = null;
    int viewModelBadgeVisibility = 0;

    // Snapshot and clear under the lock, so a change reported while views are updated sets new
    // bits for the next pass instead of being wiped out.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once into a local, so every step of this pass uses the same view model even if the
    // field is replaced meanwhile.
    AddressViewModel2 viewModel = this.viewModel;
    // 0x3ffff covers bits 0 to 17, so any dirty bit enters the read stage.
    if ((dirtyFlags & 0x3ffffL) != 0) {
            // For example, 0x30001 is bit 0 (contactNameErrorVisibility) together with bits 16 and
            // 17. The same pattern is used for each field below.
            if ((dirtyFlags & 0x30001L) != 0) {
                // read viewModel.contactNameErrorVisibility
                LiveData<Integer> viewModelTotal = viewModel != null ? viewModel.contactNameErrorVisibility : null;
                // Points slot 0 at the current LiveData, or clears it for null, so later changes
                // to that LiveData reach onFieldChange() as case 0. Each read below registers its
                // own slot in the same way.
                updateLiveDataRegistration(0, viewModelTotal);
                // safeUnbox turns a null value into 0, which is View.VISIBLE, so without a view
                // model labelText is made visible.
                viewModelTotalVisibility = ViewDataBinding.safeUnbox(viewModelTotal != null ? viewModelTotal.getValue() : null);
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                // viewModel.title is declared nowhere; left out
                LiveData<String> viewModelTitle = null;
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                // viewModel.name is declared nowhere; left out
                LiveData<String> viewModelName = null;
                updateLiveDataRegistration(2, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                // read viewModel.contactNameError
                LiveData<String> viewModelCode = viewModel != null ? viewModel.contactNameError : null;
                updateLiveDataRegistration(3, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.getValue();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                // read viewModel.cityErrorVisibility
                LiveData<Integer> viewModelQuantity = viewModel != null ? viewModel.cityErrorVisibility : null;
                updateLiveDataRegistration(4, viewModelQuantity);
                viewModelQuantityVisibility = ViewDataBinding.safeUnbox(viewModelQuantity != null ? viewModelQuantity.getValue() : null);
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                // read viewModel.getLoadingAlpha()
                LiveData<Float> viewModelDiscount = viewModel != null ? viewModel.getLoadingAlpha() : null;
                updateLiveDataRegistration(5, viewModelDiscount);
                // A null alpha unboxes to 0.0f, which the apply stage hands to setAlpha().
                viewModelDiscountGet = ViewDataBinding.safeUnbox(viewModelDiscount != null ? viewModelDiscount.getValue() : null);
            }
            // If bit 16 or 17 is set but there is no view model, everything here stays null, and
            // the apply stage strips the previous watchers and click listeners.
            if ((dirtyFlags & 0x30000L) != 0 && viewModel != null) {
                // The watchers are fetched again on every full rebind; swapWatcher() below removes
                // the ones from the previous pass.
                viewModelFourthInputWatcher = viewModel.createDetailWatcher();
                viewModelFirstInputWatcher = viewModel.createCityWatcher();
                viewModelAutoCompleteWatcher = viewModel.createAddressTypeWatcher();
                viewModelThirdInputWatcher = viewModel.createAddressLineWatcher();
                viewModelSecondInputWatcher = viewModel.createDistrictWatcher();
                ProductOptionsBinding2.ViewModelClickListener clickListener = this.mViewModelClickListener;
                if (clickListener == null) {
                    clickListener = new ProductOptionsBinding2.ViewModelClickListener();
                    this.mViewModelClickListener = clickListener;
                }
                // setViewModel() returns null only for a null view model, which this branch
                // excludes, so the shared listener itself is returned.
                AViewModelClickListener = clickListener.setViewModel(viewModel);
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                // read viewModel.phoneError
                LiveData<String> viewModelDescription = viewModel != null ? viewModel.phoneError : null;
                updateLiveDataRegistration(6, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                // viewModel.getPrice() is declared nowhere; left out
                LiveData<Integer> viewModelPrice = null;
                updateLiveDataRegistration(7, viewModelPrice);
                viewModelPriceVisibility = ViewDataBinding.safeUnbox(viewModelPrice != null ? viewModelPrice.getValue() : null);
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                // read viewModel.progressVisibility
                LiveData<Integer> viewModelIndex = viewModel != null ? viewModel.progressVisibility : null;
                updateLiveDataRegistration(8, viewModelIndex);
                viewModelIndexVisibility = ViewDataBinding.safeUnbox(viewModelIndex != null ? viewModelIndex.getValue() : null);
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                // read viewModel.getButtonEnabled()
                LiveData<Boolean> viewModelEnabled = viewModel != null ? viewModel.getButtonEnabled() : null;
                updateLiveDataRegistration(9, viewModelEnabled);
                // A null enabled value unboxes to false, which disables the button.
                viewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                // read viewModel.detailAddress
                LiveData<String> viewModelLabel = viewModel != null ? viewModel.detailAddress : null;
                updateLiveDataRegistration(10, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                // read viewModel.zipErrorVisibility
                LiveData<Integer> viewModelCount = viewModel != null ? viewModel.zipErrorVisibility : null;
                updateLiveDataRegistration(11, viewModelCount);
                viewModelCountVisibility = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.getValue() : null);
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                // read viewModel.zipError
                LiveData<String> viewModelNote = viewModel != null ? viewModel.zipError : null;
                updateLiveDataRegistration(12, viewModelNote);
                if (viewModelNote != null) {
                    viewModelNoteGet = viewModelNote.getValue();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                // viewModel.subtitle is declared nowhere; left out
                LiveData<String> viewModelSubtitle = null;
                updateLiveDataRegistration(13, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                // read viewModel.cityError
                LiveData<String> viewModelHint = viewModel != null ? viewModel.cityError : null;
                updateLiveDataRegistration(14, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.getValue();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                // read viewModel.phoneErrorVisibility
                LiveData<Integer> viewModelBadge = viewModel != null ? viewModel.phoneErrorVisibility : null;
                updateLiveDataRegistration(15, viewModelBadge);
                viewModelBadgeVisibility = ViewDataBinding.safeUnbox(viewModelBadge != null ? viewModelBadge.getValue() : null);
            }
        }
        // Watchers and listeners change only on full rebinds, never on per-field changes. One
        // click listener serves both the auto-complete field and the button, and a null listener
        // clears their click handling.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.mFirstInputWatcher = swapWatcher(this.editTextOne, this.mFirstInputWatcher, viewModelFirstInputWatcher);
            this.mSecondInputWatcher = swapWatcher(this.editTextTwo, this.mSecondInputWatcher, viewModelSecondInputWatcher);
            this.mThirdInputWatcher = swapWatcher(this.editTextThree, this.mThirdInputWatcher, viewModelThirdInputWatcher);
            this.autoCompleteInput.setOnClickListener(AViewModelClickListener);
            this.mAutoCompleteWatcher = swapWatcher(this.autoCompleteInput, this.mAutoCompleteWatcher, viewModelAutoCompleteWatcher);
            this.mFourthInputWatcher = swapWatcher(this.editTextFour, this.mFourthInputWatcher, viewModelFourthInputWatcher);
            this.actionButton.setOnClickListener(AViewModelClickListener);
        }
        // detailAddress rewrites the fourth input's text. TextViewBindingAdapter.setText() leaves
        // the view alone when the text already matches, so an echo of the user's own typing does
        // not reset the input.
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.editTextFour, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.progressBar.setVisibility(viewModelIndexVisibility);
        }
        // Example of the shared masks: a zipError change sets only bit 12 (0x1000), so 0x31000
        // hits here and titleText's text is reset, while 0x30800 misses and its visibility is left
        // as it was.
        if ((dirtyFlags & 0x31000L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelNoteGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.titleText.setVisibility(viewModelCountVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.labelText.setVisibility(viewModelTotalVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            this.valueText.setVisibility(viewModelBadgeVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, viewModelHintGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.captionText.setVisibility(viewModelQuantityVisibility);
        }
        // setAlpha needs API 11
        if ((dirtyFlags & 0x30020L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.actionButton.setAlpha(viewModelDiscountGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.actionButton.setEnabled(viewModelEnabledGet);
        }
    }

/**
 * Forwards clicks to AddressViewModel2.onClick(). It is handed to views only after setViewModel()
 * has stored a non-null view model, since setViewModel() returns null otherwise. The instance is
 * reused, and each full rebind points it at the current view model.
 */
public static class ViewModelClickListener implements View.OnClickListener{
        private AddressViewModel2 viewModel;
        public ViewModelClickListener setViewModel(AddressViewModel2 viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.viewModel.onClick(v);
        }
    }



}
