/*
 * Binds a reward history screen to a RewardsViewModel, where ten LiveData values from the view
 * model drive the text, visibility and images of views in the layout. Setting the view model,
 * invalidating, or a change in any observed LiveData sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then snapshots and clears those bits, re-fetches and re-registers only
 * the LiveData whose bits are set, and updates only the views fed by those values. Two contained
 * child bindings, errorBinding and shimmerBinding, share the lifecycle owner, count toward pending
 * work, are invalidated together with this binding, and are executed at the end of every pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ids2.BindingVariables;
import app.ids2.LayoutIds;
import app.ids2.ResourceIds;
import app.rewards.RewardsViewModel;
import app.rewards.RewardsViewModel2;

import com.facebook.shimmer.ShimmerFrameLayout;

public class RewardHistoryBindingImpl extends OfferDetailsBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // mapBindings fills 29 slots. The includes below put the bindings of the two included layouts
    // in slots 14 and 15, inside the views at slots 1 and 13, and sViewsWithIds assigns slots 16
    // to 28 to views located by their IDs.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    sIncludes.setIncludes(1, new String[] {"reward_history_custom_tab"}, new int[] {14}, new int[] {LayoutIds.reward_history_custom_tab});
    sIncludes.setIncludes(13, new String[] {"dialog_term_condtion"}, new int[] {15}, new int[] {LayoutIds.dialog_term_condtion});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.historyBannerImage, 16);
    sViewsWithIds.put(ResourceIds.historyTitleText, 17);
    sViewsWithIds.put(ResourceIds.historyHeaderLayout, 18);
    sViewsWithIds.put(ResourceIds.historyTopLayout, 19);
    sViewsWithIds.put(ResourceIds.historyGuideline, 20);
    sViewsWithIds.put(ResourceIds.historyCardLayout, 21);
    sViewsWithIds.put(ResourceIds.historyPointsLayout, 22);
    sViewsWithIds.put(ResourceIds.historyPointsText, 23);
    sViewsWithIds.put(ResourceIds.historyDivider, 24);
    sViewsWithIds.put(ResourceIds.historyBalanceLayout, 25);
    sViewsWithIds.put(ResourceIds.historyBackgroundImage, 26);
    sViewsWithIds.put(ResourceIds.historyFooterLayout, 27);
    sViewsWithIds.put(ResourceIds.historyFooterText, 28);
  }

  /**
   * Holds the view from slot 11, kept in this class because the superclass constructor does not
   * receive it.
   */
  @NonNull
  private final LinearLayout tabContainer;
  // One bit per observed field (0x1 to 0x800), 0x1000 for the view model, 0x2000 for a full invalidation.
  private long mDirtyFlags = -1L;

  public RewardHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the inflated root into 29 slots and passes the array to the private constructor, which
    // casts each slot to the type the superclass expects.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private RewardHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matters here: each cast must match the view type at that slot, or construction
    // fails with a ClassCastException. The 12 passed as localFieldCount covers local field ids 0
    // to 11, which onFieldChange handles.
    super(bindingComponent, root, 12, (CoordinatorLayout)bindings[0], (LinearLayout)bindings[13], (ConstraintLayout)bindings[19], (ConstraintLayout)bindings[25], (ConstraintLayout)bindings[21], (AbstractThreeTextBinding)bindings[14], (AbstractDetailBinding)bindings[15], (RecyclerView)bindings[8], (ImageView)bindings[26], (ImageView)bindings[4], (CardView)bindings[2], (ImageView)bindings[16], (ImageView)bindings[5], (Guideline)bindings[20], (ConstraintLayout)bindings[18], (ProgressBar)bindings[9], (ConstraintLayout)bindings[1], (ShimmerFrameLayout)bindings[10], (LinearLayout)bindings[22], (TextView)bindings[23], (TextView)bindings[6], (TextView)bindings[12], (TextView)bindings[17], (TextView)bindings[7], (TextView)bindings[3], (TextView)bindings[28], (View)bindings[24], (ConstraintLayout)bindings[27]);
    // Clears the tags the layout used to mark these views for binding.
    this.coordinatorLayout.setTag(null);
    this.linearLayout.setTag(null);
    // Registers both child bindings as children of this binding; this class also forwards
    // invalidation, the lifecycle owner and execution to them.
    this.setContainedBinding(this.errorBinding);
    this.setContainedBinding(this.shimmerBinding);
    this.recyclerView.setTag(null);
    this.logo.setTag(null);
    this.cardView.setTag(null);
    this.closeIcon.setTag(null);
    this.tabContainer = (LinearLayout)bindings[11];
    this.tabContainer.setTag(null);
    this.progressBar.setTag(null);
    this.contentLayout.setTag(null);
    this.shimmerLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.priceText.setTag(null);
    this.dateText.setTag(null);
    this.statusText.setTag(null);
    this.setRootTag(root);
    // Leaves only the full-invalidation bit set, which replaces the initial -1, so the first
    // executeBindings pass reads every LiveData and sets every bound view.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Work is pending if any of this binding's own bits is set or if either child binding reports
    // pending work. The flags are read under the lock because the change handlers write them.
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if(this.errorBinding.hasPendingBindings()) {
      return true;
    } else if(this.shimmerBinding.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwriting the flags instead of OR-ing into them is enough, because 0x2000 is part of
      // every read mask in executeBindings. The children are invalidated as well, so a full rebind
      // also covers them.
      this.mDirtyFlags = 8192L;
    }
    this.errorBinding.invalidateAll();
    this.shimmerBinding.invalidateAll();
    this.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted, with its value cast to RewardsViewModel; a value of
        // any other type makes the cast throw. Every other id returns false and changes nothing.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((RewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local ids match the first argument of each updateLiveDataRegistration call in
    // executeBindings. For example, a change to the message LiveData, registered as id 1, arrives
    // here as case 1. Unknown ids return false, so no rebind is requested.
    switch(localFieldId) {
      case 0:
        return this.onChangeViewModelPointBalanceWorth((androidx.lifecycle.MutableLiveData)object, fieldId);
      case 1:
        return this.onChangeViewModelMessage((androidx.lifecycle.MutableLiveData)object, fieldId);
      case 2:
        return this.onChangeViewModelContentVisibility((androidx.lifecycle.MutableLiveData)object, fieldId);
      case 3:
        return this.onChangeTabModel((AbstractThreeTextBinding)object, fieldId);
      case 4:
        return this.onChangeViewModelBurnRuleImage((androidx.lifecycle.MutableLiveData)object, fieldId);
      case 5:
        return this.onChangeDialogModel((AbstractDetailBinding)object, fieldId);
      case 6:
        return this.onChangeViewModelNoDataVisibility((androidx.lifecycle.MutableLiveData)object, fieldId);
      case 7:
        return this.onChangeViewModelFooterVisibility((androidx.lifecycle.MutableLiveData)object, fieldId);
      case 8:
        return this.onChangeViewModelCurrency((androidx.lifecycle.MutableLiveData)object, fieldId);
      case 9:
        return this.onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData)object, fieldId);
      case 10:
        return this.onChangeViewModelBrandLogo((androidx.lifecycle.MutableLiveData)object, fieldId);
      case 11:
        return this.onChangeViewModelProgressVisibility((androidx.lifecycle.MutableLiveData)object, fieldId);
      default:
        return false;
    }
  }

  /**
   * Sets 0x8 only on a whole-object notification (_all). This bit is outside mask 16343 in
   * executeBindings, so it causes a pass without re-reading any LiveData.
   */
  private boolean onChangeTabModel(AbstractThreeTextBinding tabModel, int fieldId) {
    if(fieldId == BindingVariables._all) {
      synchronized(this) {
        this.mDirtyFlags |= 8L;
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * Sets 0x20 only on _all. Like 0x8, this bit is outside mask 16343, so it reads no LiveData and
   * sets no view.
   */
  private boolean onChangeDialogModel(AbstractDetailBinding dialogModel, int fieldId) {
    if(fieldId == BindingVariables._all) {
      synchronized(this) {
        this.mDirtyFlags |= 32L;
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * Every LiveData handler below follows the same rule: only the _all notification sets its bit
   * and returns true, which lets the binding schedule a rebind; any other fieldId is ignored. Here
   * 0x1 makes the next pass reload the point balance worth into subtitleText.
   */
  private boolean onChangeViewModelPointBalanceWorth(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
    if(fieldId == BindingVariables._all) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * 0x10 makes the next pass reload the burn rule image URL and load it into logo.
   */
  private boolean onChangeViewModelBurnRuleImage(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
    if(fieldId == BindingVariables._all) {
      synchronized(this) {
        this.mDirtyFlags |= 16L;
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * 0x40 makes the next pass reapply the no-data visibility to priceText.
   */
  private boolean onChangeViewModelNoDataVisibility(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
    if(fieldId == BindingVariables._all) {
      synchronized(this) {
        this.mDirtyFlags |= 64L;
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * 0x2 makes the next pass rewrite statusText from the message.
   */
  private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
    if(fieldId == BindingVariables._all) {
      synchronized(this) {
        this.mDirtyFlags |= 2L;
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * 0x80 makes the next pass reapply the footer visibility to recyclerView.
   */
  private boolean onChangeViewModelFooterVisibility(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
    if(fieldId == BindingVariables._all) {
      synchronized(this) {
        this.mDirtyFlags |= 128L;
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * 0x100 makes the next pass rewrite dateText from the currency value.
   */
  private boolean onChangeViewModelCurrency(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
    if(fieldId == BindingVariables._all) {
      synchronized(this) {
        this.mDirtyFlags |= 256L;
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * 0x200 makes the next pass reapply the loading visibility to progressBar.
   */
  private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
    if(fieldId == BindingVariables._all) {
      synchronized(this) {
        this.mDirtyFlags |= 512L;
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * 0x4 makes the next pass reapply the content visibility to both the errorBinding root and
   * cardView.
   */
  private boolean onChangeViewModelContentVisibility(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
    if(fieldId == BindingVariables._all) {
      synchronized(this) {
        this.mDirtyFlags |= 4L;
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * 0x400 makes the next pass load the brand logo URL into closeIcon.
   */
  private boolean onChangeViewModelBrandLogo(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
    if(fieldId == BindingVariables._all) {
      synchronized(this) {
        this.mDirtyFlags |= 1024L;
      }

      return true;
    } else {
      return false;
    }
  }

  /**
   * 0x800 makes the next pass reapply the progress visibility to shimmerLayout.
   */
  private boolean onChangeViewModelProgressVisibility(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
    if(fieldId == BindingVariables._all) {
      synchronized(this) {
        this.mDirtyFlags |= 2048L;
      }

      return true;
    } else {
      return false;
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Both children get the same owner, so their LiveData observers follow the same lifecycle as
    // this binding's own.
    super.setLifecycleOwner(lifecycleOwner);
    this.errorBinding.setLifecycleOwner(lifecycleOwner);
    this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable RewardsViewModel viewModel) {
    // 0x1000 is part of every read mask, so the next pass re-fetches all ten LiveData from the new
    // model and moves each registration over to it. With null, every registration is cleared,
    // texts become null, visibilities become 0 (View.VISIBLE) and loadImage receives null URLs.
    this.viewModel = viewModel;
    synchronized(this) {
      this.mDirtyFlags |= 4096L;
    }

    this.notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking the snapshot and clearing it under the lock means a change that arrives during this
    // pass sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    RewardsViewModel theviewModel = this.viewModel;
    String subTitle;
    int priceVisibility;
    int recyclerViewVisibility;
    String status;
    int progressVisibility;
    String brandLogo;
    int shimmerVisibility;
    String message;
    int contentVisibility;
    String logoUrl;
    // Mask 16343 (0x3FD7) covers every bit except 0x8 and 0x20. When only those two are set, every
    // value takes its default in the else branch, and no setter below runs, because each apply
    // mask equals its read mask.
    if((16343L & dirtyFlags) != 0L) {
      // Worked example: after the message LiveData changes, dirtyFlags is 0x2. Since 0x2 & 12289
      // is 0, this block is skipped and subTitle stays null; the 12290 block reads the message,
      // and at the end only statusText is updated.
      if((dirtyFlags & 12289L) != 0L) {
        androidx.lifecycle.LiveData liveData;
        if(theviewModel != null) {
          liveData = theviewModel.getPointBalanceWorth();
        } else {
          liveData = null;
        }

        // Points local id 0 at the current LiveData, replacing any earlier registration, so later
        // changes come back through onFieldChange case 0; a null argument leaves nothing
        // registered.
        this.updateLiveDataRegistration(0, liveData);
        if(liveData != null) {
          subTitle = (String)liveData.getValue();
        } else {
          subTitle = null;
        }
      } else {
        subTitle = null;
      }

      if((dirtyFlags & 12290L) != 0L) {
        androidx.lifecycle.LiveData liveData;
        if(theviewModel != null) {
          liveData = theviewModel.getMessage();
        } else {
          liveData = null;
        }

        this.updateLiveDataRegistration(1, liveData);
        if(liveData != null) {
          message = (String)liveData.getValue();
        } else {
          message = null;
        }
      } else {
        message = null;
      }

      if((dirtyFlags & 12292L) != 0L) {
        androidx.lifecycle.LiveData liveData;
        if(theviewModel != null) {
          liveData = theviewModel.getContentVisibility();
        } else {
          liveData = null;
        }

        this.updateLiveDataRegistration(2, liveData);
        // safeUnbox maps a null LiveData or a null value to 0.
        contentVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
      } else {
        contentVisibility = 0;
      }

      if((dirtyFlags & 12304L) != 0L) {
        androidx.lifecycle.LiveData liveData;
        if(theviewModel != null) {
          liveData = theviewModel.getBurnRuleImage();
        } else {
          liveData = null;
        }

        this.updateLiveDataRegistration(4, liveData);
        if(liveData != null) {
          logoUrl = (String)liveData.getValue();
        } else {
          logoUrl = null;
        }
      } else {
        logoUrl = null;
      }

      if((dirtyFlags & 12352L) != 0L) {
        androidx.lifecycle.LiveData liveData;
        if(theviewModel != null) {
          liveData = theviewModel.getNoDataVisibility();
        } else {
          liveData = null;
        }

        this.updateLiveDataRegistration(6, liveData);
        priceVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
      } else {
        priceVisibility = 0;
      }

      if((dirtyFlags & 12416L) != 0L) {
        androidx.lifecycle.LiveData liveData;
        if(theviewModel != null) {
          // Unlike the others, this value is read through a field rather than a getter; it is
          // registered under local id 7.
          liveData = theviewModel.footerVisibility;
        } else {
          liveData = null;
        }

        this.updateLiveDataRegistration(7, liveData);
        recyclerViewVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
      } else {
        recyclerViewVisibility = 0;
      }

      if((dirtyFlags & 12544L) != 0L) {
        androidx.lifecycle.LiveData liveData;
        if(theviewModel != null) {
          liveData = theviewModel.getCurrency();
        } else {
          liveData = null;
        }

        this.updateLiveDataRegistration(8, liveData);
        if(liveData != null) {
          status = (String)liveData.getValue();
        } else {
          status = null;
        }
      } else {
        status = null;
      }

      if((dirtyFlags & 12800L) != 0L) {
        androidx.lifecycle.LiveData liveData;
        if(theviewModel != null) {
          liveData = theviewModel.getLoadingVisibility();
        } else {
          liveData = null;
        }

        this.updateLiveDataRegistration(9, liveData);
        progressVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
      } else {
        progressVisibility = 0;
      }

      if((dirtyFlags & 13312L) != 0L) {
        androidx.lifecycle.LiveData liveData;
        if(theviewModel != null) {
          liveData = theviewModel.getBrandLogo();
        } else {
          liveData = null;
        }

        this.updateLiveDataRegistration(10, liveData);
        if(liveData != null) {
          brandLogo = (String)liveData.getValue();
        } else {
          brandLogo = null;
        }
      } else {
        brandLogo = null;
      }

      if((dirtyFlags & 14336L) != 0L) {
        androidx.lifecycle.LiveData liveData;
        if(theviewModel != null) {
          liveData = theviewModel.getProgressVisibility();
        } else {
          liveData = null;
        }

        this.updateLiveDataRegistration(11, liveData);
        shimmerVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
      } else {
        shimmerVisibility = 0;
      }
    } else {
      // These defaults are never applied, because with the outer mask unmatched no apply mask
      // below matches either.
      shimmerVisibility = 0;
      subTitle = null;
      contentVisibility = 0;
      logoUrl = null;
      message = null;
      priceVisibility = 0;
      recyclerViewVisibility = 0;
      status = null;
      progressVisibility = 0;
      brandLogo = null;
    }

    // Each view is written only under the same mask that read its value, so a default from a
    // skipped read never reaches a view.
    if((dirtyFlags & 12292L) != 0L) {
      this.errorBinding.getRoot().setVisibility(contentVisibility);
      this.cardView.setVisibility(contentVisibility);
    }

    if((dirtyFlags & 12416L) != 0L) {
      this.recyclerView.setVisibility(recyclerViewVisibility);
    }

    if((dirtyFlags & 12304L) != 0L) {
      // Both image URLs go through the shared loadImage helper: logo receives the burn rule image
      // and closeIcon the brand logo.
      RewardsViewModel2.BindingHelpers.loadImage(this.logo, logoUrl);
    }

    if((dirtyFlags & 13312L) != 0L) {
      RewardsViewModel2.BindingHelpers.loadImage(this.closeIcon, brandLogo);
    }

    if((dirtyFlags & 12800L) != 0L) {
      this.progressBar.setVisibility(progressVisibility);
    }

    if((dirtyFlags & 14336L) != 0L) {
      this.shimmerLayout.setVisibility(shimmerVisibility);
    }

    if((dirtyFlags & 12289L) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleText, subTitle);
    }

    if((dirtyFlags & 12352L) != 0L) {
      this.priceText.setVisibility(priceVisibility);
    }

    if((dirtyFlags & 12544L) != 0L) {
      TextViewBindingAdapter.setText(this.dateText, status);
    }

    if((dirtyFlags & 12290L) != 0L) {
      TextViewBindingAdapter.setText(this.statusText, message);
    }

    // Child bindings run after this binding's own views are set, so their pending changes settle
    // within the same pass.
    ViewDataBinding.executeBindingsOn(this.errorBinding);
    ViewDataBinding.executeBindingsOn(this.shimmerBinding);
  }
}
