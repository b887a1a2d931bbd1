/*
 * Binds a ProfileOtpViewModel to the views of LoadingTimerBinding by observing nine LiveData
 * fields and copying their values into text, enabled state and visibility. Each LiveData change, a
 * new view model or a full invalidate sets one bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under a lock, reads only the LiveData whose bits
 * (or the model or invalidate bits) are set, re-registers observers on them, and applies the
 * results to views. Clicks on titleText go through a generated OnClickListener to the view model's
 * onSubmitClicked.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.telterio.core.utils.uiwidget.RPTimerText;
import com.telterio.profile.generated.callback.OnClickListener;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.core.resources.MiscIds;
import app.core.resources.ViewIds;
import app.profile.ProfileOtpViewModel;

public class LoadingTimerBindingImpl extends LoadingTimerBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to bindings-array slots 8 to 26; slots 0 to 7 hold the root and the views that
     * the bindings write to, giving the 27 slots passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.loadingAnimation, 8);
        viewIdMap.put(ViewIds.statusIcon, 9);
        viewIdMap.put(ViewIds.backIcon, 10);
        viewIdMap.put(ViewIds.footerText, 11);
        viewIdMap.put(ViewIds.counterText, 12);
        viewIdMap.put(ViewIds.topBarrier, 13);
        viewIdMap.put(ViewIds.contentLayout, 14);
        viewIdMap.put(ViewIds.fourthLabel, 15);
        viewIdMap.put(ViewIds.subtitleText, 16);
        viewIdMap.put(ViewIds.thirdInput, 17);
        viewIdMap.put(ViewIds.fifthInput, 18);
        viewIdMap.put(ViewIds.fourthInput, 19);
        viewIdMap.put(ViewIds.secondInput, 20);
        viewIdMap.put(ViewIds.firstInput, 21);
        viewIdMap.put(ViewIds.countdownTimer, 22);
        viewIdMap.put(ViewIds.bottomBarrier, 23);
        viewIdMap.put(ViewIds.messageText, 24);
        viewIdMap.put(ViewIds.firstLabel, 25);
        viewIdMap.put(ViewIds.primaryProgress, 26);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * One bit per input: 1 otpHint, 2 otpCode, 4 countdownText, 8 buttonEnabled, 16
     * resendVisibility, 32 messageText, 64 progressVisibility, 128 timerVisibility, 256
     * footerText, 512 viewModel, 1024 full rebind. Starts at -1 (all bits set) until the
     * constructor's invalidateAll replaces it with 1024.
     */
    private long dirtyFlags = -1L;

    public LoadingTimerBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 27 is the size of the bindings array, one slot for each index from 0 to 26 cast below.
        this(component, root, mapBindings(component, root, 27, includedLayouts, viewIdMap));
    }

    private LoadingTimerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {

        // 9 is the number of LiveData observer slots, matching localFieldId 0 to 8 in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(component, root,
                9,

                (AppCompatImageView) bindings[10],       // backIcon
                (Barrier) bindings[13],                  // topBarrier
                (Barrier) bindings[23],                  // bottomBarrier

                (TextView) bindings[6],                  // titleText
                (TextView) bindings[16],                 // subtitleText
                (TextView) bindings[3],                  // hintText

                (EditText) bindings[21],                 // firstInput
                (EditText) bindings[20],                 // secondInput
                (EditText) bindings[17],                 // thirdInput
                (EditText) bindings[19],                 // fourthInput
                (EditText) bindings[18],                 // fifthInput

                (ConstraintLayout) bindings[14],         // contentLayout
                (LottieAnimationView) bindings[8],       // loadingAnimation
                (TextView) bindings[12],                 // counterText
                (TextView) bindings[24],                 // messageText
                (ImageView) bindings[9],                 // statusIcon
                (ProgressBar) bindings[26],              // primaryProgress
                (ProgressBar) bindings[5],               // secondaryProgress
                (ShimmerFrameLayout) bindings[7],        // shimmerLayout

                (TextView) bindings[25],                 // firstLabel
                (TextView) bindings[2],                  // secondLabel
                (TextView) bindings[1],                  // thirdLabel
                (TextView) bindings[15],                 // fourthLabel
                (TextView) bindings[4],                  // fifthLabel

                (RPTimerText) bindings[22],              // countdownTimer
                (TextView) bindings[11] );              // footerText

        // These are the views at slots 0 to 7, the ones executeBindings writes to; their tags are
        // cleared once mapBindings has located them.
        this.titleText.setTag(null);
        this.hintText.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.secondaryProgress.setTag(null);
        this.shimmerLayout.setTag(null);

        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fifthLabel.setTag(null);


        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);

        // Must run after every field above is set, since it schedules the first executeBindings
        // that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            // Assigns rather than ORs: 1024 alone is enough because every mask in executeBindings
            // includes it, so the next pass refreshes all views and also attaches the click
            // listener.
            dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows it was not consumed; a value of
        // the wrong type for the viewModel id fails at the cast with ClassCastException.
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((ProfileOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so case
        // N here must stay in step with slot N there; an unknown slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeOtpHint((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeOtpCode((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeCountdownText((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 3: {
                return onChangeButtonEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 4: {
                return onChangeResendVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 5: {
                return onChangeMessageText((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 6: {
                return onChangeProgressVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 7: {
                return onChangeTimerVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 8: {
                return onChangeFooterText((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    /* ================= Live Data Observers ================= */

    private boolean onChangeOtpHint(androidx.lifecycle.MutableLiveData<String> observable, int noneId) {
        // Only a whole-value change (fieldId equal to MiscIds.noneId) marks the bit and returns
        // true to request a rebind; any other fieldId is ignored. The handlers below repeat this
        // with bits 2 through 256.
        if (noneId == MiscIds.noneId) {
            synchronized (this) { dirtyFlags |= 1L; }
            return true;
        }
        return false;
    }

    private boolean onChangeOtpCode(androidx.lifecycle.MutableLiveData<String> observable, int noneId) {
        if (noneId == MiscIds.noneId) {
            synchronized (this) { dirtyFlags |= 2L; }
            return true;
        }
        return false;
    }

    private boolean onChangeCountdownText(androidx.lifecycle.MutableLiveData<String> observable, int noneId) {
        if (noneId == MiscIds.noneId) {
            synchronized (this) { dirtyFlags |= 4L; }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonEnabled(androidx.lifecycle.MutableLiveData<Boolean> observable, int noneId) {
        if (noneId == MiscIds.noneId) {
            synchronized (this) { dirtyFlags |= 8L; }
            return true;
        }
        return false;
    }

    private boolean onChangeResendVisibility(androidx.lifecycle.MutableLiveData<Integer> observable, int noneId) {
        if (noneId == MiscIds.noneId) {
            synchronized (this) { dirtyFlags |= 16L; }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageText(androidx.lifecycle.MutableLiveData<String> observable, int noneId) {
        if (noneId == MiscIds.noneId) {
            synchronized (this) { dirtyFlags |= 32L; }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressVisibility(androidx.lifecycle.MutableLiveData<Integer> observable, int noneId) {
        if (noneId == MiscIds.noneId) {
            synchronized (this) { dirtyFlags |= 64L; }
            return true;
        }
        return false;
    }

    private boolean onChangeTimerVisibility(androidx.lifecycle.MutableLiveData<Integer> observable, int noneId) {
        if (noneId == MiscIds.noneId) {
            synchronized (this) { dirtyFlags |= 128L; }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterText(androidx.lifecycle.MutableLiveData<String> observable, int noneId) {
        if (noneId == MiscIds.noneId) {
            synchronized (this) { dirtyFlags |= 256L; }
            return true;
        }
        return false;
    }

    /* ================= Listener ================= */

    @Override
    public final void onPositionClicked(int position, View view) {
        // Read once into a local so the null check and the call use the same instance; a click
        // before setViewModel, or after a null model was set, does nothing. position and view are
        // ignored because only listener id 1 exists.
        ProfileOtpViewModel vm = this.viewModel;
        if (vm != null) {
            vm.onSubmitClicked();
        }
    }

    /* ================= Binding Lifecycle ================= */

    @Override
    public void setViewModel(@Nullable ProfileOtpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 512 is in every per-LiveData mask, so the next pass re-reads and re-registers
            // all nine LiveData against the new model.
            dirtyFlags |= 512;
        }
        notifyPropertyChanged(MiscIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirty;
        // Taking and clearing the flags in one locked step means a change arriving while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Defaults used when the model or a LiveData is null: texts become null, buttonEnabled
        // false and each visibility 0, which is View.VISIBLE.
        String otpHintText = null;
        String otpCodeText = null;
        String footerTextValue = null;
        String countdownText = null;
        String messageTextValue = null;

        boolean buttonEnabled = false;

        int resendVisibility = 0;
        int timerVisibility = 0;
        int progressVisibility = 0;

        ProfileOtpViewModel vm = this.viewModel;

        // 2047 covers all eleven bits, so the read phase runs whenever any flag is set.
        if ((dirty & 2047L) != 0) {

            // Each mask is the LiveData's own bit plus 512 and 1024, e.g. 1537 = 1 + 512 + 1024.
            // If only otpCode changed, dirty is 2, so 2 & 1537 is 0 and this block is skipped
            // while the 1538 block runs.
            if ((dirty & 1537L) != 0) {
                androidx.lifecycle.LiveData<String> live = null;
                if (vm != null) live = vm.getOtpHint();
                // Moves the slot-0 observer to the current LiveData, or drops it when live is
                // null, so onFieldChange only hears from the model now bound.
                updateLiveDataRegistration(0, live);
                if (live != null) otpHintText = live.getValue();
            }

            if ((dirty & 1538L) != 0) {
                androidx.lifecycle.LiveData<String> live = null;
                if (vm != null) live = vm.getOtpCode();
                updateLiveDataRegistration(1, live);
                if (live != null) otpCodeText = live.getValue();
            }

            if ((dirty & 1540L) != 0) {
                androidx.lifecycle.LiveData<String> live = null;
                if (vm != null) live = vm.getCountdownText();
                updateLiveDataRegistration(2, live);
                if (live != null) countdownText = live.getValue();
            }

            if ((dirty & 1544L) != 0) {
                androidx.lifecycle.LiveData<Boolean> live = null;
                if (vm != null) live = vm.getButtonEnabled();
                updateLiveDataRegistration(3, live);
                Boolean b = (live != null) ? live.getValue() : null;
                buttonEnabled = ViewDataBinding.safeUnbox(b);
            }

            if ((dirty & 1552L) != 0) {
                androidx.lifecycle.LiveData<Integer> live = null;
                if (vm != null) live = vm.getResendVisibility();
                updateLiveDataRegistration(4, live);
                Integer v = (live != null) ? live.getValue() : null;
                // safeUnbox turns a null Integer into 0, so a missing value leaves
                // secondaryProgress visible.
                resendVisibility = ViewDataBinding.safeUnbox(v);
            }

            if ((dirty & 1568L) != 0) {
                androidx.lifecycle.LiveData<String> live = null;
                if (vm != null) live = vm.getMessageText();
                updateLiveDataRegistration(5, live);
                if (live != null) messageTextValue = live.getValue();
            }

            if ((dirty & 1600L) != 0) {
                androidx.lifecycle.LiveData<Integer> live = null;
                if (vm != null) live = vm.getProgressVisibility();
                updateLiveDataRegistration(6, live);
                Integer v = (live != null) ? live.getValue() : null;
                progressVisibility = ViewDataBinding.safeUnbox(v);
            }

            if ((dirty & 1664L) != 0) {
                androidx.lifecycle.LiveData<Integer> live = null;
                if (vm != null) live = vm.getTimerVisibility();
                updateLiveDataRegistration(7, live);
                Integer v = (live != null) ? live.getValue() : null;
                timerVisibility = ViewDataBinding.safeUnbox(v);
            }

            if ((dirty & 1792L) != 0) {
                androidx.lifecycle.LiveData<String> live = null;
                if (vm != null) live = vm.getFooterText();
                updateLiveDataRegistration(8, live);
                if (live != null) footerTextValue = live.getValue();
            }
        }

        // The apply phase reuses the read-phase masks, so a view is written only when its value
        // was just read; messageText feeds titleText.
        if ((dirty & 1568L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, messageTextValue);
        }

        // Set only on a full invalidate (bit 1024), since the listener object never changes after
        // construction.
        if ((dirty & 1024L) != 0) {
            this.titleText.setOnClickListener(this.clickListener);
        }

        if ((dirty & 1544L) != 0) {
            this.titleText.setEnabled(buttonEnabled);
            this.secondaryProgress.setEnabled(buttonEnabled);
        }

        if ((dirty & 1540L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, countdownText);
        }

        // hintText gets its text from countdownText and its visibility from timerVisibility, so
        // either bit refreshes it independently.
        if ((dirty & 1664L) != 0) {
            this.hintText.setVisibility(timerVisibility);
        }

        if ((dirty & 1552L) != 0) {
            this.secondaryProgress.setVisibility(resendVisibility);
        }

        if ((dirty & 1600L) != 0) {
            this.shimmerLayout.setVisibility(progressVisibility);
        }

        // otpHint goes to secondLabel, otpCode to thirdLabel and footerText to fifthLabel.
        if ((dirty & 1537L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, otpHintText);
        }

        if ((dirty & 1538L) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, otpCodeText);
        }

        if ((dirty & 1792L) != 0) {
            TextViewBindingAdapter.setText(this.fifthLabel, footerTextValue);
        }
    }
}
