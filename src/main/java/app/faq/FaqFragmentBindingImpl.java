/*
 * Binds an FAQ answer layout to a SurveyFaqViewModel, setting content and shimmer visibility from
 * two integer LiveData fields of the view model. The constructor maps twenty view slots, four of
 * them included shimmer bindings, and ends with invalidateAll. setItem and onFieldChange each set
 * a bit in mDirtyFlags. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose masks match. The four included bindings share every invalidation,
 * pending check, lifecycle owner and binding pass.
 */
package app.faq;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

import faq.BR;
import faq.FaqIdentifiers;
import faq.LayoutRes;

import faq.viewmodel.SurveyFaqViewModel;

public class FaqFragmentBindingImpl extends FaqAnswerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 8, the full-refresh bit;
     * 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout footerLayout;

    @NonNull
    private final LinearLayout loadingLayout;

    @Nullable
    private final FaqDetailBaseBinding shimmerFirst;

    @Nullable
    private final FaqDetailBaseBinding shimmerFourth;

    @Nullable
    private final FaqDetailBaseBinding shimmerSecond;

    @Nullable
    private final FaqDetailBaseBinding shimmerThird;

    public FaqFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // In the 20-slot array, the views in sViewsWithIds land by id in slots 11 to 19, the four
        // includes in 7 to 10, and the rest in 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FaqFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 2 matches the two registration ids used in executeBindings. Array index, not
        // parameter order, picks each view: index 6 becomes rootLayout and index 0 contentContainer.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[6], (TextView) bindings[15], (ImageView) bindings[12], (TextView) bindings[14], (TextView) bindings[18], (ConstraintLayout) bindings[0], (ShimmerFrameLayout) bindings[3], (Toolbar) bindings[11], (TextView) bindings[13], (TextView) bindings[1], (TextView) bindings[19], (WebView) bindings[2], (TextView) bindings[17], (TextView) bindings[16]);
        // Tags are cleared on views that mapBindings located by tag rather than by id.
        this.rootLayout.setTag(null);
        this.loadingLayout = (LinearLayout) bindings[4];
        this.loadingLayout.setTag(null);
        this.shimmerFirst = (FaqDetailBaseBinding) bindings[7];
        setContainedBinding(this.shimmerFirst);
        this.shimmerSecond = (FaqDetailBaseBinding) bindings[8];
        setContainedBinding(this.shimmerSecond);
        this.shimmerThird = (FaqDetailBaseBinding) bindings[9];
        setContainedBinding(this.shimmerThird);
        this.shimmerFourth = (FaqDetailBaseBinding) bindings[10];
        setContainedBinding(this.shimmerFourth);
        this.footerLayout = (LinearLayout) bindings[5];
        this.footerLayout.setTag(null);
        this.contentContainer.setTag(null);
        this.shimmerLayout.setTag(null);
        this.tvQuestion.setTag(null);
        this.webViewAnswer.setTag(null);
        setRootTag(root);
        // Must run after the four included bindings are assigned, since invalidateAll calls into
        // each of them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock and the children's afterwards without it; any child
        // with pending work also makes the result true.
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (this.shimmerFirst.hasPendingBindings())
            return true;
        if (this.shimmerSecond.hasPendingBindings())
            return true;
        if (this.shimmerThird.hasPendingBindings())
            return true;
        if (this.shimmerFourth.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so earlier bits are dropped; 8 still matches both the 0xd and
            // 0xe masks, so every view is refreshed.
            this.mDirtyFlags = 8L;
        }
        this.shimmerFirst.invalidateAll();
        this.shimmerSecond.invalidateAll();
        this.shimmerThird.invalidateAll();
        this.shimmerFourth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false, telling the caller this layout has no such
        // variable.
        if (BR.item == variableId) {
            setItem((SurveyFaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progressState registration and 1 the shimmerCount one, both made in
        // executeBindings; other ids report no change.
        switch (localFieldId) {
            default:
                return false;
            case 1:
                return onChangeErrorLiveData((MutableLiveData<Integer>) object, fieldId);
            case 0:
                break;
        }
        return onChangeLoadingLiveData((MutableLiveData<Integer>) object, fieldId);
    }

    private boolean onChangeLoadingLiveData(MutableLiveData<Integer> loadingLiveData, int fieldId) {
        // Only a change reported under the all-properties id sets bit 0; other ids leave the flags
        // untouched.
        if (fieldId == com.telterio.main.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeErrorLiveData(MutableLiveData<Integer> errorLiveData, int fieldId) {
        if (fieldId == com.telterio.main.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to each included binding so their LiveData observation follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerFirst.setLifecycleOwner(lifecycleOwner);
        this.shimmerSecond.setLifecycleOwner(lifecycleOwner);
        this.shimmerThird.setLifecycleOwner(lifecycleOwner);
        this.shimmerFourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItem(@Nullable SurveyFaqViewModel item) {
        // No view changes here: bit 4 and a rebind request defer the work, so a later setItem
        // before the pass just replaces the item that executeBindings reads.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock lets a change that arrives mid-pass set fresh
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SurveyFaqViewModel item = this.item;
        // Both stay 0 when not computed; safeUnbox also maps a null item, LiveData or value to 0,
        // which is View.VISIBLE.
        int contentVisibility = 0;
        int shimmerVisibility = 0;
        if ((dirtyFlags & 0xfL) != 0L) {
            // Bit 0 tracks the progress state, bit 1 the shimmer state, bit 2 the item itself.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData progressState = item != null ? item.progressState : null;
                // Re-registering slot 0 points observation at the current item's LiveData, whose
                // later changes return through onFieldChange as local field 0.
                updateLiveDataRegistration(0, progressState);
                contentVisibility = safeUnbox(progressState != null ? (Integer) progressState.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData shimmerCount = item != null ? item.shimmerCount : null;
                updateLiveDataRegistration(1, shimmerCount);
                shimmerVisibility = safeUnbox(shimmerCount != null ? (Integer) shimmerCount.getValue() : null);
            }
        }
        // Example: if only shimmerCount changed, dirtyFlags is 2; 2 & 0xd is 0, leaving the three
        // content views alone, while 2 & 0xe is 2, updating shimmerLayout.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.rootLayout.setVisibility(contentVisibility);
            this.tvQuestion.setVisibility(contentVisibility);
            this.webViewAnswer.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        executeBindingsOn(this.shimmerFirst);
        executeBindingsOn(this.shimmerSecond);
        executeBindingsOn(this.shimmerThird);
        executeBindingsOn(this.shimmerFourth);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 4, the loading layout, holds four includes of the same shimmer layout, which
        // mapBindings puts in slots 7 to 10.
        sIncludes.setIncludes(4, new String[] { "faq_shimmer_layout", "faq_shimmer_layout", "faq_shimmer_layout", "faq_shimmer_layout" }, new int[] { 7, 8, 9, 10 }, new int[] { LayoutRes.faq_shimmer_layout, LayoutRes.faq_shimmer_layout, LayoutRes.faq_shimmer_layout, LayoutRes.faq_shimmer_layout });
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide which constructor argument each view becomes; for example,
        // author_text in slot 16 becomes btnYes.
        sViewsWithIds.put(FaqIdentifiers.toolbar, 11);
        sViewsWithIds.put(FaqIdentifiers.icon, 12);
        sViewsWithIds.put(FaqIdentifiers.loading_text, 13);
        sViewsWithIds.put(FaqIdentifiers.title_text, 14);
        sViewsWithIds.put(FaqIdentifiers.empty_text, 15);
        sViewsWithIds.put(FaqIdentifiers.author_text, 16);
        sViewsWithIds.put(FaqIdentifiers.date_text, 17);
        sViewsWithIds.put(FaqIdentifiers.subtitle_text, 18);
        sViewsWithIds.put(FaqIdentifiers.content_text, 19);
    }
}
