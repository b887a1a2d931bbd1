/*
 * Holds the views of a status layout with a Lottie animation, a title and a description, and binds
 * no variables or expressions. mapBindings fills a four-slot array from the root and the ids in
 * the static block, and the private constructor casts those slots into the parent's fields. The
 * dirty flag only tracks whether the one empty rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class LottieStatusBinding2 extends LottieStatusBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        // The slot numbers must match the casts in the private constructor, where slot 3 becomes
        // the first view argument and slot 1 the Lottie view.
        sViewsWithIds.put(ViewIds.lottieView, 1);
        sViewsWithIds.put(ViewIds.descriptionText, 2);
        sViewsWithIds.put(ViewIds.titleText, 3);
    }

    @NonNull
    private final ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;

    public LottieStatusBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LottieStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field ids, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Slot 0 is the root view itself, kept here so that its binding tag can be cleared.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit used; setting it makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, but nothing is stored, since the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to copy into views, so a rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
