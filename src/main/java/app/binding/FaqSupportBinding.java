/*
 * Binds four Integer LiveData visibility values of an OrderConfirmedViewModel onto a screen built
 * with two included layouts: an error section and a shimmer placeholder. setFaqViewModel and
 * invalidateAll only mark dirty bits and request a rebind. executeBindings later reads and clears
 * those bits, re-reads only the LiveData whose bits are set, and applies each value as a View
 * visibility. LiveData registered during that pass report changes through onFieldChange, which
 * sets the matching bit for the next pass. The included bindings share this binding's lifecycle
 * owner, invalidation and pending state, and run at the end of each pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.recyclerview.widget.RecyclerView;

import app.orderconfirmed.OrderConfirmedViewModel;
import app.res.BindingVariables;
import res.LayoutIds;
import app.res.ViewIds;

import com.telterio.order.order_confirmation.data.model.FaqResponseModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public class FaqSupportBinding extends FaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Binding of the included shimmer layout from slot 11. It is invalidated, checked for pending
     * work, given the lifecycle owner and executed together with faqItemSection.
     */
    @Nullable
    private final LinearContainerBaseBinding shimmerBinding;
    @NonNull
    private final LinearLayout statsLayout;
    @NonNull
    private final LinearLayout contentLayout;
    // One bit per observed LiveData, included binding or variable that needs rebinding
    private long dirtyFlags;

    static {
        // There are thirteen binding slots. Slot 6 hosts the included error layout in slot 10, and
        // slot 8 hosts the shimmer layout in slot 11. dividerView and toolbar are found by view id
        // into slots 9 and 12. mapBindings fills the array that the constructor reads, using these
        // tables.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(6, new String[]{"support_error_layout"},
                new int[]{10}, new int[]{LayoutIds.supportErrorLayout});
        includes.setIncludes(8, new String[]{"shimmer_support"},
                new int[]{11}, new int[]{LayoutIds.shimmerSupport});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.dividerView, 9);
        viewsWithIds.put(ViewIds.toolbar, 12);
    }

    /**
     * mapBindings walks the inflated view tree once with the includes and id tables, and hands the
     * resulting array to the private constructor.
     */
    public FaqSupportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, viewsWithIds));
    }

    private FaqSupportBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 reserves observed local-field slots 0 to 4, the numbers used by onFieldChange and
        // updateLiveDataRegistration. The other arguments are array slots cast to their view
        // types.
        super(bindingComponent, view, 5,
                (ImageView) bindings[1],
                (View) bindings[9],
                (RecyclerView) bindings[5],
                (ShimmerFrameLayout) bindings[7],
                (StoreItemBinding) bindings[10],
                (Toolbar) bindings[12],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (View) bindings[4]);
        // All bits are set so that nothing looks clean before the first invalidateAll() call.
        this.dirtyFlags = -1;
        // Views located through layout tags have those tags cleared once they are mapped.
        // dividerView and toolbar, found by id, are not touched.
        this.backgroundImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statsLayout = (LinearLayout) bindings[6];
        this.statsLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[8];
        this.contentLayout.setTag(null);
        this.shimmerBinding = (LinearContainerBaseBinding) bindings[11];
        setContainedBinding(this.shimmerBinding);
        this.faqRecycler.setTag(null);
        this.shimmerLayout.setTag(null);
        setContainedBinding(this.faqItemSection);
        this.questionView.setTag(null);
        this.answerView.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(view);
        // Runs last, after every field and included binding is assigned, because invalidateAll
        // calls into faqItemSection and shimmerBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them, using bit 0x80. Every mask in
            // executeBindings includes 0x80, so the next pass recomputes all four visibilities and
            // hands the view model to the included section again.
            dirtyFlags = 128L;
        }
        this.faqItemSection.invalidateAll();
        this.shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are read under the same lock the setters use. The included bindings are
            // then asked in turn, and any one with work makes the result true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.faqItemSection.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the faqViewModel id is accepted. Any other id leaves state unchanged and returns
        // false.
        if (BindingVariables.faqViewModel == variableId) {
            setFaqViewModel((OrderConfirmedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in executeBindings: 0 is messageVisibility, 1
        // contentVisibility, 2 noInternetVisibility and 4 shimmerVisibility. Each handler sets bit
        // 1 << slot, so a change marks only the views fed by that LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeFirstCount((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeSecondCount((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeThirdCount((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeErrorBinding((StoreItemBinding) object, fieldId);
            case 4:
                return onChangeFourthCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstCount(MutableLiveData<Integer> firstCount, int fieldId) {
        // Only a whole-object change (_all) sets the bit and returns true, which makes
        // ViewDataBinding schedule a rebind. Any other fieldId is ignored.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondCount(MutableLiveData<Integer> secondCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdCount(MutableLiveData<Integer> thirdCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorBinding(StoreItemBinding errorBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFourthCount(MutableLiveData<Integer> fourthCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so their LiveData observers follow the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.faqItemSection.setLifecycleOwner(lifecycleOwner);
        this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFaqResponse(@Nullable FaqResponseModel faqResponse) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.faqResponse = faqResponse;
    }

    @Override
    public void setFaqViewModel(@Nullable OrderConfirmedViewModel faqViewModel) {
        // Sets bit 0x40, which is in every mask executeBindings tests, then notifies property
        // observers and requests a rebind. The views change only when that pass runs, not during
        // this call.
        this.faqViewModel = faqViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.faqViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A LiveData change that arrives while views
        // are being updated therefore sets fresh bits for the following pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int messageVisibilityInt = 0;
        LiveData faqViewModelMessageVisibility = null;
        LiveData faqViewModelSecondCount = null;
        LiveData faqViewModelThirdCount = null;
        LiveData faqViewModelFourthCount = null;
        int contentVisibilityInt = 0;
        int noInternetVisibilityInt = 0;
        int shimmerVisibilityInt = 0;
        OrderConfirmedViewModel faqViewModel = this.faqViewModel;

        // 0xd7 combines every bit acted on here: 0x80 from invalidateAll, 0x40 from the view
        // model, and the slot bits 0x1, 0x2, 0x4 and 0x10.
        if ((dirtyFlags & 0xd7) != 0) {


            // Example: a new messageVisibility value sets 0x1. Then 0xc1 matches while 0xc2, 0xc4,
            // 0xd0 and 0xc0 do not, so only statsLayout is updated.
            if ((dirtyFlags & 0xc1) != 0) {

                if (faqViewModel != null) {
                    // read faqViewModel.messageVisibility
                    faqViewModelMessageVisibility = faqViewModel.messageVisibility;
                }
                // Points slot 0 at the current LiveData, replacing any earlier one. With a null
                // view model, null is passed and the slot stops observing.
                updateLiveDataRegistration(0, faqViewModelMessageVisibility);


                Integer faqViewModelMessageVisibility1 = null;
                if (faqViewModelMessageVisibility != null) {
                    faqViewModelMessageVisibility1 = (Integer) faqViewModelMessageVisibility.getValue();
                }


                // safeUnbox turns a missing value into 0, which is View.VISIBLE. With no view
                // model or an unset LiveData, the affected views end up visible.
                messageVisibilityInt =
                        ViewDataBinding.safeUnbox(
                                faqViewModelMessageVisibility1
                        );
            }
            if ((dirtyFlags & 0xc2) != 0) {

                if (faqViewModel != null) {
                    // read faqViewModel.contentVisibility
                    faqViewModelThirdCount = faqViewModel.contentVisibility;
                }
                updateLiveDataRegistration(1, faqViewModelThirdCount);



                Integer faqViewModelThirdCount1 = null;
                if (faqViewModelThirdCount != null) {
                    faqViewModelThirdCount1 = (Integer) faqViewModelThirdCount.getValue();
                }
                contentVisibilityInt =
                        ViewDataBinding.safeUnbox(
                                faqViewModelThirdCount1
                        );
            }
            if ((dirtyFlags & 0xc4) != 0) {

                if (faqViewModel != null) {
                    // read faqViewModel.noInternetVisibility
                    faqViewModelSecondCount = faqViewModel.noInternetVisibility;
                }
                updateLiveDataRegistration(2, faqViewModelSecondCount);


                Integer faqViewModelSecondCount1 = null;
                if (faqViewModelSecondCount != null) {
                    faqViewModelSecondCount1 = (Integer) faqViewModelSecondCount.getValue();
                }
                noInternetVisibilityInt =
                        ViewDataBinding.safeUnbox(
                                faqViewModelSecondCount1
                        );
            }
            if ((dirtyFlags & 0xd0) != 0) {

                if (faqViewModel != null) {
                    // read faqViewModel.shimmerVisibility
                    faqViewModelFourthCount = faqViewModel.shimmerVisibility;
                }
                // shimmerVisibility uses slot 4 and bit 0x10, which is why that bit appears in the
                // 0xd7 and 0xd0 masks.
                updateLiveDataRegistration(4, faqViewModelFourthCount);

                Integer faqViewModelFourthCount1 = null;
                if (faqViewModelFourthCount != null) {
                    faqViewModelFourthCount1 = (Integer) faqViewModelFourthCount.getValue();
                }
                shimmerVisibilityInt =
                        ViewDataBinding.safeUnbox(
                                faqViewModelFourthCount1
                        );
            }
        }

        if ((dirtyFlags & 0xc0) != 0) {

            // Runs only for 0x80 or 0x40. The included section gets the view model on the first
            // pass and whenever it is replaced, not on each LiveData change.
            this.faqItemSection.setViewModel(faqViewModel);
        }

        if ((dirtyFlags & 0xc2) != 0) {

            // A single contentVisibility value is applied to all five views, so they are shown or
            // hidden together.
            this.backgroundImage.setVisibility(contentVisibilityInt);
            this.faqRecycler.setVisibility(contentVisibilityInt);
            this.questionView.setVisibility(contentVisibilityInt);
            this.answerView.setVisibility(contentVisibilityInt);
            this.bottomDivider.setVisibility(contentVisibilityInt);
        }
        if ((dirtyFlags & 0xc1) != 0) {

            this.statsLayout.setVisibility(messageVisibilityInt);
        }
        if ((dirtyFlags & 0xc4) != 0) {

            this.dividerView.setVisibility(noInternetVisibilityInt);
        }
        if ((dirtyFlags & 0xd0) != 0) {

            this.shimmerLayout.setVisibility(shimmerVisibilityInt);
        }
        // Included bindings run after this binding's own views are set, so faqItemSection already
        // holds the view model assigned above.
        ViewDataBinding.executeBindingsOn(this.faqItemSection);
        ViewDataBinding.executeBindingsOn(this.shimmerBinding);
    }

}
