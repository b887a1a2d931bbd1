/*
 * Concrete binding for a layout whose views are all found by resource id and that has no variables
 * or observed fields. mapBindings fills a seven-slot array; the private constructor hands slots 1
 * to 6 to the base class and keeps slot 0 as the root. invalidateAll then schedules one pass.
 * executeBindings only clears dirtyFlags, so after that pass hasPendingBindings returns false.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.ResourceIds;

public class SimpleLayoutBinding2 extends CommonLayoutBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	private static final SparseIntArray viewIds;
	@NonNull
	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1L;
	
	static {
		// There are no include tags, so mapBindings receives null for the includes.
		includes = null;
		viewIds = new SparseIntArray();
		viewIds.put(ResourceIds.icon, 1);
		viewIds.put(ResourceIds.container, 2);
		viewIds.put(ResourceIds.footerView, 3);
		viewIds.put(ResourceIds.valueView, 4);
		viewIds.put(ResourceIds.titleView, 5);
		viewIds.put(ResourceIds.subtitleView, 6);
	}
	
	/**
	 * The 7 covers slot 0 for the root plus the six ids above.
	 */
	public SimpleLayoutBinding2(@Nullable DataBindingComponent component, @NonNull View view_) {
		this(component, view_, mapBindings(component, view_, 7, includes, viewIds));
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any non-zero value marks work as pending; 1 is enough because executeBindings
			// ignores the bits.
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		// The base class is given a field count of 0, so nothing is observed and no change is ever
		// reported.
		return false;
	}
	
	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}
	
	private SimpleLayoutBinding2(DataBindingComponent component, View view_, Object[] boundVars) {
		// Slots are assigned by id, not by argument position: footerView is slot 3 but is passed
		// last.
		super(component, view_, 0, (ImageView) boundVars[1], (ConstraintLayout) boundVars[2], (TextView) boundVars[5], (TextView) boundVars[6], (TextView) boundVars[4], (TextView) boundVars[3]);
		this.rootLayout = (ConstraintLayout) boundVars[0];
		this.rootLayout.setTag(null);
		setRootTag(view_);
		invalidateAll();
	}
}
