/*
 * Concrete DetailBinding for the summary layout. mapBindings fills a twelve-slot array from the
 * root and eleven ids, and the private constructor casts each slot into the matching inherited
 * field. No variables or observable fields are bound, so the dirty word only says whether a rebind
 * is pending, and a binding pass just clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tncres.ViewIds;

public class SummaryBinding extends DetailBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIndexes;

	static {
		includedLayouts = null;
		// Slots 1 to 11 come from these ids. Slot 0 is kept for the root ConstraintLayout, which
		// has no entry here.
		viewIndexes = new SparseIntArray();
		viewIndexes.put(ViewIds.leadingIcon, 1);
		viewIndexes.put(ViewIds.trailingIcon, 2);
		viewIndexes.put(ViewIds.actionIcon, 3);
		viewIndexes.put(ViewIds.valueText, 4);
		viewIndexes.put(ViewIds.labelText, 5);
		viewIndexes.put(ViewIds.captionText, 6);
		viewIndexes.put(ViewIds.titleText, 7);
		viewIndexes.put(ViewIds.badgeText, 8);
		viewIndexes.put(ViewIds.subtitleText, 9);
		viewIndexes.put(ViewIds.divider, 10);
		viewIndexes.put(ViewIds.guideline, 11);
	}

	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * -1 keeps hasPendingBindings true until the first executeBindings sets the word to 0.
	 */
	private long dirtyFlags = -1L;

	public SummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 12 slots are the root plus the eleven mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12
				, includedLayouts, viewIndexes));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	private SummaryBinding(DataBindingComponent bindingComponent, View root
			, Object[] bindings) {
		// Casts follow the table above, not the parameter order. For example, titleText is the
		// first view argument but comes from slot 7, and the guideline comes from slot 11.
		// Changing the table without changing these casts would put views into the wrong fields or
		// throw ClassCastException.
		super(bindingComponent, root, 0, (TextView)bindings[7]
				, (ImageView) bindings[1], (ImageView) bindings[2], (Guideline)bindings[11]
				, (ImageView) bindings[3], (TextView) bindings[9], (TextView)bindings[4]
				, (TextView) bindings[5], (TextView)bindings[6], (TextView)bindings[8]
				, (View) bindings[10]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Leaves the binding pending and schedules the first pass.
		invalidateAll();
	}

}
