/*
 * Concrete binding for a two-text layout. mapBindings fills a three-slot array from the root and
 * two ids. The private constructor casts slot 0 into the inherited container and slots 2 and 1
 * into the title and subtitle. The dirty word only tracks whether a rebind is pending.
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

import tncres.ViewIds;

public class TextPairBinding extends BaseContentBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIndexes;

	static {
		includedLayouts = null;
		viewIndexes = new SparseIntArray();
		// The subtitle takes slot 1 and the title takes slot 2, which is the reverse of the
		// constructor's parameter order. The casts in the private constructor swap them back.
		viewIndexes.put(ViewIds.pairSubtitle, 1);
		viewIndexes.put(ViewIds.pairTitle, 2);
	}
	/**
	 * -1 keeps hasPendingBindings true until executeBindings resets the word to 0.
	 */
	private long dirtyFlags = -1L;

	public TextPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 3 slots are the root plus the two mapped text views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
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

	private TextPairBinding(DataBindingComponent bindingComponent, View root
			, Object[] bindings) {
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2]
				, (TextView) bindings[1]);
		// The root here is the inherited container field rather than a private copy, so its tag is
		// cleared through that field.
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
