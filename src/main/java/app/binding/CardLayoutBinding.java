/*
 * Concrete binding for a card layout that only holds views and never writes data to them. A static
 * table maps view ids to slots, the constructor resolves nineteen slots with mapBindings, and
 * eighteen of them go to the parent. dirtyFlags exists only to follow the usual rebind protocol:
 * invalidateAll marks it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

@SuppressWarnings("unchecked")
public class CardLayoutBinding extends OrderSummaryBinding4 {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Slot numbers are indices into the array returned by mapBindings. Slot 0 is the root, so
		// ids run from 1 to 18, which matches the size 19 passed in the public constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.cardContainer, 1);
		sViewsWithIds.put(ViewIds.cardContentLayout, 2);
		sViewsWithIds.put(ViewIds.cardPrimaryIcon, 3);
		sViewsWithIds.put(ViewIds.cardPrimaryLabel, 4);
		sViewsWithIds.put(ViewIds.cardSecondaryIcon, 5);
		sViewsWithIds.put(ViewIds.cardSecondaryLabel, 6);
		sViewsWithIds.put(ViewIds.cardDetailsLayout, 7);
		sViewsWithIds.put(ViewIds.cardTitleText, 8);
		sViewsWithIds.put(ViewIds.cardDescriptionText, 9);
		sViewsWithIds.put(ViewIds.cardHeaderLayout, 10);
		sViewsWithIds.put(ViewIds.cardPriceText, 11);
		sViewsWithIds.put(ViewIds.cardQuantityText, 12);
		sViewsWithIds.put(ViewIds.cardSeparator, 13);
		sViewsWithIds.put(ViewIds.cardSubtitleText, 14);
		sViewsWithIds.put(ViewIds.cardBarrier, 15);
		sViewsWithIds.put(ViewIds.cardFooterLayout, 16);
		sViewsWithIds.put(ViewIds.cardFooterIcon, 17);
		sViewsWithIds.put(ViewIds.cardFooterText, 18);
	}
	/**
	 * Starts with every bit set, but the constructor's invalidateAll overwrites it with 1, so
	 * hasPendingBindings stays true until the first executeBindings.
	 */
	private long dirtyFlags = -1L;
	private final @NonNull
	ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	private CardLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
		// Each cast has to match the view type held in that slot. Arguments follow the parent
		// constructor's parameter order, not the slot order: 18, 5, 15 and so on.
		super(component, view, 0, (TextView)bindings[18], (ImageView)bindings[5], (Barrier)bindings[15], (TextView)bindings[6], (ImageView)bindings[3], (TextView)bindings[4], (ConstraintLayout)bindings[10], (CardView)bindings[1], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[7], (View)bindings[13], (ConstraintLayout)bindings[16], (TextView)bindings[9], (TextView)bindings[11], (ImageView)bindings[17], (TextView)bindings[8], (TextView)bindings[14], (TextView)bindings[12]);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	public CardLayoutBinding(@Nullable DataBindingComponent component, @NonNull View view) {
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
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}
}
