/*
 * Binds a view model's four Integer LiveData values to the visibility of views in a layout that
 * holds a web view, a title, icons, two message sections and an included shimmer placeholder.
 * Construction maps the views into slots, registers the included binding as a child and marks
 * everything dirty. setViewModel or a LiveData change sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes the flags, re-reads and re-registers only the LiveData whose
 * masks match, applies the values as visibilities and finally runs the child's bindings.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

import resources.BR;
import resources.Ids;
import resources.Layouts;
import viewmodel.AboutUsViewModel;

public class AboutUsBindingImpl extends AboutUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has fourteen binding slots; the shimmer placeholder layout is included inside
        // the view in slot 6, and its binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(6,
            new String[] {"about_us_shimmer_layout"},
            new int[] {9},
            new int[] {Layouts.about_us_shimmer_layout});
        // Views that carry an id but no binding expression are found by id and placed in slots 10
        // to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.backImage, 10);
        sViewsWithIds.put(Ids.contentLayout, 11);
        sViewsWithIds.put(Ids.closeImage, 12);
        sViewsWithIds.put(Ids.divider, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView6;
    @Nullable
    private final ShimmerItemBinding includedShimmer;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;

    /**
     * mapBindings walks the view tree once to fill the 14-slot array, and the private constructor
     * then picks views out of it by index.
     */
    public AboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }
    private AboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observed local fields, one per LiveData, and matches
        // ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[12]
            , (ShimmerFrameLayout) bindings[5]
            , (WebView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[13]
            );
        // Binding tags are only needed to locate views during mapBindings, so each tagged view's
        // tag is cleared once it has been found.
        this.logoImage.setTag(null);
        this.menuImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // The included shimmer binding is registered as a child so that invalidation, lifecycle
        // and pending-binding checks reach it.
        this.includedShimmer = (ShimmerItemBinding) bindings[9];
        setContainedBinding(this.includedShimmer);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.shimmerLayout.setTag(null);
        this.webView.setTag(null);
        this.titleText.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll must run last so the
        // first pass sees every field assigned; it also replaces the all-ones initial flag value
        // with 0x20.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 5 (0x20) belongs to every mask in executeBindings, so setting it alone makes the next
     * pass re-read all four LiveData values and refresh every bound view. The child binding is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32L;
        }
        includedShimmer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's own flags is set, or if the included shimmer
     * binding still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled; any other id returns false and leaves the state unchanged,
     * while a non-null object of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 4 (0x10) is also in all four masks, so a new model, even a null one, re-reads and
     * re-registers every LiveData. notifyPropertyChanged informs listeners on this binding, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void setViewModel(@Nullable AboutUsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The included binding gets the same owner; LiveData registered by these bindings is only
     * observed once an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedShimmer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is noInternetVisibility, 1
     * errorVisibility, 2 contentVisibility and 3 shimmerVisibility. Returning true makes the base
     * class schedule a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirst((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSecond((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelThird((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFourth((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives as BR._all, and only then is this source's bit 0x1 set and true
     * returned; the other three handlers do the same with 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelFirst(MutableLiveData<Integer> ViewModelFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecond(MutableLiveData<Integer> ViewModelSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThird(MutableLiveData<Integer> ViewModelThird, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourth(MutableLiveData<Integer> ViewModelFourth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelFirst = null;
        AboutUsViewModel viewModel = this.viewModel;
        LiveData viewModelSecond = null;
        LiveData viewModelThird = null;
        LiveData viewModelFourth = null;
        int sectionOneVisibility = 0;
        int sectionTwoVisibility = 0;
        int contentVisibility = 0;
        int shimmerVisibility = 0;

        // 0x3f covers all six flags, and each inner mask joins one source's own bit with 0x10 and
        // 0x20. Example: only errorVisibility changes, so dirtyFlags is 0x2; 0x2 & 0x32 is
        // nonzero, the other three masks give 0, and only mboundView8 is updated.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noInternetVisibility
                        viewModelFirst = viewModel.noInternetVisibility;
                    }
                    // Registering under id 0 replaces whatever LiveData was observed in that slot,
                    // so swapping models moves observation to the new one, and null stops it. A
                    // null model or null value then unboxes to 0, which is View.VISIBLE.
                    updateLiveDataRegistration(0, viewModelFirst);

                    // read safeUnbox(viewModel.noInternetVisibility.getValue())
                    sectionOneVisibility = ViewDataBinding.safeUnbox(viewModelFirst != null ? (Integer) viewModelFirst.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelSecond = viewModel.errorVisibility;
                    }
                    updateLiveDataRegistration(1, viewModelSecond);

                    // read safeUnbox(viewModel.errorVisibility.getValue())
                    sectionTwoVisibility = ViewDataBinding.safeUnbox(viewModelSecond != null ? (Integer) viewModelSecond.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelThird = viewModel.contentVisibility;
                    }
                    updateLiveDataRegistration(2, viewModelThird);

                    // read safeUnbox(viewModel.contentVisibility.getValue())
                    contentVisibility = ViewDataBinding.safeUnbox(viewModelThird != null ? (Integer) viewModelThird.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shimmerVisibility
                        viewModelFourth = viewModel.shimmerVisibility;
                    }
                    updateLiveDataRegistration(3, viewModelFourth);

                    // read safeUnbox(viewModel.shimmerVisibility.getValue())
                    shimmerVisibility = ViewDataBinding.safeUnbox(viewModelFourth != null ? (Integer) viewModelFourth.getValue() : null);
            }
        }
        // Logo, menu, web view and title all follow contentVisibility together.
        if ((dirtyFlags & 0x34L) != 0) {
            this.logoImage.setVisibility(contentVisibility);
            this.menuImage.setVisibility(contentVisibility);
            this.webView.setVisibility(contentVisibility);
            this.titleText.setVisibility(contentVisibility);
        }
        // mboundView7 follows noInternetVisibility and mboundView8 follows errorVisibility; a view
        // whose mask did not match keeps its current visibility.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView7.setVisibility(sectionOneVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView8.setVisibility(sectionTwoVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        // The included shimmer binding runs its own pending bindings after this binding's views
        // are set.
        executeBindingsOn(includedShimmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noInternetVisibility
        flag 1 (0x2L): viewModel.errorVisibility
        flag 2 (0x4L): viewModel.contentVisibility
        flag 3 (0x8L): viewModel.shimmerVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
