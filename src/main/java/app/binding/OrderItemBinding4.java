/*
 * Binds one order item to a layout. setOrder stores the item, sets dirty bit 1 and schedules a
 * rebind, and executeBindings later copies the product name into two text views and the variant
 * type into a third. The constructor maps nineteen slots, passes them to the parent and calls
 * invalidateAll, whose bit 2 makes the first pass write the texts even before an item is set.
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
import androidx.recyclerview.widget.RecyclerView;

import app.res.BindingVariables;
import app.res.ViewIds;

import com.telterio.core.utils.database.entity.order.OrderItem;

@SuppressWarnings("unchecked")
public class OrderItemBinding4 extends OrderDetailBinding5 {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 1–3 are not listed here, so mapBindings fills them from the layout's tags rather
		// than by id; those are the three text views the constructor clears tags on.
		sViewsWithIds.put(ViewIds.orderHeaderLayout, 4);
		sViewsWithIds.put(ViewIds.orderHeaderImage, 5);
		sViewsWithIds.put(ViewIds.orderHeaderTitle, 6);
		sViewsWithIds.put(ViewIds.orderDateText, 7);
		sViewsWithIds.put(ViewIds.orderInfoText, 8);
		sViewsWithIds.put(ViewIds.orderLabelText, 9);
		sViewsWithIds.put(ViewIds.orderLabelValue, 10);
		sViewsWithIds.put(ViewIds.orderDetailsLayout, 11);
		sViewsWithIds.put(ViewIds.orderDetailsImage, 12);
		sViewsWithIds.put(ViewIds.orderDetailsText, 13);
		sViewsWithIds.put(ViewIds.orderSummaryText, 14);
		sViewsWithIds.put(ViewIds.orderSummaryLabel, 15);
		sViewsWithIds.put(ViewIds.orderSummaryValue, 16);
		sViewsWithIds.put(ViewIds.orderItemsList, 17);
		sViewsWithIds.put(ViewIds.orderDivider, 18);
	}
	private long dirtyFlags = -1L;
	private final @NonNull
	ConstraintLayout rootLayout5;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	private OrderItemBinding4(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, 0, (View)bindings[18], (ConstraintLayout)bindings[11], (TextView)bindings[13], (RecyclerView)bindings[17], (TextView)bindings[7], (TextView)bindings[1], (ImageView)bindings[12], (TextView)bindings[10], (TextView)bindings[9], (TextView)bindings[8], (ConstraintLayout)bindings[4], (TextView)bindings[6], (TextView)bindings[16], (TextView)bindings[15], (TextView)bindings[3], (TextView)bindings[14], (TextView)bindings[2], (ImageView)bindings[5]);
		this.statusText.setTag((Object)null);
		this.rootLayout5 = (ConstraintLayout)bindings[0];
		this.rootLayout5.setTag((Object)null);
		this.emailText.setTag((Object)null);
		this.codeText.setTag((Object)null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	public OrderItemBinding4(@Nullable DataBindingComponent component, @NonNull View view) {
		this(component, view, mapBindings(component, view, 19, sIncludes, sViewsWithIds));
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
			this.dirtyFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean handled;
		// Only the orderItem id is accepted. The cast throws ClassCastException for a value that
		// is not an OrderItem, and any other id leaves the binding untouched and returns false.
		if (BindingVariables.orderItem == variableId) {
			this.setOrder((OrderItem)variable);
			handled = true;
		} else {
			handled = false;
		}

		return handled;
	}

	public void setOrder(@Nullable OrderItem item) {
		this.item = item;
		synchronized (this) {
			// ORing keeps any bit already pending, such as bit 2 from invalidateAll, so a single
			// rebind covers both.
			this.dirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(BindingVariables.orderItem);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirty;
		synchronized (this) {
			dirty = this.dirtyFlags;
			// Flags are copied and cleared under the lock, so a setOrder arriving during the pass
			// sets fresh bits instead of being lost.
			this.dirtyFlags = 0L;
		}
		OrderItem item = this.item;
		// Mask 3 covers bit 1 (item set) and bit 2 (invalidate all). Example: right after
		// construction dirty is 2, and 2 & 3 = 2, so the texts are written, as null if no item
		// exists yet.
		long itemDirty = dirty & 3L;
		String productName;
		String variantType;
		if (itemDirty != 0L && item != null) {
			productName = item.getProductName();
			variantType = item.getVariantType();
		} else {
			productName = null;
			variantType = null;
		}

		// Runs even when item is null, so clearing the item blanks all three texts.
		if (itemDirty != 0L) {
			TextViewBindingAdapter.setText(this.statusText, (CharSequence)productName);
			TextViewBindingAdapter.setText(this.emailText, (CharSequence)productName);
			TextViewBindingAdapter.setText(this.codeText, (CharSequence)variantType);
		}
	}
}
