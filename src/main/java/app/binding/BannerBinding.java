/*
 * Binds the banner layout, a ConstraintLayout root holding a pager and a circle page indicator, to
 * the PagerBinding fields. The public constructor has mapBindings() gather three views into an
 * array indexed by sViewsWithIds, and the private constructor hands them to the superclass, clears
 * the root's tag and schedules a first pass. No observables are watched and executeBindings() only
 * clears dirtyFlags, so hasPendingBindings() turns false after each rebind. A model set through
 * setVariable() is stored in the inherited field but not read here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cart.viewmodel.CartViewModel3;
import app.res.ViewIds;

import com.telterio.core.utils.common.DynamicHeightViewPager;
import com.telterio.util.circle_indicator.CirclePageIndicator;

public class BannerBinding extends PagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are array slots: the pager lands at 1 and the indicator at 2, matching the
        // casts in the constructor; slot 0 is the root.
        sViewsWithIds.put(ViewIds.bannerViewPager, 1);
        sViewsWithIds.put(ViewIds.bannerPageIndicator, 2);
    }

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding watches no observable fields, which is why
        // onFieldChange() always returns false.
        super(bindingComponent, root, 0, (CirclePageIndicator) bindings[2], (DynamicHeightViewPager) bindings[1]);
        // The -1 is overwritten at once by invalidateAll() below.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind here is bit 2, not bit 1; executeBindings() clears all bits either way.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telterio.main.BR.model == variableId) {
            setModel((CartViewModel3) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void setModel(@Nullable CartViewModel3 Model) {
        this.model = Model;
    }
}
