/*
 * Binds a store-location screen to a StoreLocationViewModel. Nine LiveData fields drive the
 * visibility of seven views and the text of two, and an included layout is bound as a child. Each
 * field has its own dirty bit, plus shared bits for a new view model (0x400) and a full rebind
 * (0x800). executeBindings() snapshots and clears the flags. For each field whose mask matches, it
 * re-registers the observer on the current view model's LiveData, reads the value and pushes it to
 * the one view it feeds. Lifecycle owner, invalidation, pending checks and execution are all
 * passed on to the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import app.res.BR;
import app.res.R;
import storelocation.StoreLocationViewModel;

public class ProductDetailBinding5 extends ShimmerTabLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty-three slots: 12 to 32 come from the id table below, slot 11 holds the included
        // layout's binding, and 0 to 10 are filled without the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The layout at slot 8 includes one layout whose binding lands in slot 11, which the
        // constructor casts to ImageTextBinding.
        sIncludes.setIncludes(8,
                new String[]{"no_store_found_layout"},
                new int[]{11},
                new int[]{R.layout.no_store_found_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerSeven, 12);
        sViewsWithIds.put(R.id.phoneIcon, 13);
        sViewsWithIds.put(R.id.mailTo, 14);
        sViewsWithIds.put(R.id.storeTextThree, 15);
        sViewsWithIds.put(R.id.containerTextOne, 16);
        sViewsWithIds.put(R.id.mapDivider, 17);
        sViewsWithIds.put(R.id.mapIcon, 18);
        sViewsWithIds.put(R.id.emailTo, 19);
        sViewsWithIds.put(R.id.shopNowText, 20);
        sViewsWithIds.put(R.id.store_tag_recyclerView, 21);
        sViewsWithIds.put(R.id.listTopView, 22);
        sViewsWithIds.put(R.id.listBottomView, 23);
        sViewsWithIds.put(R.id.firstLayout, 24);
        sViewsWithIds.put(R.id.storeTextOne, 25);
        sViewsWithIds.put(R.id.locationIcon, 26);
        sViewsWithIds.put(R.id.textView, 27);
        sViewsWithIds.put(R.id.textEight, 28);
        sViewsWithIds.put(R.id.bottomDivider, 29);
        sViewsWithIds.put(R.id.bottomView, 30);
        sViewsWithIds.put(R.id.imageFour, 31);
        sViewsWithIds.put(R.id.textLinearLayout, 32);
    }
    @NonNull
    private final LinearLayout rootLayout;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included binding uses the same owner as this one for its own
        // observations.
        this.tabContent.setLifecycleOwner(owner);
    }
    /**
     * Local field 0. Each handler below sets only its own bit, so executeBindings() refreshes just the views fed
     * by that field. Field ids other than BR._all are ignored and return false.
     */
    private boolean onStoreCountChanged(androidx.lifecycle.MutableLiveData<Integer> viewModelStoreCount, int fieldId) {
        // Bit 0x1 is read through the 0xc01 mask, which feeds containerEight's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1. Bit 0x2 is tested by the 0xc02 mask, which refreshes only linearFooter's
     * visibility.
     */
    private boolean onEmptyStateChanged(androidx.lifecycle.MutableLiveData<Integer> viewModelEmptyStateVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2. Bit 0x4 is tested by the 0xc04 mask, which refreshes only titleText's
     * visibility.
     */
    private boolean onCheckLocationChanged(androidx.lifecycle.MutableLiveData<Integer> viewModelCheckLocationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is the included layout; its bit 0x8 is left out of the 0xff7 mask in executeBindings(), so
     * it alone never triggers a re-read here.
     */
    private boolean onIncludedChanged(ImageTextBinding included, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4. Bit 0x10 is tested by the 0xc10 mask, which rewrites only textFive's text.
     */
    private boolean onStoreNameChanged(androidx.lifecycle.MutableLiveData<String> viewModelStoreNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5. Bit 0x20 is tested by the 0xc20 mask, which refreshes only containerBottom's
     * visibility.
     */
    private boolean onShimmerChanged(androidx.lifecycle.MutableLiveData<Integer> viewModelShimmerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6. Bit 0x40 is tested by the 0xc40 mask, which refreshes only containerMiddle's
     * visibility.
     */
    private boolean onSnackBarChanged(androidx.lifecycle.MutableLiveData<Integer> viewModelSnackBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7. Bit 0x80 is tested by the 0xc80 mask, which refreshes only progressBar's
     * visibility.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Integer> viewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8. Bit 0x100 is tested by the 0xd00 mask, which rewrites only textFour's text.
     */
    private boolean onLocationTextChanged(androidx.lifecycle.MutableLiveData<String> viewModelLocationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9. Bit 0x200 is tested by the 0xe00 mask, which refreshes only shimmerLayout's
     * visibility.
     */
    private boolean onNoStoreChanged(androidx.lifecycle.MutableLiveData<Integer> viewModelNoStoreVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for a value that is not a StoreLocationViewModel.
            // Any other variable id returns false and changes nothing.
            setViewModel((StoreLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId must match the index passed to updateLiveDataRegistration in executeBindings(); an unknown id
     * returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStoreCountChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onEmptyStateChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onCheckLocationChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onIncludedChanged((ImageTextBinding) object, fieldId);
            case 4 :
                return onStoreNameChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onShimmerChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onSnackBarChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onLocationTextChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9 :
                return onNoStoreChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }


    public ProductDetailBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 33-slot array from the view tree, using sIncludes for the included
        // layout and sViewsWithIds for views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields are declared, indices 0 to 9, matching the cases in onFieldChange and
        // the registration indices in executeBindings().
        super(bindingComponent, root, 10
                , (ImageView) bindings[18]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[29]
                , (ConstraintLayout) bindings[5]
                , (LinearLayout) bindings[30]
                , (ConstraintLayout) bindings[9]
                , (ImageView) bindings[24]
                , (ImageView) bindings[31]
                , (ImageView) bindings[13]
                , (ImageView) bindings[26]
                , (ImageView) bindings[14]
                , (ConstraintLayout) bindings[16]
                , (FrameLayout) bindings[23]
                , (TabLayout) bindings[22]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[8]
                , (ImageTextBinding) bindings[11]
                , (ProgressBar) bindings[10]
                , (ConstraintLayout) bindings[12]
                , (ShimmerFrameLayout) bindings[3]
                , (TextView) bindings[32]
                , (TextView) bindings[27]
                , (TextView) bindings[15]
                , (TextView) bindings[1]
                , (TextView) bindings[25]
                , (TextView) bindings[19]
                , (TextView) bindings[28]
                , (View) bindings[21]
                , (View) bindings[20]
                , (View) bindings[17]
                );
        // The tagged views this binding holds in fields have their tag cleared once they are
        // mapped.
        this.containerMiddle.setTag(null);
        this.textFive.setTag(null);
        this.containerBottom.setTag(null);
        this.linearFooter.setTag(null);
        this.rootLayout = (LinearLayout) bindings[4];
        this.rootLayout.setTag(null);
        this.containerTop.setTag(null);
        this.titleText.setTag(null);
        this.containerEight.setTag(null);
        // Marks tabContent as contained in this binding. Its pending state, invalidation and
        // execution are then handled through the calls in hasPendingBindings(), invalidateAll()
        // and executeBindings().
        setContainedBinding(this.tabContent);
        this.progressBar.setTag(null);
        this.shimmerLayout.setTag(null);
        this.textFour.setTag(null);
        setRootTag(root);

        // Schedules the first full bind; mDirtyFlags starts at -1L until invalidateAll() resets it to 0x800.
        invalidateAll();
    }
    // one bit per observed field (0-9), the view model (10) and a full rebind (11)
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller that flushes this binding
        // sees its child's changes too.
        if (this.tabContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Replaces rather than ORs the flags. Bit 0x800 alone matches every mask in executeBindings(), so
            // every value is re-read.
            mDirtyFlags = 0x800L;
        }
        // Invalidating the child as well means the next full pass rebinds it through
        // executeBindingsOn at the end of executeBindings().
        this.tabContent.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StoreLocationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x400 is part of every mask in executeBindings(), so a new view model re-reads and
            // re-registers all nine LiveData fields.
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged tells observers of this binding's viewModel property about the
        // swap; requestRebind then schedules the pass that reads the new fields.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int storeCountInt = 0;
        int emptyStateVisibilityInt = 0;
        int checkLocationVisibilityInt = 0;
        int shimmerVisibilityInt = 0;
        int snackBarVisibilityInt = 0;
        int loadingVisibilityInt = 0;
        String locationTextString = null;
        int noStoreVisibilityInt = 0;
        String storeNameTextString = null;
        StoreLocationViewModel viewModel = this.viewModel;
        LiveData<Integer> viewModelStoreCount = null;
        LiveData<Integer> viewModelEmptyStateVisibility = null;
        LiveData<Integer> viewModelCheckLocationVisibility = null;
        LiveData<String> viewModelStoreNameText = null;
        LiveData<Integer> viewModelShimmerVisibility = null;
        LiveData<Integer> viewModelSnackBarVisibility = null;
        LiveData<Integer> viewModelLoadingVisibility = null;
        LiveData<String> viewModelLocationText = null;
        LiveData<Integer> viewModelNoStoreVisibility = null;

        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, onLoadingChanged alone leaves 0x80. 0x80 & 0xff7 is non-zero, and among the
        // field masks only 0xc80 matches, so just loadingVisibility is re-read and just
        // progressBar is touched.
        if ((dirtyFlags & 0xff7L) != 0) {


            // Each block re-registers its LiveData before reading it. With a new view model the
            // observer moves to the new instance, and a null view model passes null, which drops
            // the old registration.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        viewModelStoreCount = viewModel.storeCount;
                    }
                    updateLiveDataRegistration(0, viewModelStoreCount);


                if (viewModelStoreCount != null) {
                    // safeUnbox turns a null Integer into 0. An unset LiveData therefore yields 0,
                    // which setVisibility treats as View.VISIBLE.
                    storeCountInt = ViewDataBinding.safeUnbox(viewModelStoreCount.getValue());
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        viewModelEmptyStateVisibility = viewModel.emptyStateVisibility;
                    }
                    updateLiveDataRegistration(1, viewModelEmptyStateVisibility);


                if (viewModelEmptyStateVisibility != null) {
                    emptyStateVisibilityInt = ViewDataBinding.safeUnbox(viewModelEmptyStateVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        viewModelCheckLocationVisibility = viewModel.checkLocationVisibility;
                    }
                    updateLiveDataRegistration(2, viewModelCheckLocationVisibility);


                if (viewModelCheckLocationVisibility != null) {
                    checkLocationVisibilityInt = ViewDataBinding.safeUnbox(viewModelCheckLocationVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        viewModelStoreNameText = viewModel.storeNameText;
                    }
                    updateLiveDataRegistration(4, viewModelStoreNameText);


                if (viewModelStoreNameText != null) {
                    // Text values stay null when the view model or the LiveData value is null, and
                    // that null is what reaches the text adapter.
                    storeNameTextString = viewModelStoreNameText.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        viewModelShimmerVisibility = viewModel.shimmerVisibility;
                    }
                    updateLiveDataRegistration(5, viewModelShimmerVisibility);


                if (viewModelShimmerVisibility != null) {
                    shimmerVisibilityInt = ViewDataBinding.safeUnbox(viewModelShimmerVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        viewModelSnackBarVisibility = viewModel.snackBarVisibility;
                    }
                    updateLiveDataRegistration(6, viewModelSnackBarVisibility);


                if (viewModelSnackBarVisibility != null) {
                    snackBarVisibilityInt = ViewDataBinding.safeUnbox(viewModelSnackBarVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        viewModelLoadingVisibility = viewModel.loadingVisibility;
                    }
                    updateLiveDataRegistration(7, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    loadingVisibilityInt = ViewDataBinding.safeUnbox(viewModelLoadingVisibility.getValue());
                }
            }
            // Mask 0xd00 is bits 8, 10 and 11: locationText, a new view model or a full rebind.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        viewModelLocationText = viewModel.locationText;
                    }
                    updateLiveDataRegistration(8, viewModelLocationText);


                if (viewModelLocationText != null) {
                    locationTextString = viewModelLocationText.getValue();
                }
            }
            // Mask 0xe00 is bit 9, noStoreVisibility, plus the view-model and full-rebind bits 10
            // and 11.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        viewModelNoStoreVisibility = viewModel.noStoreVisibility;
                    }
                    updateLiveDataRegistration(9, viewModelNoStoreVisibility);


                if (viewModelNoStoreVisibility != null) {
                    noStoreVisibilityInt = ViewDataBinding.safeUnbox(viewModelNoStoreVisibility.getValue());
                }
            }
        }
        // Each write uses the same mask as its read, so a view is set only when its value was just
        // re-read. The default 0 or null of a field that did not change is never written over its
        // view.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.containerMiddle.setVisibility(snackBarVisibilityInt);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.textFive, storeNameTextString);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.containerBottom.setVisibility(shimmerVisibilityInt);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.linearFooter.setVisibility(emptyStateVisibilityInt);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.titleText.setVisibility(checkLocationVisibilityInt);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.containerEight.setVisibility(storeCountInt);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.progressBar.setVisibility(loadingVisibilityInt);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.shimmerLayout.setVisibility(noStoreVisibilityInt);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.textFour, locationTextString);
        }
        // Gives the included binding its pass at the end of this one. This also runs when only bit
        // 0x8 was set and nothing here was re-read.
        ViewDataBinding.executeBindingsOn(this.tabContent);
    }
}
