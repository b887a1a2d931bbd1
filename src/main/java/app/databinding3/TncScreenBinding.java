package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telterio.tnc.generated.callback.OnCheckedChangeListener;
import com.facebook.shimmer.ShimmerFrameLayout;

import tncres.BindingVariables;
import tncres.IncludeLayoutIds;
import tncres.ViewIds;

import viewmodel.TncViewModel;

import app.databinding4.CheckBindingAdapter;

/**
 * Bit layout of dirtyFlags: bits 0 to 5 and bit 7 mark the local LiveData fields 0 to 5 and 7, bit
 * 6 (64) marks the included item binding, 256 marks the view model and 512 marks a full
 * invalidation.
 */
public class TncScreenBinding extends TncFragmentBinding implements OnCheckedChangeListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIndexes;

	static {
		// There are 20 slots in total; indexes 9 to 13 hold included bindings instead of views.
		includedLayouts = new ViewDataBinding.IncludedLayouts(20);
		// Slot 3 hosts four shimmer includes at indexes 9 to 12.
		includedLayouts.setIncludes(3, new String[]{"tnc_shimmer", "tnc_shimmer", "tnc_shimmer"
						, "tnc_shimmer"} , new int[]{9, 10, 11, 12}
				, new int[]{IncludeLayoutIds.tnc_shimmer, IncludeLayoutIds.tnc_shimmer
						, IncludeLayoutIds.tnc_shimmer, IncludeLayoutIds.tnc_shimmer});
		// Slot 5 hosts the no_tnc_layout include at index 13, which becomes noTncBinding.
		includedLayouts.setIncludes(5, new String[]{"no_tnc_layout"}
				, new int[]{13}, new int[]{IncludeLayoutIds.no_tnc_layout});
		viewIndexes = new SparseIntArray();
		viewIndexes.put(ViewIds.errorLayout, 14);
		viewIndexes.put(ViewIds.iconView, 15);
		viewIndexes.put(ViewIds.linkText, 16);
		viewIndexes.put(ViewIds.headerLayout, 17);
		viewIndexes.put(ViewIds.tncLayout, 18);
		viewIndexes.put(ViewIds.contentLayout, 19);
	}

	@NonNull
	private final LinearLayout rootLinearLayout;
	@Nullable
	private final DetailBinding tncBodyInclude;
	@Nullable
	private final DetailBinding tncActionInclude;
	@Nullable
	private final DetailBinding tncTitleInclude;
	@Nullable
	private final DetailBinding tncFooterInclude;
	@NonNull
	private final LinearLayout optionsLayout;
	@NonNull
	private final LinearLayout secondaryLayout;
	@NonNull
	private final LinearLayout tertiaryLayout;
	@Nullable
	private final CompoundButton.OnCheckedChangeListener checkedChangeListener;
	// Two-way binding: writes the checkbox state back into the view model
	private InverseBindingListener checkedListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean chk = termsCheckBox.isChecked();
			TncViewModel tncModel = viewModel;
			if (tncModel != null) {
				MutableLiveData<Boolean> check = tncModel.getChecked();
				if (check != null) {
					check.setValue(chk);
				}
			}
		}
	};
	/**
	 * Starts at -1 so the binding is dirty before its first execution.
	 */
	private long dirtyFlags = -1L;

	public TncScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20
				, includedLayouts, viewIndexes));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		// The included bindings are read without a null check, so all four must have been present
		// in the mapped layout.
		if (this.tncTitleInclude.hasPendingBindings()) {
			return true;
		}
		if (this.tncBodyInclude.hasPendingBindings()) {
			return true;
		}
		if (this.tncFooterInclude.hasPendingBindings()) {
			return true;
		}
		if (this.tncActionInclude.hasPendingBindings()) {
			return true;
		}
		if (this.noTncBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 512 is the full-rebind bit; it also causes the listeners to be attached on the next
			// execution.
			this.dirtyFlags = 512L;
		}
		// Included bindings keep their own dirty state, so each one has to be invalidated
		// separately.
		this.tncTitleInclude.invalidateAll();
		this.tncBodyInclude.invalidateAll();
		this.tncFooterInclude.invalidateAll();
		this.tncActionInclude.invalidateAll();
		this.noTncBinding.invalidateAll();
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((TncViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
		// and the two numberings must stay in step.
		switch (localFieldId) {
			case 0:
				return onChangeCheckedLiveData((MutableLiveData) object, fieldId);
			case 1:
				return onChangeIconLiveData((MutableLiveData) object, fieldId);
			case 2:
				return onChangeSubtitleLiveData((MutableLiveData) object, fieldId);
			case 3:
				return onChangeTitleLiveData((MutableLiveData) object, fieldId);
			case 4:
				return onChangeVisibilityLiveData((MutableLiveData) object, fieldId);
			case 5:
				return onChangeStatusLiveData((MutableLiveData) object, fieldId);
			case 6:
				return onChangeItemBinding((AnimatedItemBinding) object, fieldId);
			case 7:
				return onChangeEnabledLiveData((MutableLiveData) object, fieldId);
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.tncTitleInclude.setLifecycleOwner(lifecycleOwner);
		this.tncBodyInclude.setLifecycleOwner(lifecycleOwner);
		this.tncFooterInclude.setLifecycleOwner(lifecycleOwner);
		this.tncActionInclude.setLifecycleOwner(lifecycleOwner);
		this.noTncBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void onChecked(final int sourceId, CompoundButton pos, boolean checked) {
		TncViewModel viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.onCheckedChanged(pos, checked);
		}
	}

	@Override
	public void setViewModel(@Nullable TncViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Sets the view-model bit so every LiveData read below is refreshed for the new model.
			this.dirtyFlags |= 256L;
		}
		notifyPropertyChanged(BindingVariables.viewModel);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Takes and clears the flags under the lock, so changes made during this run start a new
		// pass.
		long dirtyFlags = 0L;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		LiveData<Integer> chkStatus = null;
		LiveData<Integer> visibility = null;
		LiveData<Integer> subtitleId = null;
		TncViewModel viewModel = this.viewModel;
		LiveData<Integer> iconResId = null;
		LiveData<Integer> titleId = null;
		LiveData<Boolean> checked = null;
		LiveData<Boolean> enabled = null;
		boolean enabled_ = false;
		boolean liveDataVal = false;
		int secondaryVisible = 0;
		int optionsVisible = 0;
		int tertiaryVisible = 0;
		int progressVisible = 0;
		int webViewVisible = 0;

		// 0x3bf is every bit except 64; a change in the included binding alone skips these reads.
		if ((dirtyFlags & 0x3bfL) != 0L) {
			// Each mask is 0x300 (view model or full rebind) plus that field's own bit, for
			// example 0x301 for checked.
			if ((dirtyFlags & 0x301L) != 0L) {
				checked = viewModel != null ? viewModel.getChecked() : null;
				// Registration switches observation to the current LiveData, and null unregisters
				// slot 0.
				updateLiveDataRegistration(0, checked);
				// safeUnbox turns a missing value into false or 0, so a null model shows an
				// unchecked box and visibility 0.
				liveDataVal = ViewDataBinding.safeUnbox(checked != null ? checked.getValue() : null);
			}
			if ((dirtyFlags & 0x302L) != 0L) {
				visibility = viewModel != null ? viewModel.getSecondaryVisibility() : null;
				updateLiveDataRegistration(1, visibility);
				secondaryVisible = ViewDataBinding.safeUnbox(visibility != null ? visibility.getValue() : null);
			}
			if ((dirtyFlags & 0x304L) != 0L) {
				chkStatus = viewModel != null ? viewModel.getOptionsVisibility() : null;
				updateLiveDataRegistration(2, chkStatus);
				optionsVisible = ViewDataBinding.safeUnbox(chkStatus != null ? chkStatus.getValue() : null);
			}
			if ((dirtyFlags & 0x308L) != 0L) {
				subtitleId = viewModel != null ? viewModel.getTertiaryVisibility() : null;
				updateLiveDataRegistration(3, subtitleId);
				tertiaryVisible = ViewDataBinding.safeUnbox(subtitleId != null ? subtitleId.getValue() : null);
			}
			if ((dirtyFlags & 0x310L) != 0L) {
				titleId = viewModel != null ? viewModel.getWebViewVisibility() : null;
				updateLiveDataRegistration(4, titleId);
				webViewVisible = ViewDataBinding.safeUnbox(titleId != null ? titleId.getValue() : null);
			}
			if ((dirtyFlags & 0x320L) != 0L) {
				iconResId = viewModel != null ? viewModel.getShimmerVisibility() : null;
				updateLiveDataRegistration(5, iconResId);
				progressVisible = ViewDataBinding.safeUnbox(iconResId != null ? iconResId.getValue() : null);
			}
			if ((dirtyFlags & 0x380L) != 0L) {
				enabled = viewModel != null ? viewModel.getMessageEnabled() : null;
				updateLiveDataRegistration(7, enabled);
				enabled_ = ViewDataBinding.safeUnbox(enabled != null ? enabled.getValue() : null);
			}
		}
		if ((dirtyFlags & 0x380L) != 0L) {
			this.messageText.setEnabled(enabled_);
		}
		if ((dirtyFlags & 0x301L) != 0L) {
			CheckBindingAdapter.setCheckedIfChanged(this.termsCheckBox, liveDataVal);
		}
		// Listeners are attached only on a full rebind, not each time the value changes.
		if ((dirtyFlags & 0x200L) != 0L) {
			CheckBindingAdapter.setCheckedChangeListener(this.termsCheckBox, this.checkedChangeListener, this.checkedListener);
		}
		if ((dirtyFlags & 0x304L) != 0L) {
			this.optionsLayout.setVisibility(optionsVisible);
		}
		if ((dirtyFlags & 0x302L) != 0L) {
			this.secondaryLayout.setVisibility(secondaryVisible);
		}
		if ((dirtyFlags & 0x308L) != 0L) {
			this.tertiaryLayout.setVisibility(tertiaryVisible);
		}
		if ((dirtyFlags & 0x320L) != 0L) {
			this.shimmerView.setVisibility(progressVisible);
		}
		if ((dirtyFlags & 0x310L) != 0L) {
			this.webView.setVisibility(webViewVisible);
		}
		// Included bindings run after the parent so they use any state set during this pass.
		ViewDataBinding.executeBindingsOn(this.tncTitleInclude);
		ViewDataBinding.executeBindingsOn(this.tncBodyInclude);
		ViewDataBinding.executeBindingsOn(this.tncFooterInclude);
		ViewDataBinding.executeBindingsOn(this.tncActionInclude);
		ViewDataBinding.executeBindingsOn(this.noTncBinding);
	}

	private TncScreenBinding(DataBindingComponent bindingComponent, View root
			, Object[] bindings) {
		// Slot 0, the root, is passed as actionLayout; the included noTnc binding comes from slot
		// 13.
		super(bindingComponent, root, 8, (TextView)bindings[8]
				, (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[17]
				, (AppCompatImageView) bindings[15], (CheckBox) bindings[7]
				, (TextView) bindings[16], (ConstraintLayout) bindings[18]
				, (AnimatedItemBinding)(Object) bindings[13]
				, (ConstraintLayout) bindings[0], (ShimmerFrameLayout) bindings[2]
				, (ConstraintLayout) bindings[14], (WebView) bindings[1]);
		this.messageText.setTag(null);
		this.termsCheckBox.setTag(null);
		// Slot 3 is the LinearLayout that hosts the four shimmer includes.
		this.rootLinearLayout = (LinearLayout) bindings[3];
		this.rootLinearLayout.setTag(null);
		this.tncTitleInclude = (DetailBinding)(Object) bindings[9];
		// Registering each include as a contained binding lets it follow this binding's lifecycle
		// and rebinds.
		setContainedBinding(this.tncTitleInclude);
		this.tncBodyInclude = (DetailBinding)(Object) bindings[10];
		setContainedBinding(this.tncBodyInclude);
		this.tncFooterInclude = (DetailBinding)(Object) bindings[11];
		setContainedBinding(this.tncFooterInclude);
		this.tncActionInclude = (DetailBinding)(Object) bindings[12];
		setContainedBinding(this.tncActionInclude);
		this.optionsLayout = (LinearLayout) bindings[4];
		this.optionsLayout.setTag(null);
		this.secondaryLayout = (LinearLayout) bindings[5];
		this.secondaryLayout.setTag(null);
		this.tertiaryLayout = (LinearLayout) bindings[6];
		this.tertiaryLayout.setTag(null);
		setContainedBinding(this.noTncBinding);
		this.actionLayout.setTag(null);
		this.shimmerView.setTag(null);
		this.webView.setTag(null);
		setRootTag(root);
		// Created before invalidateAll so the listener exists when the first full rebind attaches
		// it.
		this.checkedChangeListener = new OnCheckedChangeListener(this, 1);
		invalidateAll();
	}

	/**
	 * Bit 64 is set only for whole-object changes of the included binding.
	 */
	private boolean onChangeItemBinding(AnimatedItemBinding binding, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				this.dirtyFlags |= 64L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Every one of these handlers reacts only to the whole-value change id and ignores other field
	 * ids.
	 */
	private boolean onChangeCheckedLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTitleLiveData(MutableLiveData<Integer> liveData, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				this.dirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSubtitleLiveData(MutableLiveData<Integer> liveData, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				this.dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeEnabledLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				this.dirtyFlags |= 128L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVisibilityLiveData(MutableLiveData<Integer> liveData, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				this.dirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIconLiveData(MutableLiveData<Integer> liveData, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				this.dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeStatusLiveData(MutableLiveData<Integer> liveData, int fieldId) {
		if (fieldId == BindingVariables.all) {
			synchronized (this) {
				this.dirtyFlags |= 32L;
			}
			return true;
		}
		return false;
	}
}
