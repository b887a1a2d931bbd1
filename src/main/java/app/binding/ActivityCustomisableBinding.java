/*
 * Binds a search-list screen layout to its view references. The public constructor lets the data
 * binding library walk the inflated view tree once. The private constructor then casts each found
 * view into the slots that SearchListBinding expects, with index 0 holding the root view. A single
 * dirty-flag word, guarded by this object's monitor, records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it. The view model can
 * be set through setViewModel, or through setVariable with its variable id, and is only stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.ListViewModel;
import app.res.ViewIds;

public class ActivityCustomisableBinding extends SearchListBinding 
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The slots run from 1 to 11, and slot 0
     * holds the root, so mapBindings is asked for 12 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static 
    {
        sViewsWithIds.put(ViewIds.rootLayout, 1);
        sViewsWithIds.put(ViewIds.filterPanel, 2);
        sViewsWithIds.put(ViewIds.filterPrompt, 3);
        sViewsWithIds.put(ViewIds.clearButton, 4);
        sViewsWithIds.put(ViewIds.letterOverlay, 5);
        sViewsWithIds.put(ViewIds.searchInput, 6);
        sViewsWithIds.put(ViewIds.searchIcon, 7);
        sViewsWithIds.put(ViewIds.filterList, 8);
        sViewsWithIds.put(ViewIds.headerCard, 9);
        sViewsWithIds.put(ViewIds.arrowIcon, 10);
        sViewsWithIds.put(ViewIds.searchHint, 11);
    }

    public ActivityCustomisableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityCustomisableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Each slot is cast to the type its superclass parameter expects, so a layout whose view
        // at that id has another type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1] // rootLayout
            , (CoordinatorLayout) bindings[0] // coordinatorLayout
            , (EditText) bindings[6] // searchInput
            , (ImageView) bindings[4] // clearButton
            , (ImageView) bindings[7] // searchIcon
            , (LinearLayout) bindings[2] // filterPanel
            , (ImageView) bindings[10] // arrowIcon
            , (RelativeLayout) bindings[9] // headerCard
            , (TextView) bindings[11] // searchHint
            , (RecyclerView) bindings[8] // filterList
            , (TextView) bindings[3] // filterPrompt
            , (View) bindings[5] // letterOverlay
        );
        // Clears the tag the library used to find the root view, then stores this binding on the
        // root so it can be looked up from the view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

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
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // the flag to 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ListViewModel viewModel)
    {
        this.viewModel = viewModel;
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
        boolean variableSet = true;
        // Only the id of the viewModel variable is accepted; for any other id nothing is stored
        // and false is returned.
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int segment, Object localFieldObject, int fieldId)
    {
        // no fields
        return false;
    }

}
