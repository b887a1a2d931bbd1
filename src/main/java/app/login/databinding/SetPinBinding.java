/*
 * Drives the set-PIN screen from a PinViewModel by observing seven of its LiveData values and
 * copying them into titleText, messageText, countText and shimmerLayout. It also routes clicks on
 * titleText to submitClick(). Each observed LiveData is registered in a numbered slot, and a
 * change sets that slot's bit via onFieldChange(). executeBindings() takes and clears the flags
 * under the lock, reloads only the groups whose mask intersects them, writes the views, then runs
 * both included PinFieldsBinding layouts. setViewModel() and invalidateAll() set bits contained in
 * every group mask, forcing a full reload.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telterio.core.utils.uiwidget.RPTextView;
import com.telterio.login.generated.callback.OnClickListener;

import app.di6.PinViewModel;

public class SetPinBinding extends BaseSetPinBinding implements OnClickListener.Listener {

     /**
      * Describes the two included layouts: both use layout_set_pin, sit inside the view in slot 1,
      * and fill binding slots 6 and 7.
      */
     @Nullable
     private static final IncludedLayouts sIncludes;
     /**
      * Maps view ids to binding slots 8 to 15 so mapBindings() can place those views into the
      * bindings array.
      */
     @Nullable
     private static final SparseIntArray sViewsWithIds;
     /**
      * Created once in the constructor and attached to titleText only when bit 0x400 is set.
      */
     private final android.view.View.OnClickListener mCallback1;
     @NonNull
     private final ConstraintLayout rootLayout12;
     /**
      * Starts with all bits set. Bits 0x1 to 0x100 follow onFieldChange() cases 0 to 8, 0x200
      * marks a new view model and 0x400 marks a full refresh.
      */
     private long dirtyFlags = -1L;

     static {
          // 16 is the total slot count, the same size passed to mapBindings().
          sIncludes = new IncludedLayouts(16);
          sIncludes.setIncludes(1,
                  new String[]{"layout_set_pin", "layout_set_pin"},
                  new int[]{6, 7}
                  , new int[]{R3.layout.layout_set_pin,
                          R3.layout.layout_set_pin});
          sViewsWithIds = new SparseIntArray();
          sViewsWithIds.put(R3.id.animationView, 8);
          sViewsWithIds.put(R3.id.iconView, 9);
          sViewsWithIds.put(R3.id.backIcon, 10);
          sViewsWithIds.put(R3.id.durationText, 11);
          sViewsWithIds.put(R3.id.timeText, 12);
          sViewsWithIds.put(R3.id.statusText, 13);
          sViewsWithIds.put(R3.id.subtitleText, 14);
          sViewsWithIds.put(R3.id.progressBar, 15);
     }

     public SetPinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
          // Collects all 16 slots (tagged views, the two include bindings and the id-mapped views)
          // and hands the array to the private constructor.
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes,
                  sViewsWithIds
          ));
     }

     private SetPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          // 9 local fields, matching cases 0 to 8 in onFieldChange(). includeFirst receives slot 7 and
          // includeSecond receives slot 6.
          super(bindingComponent, root, 9
                  , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                  , (RPTextView) bindings[4]
                  , (android.widget.TextView) bindings[14]
                  , (android.widget.TextView) bindings[13]
                  , (RPTextView) bindings[2]
                  , (RPTextView) bindings[3]
                  , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                  , (app.login.databinding.PinFieldsBinding) bindings[7]
                  , (app.login.databinding.PinFieldsBinding) bindings[6]
                  , (com.airbnb.lottie.LottieAnimationView) bindings[8]
                  , (android.widget.ImageView) bindings[9]
                  , (android.widget.ProgressBar) bindings[15]
                  , (android.widget.TextView) bindings[12]
                  , (android.widget.TextView) bindings[11]
                  , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
          );
          // The layout's binding tags are no longer needed once mapBindings() has filled the
          // array, so the tag on each tagged view is cleared.
          this.titleText.setTag(null);
          this.messageText.setTag(null);
          this.countText.setTag(null);
          this.rootLayout.setTag(null);
          this.rootLayout12 = (ConstraintLayout) bindings[0];
          this.rootLayout12.setTag(null);
          // Both include bindings are attached as contained bindings before the first
          // invalidateAll() runs.
          setContainedBinding(this.includeFirst);
          setContainedBinding(this.includeSecond);
          this.shimmerLayout.setTag(null);
          setRootTag(root);
          // Wraps this binding with source id 1; clicks on the view come back through
          // handleClick().
          mCallback1 = new OnClickListener(this, 1);
          // Replaces the initial all-ones value with just 0x400, which every group mask and the
          // click-listener check contain, so the first pass still binds everything.
          invalidateAll();
     }

     @Override
     public boolean hasPendingBindings() {
          // Own flags are checked under the lock and the include bindings are asked afterwards,
          // outside it, so pending work in either include also reports true.
          synchronized (this) {
               if (dirtyFlags != 0) {
                    return true;
               }
          }
          if (includeSecond.hasPendingBindings()) {
               return true;
          }
          if (includeFirst.hasPendingBindings()) {
               return true;
          }
          return false;
     }

     @Override
     public void invalidateAll() {
          synchronized (this) {
               // Assignment rather than OR drops any single-field bits, because 0x400 already
               // rereads every group.
               dirtyFlags = 0x400L;
          }
          // The includes are invalidated as well; their passes run from executeBindingsOn() at the
          // end of executeBindings().
          includeSecond.invalidateAll();
          includeFirst.invalidateAll();
          requestRebind();
     }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other id returns false and leaves the binding
        // unchanged. A value of another type throws ClassCastException on the cast.
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((PinViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

     @Override
     protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
          // localFieldId is the registration slot, so case n pairs with the LiveData registered at
          // slot n in executeBindings(). For example, slot 5 holds progressVisibility, case 5 sets
          // 0x20, and the 0x620 group reads it back into shimmerLayout.
          switch (localFieldId) {
               case 0:
                    return onChangeStep((androidx.lifecycle.MutableLiveData<Integer>) observable, fieldId);
               case 1:
                    return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
               case 2:
                    return onChangeSubtitle((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
               case 3:
                    return onChangeIncludeA((app.login.databinding.PinFieldsBinding) observable,
                            fieldId
                    );
               case 4:
                    return onChangeIncludeB((app.login.databinding.PinFieldsBinding) observable,
                            fieldId
                    );
               case 5:
                    return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) observable, fieldId);
               case 6:
                    return onChangeProgress((androidx.lifecycle.MutableLiveData<Integer>) observable, fieldId);
               case 7:
                    return onChangeMessage((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
               case 8:
                    return onChangeEnabled((androidx.lifecycle.MutableLiveData<Boolean>) observable, fieldId);
          }
          // Unknown slots return false, so no rebind is scheduled.
          return false;
     }

     /**
      * Fired for slot 0, the subtitle visibility that the 0x601 group applies to messageText. Only
      * the all-properties id dirties the binding; returning true lets the base class schedule a
      * rebind, and any other fieldId returns false. The handlers below follow the same pattern
      * with their own bit.
      */
     private boolean onChangeStep(androidx.lifecycle.MutableLiveData<Integer> step, int fieldId) {
          if (fieldId == R3.property.all) {
               synchronized (this) {
                    dirtyFlags |= 0x1L;
               }
               return true;
          }
          return false;
     }

     /**
      * Fired for slot 1, the title text, which the 0x602 group writes into messageText.
      */
     private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> title, int fieldId) {
          if (fieldId == R3.property.all) {
               synchronized (this) {
                    dirtyFlags |= 0x2L;
               }
               return true;
          }
          return false;
     }

     /**
      * Fired for slot 2, the button text, which the 0x604 group writes into titleText.
      */
     private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> subtitle, int fieldId) {
          if (fieldId == R3.property.all) {
               synchronized (this) {
                    dirtyFlags |= 0x4L;
               }
               return true;
          }
          return false;
     }

     /**
      * Sets 0x8, which lies outside 0x7e7 and every group mask, so the rebind it triggers reloads
      * no LiveData.
      */
     private boolean onChangeIncludeA(app.login.databinding.PinFieldsBinding includeA,
                                      int fieldId
     ) {
          if (fieldId == R3.property.all) {
               synchronized (this) {
                    dirtyFlags |= 0x8L;
               }
               return true;
          }
          return false;
     }

     /**
      * 0x10 is likewise outside every mask; the resulting pass only runs the include bindings.
      */
     private boolean onChangeIncludeB(app.login.databinding.PinFieldsBinding includeB,
                                      int fieldId
     ) {
          if (fieldId == R3.property.all) {
               synchronized (this) {
                    dirtyFlags |= 0x10L;
               }
               return true;
          }
          return false;
     }

     /**
      * Fired for slot 5, which holds progressVisibility; bit 0x20 selects the group that sets
      * shimmerLayout visibility.
      */
     private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> countVisibility, int fieldId) {
          if (fieldId == R3.property.all) {
               synchronized (this) {
                    dirtyFlags |= 0x20L;
               }
               return true;
          }
          return false;
     }

     /**
      * Fired for slot 6, which holds the pin field visibility; bit 0x40 selects the group that
      * sets countText visibility.
      */
     private boolean onChangeProgress(androidx.lifecycle.MutableLiveData<Integer> progress, int fieldId) {
          if (fieldId == R3.property.all) {
               synchronized (this) {
                    dirtyFlags |= 0x40L;
               }
               return true;
          }
          return false;
     }

     /**
      * Fired for slot 7, the error message; bit 0x80 selects the group that sets the countText
      * text.
      */
     private boolean onChangeMessage(androidx.lifecycle.MutableLiveData<String> message, int fieldId) {
          if (fieldId == R3.property.all) {
               synchronized (this) {
                    dirtyFlags |= 0x80L;
               }
               return true;
          }
          return false;
     }

     /**
      * Fired for slot 8, the button-enabled value; bit 0x100 selects the group that sets whether
      * titleText is enabled.
      */
     private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<Boolean> enabled, int fieldId) {
          if (fieldId == R3.property.all) {
               synchronized (this) {
                    dirtyFlags |= 0x100L;
               }
               return true;
          }
          return false;
     }

     @Override
     public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
          // Forwards the owner to both includes so their LiveData observers follow the same
          // lifecycle as this binding.
          super.setLifecycleOwner(lifecycleOwner);
          this.includeSecond.setLifecycleOwner(lifecycleOwner);
          this.includeFirst.setLifecycleOwner(lifecycleOwner);
     }

     @Override
     public final void handleClick(int sourceId, android.view.View callbackArg_0) {
          // Copied to a local before the null check; with no view model set, the click is dropped.
          PinViewModel pinViewModel = viewModel;
          if (pinViewModel != null) {
               pinViewModel.submitClick();
          }
     }

     @Override
     public void setViewModel(@Nullable PinViewModel viewModel) {
          // Bit 0x200 is in every group mask, so the next pass rereads all seven LiveData from the
          // new model and moves each registration slot off the old one.
          this.viewModel = viewModel;
          synchronized (this) {
               dirtyFlags |= 0x200L;
          }
          // notifyPropertyChanged() tells observers of this binding that viewModel changed, and
          // requestRebind() then schedules executeBindings().
          notifyPropertyChanged(R3.property.viewModel);
          super.requestRebind();
     }

     @Override
     protected void executeBindings() {
          long dirtyFlags;
          synchronized (this) {
               // Copy and clear under the lock, so bits set by changes arriving during this pass
               // survive for the next pass instead of being wiped.
               dirtyFlags = this.dirtyFlags;
               this.dirtyFlags = 0;
          }
          PinViewModel viewModel = this.viewModel;
          int viewModelCountVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
          int viewModelSubtitleVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
          int viewModelProgressVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
          boolean viewModelButtonEnabledBooleanBoolean = false;
          java.lang.String viewModelMessageTextGetValue = null;
          java.lang.String viewModelTitleTextGetValue = null;
          java.lang.String viewModelButtonTextGetValue = null;
          androidx.lifecycle.LiveData viewModelTitleText = null;
          androidx.lifecycle.LiveData viewModelButtonText = null;
          androidx.lifecycle.LiveData viewModelButtonEnabled = null;
          androidx.lifecycle.LiveData viewModelMessageText = null;
          androidx.lifecycle.LiveData viewModelSubtitleVisibility = null;
          androidx.lifecycle.LiveData viewModelProgressVisibility = null;
          androidx.lifecycle.LiveData viewModelCountVisibility = null;

          // 0x7e7 is the union of all group bits, so a pass dirtied only by 0x8 or 0x10 skips
          // every read.
          if ((dirtyFlags & 0x7e7L) != 0) {
               if ((dirtyFlags & 0x601L) != 0) {
                    // With no view model the LiveData stays null, so the registration in this slot
                    // is removed and the value falls back to its default.
                    if (viewModel != null) {
                         viewModelSubtitleVisibility = viewModel.getSubtitleVisibility();
                    }
                    // The registration slot must equal the onFieldChange() case that sets this group's bit, or
                    // changes would dirty the wrong group.
                    updateLiveDataRegistration(0, viewModelSubtitleVisibility);

                    // safeUnbox turns a null value into 0, which equals View.VISIBLE, so a missing
                    // value leaves messageText visible.
                    viewModelSubtitleVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = ViewDataBinding.safeUnbox(
                            viewModelSubtitleVisibility != null ? (Integer) viewModelSubtitleVisibility.getValue() : null);
               }
               if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                         viewModelTitleText = viewModel.getTitleText();
                    }
                    updateLiveDataRegistration(1, viewModelTitleText);

                    if (viewModelTitleText != null) {
                         viewModelTitleTextGetValue = (String) viewModelTitleText.getValue();
                    }
               }
               if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                         viewModelButtonText = viewModel.getButtonText();
                    }
                    updateLiveDataRegistration(2, viewModelButtonText);

                    if (viewModelButtonText != null) {
                         viewModelButtonTextGetValue = (String) viewModelButtonText.getValue();
                    }
               }
               if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                         viewModelProgressVisibility = viewModel.progressVisibility;
                    }
                    updateLiveDataRegistration(5, viewModelProgressVisibility);

                    viewModelProgressVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = ViewDataBinding.safeUnbox(
                            viewModelProgressVisibility != null ? (Integer) viewModelProgressVisibility.getValue() : null);
               }
               if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                         viewModelCountVisibility = viewModel.getPinFieldVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelCountVisibility);

                    viewModelCountVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE = ViewDataBinding.safeUnbox(
                            viewModelCountVisibility != null ? (Integer) viewModelCountVisibility.getValue() : null);
               }
               if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                         viewModelMessageText = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(7, viewModelMessageText);

                    if (viewModelMessageText != null) {
                         viewModelMessageTextGetValue = (String) viewModelMessageText.getValue();
                    }
               }
               if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                         viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(8, viewModelButtonEnabled);

                    // A null Boolean unboxes to false, so titleText stays disabled until the model
                    // supplies true.
                    viewModelButtonEnabledBooleanBoolean = ViewDataBinding.safeUnbox(
                            viewModelButtonEnabled != null ? (Boolean) viewModelButtonEnabled.getValue() : null);
               }
          }
          // Views are written only for groups whose bits are set, and a skipped group's local
          // keeps its default. These checks must therefore use the same masks as the reads above.
          if ((dirtyFlags & 0x700L) != 0) {
               this.titleText.setEnabled(viewModelButtonEnabledBooleanBoolean);
          }
          // Only invalidateAll() sets 0x400, so the listener is attached on full refreshes and not
          // on every view model change.
          if ((dirtyFlags & 0x400L) != 0) {
               this.titleText.setOnClickListener(mCallback1);
          }
          if ((dirtyFlags & 0x604L) != 0) {
               TextViewBindingAdapter.setText(this.titleText, viewModelButtonTextGetValue);
          }
          if ((dirtyFlags & 0x602L) != 0) {
               TextViewBindingAdapter.setText(messageText, viewModelTitleTextGetValue);
          }
          if ((dirtyFlags & 0x601L) != 0) {
               this.messageText.setVisibility(viewModelSubtitleVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE);
          }
          if ((dirtyFlags & 0x680L) != 0) {
               TextViewBindingAdapter.setText(this.countText, viewModelMessageTextGetValue);
          }
          if ((dirtyFlags & 0x640L) != 0) {
               this.countText.setVisibility(viewModelCountVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE);
          }
          if ((dirtyFlags & 0x620L) != 0) {
               this.shimmerLayout.setVisibility(viewModelProgressVisibilityAndroidViewViewVISIBLEAndroidViewViewGONE);
          }
          // The includes are brought up to date after this binding's own views have been written.
          ViewDataBinding.executeBindingsOn(includeSecond);
          ViewDataBinding.executeBindingsOn(includeFirst);
     }
}
