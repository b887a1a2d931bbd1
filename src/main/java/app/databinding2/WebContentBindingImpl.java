/*
 * Drives four visibilities of a news details screen from a NewsDetailsViewModel. setViewData
 * stores the model and sets bit 0x10. executeBindings then reads progressVisibility,
 * retryVisibility, contentVisibility and shimmerVisibility, registers them under local ids 0 to 3,
 * and applies them to the left panel, right panel, root layout and divider respectively. A later
 * change to one of these LiveData values arrives through onFieldChange and sets one bit from 0x1
 * to 0x8, so the next pass updates only that view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.constants.NumericConstants;
import app.constants.ViewIds;

import news.viewmodel.NewsDetailsViewModel;

public class WebContentBindingImpl extends WebContentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 5 to 12 are found by view id; slots 0 to 4 are located by mapBindings without this
    // table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.divider, 5);
    sViewsWithIds.put(ViewIds.closeButton, 6);
    sViewsWithIds.put(ViewIds.backButton, 7);
    sViewsWithIds.put(ViewIds.bottomLayout, 8);
    sViewsWithIds.put(ViewIds.infoText, 9);
    sViewsWithIds.put(ViewIds.titleText, 10);
    sViewsWithIds.put(ViewIds.webView, 11);
    sViewsWithIds.put(ViewIds.iconImage, 12);
  }

  @NonNull
  private final ConstraintLayout contentLayout;

  @NonNull
  private final LinearLayout leftPanel;

  @NonNull
  private final LinearLayout rightPanel;

  @NonNull
  private final ScrollView scrollView;

  /**
   * All bits start set; the constructor's invalidateAll narrows them to 0x20, the
   * full-invalidation bit.
   */
  private long dirtyFlags = -1L;

  public WebContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds
    ));
  }

  private WebContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // A local field count of 4 covers ids 0 to 3 dispatched in onFieldChange. infoText (slot 9)
    // becomes subtitleView and titleText (slot 10) becomes titleView.
    super(bindingComponent, root, 4
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
    , (android.widget.ImageView) bindings[7]
    , (android.widget.ImageView) bindings[6]
    , (android.view.View) bindings[5]
    , (android.widget.ImageView) bindings[12]
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
    , (android.widget.TextView) bindings[10]
    , (android.widget.TextView) bindings[9]
    , (android.webkit.WebView) bindings[11]
    );
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.leftPanel = (android.widget.LinearLayout) bindings[3];
    this.leftPanel.setTag(null);
    this.rightPanel = (android.widget.LinearLayout) bindings[4];
    this.rightPanel.setTag(null);
    this.rootLayout.setTag(null);
    // Slot 0 holds the root scroll view; like the other inner views, its tag is cleared once
    // mapBindings has used it.
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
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
        // 0x20 is part of all four masks in executeBindings, so the pass after construction or
        // invalidation reads every LiveData field.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field ids must match the first argument of the updateLiveDataRegistration calls in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeStateData((MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeMessageData((MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeFooterData((MutableLiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeHeaderData((MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateData(MutableLiveData<Integer> StateData, int fieldId) {
    // Only a fieldId equal to NumericConstants.ZERO_VALUE marks bit 0x1, which feeds
    // progressVisibility to leftPanel. Any other id returns false, leaving the flags unchanged and
    // no rebind requested.
    if (fieldId == NumericConstants.ZERO_VALUE) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessageData(MutableLiveData<Integer> MessageData, int fieldId) {
    if (fieldId == NumericConstants.ZERO_VALUE) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooterData(MutableLiveData<Integer> FooterData, int fieldId) {
    if (fieldId == NumericConstants.ZERO_VALUE) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderData(MutableLiveData<Integer> HeaderData, int fieldId) {
    if (fieldId == NumericConstants.ZERO_VALUE) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewData(@Nullable NewsDetailsViewModel ViewData) {
    this.viewData = ViewData;
    synchronized(this) {
      // 0x10 is in every mask, so a new model re-registers all four LiveData ids and stops
      // observing the old model's fields.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(NumericConstants.LIMIT_VALUE);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset together under the lock, so a change reported during this
    // pass sets bits for the next one instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Integer headerDataGet = null;
    LiveData messageData = null;
    LiveData footerData = null;
    Integer messageDataGet = null;
    Integer footerDataGet = null;
    Integer stateDataGet = null;
    int messageDataViewVISIBLEViewGONE0 = 0;
    LiveData headerData = null;
    int footerDataViewVISIBLEViewGONE0 = 0;
    int stateDataViewVISIBLEViewGONE0 = 0;
    int headerDataViewVISIBLEViewGONE0 = 0;
    LiveData stateData = null;
    NewsDetailsViewModel viewData = this.viewData;

    // 0x31 combines bit 0x1 (progressVisibility), 0x10 (new model) and 0x20 (invalidation). After
    // setViewData, dirtyFlags holds 0x10; 0x10 & 0x31 is nonzero, so this block runs, and so do
    // the three below.
    if ((dirtyFlags & 0x31L) != 0) {
        if (viewData != null) {
            // read viewData.progressVisibility
            stateData = viewData.progressVisibility;
        }
        // Id 0 must stay equal to case 0 in onFieldChange. When there is no model, null is passed
        // and observation for this id ends.
        updateLiveDataRegistration(0, stateData);

        if (stateData != null) {
            // read viewData.progressVisibility.getValue()
            stateDataGet = (Integer) stateData.getValue();
        }

        // A null model or a null LiveData value unboxes to 0, which is View.VISIBLE, so leftPanel
        // stays shown in that case.
        stateDataViewVISIBLEViewGONE0 = ViewDataBinding.safeUnbox(stateDataGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        if (viewData != null) {
            // read viewData.retryVisibility
            messageData = viewData.retryVisibility;
        }
        updateLiveDataRegistration(1, messageData);

        if (messageData != null) {
            // read viewData.retryVisibility.getValue()
            messageDataGet = (Integer) messageData.getValue();
        }

        messageDataViewVISIBLEViewGONE0 = ViewDataBinding.safeUnbox(messageDataGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        if (viewData != null) {
            // read viewData.contentVisibility
            footerData = viewData.contentVisibility;
        }
        updateLiveDataRegistration(2, footerData);

        if (footerData != null) {
            // read viewData.contentVisibility.getValue()
            footerDataGet = (Integer) footerData.getValue();
        }

        footerDataViewVISIBLEViewGONE0 = ViewDataBinding.safeUnbox(footerDataGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        if (viewData != null) {
            // read viewData.shimmerVisibility
            headerData = viewData.shimmerVisibility;
        }
        updateLiveDataRegistration(3, headerData);

        if (headerData != null) {
            // read viewData.shimmerVisibility.getValue()
            headerDataGet = (Integer) headerData.getValue();
        }

        headerDataViewVISIBLEViewGONE0 = ViewDataBinding.safeUnbox(headerDataGet);
    }
    // Each setter runs only when its mask matched, so views whose inputs did not change keep their
    // visibility instead of taking the local default 0.
    if ((dirtyFlags & 0x34L) != 0) {
        this.rootLayout.setVisibility(footerDataViewVISIBLEViewGONE0);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        this.divider.setVisibility(headerDataViewVISIBLEViewGONE0);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.leftPanel.setVisibility(stateDataViewVISIBLEViewGONE0);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        this.rightPanel.setVisibility(messageDataViewVISIBLEViewGONE0);
    }
}
    /* flag mapping
        flag 0 (0x1L): viewData.progressVisibility
        flag 1 (0x2L): viewData.retryVisibility
        flag 2 (0x4L): viewData.contentVisibility
        flag 3 (0x8L): viewData.shimmerVisibility
        flag 4 (0x10L): viewData
        flag 5 (0x20L): null
    flag mapping end*/
}
