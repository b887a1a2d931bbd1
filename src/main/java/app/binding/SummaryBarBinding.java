/*
 * Binds a bar layout with an icon, a title, a subtitle, a divider and a list. The public
 * constructor maps the inflated views, and the private one passes five of them to ItemListBinding
 * and keeps the root privately. Nothing is bound from data, so the dirty flag, guarded by this
 * object's monitor, only tracks whether invalidateAll has run since executeBindings last cleared
 * it.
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
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public class SummaryBarBinding extends ItemListBinding 
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static 
    {
        sViewsWithIds.put(ViewIds.subtitleText, 1);
        sViewsWithIds.put(ViewIds.titleText, 2);
        sViewsWithIds.put(ViewIds.iconImage, 3);
        sViewsWithIds.put(ViewIds.listDivider, 4);
        sViewsWithIds.put(ViewIds.rootList, 5);
    }

    public SummaryBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Six slots are needed: the ids fill slots 1 to 5 and the root fills slot 0, which is cast
        // to ConstraintLayout below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SummaryBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5] // rootList
            , (ImageView) bindings[3] // iconImage
            , (TextView) bindings[2] // titleText
            , (TextView) bindings[1] // subtitleText
            , (View) bindings[4] // listDivider
        );
        // The root's tag is cleared once the library has located the view, and setRootTag then
        // stores this binding on the root view.
        this.rootThemeContainer = (ConstraintLayout) bindings[0];
        this.rootThemeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootThemeContainer;

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Setting 1 and calling requestRebind schedules a rebind, and hasPendingBindings stays
            // true until executeBindings resets the flag to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int segment, Object localFieldObject, int fieldId)
    {
        // no fields
        return false;
    }

}
