/*
 * Binds an UnblockViewModel to the layout by observing two LiveData<Integer> values from it: one
 * sets the progress bar's visibility and the other sets contentView's. A LiveData change or a new
 * model ORs a bit into mDirtyFlags and requests a rebind. executeBindings then swaps the flags out
 * under the lock, re-reads only the sources whose mask overlaps them, and applies those
 * visibilities. Registration ids 0 and 1 tie each observer back to its bit through onFieldChange.
 */
package app.payment.databinding;

import app.cart.UnblockViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import resources.BindingValues;
import resources.ViewIds;

public class WebContentBindingImpl extends WebContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Slot 0 of the bindings array; the base class declares no field for it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // 0x1: viewModel.getProgressVisibility(), 0x2: viewModel.getContentVisibility(), 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = -1;

    static {
        // Id-mapped views with their slots: contentView 2, webView 3, messageText 4. With the root
        // at 0 and progressBar at 1, mapBindings needs 5 slots. webView and messageText are never
        // written by executeBindings.
        sViewsWithIds.put(ViewIds.contentView, 2);
        sViewsWithIds.put(ViewIds.webView, 3);
        sViewsWithIds.put(ViewIds.messageText, 4);
    }

    public WebContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the two LiveData registered with ids 0 and 1.
        super(bindingComponent, root, 2
        , (View) bindings[2]
        , (ProgressBar) bindings[1]
        , (TextView) bindings[4]
        , (WebView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and progressBar had binding tags to clear; the id-mapped views keep their
        // tags.
        this.progressBar.setTag(null);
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
        synchronized (this) {
            // Sets only the full-rebind bit. Both masks, 0xd and 0xe, include it, so the next pass
            // sets both visibilities.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((UnblockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress visibility source and 1 is the content visibility source,
        // matching the ids given to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(MutableLiveData<Integer> ViewModelProgress, int fieldId) {
        // Changes reported under any field id other than BindingValues.all are ignored. Returning
        // true makes ViewDataBinding schedule a rebind.
        if (fieldId == BindingValues.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<Integer> ViewModelTitle, int fieldId) {
        if (fieldId == BindingValues.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable UnblockViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in both masks, so a new model re-reads and re-registers both sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingValues.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a change during the pass
            // leaves new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnblockViewModel viewModel = this.viewModel;
        int ViewModelProgressVisibility = 0;
        int ViewModelTitleVisibility = 0;
        LiveData<Integer> ViewModelTitleState = null;
        LiveData<Integer> ViewModelProgressState = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8: progress-visibility value changed, view model replaced, or
            // full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // This is the progress visibility source, and
                        // its result drives the progress bar.
                        ViewModelProgressState = viewModel.getProgressVisibility();
                    }
                    // A null model gives a null source here, which drops registration 0 and stops
                    // updates from an earlier model's LiveData.
                    updateLiveDataRegistration(0, ViewModelProgressState);

                    // safeUnbox maps a null source or a null value to 0, which is View.VISIBLE.
                    ViewModelProgressVisibility = safeUnbox(ViewModelProgressState != null ? ViewModelProgressState.getValue() : null);
            }
            // 0xe is 0x2, 0x4 and 0x8. Example: the content source emits and bit 0x2 is set. 0xd
            // misses that bit, so only contentView is updated and the progress bar is left as it
            // is.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // The content visibility source, whose value drives contentView.
                        ViewModelTitleState = viewModel.getContentVisibility();
                    }
                    updateLiveDataRegistration(1, ViewModelTitleState);

                    ViewModelTitleVisibility = safeUnbox(ViewModelTitleState != null ? ViewModelTitleState.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.contentView.setVisibility(ViewModelTitleVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(ViewModelProgressVisibility);
        }
    }
}
