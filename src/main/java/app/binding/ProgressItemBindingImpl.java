/*
 * Binds a loading layout that has no variables. The constructor takes the root and seven views
 * found by id out of the mapBindings array: it passes the seven to the base class and keeps the
 * root in mRoot. Dirty tracking is a single long. invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it under the object's lock, and executeBindings only resets it, so no
 * view content is written here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ProgressItemBindingImpl extends LoadingBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds ;
    static
    {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 go to the views with these ids and slot 0 to the root, which is why
        // mapBindings is given a size of 8.
        sViewsWithIds.put(ViewIds.loadingContentLayout, 1);
        sViewsWithIds.put(ViewIds.loadingContainer, 2);
        sViewsWithIds.put(ViewIds.loadingProgressBar, 3);
        sViewsWithIds.put(ViewIds.loadingImage, 4);
        sViewsWithIds.put(ViewIds.loadingTitleText, 5);
        sViewsWithIds.put(ViewIds.loadingMessageText, 6);
        sViewsWithIds.put(ViewIds.loadingSubtitleText, 7);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1;

    public ProgressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }

    private ProgressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The base class receives the views in its own parameter order rather than slot order:
        // slot 2 is passed first and slot 1 fourth. The 0 means no fields are observed.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[4]
                , (ProgressBar) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Only bit 0x1 is used, and any non-zero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
    }

}
