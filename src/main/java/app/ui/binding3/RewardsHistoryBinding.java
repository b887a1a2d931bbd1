/*
 * Binds a rewards history screen to a RewardsViewModel4, turning six of its LiveData values into
 * view visibilities and one subtitle text. The constructor maps 18 view slots from the inflated
 * root, passes most of them to ListLayoutBinding and keeps the rest, plus four included shimmer
 * bindings, as fields. Every change goes through the mDirtyFlags bitmask. setViewModel and the
 * LiveData callbacks OR bits into it, and requestRebind schedules executeBindings. executeBindings
 * takes and clears the mask, re-reads only the values whose bits are set, re-registers their
 * observers, writes the results to the views and then runs each contained binding.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ids2.BindingVariables;
import app.ids2.LayoutIds;
import app.ids2.ResourceIds;
import app.rewards.RewardsViewModel4;

public class RewardsHistoryBinding  extends app.ui.binding3.ListLayoutBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root view, slot 0, includes the common toolbar layout. Its binding fills index 8 of
        // the bindings array and reaches the superclass as the ImagePairBinding argument.
        sIncludes.setIncludes(0, new String[] {"common_toolbar"},
                new int[] {8},
        new int[] {app.common.LayoutIds.commonToolbar});
        // The view at index 5, kept below as summaryLayout, includes the same shimmer layout four
        // times. Those bindings fill indices 9 to 12 and become shimmerOne to shimmerFour.
        sIncludes.setIncludes(5, new String[] {"reward_histroy_shimmer", "reward_histroy_shimmer", "reward_histroy_shimmer", "reward_histroy_shimmer"},
                new int[] {9, 10, 11, 12},
        new int[] {LayoutIds.rewardHistroyShimmer, LayoutIds.rewardHistroyShimmer,
                LayoutIds.rewardHistroyShimmer, LayoutIds.rewardHistroyShimmer});
        // Maps each resource id to its fixed slot in the 18-entry bindings array, so mapBindings
        // can place the views at slots 6, 7 and 13 to 17 by their ids.
        sViewsWithIds = new  SparseIntArray();
        sViewsWithIds.put(ResourceIds.view6, 6);
        sViewsWithIds.put(ResourceIds.view7, 7);
        sViewsWithIds.put(ResourceIds.imageView13, 13);
        sViewsWithIds.put(ResourceIds.textView14, 14);
        sViewsWithIds.put(ResourceIds.textView15, 15);
        sViewsWithIds.put(ResourceIds.recyclerView16, 16);
        sViewsWithIds.put(ResourceIds.linearLayout17, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 1. Its visibility follows the view model's contentVisible LiveData through dirty bit
     * 0x10.
     */
    @NonNull
    private final NestedScrollView historyScroll;
    /**
     * Slot 5, the parent of the four shimmer includes. Its visibility follows getBannerVisible
     * through dirty bit 0x8.
     */
    @NonNull
    private final LinearLayout summaryLayout;
    /**
     * Included binding from slot 9. Like the other three shimmer bindings, it is registered as
     * contained, so it is checked, invalidated, given the lifecycle owner and executed together
     * with this binding.
     */
    @Nullable
    private final SummaryBinding2 shimmerOne;
    @Nullable
    private final SummaryBinding2 shimmerTwo;
    @Nullable
    private final SummaryBinding2 shimmerThree;
    @Nullable
    private final SummaryBinding2 shimmerFour;

    /**
     * mapBindings walks the root view once and returns an 18-slot array of views and included
     * bindings. The private constructor then unpacks that array by index.
     */
    public RewardsHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RewardsHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots. It matches cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[7]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[16]
            , (ShimmerFrameLayout) bindings[4]
            , (app.ui.binding2.ImagePairBinding) bindings[8]
            , (TextView) bindings[15]
            );
        // Each view kept by reference has its tag cleared once it has been captured from the
        // mapped array.
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.historyScroll = (NestedScrollView) bindings[1];
        this.historyScroll.setTag(null);
        this.summaryLayout = (LinearLayout) bindings[5];
        this.summaryLayout.setTag(null);
        this.shimmerOne = (SummaryBinding2) bindings[9];
        // Registering the child binding as contained ties its rebinding and lifecycle to this
        // binding.
        setContainedBinding(this.shimmerOne);
        this.shimmerTwo = (SummaryBinding2) bindings[10];
        setContainedBinding(this.shimmerTwo);
        this.shimmerThree = (SummaryBinding2) bindings[11];
        setContainedBinding(this.shimmerThree);
        this.shimmerFour = (SummaryBinding2) bindings[12];
        setContainedBinding(this.shimmerFour);
        this.subtitleText.setTag(null);
        this.loadingLayout.setTag(null);
        setContainedBinding(this.emptyBinding);
        // Stores this binding on the root view. invalidateAll comes last so that every field is
        // assigned before the first full bind is queued.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The binding's own mask is checked under the lock first, then each contained binding in turn.
     * The method returns true at the first pending one and false only when the mask is zero and
     * all five children are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerOne.hasPendingBindings()) {
            return true;
        }
        if (shimmerTwo.hasPendingBindings()) {
            return true;
        }
        if (shimmerThree.hasPendingBindings()) {
            return true;
        }
        if (shimmerFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by 0x100
                // alone. Bit 0x100 lies in every branch mask of executeBindings, so each value is
                // re-read on the next pass.
                mDirtyFlags = 0x100L;
        }
        emptyBinding.invalidateAll();
        shimmerOne.invalidateAll();
        shimmerTwo.invalidateAll();
        shimmerThree.invalidateAll();
        shimmerFour.invalidateAll();
        // Children are invalidated before the rebind is requested, so the same pass refreshes them
        // too.
        requestRebind();
    }

    /**
     * Only the viewModel variable id is accepted, and any other id returns false. A value of the
     * wrong type would fail the cast to RewardsViewModel4 with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((RewardsViewModel4) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot number used with updateLiveDataRegistration in executeBindings: 0
     * history, 2 spinner, 3 banner, 4 content, 5 retry and 6 error message. Slot 1 is typed as the
     * toolbar binding. Returning true asks for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHistoryVisible((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeToolbar((app.ui.binding2.ImagePairBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSpinnerVisible((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBannerVisible((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelContentVisible((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelRetryVisible((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 1 shl slot, here 0x1, only when fieldId is BindingVariables.all. Any other field id
     * is ignored and returns false, so it causes no rebind.
     */
    private boolean onChangeViewModelHistoryVisible(androidx.lifecycle.MutableLiveData<Integer> viewModelHistoryVisible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for the toolbar slot the same way.
     */
    private boolean onChangeToolbar(app.ui.binding2.ImagePairBinding Data, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x184 branch, which sets loadingLayout's visibility.
     */
    private boolean onChangeViewModelSpinnerVisible(androidx.lifecycle.MutableLiveData<Integer> viewModelSpinnerVisible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is the getBannerVisible live value, so bit 0x8 drives summaryLayout.
     */
    private boolean onChangeViewModelBannerVisible(androidx.lifecycle.MutableLiveData<Integer> viewModelBannerVisible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0x190 branch, which sets historyScroll's visibility.
     */
    private boolean onChangeViewModelContentVisible(androidx.lifecycle.MutableLiveData<Integer> viewModelContentVisible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the 0x1a0 branch, which sets contentLayout's visibility.
     */
    private boolean onChangeViewModelRetryVisible(androidx.lifecycle.MutableLiveData<Integer> viewModelRetryVisible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the 0x1c0 branch, which sets subtitleText's text.
     */
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<String> viewModelErrorMessage, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every contained binding gets the same owner, so its LiveData observers follow the same
     * lifecycle as this binding's observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
        shimmerOne.setLifecycleOwner(lifecycleOwner);
        shimmerTwo.setLifecycleOwner(lifecycleOwner);
        shimmerThree.setLifecycleOwner(lifecycleOwner);
        shimmerFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable RewardsViewModel4 viewModel) {
        // Bit 0x80 lies in all six branch masks. A new model therefore makes every LiveData be
        // fetched again and its observer moved to the new instance. A null model clears them all.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared under the lock so that bits set by callbacks during this
        // pass are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMErrorMessageGetValue = null;
        int detailModelMSpinnerVisibleInt = 0;
        // The model is read once into a local, so one pass works on one consistent model even if
        // setViewModel runs meanwhile.
        app.rewards.RewardsViewModel4 viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> detailModelRetryVisible = null;
        int detailModelMLoadingVisibleInt = 0;
        java.lang.Integer detailModelMSpinnerVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> detailModelMSpinnerVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> detailModelContentVisible = null;
        int detailModelContentVisibleInt = 0;
        java.lang.Integer detailModelMProgressGetValue = null;
        int detailModelMContentVisibleInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> detailModelMoveToVisibleHistory = null;
        java.lang.Integer detailModelMoveToVisibleHistoryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMErrorMessage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> detailModelMoveToVisible = null;
        int detailModelMoveToVisibleHistoryInt = 0;

        // 0x1fd covers every bit except 0x2, so when only the toolbar slot is dirty, no LiveData
        // is read.
        if ((dirtyFlags & 0x1fdL) != 0) {



                // 0x181 is the history slot bit plus the model and full-refresh bits. Example: a
                // history callback leaves dirtyFlags at 0x1. 0x1 & 0x181 is non-zero, while every
                // other branch mask gives zero, so only overlay is updated.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            detailModelMoveToVisibleHistory = viewModel.getHistoryVisible();
                        }
                    // When the model is null, the slot is registered with null, which drops the
                    // observer on the previous LiveData.
                    updateLiveDataRegistration(0, detailModelMoveToVisibleHistory);


                    detailModelMoveToVisibleHistoryGetValue = detailModelMoveToVisibleHistory != null ? detailModelMoveToVisibleHistory.getValue() : null;
                    // safeUnbox turns a missing or null value into 0, which as a visibility is
                    // View.VISIBLE.
                    detailModelMoveToVisibleHistoryInt = ViewDataBinding.safeUnbox(detailModelMoveToVisibleHistoryGetValue);
                }
                if ((dirtyFlags & 0x184L) != 0) {


                        // spinnerVisible is read as a field, not through a getter.
                        if (viewModel != null) {
                            detailModelMSpinnerVisible = viewModel.spinnerVisible;
                        }
                    updateLiveDataRegistration(2, detailModelMSpinnerVisible);


                    detailModelMSpinnerVisibleGetValue = detailModelMSpinnerVisible != null ? detailModelMSpinnerVisible.getValue() : null;
                    detailModelMSpinnerVisibleInt = ViewDataBinding.safeUnbox(detailModelMSpinnerVisibleGetValue);
                }
                if ((dirtyFlags & 0x188L) != 0) {


                        if (viewModel != null) {
                            detailModelMoveToVisible = viewModel.getBannerVisible();
                        }
                    updateLiveDataRegistration(3, detailModelMoveToVisible);


                    // The banner value is unboxed into detailModelMLoadingVisibleInt, which is
                    // later applied to summaryLayout.
                    detailModelMProgressGetValue = detailModelMoveToVisible != null ? detailModelMoveToVisible.getValue() : null;
                    detailModelMLoadingVisibleInt = ViewDataBinding.safeUnbox(detailModelMProgressGetValue);
                }
                if ((dirtyFlags & 0x190L) != 0) {


                        if (viewModel != null) {
                            detailModelContentVisible = viewModel.contentVisible;
                        }
                    updateLiveDataRegistration(4, detailModelContentVisible);


                    detailModelContentVisibleInt = ViewDataBinding.safeUnbox(detailModelContentVisible != null ? detailModelContentVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {


                        if (viewModel != null) {
                            detailModelRetryVisible = viewModel.getRetryVisible();
                        }
                    updateLiveDataRegistration(5, detailModelRetryVisible);


                    // The retry value is stored in detailModelMContentVisibleInt, which is later
                    // applied to contentLayout.
                    detailModelMContentVisibleInt = ViewDataBinding.safeUnbox(detailModelRetryVisible != null ? detailModelRetryVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            viewModelMErrorMessage = viewModel.getErrorMessage();
                        }
                    updateLiveDataRegistration(6, viewModelMErrorMessage);
                        // With no LiveData, the text value stays null and is passed to the text
                        // adapter as null.
                        if (viewModelMErrorMessage != null) {
                            viewModelMErrorMessageGetValue = viewModelMErrorMessage.getValue();
                        }
                }
        }
        // The write phase uses the same masks as the read phase, so a view is touched only when
        // its value was recomputed in this pass. Otherwise its local stays at the default and is
        // never applied.
        if ((dirtyFlags & 0x188L) != 0) {

            this.summaryLayout.setVisibility(detailModelMLoadingVisibleInt);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.contentLayout.setVisibility(detailModelMContentVisibleInt);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.historyScroll.setVisibility(detailModelContentVisibleInt);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.overlay.setVisibility(detailModelMoveToVisibleHistoryInt);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelMErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.loadingLayout.setVisibility(detailModelMSpinnerVisibleInt);
        }
        // Contained bindings run after this binding's own views have been written.
        ViewDataBinding.executeBindingsOn(emptyBinding);
        ViewDataBinding.executeBindingsOn(shimmerOne);
        ViewDataBinding.executeBindingsOn(shimmerTwo);
        ViewDataBinding.executeBindingsOn(shimmerThree);
        ViewDataBinding.executeBindingsOn(shimmerFour);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
