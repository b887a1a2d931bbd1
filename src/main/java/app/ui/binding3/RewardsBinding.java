/*
 * Binds a layout to a RewardsViewModel4. The constructor collects 49 views and two included
 * bindings from the inflated tree; setHomeInfo and the LiveData change callbacks only set bits in
 * dirtyFlags. executeBindings later takes and clears those bits, re-registers and reads each
 * visibility LiveData whose bit (or the view-model or full-rebind bit) is set, and applies the
 * Integer values with setVisibility. It then runs the two included bindings. hasPendingBindings,
 * invalidateAll and setLifecycleOwner each also reach both includes.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ids2.BindingVariables;
import app.ids2.LayoutIds;
import app.ids2.ResourceIds;
import app.rewards.RewardsViewModel4;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The nine observable slots given to the superclass, 0 to 8, line up with the cases in
 * onFieldChange and with the low nine bits of dirtyFlags.
 */
public class RewardsBinding extends HomeScreenBinding {
	
	/**
	 * Describes which slots hold include tags and which slots their bindings go to. It is shared
	 * by every instance and used only in the mapBindings call.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	/**
	 * Maps a view's resource id to its slot in the bound array, for views found by id rather than
	 * by tag. Each id gets a distinct slot from 14 to 48.
	 */
	@Nullable
	private static final SparseIntArray viewsWithIds;
	/**
	 * These three are kept privately only so the constructor can clear their tags; they come from
	 * slots 0, 11 and 8.
	 */
	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final LinearLayout sectionLayout;
	@NonNull
	private final LinearLayout bottomLayout2;
	// One bit per observed field, 0x200 for the view model, 0x400 for a full rebind
	private long dirtyFlags = -1L;
	
	static {
		// The layout maps to 49 bound slots: 0 to 13 are views bound by tag or includes, and 14 to
		// 48 are views found by resource id.
		includedLayouts = new ViewDataBinding.IncludedLayouts(49);
		// The country_tags include sits inside slot 3 and its binding lands in slot 12, which the
		// constructor casts to TwoButtonBinding.
		includedLayouts.setIncludes(3, new String[]{"country_tags"}, new int[]{12}, new int[]{LayoutIds.country_tags});
		// This include sits inside slot 4 and its binding lands in slot 13, which the constructor
		// reads as historyTabsInclude.
		includedLayouts.setIncludes(4, new String[]{"reward_history_custom_tab"}, new int[]{13}, new int[]{LayoutIds.reward_history_custom_tab});
		// A slot number here only works together with the cast the private constructor applies to
		// it. Slot 39 is passed on as a TextView, for example, so the view with that id must be a
		// TextView or construction fails.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ResourceIds.rewardsImage1, 14);
		viewsWithIds.put(ResourceIds.rewardsText1, 15);
		viewsWithIds.put(ResourceIds.rewardsImage2, 16);
		viewsWithIds.put(ResourceIds.rewardsText2, 17);
		viewsWithIds.put(ResourceIds.rewardsLayout1, 18);
		viewsWithIds.put(ResourceIds.rewardsText3, 19);
		viewsWithIds.put(ResourceIds.rewardsText4, 20);
		viewsWithIds.put(ResourceIds.rewardsText5, 21);
		viewsWithIds.put(ResourceIds.rewardsText6, 22);
		viewsWithIds.put(ResourceIds.rewardsImage3, 23);
		viewsWithIds.put(ResourceIds.rewardsLayout2, 24);
		viewsWithIds.put(ResourceIds.rewardsView1, 25);
		viewsWithIds.put(ResourceIds.rewardsText7, 26);
		viewsWithIds.put(ResourceIds.rewardsText8, 27);
		viewsWithIds.put(ResourceIds.rewardsText9, 28);
		viewsWithIds.put(ResourceIds.rewardsText10, 29);
		viewsWithIds.put(ResourceIds.rewardsText11, 30);
		viewsWithIds.put(ResourceIds.rewardsText12, 31);
		viewsWithIds.put(ResourceIds.rewardsView2, 32);
		viewsWithIds.put(ResourceIds.rewardsView3, 33);
		viewsWithIds.put(ResourceIds.rewardsImage4, 34);
		viewsWithIds.put(ResourceIds.rewardsText13, 35);
		viewsWithIds.put(ResourceIds.rewardsText14, 36);
		viewsWithIds.put(ResourceIds.rewardsText15, 37);
		viewsWithIds.put(ResourceIds.icon, 38);
		// From here on the keys come from the R class instead of ResourceIds. The SparseIntArray
		// only sees the int value, so both kinds are looked up the same way.
		viewsWithIds.put(com.telterio.main.R.id.date_text, 39);
		viewsWithIds.put(com.telterio.main.R.id.button_text, 40);
		viewsWithIds.put(com.telterio.main.R.id.hint_text, 41);
		viewsWithIds.put(com.telterio.main.R.id.status_text, 42);
		viewsWithIds.put(com.telterio.main.R.id.code_text, 43);
		viewsWithIds.put(com.telterio.main.R.id.name_text, 44);
		viewsWithIds.put(com.telterio.main.R.id.label_text, 45);
		viewsWithIds.put(com.telterio.main.R.id.points_text, 46);
		viewsWithIds.put(com.telterio.main.R.id.title_text, 47);
		viewsWithIds.put(com.telterio.main.R.id.separator_top, 48);
	}
	
	/**
	 * mapBindings does not inflate anything: it walks the already inflated view and fills a
	 * 49-element array by tag, include and id. The private constructor then casts each element.
	 */
	public RewardsBinding(@Nullable DataBindingComponent component, @NonNull View view_) {
		// The 49 here must match the slot count above, or the indices the private constructor
		// reads would fall outside the array.
		this(component, view_, mapBindings(component, view_, 49, includedLayouts, viewsWithIds));
	}
	
	/**
	 * Sets bit 8 when the included tags binding reports a change to all its properties. Any other
	 * field id returns false, and no rebind is requested for it.
	 */
	private boolean onChangeTagsModel(TwoButtonBinding component_, int fieldId) {
		if (fieldId != BindingVariables._all)
			return false;
		
		synchronized (this) {
			dirtyFlags |= 8L;
		}
		return true;
	}
	
	/**
	 * Bit 1 belongs to the history include. Like the tags handler, it reacts only to
	 * BindingVariables._all.
	 */
	private boolean onChangeHistoryModel(AbstractThreeTextBinding component_, int fieldId) {
		if (fieldId != BindingVariables._all)
			return false;
		
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		return true;
	}
	
	/**
	 * Each LiveData handler maps one slot to one bit, and the bit for slot n is always 1 << n.
	 * Content is slot 6, so its bit is 64.
	 */
	private boolean onChangeContentVisibleLiveData(androidx.lifecycle.MutableLiveData<Integer> contentVisibleLiveData, int fieldId) {
		if (fieldId != BindingVariables._all)
			return false;
		
		synchronized (this) {
			dirtyFlags |= 64L;
		}
		return true;
	}
	
	/**
	 * Slot 2 and bit 4. The value read for it ends up on dateText.
	 */
	private boolean onChangeFooterVisibleLiveData(androidx.lifecycle.MutableLiveData<Integer> footerVisibleLiveData, int fieldId) {
		if (fieldId != BindingVariables._all)
			return false;
		
		synchronized (this) {
			dirtyFlags |= 4L;
		}
		return true;
	}
	
	/**
	 * Slot 1 and bit 2. The value read for it ends up on gridRecyclerView.
	 */
	private boolean onChangeHistoryVisibleLiveData(androidx.lifecycle.MutableLiveData<Integer> historyVisibleLiveData, int fieldId) {
		if (fieldId != BindingVariables._all)
			return false;
		
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		return true;
	}
	
	/**
	 * Slot 7 and bit 128. The value read for it ends up on listRecyclerView.
	 */
	private boolean onChangeBannerLiveData(androidx.lifecycle.MutableLiveData<Integer> bannerLiveData, int fieldId) {
		if (fieldId != BindingVariables._all)
			return false;
		
		synchronized (this) {
			dirtyFlags |= 128L;
		}
		return true;
	}
	
	/**
	 * Slot 5 and bit 32. The value read for it ends up on progressBar.
	 */
	private boolean onChangeFirstRowVisibleLiveData(androidx.lifecycle.MutableLiveData<Integer> firstRowVisibleLiveData, int fieldId) {
		if (fieldId != BindingVariables._all)
			return false;
		
		synchronized (this) {
			dirtyFlags |= 32L;
		}
		return true;
	}
	
	/**
	 * Slot 4 and bit 16. The value read for it ends up on shimmerFrameLayout.
	 */
	private boolean onChangeSpinnerVisibleLiveData(androidx.lifecycle.MutableLiveData<Integer> spinnerVisibleLiveData, int fieldId) {
		if (fieldId != BindingVariables._all)
			return false;
		
		synchronized (this) {
			dirtyFlags |= 16L;
		}
		return true;
	}
	
	/**
	 * Slot 8 and bit 256, the highest observed bit; the next bit up, 512, is the view model's.
	 */
	private boolean onChangeSecondRowVisibleLiveData(androidx.lifecycle.MutableLiveData<Integer> secondRowVisibleLiveData, int fieldId) {
		if (fieldId != BindingVariables._all)
			return false;
		
		synchronized (this) {
			dirtyFlags |= 256L;
		}
		return true;
	}
	
	@Override
	public boolean hasPendingBindings() {
		// Read under the same lock the handlers use, so a bit set on another thread is seen here.
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		
		// Pending work in either include also counts, because executeBindings runs both of them.
		if (this.countryTagsInclude.hasPendingBindings()) {
			return true;
		}
		
		if (this.historyTabsInclude.hasPendingBindings()) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs. 1024 alone is enough, because every mask in executeBindings
			// contains it, so all seven values are re-read and applied.
			dirtyFlags = 1024L;
		}
		
		// The includes are invalidated too, so their next pass rebinds everything; requestRebind
		// then schedules this binding's own pass.
		this.countryTagsInclude.invalidateAll();
		this.historyTabsInclude.invalidateAll();
		requestRebind();
	}
	
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the homeInfo id is accepted; any other id returns false and leaves the binding
        // unchanged. A non-null value of another type fails the cast with a ClassCastException.
        if (BindingVariables.homeInfo == variableId) {
            setHomeInfo((RewardsViewModel4) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		// localFieldId is the slot number used when the object was registered, such as the first
		// argument of updateLiveDataRegistration. Each case casts on the assumption that its slot
		// always holds that type.
		switch (localFieldId) {
			case 0:
				return onChangeHistoryModel((AbstractThreeTextBinding) obj, fieldId);
			case 1:
				return onChangeHistoryVisibleLiveData((androidx.lifecycle.MutableLiveData<Integer>) obj, fieldId);
			case 2:
				return onChangeFooterVisibleLiveData((androidx.lifecycle.MutableLiveData<Integer>) obj, fieldId);
			case 3:
				return onChangeTagsModel((TwoButtonBinding) obj, fieldId);
			case 4:
				return onChangeSpinnerVisibleLiveData((androidx.lifecycle.MutableLiveData<Integer>) obj, fieldId);
			case 5:
				return onChangeFirstRowVisibleLiveData((androidx.lifecycle.MutableLiveData<Integer>) obj, fieldId);
			case 6:
				return onChangeContentVisibleLiveData((androidx.lifecycle.MutableLiveData<Integer>) obj, fieldId);
			case 7:
				return onChangeBannerLiveData((androidx.lifecycle.MutableLiveData<Integer>) obj, fieldId);
			case 8:
				return onChangeSecondRowVisibleLiveData((androidx.lifecycle.MutableLiveData<Integer>) obj, fieldId);
		}
		// Slots outside 0 to 8 report no change, so no rebind follows.
		return false;
	}
	
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// Data binding observes LiveData only through a lifecycle owner, so the includes get the
		// same owner and follow the same lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		this.countryTagsInclude.setLifecycleOwner(lifecycleOwner);
		this.historyTabsInclude.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public void setHomeInfo(@Nullable RewardsViewModel4 viewModel) {
		// Setting bit 512 makes every mask in executeBindings match. All seven LiveData
		// registrations then move to the new model, or are dropped when the model is null.
		this.homeInfo = viewModel;
		synchronized (this) {
			dirtyFlags |= 512L;
		}
		notifyPropertyChanged(BindingVariables.homeInfo);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long flags;
		// Flags are copied and cleared in one locked step. A change that arrives while views are
		// being set marks a fresh bit and schedules another pass instead of being lost.
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		
		RewardsViewModel4 viewModel = this.homeInfo;
		
		// These zero defaults are only used when their mask does not match, and in that case the
		// value is not applied either.
		int historyVisibility = 0;
		int footerVisibility = 0;
		int spinnerVisibility = 0;
		int firstRowVisibility = 0;
		int contentVisibility = 0;
		int bannerVisibility = 0;
		int secondRowVisibility = 0;
		
		// 2038 is every bit except 1 and 8, the two include bits. A change only inside an include
		// skips all LiveData reads and just reaches the executeBindingsOn calls at the end.
		if ((flags & 2038L) != 0L) {
			
			// Each mask is its own bit plus 512 and 1024; for example 1538 = 1024 + 512 + 2 for
			// the history value.
			if ((flags & 1538L) != 0) {
				LiveData<Integer> historyVisibleLiveData = null;
				if (viewModel != null) {
					historyVisibleLiveData = viewModel.getHistoryVisible();
				}
				// Re-registering slot 1 moves the observer to the current LiveData, or removes it
				// when there is no view model, so a replaced model stops triggering rebinds.
				updateLiveDataRegistration(1, historyVisibleLiveData);
				// safeUnbox turns a missing LiveData or a null value into 0, which is
				// View.VISIBLE. With no view model, this view is therefore shown.
				historyVisibility = ViewDataBinding.safeUnbox(historyVisibleLiveData != null ? historyVisibleLiveData.getValue() : null);
			}
			if ((flags & 1540L) != 0) {
				LiveData<Integer> footerVisibleLiveData = null;
				if (viewModel != null) {
					footerVisibleLiveData = viewModel.getFooterVisible();
				}
				updateLiveDataRegistration(2, footerVisibleLiveData);
				footerVisibility = ViewDataBinding.safeUnbox(footerVisibleLiveData != null ? footerVisibleLiveData.getValue() : null);
			}
			if ((flags & 1552L) != 0) {
				LiveData<Integer> spinnerVisibleLiveData = null;
				if (viewModel != null) {
					// spinnerVisible and contentVisible are read as fields, while the other five
					// values come through getters; all seven are handled as LiveData<Integer>.
					spinnerVisibleLiveData = viewModel.spinnerVisible;
				}
				updateLiveDataRegistration(4, spinnerVisibleLiveData);
				spinnerVisibility = ViewDataBinding.safeUnbox(spinnerVisibleLiveData != null ? spinnerVisibleLiveData.getValue() : null);
			}
			if ((flags & 1568L) != 0) {
				LiveData<Integer> firstRowVisibleLiveData = null;
				if (viewModel != null) {
					firstRowVisibleLiveData = viewModel.getFirstRowVisible();
				}
				updateLiveDataRegistration(5, firstRowVisibleLiveData);
				firstRowVisibility = ViewDataBinding.safeUnbox(firstRowVisibleLiveData != null ? firstRowVisibleLiveData.getValue() : null);
			}
			if ((flags & 1600L) != 0) {
				LiveData<Integer> contentVisibleLiveData = null;
				if (viewModel != null) {
					contentVisibleLiveData = viewModel.contentVisible;
				}
				updateLiveDataRegistration(6, contentVisibleLiveData);
				contentVisibility = ViewDataBinding.safeUnbox(contentVisibleLiveData != null ? contentVisibleLiveData.getValue() : null);
			}
			if ((flags & 1664L) != 0) {
				LiveData<Integer> bannerLiveData = null;
				if (viewModel != null) {
					bannerLiveData = viewModel.getBannerVisible();
				}
				updateLiveDataRegistration(7, bannerLiveData);
				bannerVisibility = ViewDataBinding.safeUnbox(bannerLiveData != null ? bannerLiveData.getValue() : null);
			}
			if ((flags & 1792L) != 0) {
				LiveData<Integer> secondRowVisibleLiveData = null;
				if (viewModel != null) {
					secondRowVisibleLiveData = viewModel.getSecondRowVisible();
				}
				updateLiveDataRegistration(8, secondRowVisibleLiveData);
				secondRowVisibility = ViewDataBinding.safeUnbox(secondRowVisibleLiveData != null ? secondRowVisibleLiveData.getValue() : null);
			}
		}
		
		// The content value drives three views together, so all three always share the same
		// visibility.
		if ((flags & 1600L) != 0) {
			this.contentLayout.setVisibility(contentVisibility);
			this.gridCard.setVisibility(contentVisibility);
			this.histLayout.setVisibility(contentVisibility);
		}
		
		// Each block from here applies one value to one view: banner to listRecyclerView, first
		// row to progressBar, history to gridRecyclerView, second row to shimmerFrameLayout1,
		// spinner to shimmerFrameLayout and footer to dateText.
		if ((flags & 1664L) != 0) {
			this.listRecyclerView.setVisibility(bannerVisibility);
		}
		
		if ((flags & 1568L) != 0) {
			this.progressBar.setVisibility(firstRowVisibility);
		}
		
		if ((flags & 1538L) != 0) {
			this.gridRecyclerView.setVisibility(historyVisibility);
		}
		
		if ((flags & 1792L) != 0) {
			this.shimmerFrameLayout1.setVisibility(secondRowVisibility);
		}
		
		if ((flags & 1552L) != 0) {
			this.shimmerFrameLayout.setVisibility(spinnerVisibility);
		}
		
		if ((flags & 1540L) != 0) {
			this.dateText.setVisibility(footerVisibility);
		}
		// The includes run their own binding passes only after this binding's views have been set.
		executeBindingsOn(this.countryTagsInclude);
		executeBindingsOn(this.historyTabsInclude);
	}
	
	private RewardsBinding(DataBindingComponent component, View view_, Object[] boundVars) {
		// The arguments must follow the superclass constructor's parameter order slot by slot. The
		// 9 is the number of observable slots, 0 to 8, that onFieldChange handles.
		super(component, view_, 9, (TwoButtonBinding) boundVars[12], (ConstraintLayout) boundVars[3], (AbstractThreeTextBinding) boundVars[13], (View) boundVars[32], (RecyclerView) boundVars[2], (ImageView) boundVars[14], (ImageView) boundVars[38], (ImageView) boundVars[34], (ImageView) boundVars[16], (ImageView) boundVars[23], (CardView) boundVars[1], (ConstraintLayout) boundVars[18], (ConstraintLayout) boundVars[24], (ProgressBar) boundVars[5], (RecyclerView) boundVars[6], (ConstraintLayout) boundVars[4], (ShimmerFrameLayout) boundVars[7], (ShimmerFrameLayout) boundVars[10], (TextView) boundVars[37], (TextView) boundVars[35], (TextView) boundVars[36], (TextView) boundVars[31], (TextView) boundVars[30], (TextView) boundVars[29], (TextView) boundVars[9], (TextView) boundVars[22], (TextView) boundVars[26], (TextView) boundVars[27], (TextView) boundVars[20], (TextView) boundVars[15], (TextView) boundVars[21], (TextView) boundVars[19], (TextView) boundVars[28], (TextView) boundVars[17], (View) boundVars[33], (View) boundVars[25], (TextView) boundVars[39], (TextView) boundVars[40], (TextView) boundVars[41], (TextView) boundVars[42], (TextView) boundVars[43], (TextView) boundVars[44], (TextView) boundVars[45], (TextView) boundVars[46], (TextView) boundVars[47], (View) boundVars[48]);
		// Links the tags include to this binding as its container; the history include is linked
		// the same way two lines below.
		setContainedBinding(this.countryTagsInclude);
		// setTag(null) clears the binding tag that mapBindings used to find the view.
		this.contentLayout.setTag(null);
		setContainedBinding(this.historyTabsInclude);
		this.listRecyclerView.setTag(null);
		this.rootLayout = (ConstraintLayout) boundVars[0];
		this.rootLayout.setTag(null);
		this.sectionLayout = (LinearLayout) boundVars[11];
		this.sectionLayout.setTag(null);
		this.bottomLayout2 = (LinearLayout) boundVars[8];
		this.bottomLayout2.setTag(null);
		this.gridCard.setTag(null);
		this.progressBar.setTag(null);
		this.gridRecyclerView.setTag(null);
		this.histLayout.setTag(null);
		this.shimmerFrameLayout1.setTag(null);
		this.shimmerFrameLayout.setTag(null);
		this.dateText.setTag(null);
		// Records this binding on the root view, so the binding can be looked up from that view
		// later.
		setRootTag(view_);
		// Replaces the initial -1 with 1024 and schedules the first pass. That pass applies all
		// seven values and runs both includes.
		invalidateAll();
	}
}
