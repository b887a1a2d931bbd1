/*
 * Concrete binding for the animated panel layout. mapBindings fills a view array from the root and
 * three ids, and the private constructor casts each slot into the inherited label, animation and
 * value fields. This layout binds no variables and no observable fields, so the dirty word only
 * records whether a rebind is still pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import tncres.ViewIds;

public class AnimatedPanelBinding extends AnimatedItemBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIndexes;

	static {
		includedLayouts = null;
		// Slot 0 is the root ConstraintLayout, which has no entry in this table. The private
		// constructor reads slot 1 as the animation, slot 2 as the label and slot 3 as the value,
		// so both places must change together.
		viewIndexes = new SparseIntArray();
		viewIndexes.put(ViewIds.panelAnimation, 1);
		viewIndexes.put(ViewIds.panelLabel, 2);
		viewIndexes.put(ViewIds.panelValue, 3);
	}

	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * Starts as -1, with all bits set, so hasPendingBindings reports true until the first
	 * executeBindings resets the word to 0.
	 */
	private long dirtyFlags = -1L;

	public AnimatedPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// An array of 4 slots holds the root plus the three mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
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
        // Every variable id is accepted and reported as handled, even though nothing is stored.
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

	private AnimatedPanelBinding(DataBindingComponent bindingComponent, View root
			, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView)bindings[2]
				, (LottieAnimationView) bindings[1], (TextView)bindings[3]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets the word to nonzero and schedules a pass, so the binding starts out pending.
		invalidateAll();
	}

}
