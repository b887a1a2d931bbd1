/*
 * Binds a NotificationViewModel to the layout. Three LiveData fields of the model drive the
 * subtitle text and the visibility of two cards, and the button calls retry on the model. Each
 * changed input ORs one bit into mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings then takes and clears every bit at once and updates only the views whose mask
 * overlaps them. Observers are attached through updateLiveDataRegistration with local ids 0 to 2,
 * which onFieldChange maps back to the matching bit.
 */
package app.payment.databinding;

import app.cart.NotificationViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telterio.payment.generated.callback.OnClickListener;

import resources.BindingValues;
import resources.ViewIds;

public class CouponActionBindingImpl extends CouponActionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id, with their slots in the bindings array: rightIcon 5, leftIcon 6,
     * titleText 7. executeBindings never touches any of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The base class has no field for slot 0 of the bindings array, so it is kept here.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final CardView cardView;
    /**
     * The single click listener, created in the constructor and attached to actionButton only on a
     * full rebind.
     */
    @Nullable
    private final View.OnClickListener callback;
    // 0x1: viewModel.errorMessage, 0x2: viewModel.errorVisibility, 0x4: viewModel.retryVisibility,
    // 0x8: viewModel, 0x10: full rebind
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.rightIcon, 5);
        sViewsWithIds.put(ViewIds.leftIcon, 6);
        sViewsWithIds.put(ViewIds.titleText, 7);
    }

    public CouponActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, which is the highest index used (7) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CouponActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed on is the number of observed local fields: one for each LiveData registered
        // in executeBindings, with ids 0, 1 and 2.
        super(bindingComponent, root, 3
        , (Button) bindings[4]
        , (CardView) bindings[1]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        );
        // Slots 0 to 4 were found through their binding tags, so each tag is cleared once the view
        // is mapped. The id-mapped views in slots 5 to 7 keep their tags.
        this.actionButton.setTag(null);
        this.actionCard.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[2];
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        this.callback = new OnClickListener(this, 1);
        // Replaces the initial -1 with only the full-rebind bit 0x10. The first executeBindings
        // therefore runs every branch and attaches the click listener.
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
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false and changes
        // nothing.
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 is errorMessage, 1 is
        // errorVisibility and 2 is retryVisibility. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBadge((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only a notification with field id BindingValues.all marks the bit. Returning true makes
        // ViewDataBinding schedule a rebind.
        if (fieldId == BindingValues.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadge(MutableLiveData<Integer> ViewModelBadge, int fieldId) {
        if (fieldId == BindingValues.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        if (fieldId == BindingValues.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClicked(int flag, View view) {
        boolean viewModelJavaLangObjectNull = false;
        // The field is read once into a local, so the null check and the retry call use the same
        // reference.
        NotificationViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.retry();
        }
    }

    @Override
    public void setViewModel(@Nullable NotificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Every section mask in executeBindings includes 0x8. A new model therefore makes all
            // three LiveData be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingValues.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // the pass sets fresh bits and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationViewModel viewModel = this.viewModel;
        int ViewModelBadgeVisibility = 0;

        int ViewModelCountVisibility = 0;
        int ViewModelBadgeVisibility1 = 0;
        String ViewModelTitleValue = null;
        LiveData<String> ViewModelTitleState = null;
        LiveData<Integer> ViewModelBadgeState = null;
        LiveData<Integer> ViewModelCountState = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        ViewModelTitleState = viewModel.errorMessage;
                    }
                    // With a null model the source here is null, which drops registration 0. An
                    // earlier model's errorMessage then no longer triggers rebinds.
                    updateLiveDataRegistration(0, ViewModelTitleState);

                    if (ViewModelTitleState != null) {
                        ViewModelTitleValue = ViewModelTitleState.getValue();
                    }
            }
            // 0x1a is 0x2, 0x8 and 0x10. Example: errorVisibility emits and onFieldChange sets
            // 0x2. Of the three sections only this one runs, and below only actionCard is updated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        ViewModelBadgeState = viewModel.errorVisibility;
                    }
                    updateLiveDataRegistration(1, ViewModelBadgeState);

                    // safeUnbox turns a null source or a null value into 0, which is View.VISIBLE,
                    // so the card shows when no model is set.
                    ViewModelBadgeVisibility = safeUnbox(ViewModelBadgeState != null ? ViewModelBadgeState.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        ViewModelCountState = viewModel.retryVisibility;
                    }
                    updateLiveDataRegistration(2, ViewModelCountState);

                    ViewModelBadgeVisibility1 = safeUnbox(ViewModelCountState != null ? ViewModelCountState.getValue() : null);
                    ViewModelCountVisibility = ViewModelBadgeVisibility1;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind, because the listener reads this.viewModel at click
            // time and needs no update when the model changes.
            this.actionButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.actionCard.setVisibility(ViewModelBadgeVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.cardView.setVisibility(ViewModelCountVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, ViewModelTitleValue);
        }
    }
}
