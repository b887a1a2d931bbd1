/*
 * Binds four LiveData values of the AddressViewModel held in the inherited header field to three
 * text views and a status icon, refreshing only what changed. Each LiveData is registered as a
 * numbered local field. When one fires, onFieldChange sends it to a handler that sets that field's
 * bit in dirtyFlags. The framework later calls executeBindings, which snapshots and clears the
 * bits and updates just the views whose mask matches. invalidateAll sets bit 0x20, which every
 * mask contains, so it forces a full pass; the constructor calls it to schedule the first bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.address.ui.AddressViewModel;
import app.address2.AddressItemState;
import app.res.BindingVariables;
import app.res.ViewIds;

/**
 * Data binding implementation that shows an address view model's texts and icon.
 */
public class CartSummaryBinding extends ProgressInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayoutsCart=null;
    @Nullable
    private static final SparseIntArray viewsWithIdsCart;
    static{
        // Maps the ids of views that are only exposed through superclass fields to their slots 5
        // to 9 in the bindings array; slots 0 to 4 hold the root and the bound views.
        viewsWithIdsCart=new SparseIntArray();
        viewsWithIdsCart.put(ViewIds.rowLayout,5);
        viewsWithIdsCart.put(ViewIds.progressIndicator,6);
        viewsWithIdsCart.put(ViewIds.separatorLine,7);
        viewsWithIdsCart.put(ViewIds.detailsLayout,8);
        viewsWithIdsCart.put(ViewIds.infoTable,9);
    }

    /**
     * Pending-update bits, guarded by synchronized(this): 0x1 fullAddress, 0x2 distanceText, 0x4
     * iconRes, 0x8 labelText, 0x20 everything. The initial -1 marks every bit dirty until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public CartSummaryBinding(@Nullable DataBindingComponent component,@NonNull View root){
        // A slot count of 10 covers indices 0 through 9, which the private constructor casts.
        this(component,root,ViewDataBinding.mapBindings(component,root,10,includedLayoutsCart,viewsWithIdsCart));
    }

    /**
     * Handles local field 3, the labelText LiveData; bit 0x8 leads executeBindings to refresh
     * titleText.
     */
    private boolean onChangeLabelText(final androidx.lifecycle.MutableLiveData<String> itemSizeText, final int itemSizeTextFieldId){
        // LiveData changes arrive with the whole-object id BindingVariables._all. Any other id
        // returns false, so no rebind is requested.
        if(itemSizeTextFieldId==BindingVariables._all){
            synchronized(this){
                this.dirtyFlags|=0x8L;
            }

            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, the fullAddress LiveData; bit 0x1 refreshes summaryText.
     */
    private boolean onChangeTitleText(final androidx.lifecycle.MutableLiveData<String> itemSizeText, final int itemSizeTextFieldId){
        if(itemSizeTextFieldId==BindingVariables._all){
            synchronized(this){
                this.dirtyFlags|=0x1L;
            }

            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, the distanceText LiveData; bit 0x2 refreshes valueText.
     */
    private boolean onChangeSubtitleText(final androidx.lifecycle.MutableLiveData<String> itemSizeText, final int itemSizeTextFieldId){
        if(itemSizeTextFieldId==BindingVariables._all){
            synchronized(this){
                this.dirtyFlags|=0x2L;
            }

            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, the iconRes LiveData; bit 0x4 refreshes statusImage.
     */
    private boolean onChangeTotalCount(final androidx.lifecycle.MutableLiveData<Integer> addButtonVisibility, final int addButtonVisibilityFieldId){
        if(addButtonVisibilityFieldId==BindingVariables._all){
            synchronized(this){
                this.dirtyFlags|=0x4L;
            }

            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings(){
        // Reads under the same lock the change handlers write under, so a bit set on another
        // thread is seen here.
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
            // Assigns rather than ORs, since 0x20 alone reaches every mask in executeBindings.
            this.dirtyFlags=0x20L;
        }

        // requestRebind schedules executeBindings rather than running it immediately.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId){
        // These indices match the updateLiveDataRegistration calls in executeBindings: 0
        // fullAddress, 1 distanceText, 2 iconRes, 3 labelText.
        switch(localFieldId) {
            case 0:
                return this.onChangeTitleText(((MutableLiveData)object), fieldId);
            case 1:
                return this.onChangeSubtitleText(((MutableLiveData)object), fieldId);
            case 2:
                return this.onChangeTotalCount(((MutableLiveData)object), fieldId);
            case 3:
                return this.onChangeLabelText(((MutableLiveData)object), fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags_local = 0;
        // Snapshot and clear under the lock. A change arriving mid-pass then sets a fresh bit and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags_local = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String headerFullAddress0 = null;
        java.lang.String headerDistanceText0 = null;
        int headerIconRes0 = 0;
        java.lang.String headerLabelText0 = null;

        // When header is null, every LiveData below is null, so the texts become null and the icon
        // id 0.
        AddressViewModel header=this.header;
        // 0x3f is the union of all masks below. If only labelText changed, the flags are 0x8: this
        // test passes, and so does only the 0x38 test, so only titleText is set.
        if ((dirtyFlags_local & 0x3f) != 0) {
            if ((dirtyFlags_local & 0x31) != 0) {
                LiveData<java.lang.String> header2FullAddress = (((header != null) ? header.fullAddress : null));
                // Re-registering replaces any observer in slot 0, so a new header model moves the
                // observation to its LiveData; a null argument just drops it.
                updateLiveDataRegistration(0, header2FullAddress);
                if (header2FullAddress != null) {
                    headerFullAddress0 = header2FullAddress.getValue();
                }
            }

            if ((dirtyFlags_local & 0x32) != 0) {
                LiveData<java.lang.String> header2DistanceText = (((header != null) ? header.distanceText : null)) ;
                updateLiveDataRegistration(1, header2DistanceText);
                if (header2DistanceText != null) {
                    headerDistanceText0 = header2DistanceText.getValue();
                }
            }

            if ((dirtyFlags_local & 0x34) != 0) {
                LiveData<java.lang.Integer> header2IconRes = (((header != null) ? header.iconRes : null));
                updateLiveDataRegistration(2, header2IconRes);
                // safeUnbox turns a null Integer into 0.
                headerIconRes0 = ViewDataBinding.safeUnbox(((header2IconRes != null)) ? (header2IconRes.getValue()) : (null));
            }

            if ((dirtyFlags_local & 0x38) != 0) {
                LiveData<java.lang.String> header2LabelText = (((header != null) ? header.labelText : null)) ;
                updateLiveDataRegistration(3, header2LabelText);
                if (header2LabelText != null) { headerLabelText0=header2LabelText.getValue(); }
            }
        }

        // View updates run outside the lock and only for dirty groups, so unchanged views keep
        // their content.
        if ((dirtyFlags_local & 0x38) != 0) {
            TextViewBindingAdapter.setText(this.titleText, headerLabelText0);
        }

        if ((dirtyFlags_local & 0x31) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, headerFullAddress0);
        }

        if ((dirtyFlags_local & 0x32) != 0) {
            TextViewBindingAdapter.setText(this.valueText, headerDistanceText0);
        }

        if ((dirtyFlags_local & 0x34) != 0) {
            // The unboxed id goes to AddressItemState.bindIconRes; it is 0 when there is no value.
            AddressItemState.bindIconRes(this.statusImage,headerIconRes0);
        }
    }

    private CartSummaryBinding(final DataBindingComponent root, final View view, final Object[] bindings) {
        // localFieldCount 4 gives one observer slot per LiveData. The casts are positional, so
        // each bindings index must line up with the superclass parameter order.
        super(root,view,4,
                (TextView) bindings[1],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[8],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (ProgressBar) bindings[6],
                (LinearLayout) bindings[5],
                (TableLayout) bindings[9],
                (View) bindings[7]
        );

        // Clears the tags that identified these views in the layout, leaving the tag free for
        // other use.
        this.titleText.setTag(null);

        this.summaryText.setTag(null);

        this.valueText.setTag(null);

        this.statusImage.setTag(null);

        this.rootLayout=(ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        // setRootTag ties the root view to this binding so it can be looked up from the view.
        setRootTag(view);
        // Schedules the first full bind through bit 0x20.
        invalidateAll();
    }
}
