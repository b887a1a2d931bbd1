/*
 * Binds a panel layout holding a list and a preview image. The public constructor maps the
 * inflated views, and the private one passes three of them up to PanelRecyclerBinding and keeps
 * the root as a private field. No variables or observed fields are declared, so the dirty flag
 * only records whether invalidateAll has run since the last executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public class ListPanelBinding extends PanelRecyclerBinding 
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static 
    {
        sViewsWithIds.put(ViewIds.listContainer, 1);
        sViewsWithIds.put(ViewIds.previewImage, 2);
        sViewsWithIds.put(ViewIds.listRecycler, 3);
    }

    public ListPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Four slots are needed: the three ids above take slots 1 to 3 and the root takes slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2] // previewImage
            , (RecyclerView) bindings[3] // listRecycler
            , (LinearLayout) bindings[1] // listContainer
        );
        // The root is kept here rather than in the superclass, and its tag is cleared after the
        // library has used it to locate the view.
        this.rootThemeContainer = (LinearLayout) bindings[0];
        this.rootThemeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootThemeContainer;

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
        // Any variable id is reported as set, even though nothing is stored.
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
