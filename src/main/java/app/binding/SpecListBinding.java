/*
 * Static binding for three spec rows, each a text view and an icon, with no values bound. The id
 * table maps the six views to slots 1–6, the constructor hands them to the parent in reverse slot
 * order, and the root comes from slot 0. dirtyFlags only records whether invalidateAll has run
 * since the last executeBindings.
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

import app.res.ViewIds;

@SuppressWarnings("unchecked")
public class SpecListBinding extends ThreeImageBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.specFirstText, 1);
		sViewsWithIds.put(ViewIds.specFirstIcon, 2);
		sViewsWithIds.put(ViewIds.specSecondText, 3);
		sViewsWithIds.put(ViewIds.specSecondIcon, 4);
		sViewsWithIds.put(ViewIds.specThirdText, 5);
		sViewsWithIds.put(ViewIds.specThirdIcon, 6);
	}
	private long dirtyFlags = -1L;
	private final @NonNull
	ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	private SpecListBinding(DataBindingComponent component, View view, Object[] bindings) {
		// Arguments run from slot 6 down to slot 1, so the icon comes before the text for the
		// third, second and first rows in turn; this has to match the parent constructor's
		// parameter order.
		super(component, view, 0, (ImageView)bindings[6], (TextView)bindings[5], (ImageView)bindings[4], (TextView)bindings[3], (ImageView)bindings[2], (TextView)bindings[1]);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	public SpecListBinding(@Nullable DataBindingComponent component, @NonNull View view) {
		this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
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
			// Any nonzero value makes hasPendingBindings return true until executeBindings resets
			// it to 0.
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
