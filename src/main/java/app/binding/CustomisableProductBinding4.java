/*
 * Binds a ProductSummaryViewModel to a product card, copying its image URL, title, brand name,
 * free products and several visibility values into the card's icons and text views. The view model
 * and each of the eight observables it exposes get a local field id. A change to one of them goes
 * through onFieldChange and sets that observable's own bit in mDirtyFlags. executeBindings later
 * takes and clears those bits, re-reads only the values whose masks match and pushes them into the
 * views. setViewModel and invalidateAll mark work and request a rebind, and the flags are always
 * read and written under the binding's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;
import app.res.ViewIds;

import com.telterio.order.product.customisable.presentation.viewmodel.ProductSummaryViewModel;

public class CustomisableProductBinding4 extends CustomisableItemBinding2 {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static
	{
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Views that have an id but no binding expression come after the eight bound views, at
		// indices 9, 10 and 11 of the array that mapBindings builds; the private constructor casts
		// these slots to the second card, the guideline and the divider.
		sViewsWithIds.put(ViewIds.secondCard, 9);
		sViewsWithIds.put(ViewIds.guideline, 10);
		sViewsWithIds.put(ViewIds.divider, 11);
	}
	
	/**
	 * One bit per source: 1 image URL, 2 points visibility, 4 brand visibility, 8 delivery
	 * visibility, 16 free products, 32 title field, 64 free-product visibility, 128 brand name,
	 * 256 view model, 512 full invalidation; each mask in executeBindings is one of these bits
	 * plus 256 and 512.
	 */
	private long mDirtyFlags;
	
	public CustomisableProductBinding4(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
		// Twelve slots: the root card at index 0, the eight tagged views at 1 to 8, and the three
		// id-only views from sViewsWithIds at 9 to 11.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes,
		                                                  sViewsWithIds));
	}
	
	private CustomisableProductBinding4(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
		// The 9 is the number of local field ids, 0 to 7 for the observables and 8 for the view
		// model, which onFieldChange switches on.
		super(dataBindingComponent,
		      view,
		      9,
		      (CardView) objects[0],
		      (CardView) objects[9],
		      (Guideline) objects[10],
		      (ImageView) objects[2],
		      (ImageView) objects[1],
		      (TextView) objects[7],
		      (TextView) objects[8],
		      (TextView) objects[6],
		      (TextView) objects[4],
		      (TextView) objects[5],
		      (TextView) objects[3],
		      (View) objects[11]);
		// This value is overwritten at once by invalidateAll, which sets the single bit 512 so
		// that the first executeBindings matches every mask.
		this.mDirtyFlags = -1;
		// Clearing the tags that mapBindings read removes the layout's binding markers from the
		// bound views; setRootTag then ties the root to this binding.
		this.firstCard.setTag(null);
		this.firstIcon.setTag(null);
		this.secondIcon.setTag(null);
		this.firstLabel.setTag(null);
		this.firstValue.setTag(null);
		this.secondLabel.setTag(null);
		this.secondValue.setTag(null);
		this.thirdLabel.setTag(null);
		this.thirdValue.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	
	/**
	 * A change to the whole view model (_all) marks bit 256, which is in every mask, so all values
	 * are re-read. A change to its title property marks only bit 32, so just the title field is
	 * re-read and the icons reloaded. Any other property is ignored.
	 */
	private boolean onChangeViewModel(ProductSummaryViewModel productSummaryViewModel, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				this.mDirtyFlags |= 256;
			}
			return true;
		} else if (fieldId != BindingVariables.title) {
			return false;
		} else {
			synchronized (this) {
				this.mDirtyFlags |= 32;
			}
			return true;
		}
	}
	
	private boolean onChangeViewModelDiscount(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				this.mDirtyFlags |= 64;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * This is registered at local id 5 for the ObservableField returned by getTitle, so it marks
	 * bit 32, the same bit onChangeViewModel sets for a title change.
	 */
	private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<String> field, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				this.mDirtyFlags |= 32;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * This is local id 1, the points-visibility LiveData. Example: a new value sets bit 2, and the
	 * next executeBindings sees dirtyFlags 2, where only mask 770 matches, so only firstLabel and
	 * firstValue change visibility.
	 */
	private boolean onChangeViewModelMinimum(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				this.mDirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				this.mDirtyFlags |= 128;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeViewModelQuantity(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				this.mDirtyFlags |= 8;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeViewModelStepCount(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				this.mDirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				this.mDirtyFlags |= 16;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (this) {
				this.mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning rather than OR-ing is enough because 512 alone matches all masks, so every
			// earlier pending bit is covered.
			this.mDirtyFlags = 512;
		}
		requestRebind();
	}
	
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((ProductSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 1:
				return onChangeViewModelMinimum((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 2:
				return onChangeViewModelStepCount((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 3:
				return onChangeViewModelQuantity((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 4:
				return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 5:
				return onChangeViewModelLabel((androidx.databinding.ObservableField) object, fieldId);
			case 6:
				return onChangeViewModelDiscount((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 7:
				return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 8:
				return onChangeViewModel((ProductSummaryViewModel) object, fieldId);
			default:
				return false;
		}
	}
	
	@Override
	public void setViewModel(@Nullable ProductSummaryViewModel productSummaryViewModel) {
		// Registering under id 8 first makes later property changes on the view model reach
		// onFieldChange case 8 and drops the listener on any previous view model; a null argument
		// just unregisters.
		updateRegistration(8, productSummaryViewModel);
		this.viewModel = productSummaryViewModel;
		synchronized (this) {
			this.mDirtyFlags |= 256;
		}
		notifyPropertyChanged(BindingVariables.viewModel);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		String imageUrl;
		int pointsVisibility;
		int brandVisibility;
		int deliveryVisibility;
		int freeProductVisibility;
		String freeProducts;
		String title;
		String brandName;
		String thirdValueText;
		androidx.databinding.ObservableField<String> titleField;
		androidx.lifecycle.LiveData<String> brandNameData;
		androidx.lifecycle.LiveData<Integer> freeProductVisibilityData;
		androidx.lifecycle.LiveData<String> freeProductsData;
		androidx.lifecycle.LiveData<Integer> deliveryVisibilityData;
		androidx.lifecycle.LiveData<Integer> brandVisibilityData;
		androidx.lifecycle.LiveData<Integer> pointsVisibilityData;
		androidx.lifecycle.LiveData<String> imageUrlData;
		synchronized (this) {
			// Taking and zeroing the flags in one locked step means a change that arrives during
			// this pass sets fresh bits and gets its own rebind instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		ProductSummaryViewModel productSummaryViewModel = this.viewModel;
		// 1023 covers all ten bits; with none set, every value keeps its default and no view below
		// is touched.
		if ((1023 & dirtyFlags) != 0) {
			if ((dirtyFlags & 769) != 0) {
				// With a null view model, each source is null; the registration call then drops
				// the old listener for that id, and the values fall back to null text or
				// visibility 0.
				if (productSummaryViewModel != null) {
					imageUrlData = productSummaryViewModel.getImageUrl();
				} else {
					imageUrlData = null;
				}
				// Re-registering on each pass moves the listener from an old LiveData to the one
				// the current view model returns under the same id.
				updateLiveDataRegistration(0, imageUrlData);
				if (imageUrlData != null) {
					imageUrl = (String) imageUrlData.getValue();
				} else {
					imageUrl = null;
				}
			} else {
				imageUrl = null;
			}
			if ((dirtyFlags & 770) != 0) {
				if (productSummaryViewModel != null) {
					pointsVisibilityData = productSummaryViewModel.getPointsVisibility();
				} else {
					pointsVisibilityData = null;
				}
				updateLiveDataRegistration(1, pointsVisibilityData);
				// safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a missing
				// value leaves these views shown.
				pointsVisibility = ViewDataBinding.safeUnbox(pointsVisibilityData != null ? pointsVisibilityData.getValue() : null);
			} else {
				pointsVisibility = 0;
			}
			if ((dirtyFlags & 772) != 0) {
				if (productSummaryViewModel != null) {
					brandVisibilityData = productSummaryViewModel.getBrandVisibility();
				} else {
					brandVisibilityData = null;
				}
				updateLiveDataRegistration(2, brandVisibilityData);
				brandVisibility = ViewDataBinding.safeUnbox(brandVisibilityData != null ? brandVisibilityData.getValue() : null);
			} else {
				brandVisibility = 0;
			}
			if ((dirtyFlags & 776) != 0) {
				if (productSummaryViewModel != null) {
					deliveryVisibilityData = productSummaryViewModel.getDeliveryVisibility();
				} else {
					deliveryVisibilityData = null;
				}
				updateLiveDataRegistration(3, deliveryVisibilityData);
				deliveryVisibility = ViewDataBinding.safeUnbox(deliveryVisibilityData != null ? deliveryVisibilityData.getValue() : null);
			} else {
				deliveryVisibility = 0;
			}
			if ((dirtyFlags & 784) != 0) {
				if (productSummaryViewModel != null) {
					freeProductsData = productSummaryViewModel.getFreeProducts();
				} else {
					freeProductsData = null;
				}
				updateLiveDataRegistration(4, freeProductsData);
				if (freeProductsData != null) {
					freeProducts = (String) freeProductsData.getValue();
				} else {
					freeProducts = null;
				}
			} else {
				freeProducts = null;
			}
			if ((dirtyFlags & 800) != 0) {
				if (productSummaryViewModel != null) {
					titleField = productSummaryViewModel.getTitle();
				} else {
					titleField = null;
				}
				updateRegistration(5, titleField);
				if (titleField != null) {
					title = titleField.get();
				} else {
					title = null;
				}
			} else {
				title = null;
			}
			if ((dirtyFlags & 832) != 0) {
				if (productSummaryViewModel != null) {
					freeProductVisibilityData = productSummaryViewModel.getFreeProductVisibility();
				} else {
					freeProductVisibilityData = null;
				}
				updateLiveDataRegistration(6, freeProductVisibilityData);
				freeProductVisibility = ViewDataBinding.safeUnbox(freeProductVisibilityData != null ? freeProductVisibilityData.getValue() : null);
			} else {
				freeProductVisibility = 0;
			}
			if ((dirtyFlags & 896) != 0) {
				if (productSummaryViewModel != null) {
					brandNameData = productSummaryViewModel.getBrandName();
				} else {
					brandNameData = null;
				}
				updateLiveDataRegistration(7, brandNameData);
				if (brandNameData != null) {
					brandName = (String) brandNameData.getValue();
				} else {
					brandName = null;
				}
			} else {
				brandName = null;
			}
		} else {
			brandName = null;
			freeProductVisibility = 0;
			pointsVisibility = 0;
			brandVisibility = 0;
			deliveryVisibility = 0;
			freeProducts = null;
			title = null;
			imageUrl = null;
		}
		// The icons are reloaded only when the title source or the view model changed, and both
		// icons are loaded from the title value; the third value's text is taken from the image
		// URL on both branches.
		if ((dirtyFlags & 800) != 0) {
			thirdValueText = imageUrl;
			ProductSummaryViewModel.loadImage(this.firstIcon, title);
			ProductSummaryViewModel.loadImage(this.secondIcon, title);
		} else {
			thirdValueText = imageUrl;
		}
		// Each view update repeats the mask of the value it uses, so a view is only written when
		// that value was just re-read and never receives the defaults set above.
		if ((dirtyFlags & 770) != 0) {
			this.firstLabel.setVisibility(pointsVisibility);
			this.firstValue.setVisibility(pointsVisibility);
		}
		if ((dirtyFlags & 772) != 0) {
			this.secondLabel.setVisibility(brandVisibility);
		}
		if ((dirtyFlags & 896) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, brandName);
		}
		if ((dirtyFlags & 832) != 0) {
			this.secondValue.setVisibility(freeProductVisibility);
		}
		if ((dirtyFlags & 784) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValue, freeProducts);
		}
		if ((dirtyFlags & 776) != 0) {
			this.thirdLabel.setVisibility(deliveryVisibility);
		}
		// Example: after setViewModel, dirtyFlags is 256; masks 769 and 800 both match, so the
		// image URL text and both icons are refreshed along with every other view.
		if ((dirtyFlags & 769) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdValue, thirdValueText);
		}
	}
	
}
