/*
 * Binds a dietary item to a three-view layout. setOrder stores the item, marks dirty bit 1 and
 * schedules a rebind. executeBindings then passes the item's image URL to
 * CustomisableViewModel.loadImage for the image view and its name to the title text. With no
 * view-id table, mapBindings fills the three slots from the layout's tags: root at 0, image at 1
 * and title at 2.
 */
package app.binding;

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

import app.res.BindingVariables;

import com.telterio.core.utils.database.entity.order.DietaryItem;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModel;

@SuppressWarnings("unchecked")
public class ProductInfoBinding2 extends ImageItemBinding3 {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private long dirtyFlags = -1L;
	private final @NonNull
	ConstraintLayout rootLayout;
	/**
	 * Kept here because the parent constructor receives only the image view.
	 */
	private final @NonNull TextView titleText;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	private ProductInfoBinding2(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, 0, (ImageView)bindings[1]);
		this.imageView.setTag((Object)null);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.titleText = (TextView)bindings[2];
		this.titleText.setTag((Object)null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	public ProductInfoBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
		this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags == 0L) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 2 marks invalidate-all. It lies inside the mask 3 used in executeBindings, so
			// the first pass runs even without an item.
			this.dirtyFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean handled;
		if (BindingVariables.dietaryItem == variableId) {
			this.setOrder((DietaryItem)variable);
			handled = true;
		} else {
			handled = false;
		}

		return handled;
	}

	/**
	 * Reached from setVariable for the dietaryItem id. A null item is stored as is, and the next
	 * pass then sends null to both views.
	 */
	public void setOrder(@Nullable DietaryItem item) {
		this.item = item;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(BindingVariables.dietaryItem);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirty;
		synchronized (this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		DietaryItem item = this.item;
		// Example: after setOrder alone dirty is 1, and 1 & 3 = 1, so both the image load and the
		// text update run.
		long itemDirty = dirty & 3L;
		String title;
		String imageUrl;
		if (itemDirty != 0L && item != null) {
			title = item.getName();
			imageUrl = item.getImageUrl();
		} else {
			title = null;
			imageUrl = null;
		}

		if (itemDirty != 0L) {
			CustomisableViewModel.loadImage(this.imageView, imageUrl);
			TextViewBindingAdapter.setText(this.titleText, (CharSequence)title);
		}
	}
}
