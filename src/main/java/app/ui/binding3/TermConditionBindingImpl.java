/*
 * Binds four text views of the terms-and-conditions layout to four LiveData strings of a
 * PointsExpiryViewModel. Setting the model, invalidating, or a change in one of the observed
 * strings sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears
 * those bits, re-fetches and re-registers only the LiveData whose bits are set, and writes only
 * the matching text views. There are no child bindings, so pending work consists only of the local
 * flags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ids2.BindingVariables;
import app.ids2.ResourceIds;
import app.rewards.PointsExpiryViewModel;

public class TermConditionBindingImpl extends TermConditionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. mapBindings fills 11 slots: 0 to 4 hold the outer container
    // and the four text views that receive bound text, and 5 to 10 hold the views found by ID
    // below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.termBottomDivider, 5);
    sViewsWithIds.put(ResourceIds.termTopDivider, 6);
    sViewsWithIds.put(ResourceIds.termCloseIcon, 7);
    sViewsWithIds.put(ResourceIds.termContainer, 8);
    sViewsWithIds.put(ResourceIds.termLinkText, 9);
    sViewsWithIds.put(ResourceIds.termHeadingText, 10);
  }

  @NonNull
  private final ConstraintLayout containerLayout2;
  // One bit per observed text field (0x1 to 0x8), 0x10 for the model, 0x20 for a full invalidation.
  private long mDirtyFlags = -1L;

  public TermConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private TermConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 passed as localFieldCount matches LiveData local ids 0 to 3. Each cast must match the
    // view type at its slot.
    super(bindingComponent, root, 4, (ConstraintLayout)bindings[8], (ImageView)bindings[7], (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[10], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[9], (View)bindings[6], (View)bindings[5]);
    this.containerLayout2 = (ConstraintLayout)bindings[0];
    this.containerLayout2.setTag(null);
    this.titleView.setTag(null);
    this.bodyView.setTag(null);
    this.footnoteView.setTag(null);
    this.actionView.setTag(null);
    this.setRootTag(root);
    // Only 0x20 is set, and it is part of all four read masks, so the first pass writes every
    // bound text view.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // True until a pass clears the flags, and true again once a handler or the setter marks a bit.
    synchronized(this) {
      if(this.mDirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 32L;
    }

    this.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only termConditionModel is accepted; every other id returns false without any change.
        boolean variableSet = true;
        if (BindingVariables.termConditionModel == variableId) {
            setTermConditionModel((PointsExpiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids match the updateLiveDataRegistration calls in executeBindings: 0 is expiring worth,
    // 1 balance worth, 2 expiry date and 3 currency.
    switch(localFieldId) {
      case 0:
        return this.onChangeTermsExpiringWorthText((androidx.lifecycle.MutableLiveData)object, fieldId);
      case 1:
        return this.onChangeTermsBalanceWorthText((androidx.lifecycle.MutableLiveData)object, fieldId);
      case 2:
        return this.onChangeTermsExpiryDateText((androidx.lifecycle.MutableLiveData)object, fieldId);
      case 3:
        return this.onChangeTermsCurrencyText((androidx.lifecycle.MutableLiveData)object, fieldId);
      default:
        return false;
    }
  }

  /**
   * Like the other handlers, this one responds only to the _all notification. 0x8 makes the next
   * pass refresh titleView from the currency text.
   */
  private boolean onChangeTermsCurrencyText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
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
   * 0x4 makes the next pass refresh bodyView from the expiry date text.
   */
  private boolean onChangeTermsExpiryDateText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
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
   * 0x1 makes the next pass refresh footnoteView from the expiring worth text.
   */
  private boolean onChangeTermsExpiringWorthText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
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
   * 0x2 makes the next pass refresh actionView from the balance worth text.
   */
  private boolean onChangeTermsBalanceWorthText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
    if(fieldId == BindingVariables._all) {
      synchronized(this) {
        this.mDirtyFlags |= 2L;
      }

      return true;
    } else {
      return false;
    }
  }

  @Override
  public void setTermConditionModel(@Nullable PointsExpiryViewModel termConditionModel) {
    // 0x10 is part of all four read masks, so a new model or null makes the next pass re-register
    // all four LiveData and rewrite all four texts. With null, each registration is cleared and
    // each text is set to null.
    this.termConditionModel = termConditionModel;
    synchronized(this) {
      this.mDirtyFlags |= 16L;
    }

    this.notifyPropertyChanged(BindingVariables.termConditionModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    String expiringWorthText;
    String balanceWorthText;
    String expiryDateText;
    String currencyText;
    // The lock makes the snapshot and the reset one step, so a change during the pass sets bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    PointsExpiryViewModel terms = this.termConditionModel;
    // Worked example: if only the expiry date string changed, dirtyFlags is 0x4. Then 0x4 & 49,
    // 0x4 & 50 and 0x4 & 56 are all 0, so only the 52 block reads a value, and only bodyView is
    // written below.
    if((63L & dirtyFlags) != 0L) {
      if((dirtyFlags & 49L) != 0L) {
        androidx.lifecycle.LiveData liveData;
        if(terms != null) {
          liveData = terms.getExpiringWorthText();
        } else {
          liveData = null;
        }

        this.updateLiveDataRegistration(0, liveData);
        if(liveData != null) {
          expiringWorthText = (String)liveData.getValue();
        } else {
          expiringWorthText = null;
        }
      } else {
        expiringWorthText = null;
      }

      if((dirtyFlags & 50L) != 0L) {
        androidx.lifecycle.LiveData liveData;
        if(terms != null) {
          liveData = terms.getBalanceWorthText();
        } else {
          liveData = null;
        }

        this.updateLiveDataRegistration(1, liveData);
        if(liveData != null) {
          balanceWorthText = (String)liveData.getValue();
        } else {
          balanceWorthText = null;
        }
      } else {
        balanceWorthText = null;
      }

      if((dirtyFlags & 52L) != 0L) {
        androidx.lifecycle.LiveData liveData;
        if(terms != null) {
          liveData = terms.getExpiryDateText();
        } else {
          liveData = null;
        }

        this.updateLiveDataRegistration(2, liveData);
        if(liveData != null) {
          expiryDateText = (String)liveData.getValue();
        } else {
          expiryDateText = null;
        }
      } else {
        expiryDateText = null;
      }

      if((dirtyFlags & 56L) != 0L) {
        androidx.lifecycle.LiveData liveData;
        if(terms != null) {
          liveData = terms.getCurrencyText();
        } else {
          liveData = null;
        }

        this.updateLiveDataRegistration(3, liveData);
        if(liveData != null) {
          currencyText = (String)liveData.getValue();
        } else {
          currencyText = null;
        }
      } else {
        currencyText = null;
      }
    } else {
      expiringWorthText = null;
      balanceWorthText = null;
      expiryDateText = null;
      currencyText = null;
    }

    // The apply masks equal the read masks, so each view is written only with a value read in this
    // pass: titleView shows the currency text and footnoteView the expiring worth.
    if((dirtyFlags & 56L) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, currencyText);
    }

    if((dirtyFlags & 52L) != 0L) {
      TextViewBindingAdapter.setText(this.bodyView, expiryDateText);
    }

    if((dirtyFlags & 49L) != 0L) {
      TextViewBindingAdapter.setText(this.footnoteView, expiringWorthText);
    }

    if((dirtyFlags & 50L) != 0L) {
      TextViewBindingAdapter.setText(this.actionView, balanceWorthText);
    }

  }
}
