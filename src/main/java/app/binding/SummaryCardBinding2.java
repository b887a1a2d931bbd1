/*
 * Static binding for a summary card with nothing bound. Seven views mapped by id into slots 1–7
 * are passed to the parent, and the card view in slot 0 is kept as the root. dirtyFlags only
 * records whether invalidateAll has run since the last executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

@SuppressWarnings("unchecked")
public class SummaryCardBinding2 extends ShimmerIncludeBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.summaryTitleText, 1);
		sViewsWithIds.put(ViewIds.summaryLabelText, 2);
		sViewsWithIds.put(ViewIds.summaryValueText, 3);
		sViewsWithIds.put(ViewIds.summaryNoteText, 4);
		sViewsWithIds.put(ViewIds.summaryDivider, 5);
		sViewsWithIds.put(ViewIds.summaryTotalLabel, 6);
		sViewsWithIds.put(ViewIds.summaryTotalValue, 7);
	}
	private long dirtyFlags = -1L;
	/**
	 * Root of the layout, taken from slot 0 of the array sized 8 in the public constructor.
	 */
	private final @NonNull CardView cardView;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	private SummaryCardBinding2(DataBindingComponent component, View view, Object[] bindings) {
		// The parent receives slots in the order 3, 2, 6, 1, 7, 4, 5, and each cast has to match
		// the view type mapped to that slot.
		super(component, view, 0, (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[6], (TextView)bindings[1], (TextView)bindings[7], (TextView)bindings[4], (View)bindings[5]);
		this.cardView = (CardView)bindings[0];
		this.cardView.setTag((Object)null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	public SummaryCardBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
		this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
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
			// Any nonzero value counts as pending; the 2 here matters only because it is nonzero,
			// and executeBindings resets it to 0.
			this.dirtyFlags = 2L;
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
