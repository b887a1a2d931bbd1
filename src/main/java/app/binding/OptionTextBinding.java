/*
 * Binds a MenuItemViewModel's observable fields to a row of text views. storeContact fills
 * discountText, rating fills nameText and quantityText, and ratingVisibility and imageUrl set
 * quantityLabelText's visibility and text. Four listener slots, 0 to 3, each own one dirtyFlags
 * bit from 0x1 to 0x8, and invalidateAll sets 0x20. The field callbacks only set bits;
 * executeBindings takes and clears them under the lock and re-reads only the fields whose mask
 * matches, using the inherited viewModel field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;
import app.res.ViewIds;
import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

public class OptionTextBinding extends SummaryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    static {
        // The option rows, their labels and the note and extra texts carry no expressions, so they
        // are found by id at indexes 5 to 10 of the bindings array.
        VIEW_IDS.put(ViewIds.firstOptionRow, 5);
        VIEW_IDS.put(ViewIds.firstOptionLabel, 6);
        VIEW_IDS.put(ViewIds.secondOptionRow, 7);
        VIEW_IDS.put(ViewIds.secondOptionLabel, 8);
        VIEW_IDS.put(ViewIds.optionNoteText, 9);
        VIEW_IDS.put(ViewIds.optionExtraText, 10);
    }
    
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    
    public OptionTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total view count: the root at 0, the bound text views at 1 to 4 and the
        // id-mapped views at 5 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    
    private OptionTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed on is the number of listener slots, which matches the four cases in
        // onFieldChange. The views follow the superclass constructor's parameter order.
        super(bindingComponent, root, 4, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[7]);
        // Clears the layout tags that marked these bound views for mapBindings.
        this.nameText.setTag(null);
        this.quantityText.setTag(null);
        this.quantityLabelText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means executeBindings still has work to
            // do.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so a full invalidation re-reads all
            // four fields and rewrites every bound view.
            this.dirtyFlags = 0x20L;
        }
        
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is storeContact, 1 is rating, 2 is
        // ratingVisibility and 3 is imageUrl.
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSubtitleText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVisibilityData((ObservableInt) object, fieldId);
            case 3:
                return onChangeValueText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeTitleText(ObservableField<String> titleText, int fieldId) {
        // Only the whole-object id (_all) marks the field dirty; any other property id returns
        // false. The other three handlers follow the same rule.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeSubtitleText(ObservableField<String> subtitleText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeVisibilityData(ObservableInt visibilityData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeValueText(ObservableField<String> valueText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        MenuItemViewModel viewModel = this.viewModel;
        
        java.lang.String dataStringValue = null;
        
        int dataIntValue = 0;
        
        java.lang.String dataStringRating = null;
        
        java.lang.String dataStringDrawable = null;
        
        // 0x3f covers every bit, and each inner block re-reads its field only when its own bit or
        // a full-refresh bit is set. Example: when rating changes, 0x2 is set, and 0x2 & 0x32 is
        // nonzero. Only the rating block runs, and the other three locals keep their defaults.
        if ((dirtyFlags & 0x3fL) != 0) {
            
            if(((dirtyFlags & 0x31L) != 0)) {
                ObservableField<String> dataStringStoreContact = null;
                if (viewModel != null) {
                    dataStringStoreContact = viewModel.storeContact;
                }
                // Moves slot 0 to the current storeContact field, or passes null when there is no
                // model, so later changes to that field reach onChangeTitleText.
                updateRegistration(0, dataStringStoreContact);
                
                
                if (dataStringStoreContact != null) {
                    dataStringValue = dataStringStoreContact.get();
                }
            }
            if(((dirtyFlags & 0x32L) != 0)) {
                ObservableField<String> dataStringRatingField = null;
                if (viewModel != null) {
                    dataStringRatingField = viewModel.rating;
                }
                updateRegistration(1, dataStringRatingField);
                
                
                if (dataStringRatingField != null) {
                    dataStringRating = dataStringRatingField.get();
                }
            }
            if(((dirtyFlags & 0x34L) != 0)) {
                ObservableInt dataIntRatingVisibility = null;
                if (viewModel != null) {
                    dataIntRatingVisibility = viewModel.ratingVisibility;
                }
                updateRegistration(2, dataIntRatingVisibility);
                
                
                if (dataIntRatingVisibility != null) {
                    // With a null model or field the visibility stays 0, which is View.VISIBLE.
                    dataIntValue = dataIntRatingVisibility.get();
                }
            }
            if(((dirtyFlags & 0x38L) != 0)) {
                ObservableField<String> dataStringImageUrl = null;
                if (viewModel != null) {
                    dataStringImageUrl = viewModel.imageUrl;
                }
                updateRegistration(3, dataStringImageUrl);
                
                
                if (dataStringImageUrl != null) {
                    dataStringDrawable = dataStringImageUrl.get();
                }
            }
        }
        // Each write below reuses the mask of the block that computed its value, so the defaults
        // of skipped blocks are never written to a view.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, dataStringRating);
            TextViewBindingAdapter.setText(this.quantityText, dataStringRating);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // quantityLabelText takes its visibility from ratingVisibility and its text from imageUrl.
            // Those are separate bits, so each part updates on its own.
            this.quantityLabelText.setVisibility(dataIntValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.quantityLabelText, dataStringDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, dataStringValue);
        }
    }
}
