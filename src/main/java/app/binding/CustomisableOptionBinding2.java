/*
 * Binds ten observable fields of a MenuItemViewModel to a layout's views. Strings go into text
 * views, two ints set visibility, and the title string goes with iconView to a static
 * MenuItemViewModel call. The constructor maps the inflated view tree into a 25-slot array, hands
 * 22 slots to the parent class and keeps three views itself. setViewModel and onFieldChange set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-reads and re-registers only the flagged fields, and writes only the views those bits gate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;
import app.res.ViewIds;

import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

public class CustomisableOptionBinding2 extends CustomisableOptionsBinding4  {

    /**
     * Null means mapBindings has no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view found only by id gets a fixed slot from 12 to 24 in the bindings array. The
        // constructor reads slots by these same numbers, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.headerLayout, 12);
        sViewsWithIds.put(ViewIds.headerImage, 13);
        sViewsWithIds.put(ViewIds.optionsLayout, 14);
        sViewsWithIds.put(ViewIds.itemsLayout, 15);
        sViewsWithIds.put(ViewIds.footerLayout, 16);
        sViewsWithIds.put(ViewIds.actionsLayout, 17);
        sViewsWithIds.put(ViewIds.actionImage, 18);
        sViewsWithIds.put(ViewIds.footerText, 19);
        sViewsWithIds.put(ViewIds.endImage, 20);
        sViewsWithIds.put(ViewIds.topLayout, 21);
        sViewsWithIds.put(ViewIds.labelText, 22);
        sViewsWithIds.put(ViewIds.extrasLayout, 23);
        sViewsWithIds.put(ViewIds.captionText, 24);
    }

    /**
     * containerLayout and labelView take the ratingVisibility value, and iconView is the view
     * handed to the placeholder image call.
     */
    @NonNull
    private final LinearLayout containerLayout;

    @NonNull
    private final TextView labelView;

    @NonNull
    private final ImageView iconView;

    /**
     * Holds one bit per change source, laid out in the flag mapping at the end of the class. Apart
     * from the constructor's first assignment, every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * mapBindings walks the inflated view tree and fills a 25-slot array, using sViewsWithIds for
     * the views known only by id.
     */
    public CustomisableOptionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }
    private CustomisableOptionBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 10 is the number of listener slots, matching localFieldId values 0 to 9 in
        // updateRegistration and onFieldChange. Each cast fixes which array slot becomes which
        // parent field. A slot holding a view of another type fails with ClassCastException here.
        super(bindingComponent, view, 10
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[17]
                , (ConstraintLayout) bindings[12]
                , (ImageView) bindings[18]
                , (ImageView) bindings[20]
                , (ImageView) bindings[13]
                , (ConstraintLayout) bindings[10]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[23]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[22]
                , (TextView) bindings[24]
                , (TextView) bindings[8]
                , (TextView) bindings[19]
                , (ConstraintLayout) bindings[16]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
        );
        this.mDirtyFlags = -1L;
        // Once the array is filled, each bound view's tag is reset to null. priceBox and the other
        // non-local fields are inherited from the parent binding.
        this.priceBox.setTag(null);
        // Slots 1, 5 and 7 are read directly into this class's own fields rather than passed to
        // the parent constructor.
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[5];
        this.containerLayout.setTag(null);
        this.labelView = (TextView) bindings[7];
        this.labelView.setTag(null);
        this.colorBox.setTag(null);
        this.priceText.setTag(null);
        this.sizeText.setTag(null);
        this.colorText.setTag(null);
        this.extraText.setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        this.stockText.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(view);
        // Replaces the -1 with 0x800 (flag 11) and requests a rebind, so the first executeBindings
        // writes every view. If viewModel is still null then, each text is set to null and each
        // visibility to 0, which is View.VISIBLE.
        invalidateAll();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the 0x800 left by the
     * constructor until the first pass clears it. There are no included child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x800 rather than ORing it, but no dropped bit is lost. 0x800 is part of every mask
     * in executeBindings, so the next pass re-reads all ten fields and writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2048;
        }
        requestRebind();
    }

    /**
     * Only the view-model id is handled. For any other id nothing is stored, and false tells the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((MenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot given to updateRegistration, so case n reaches the handler for the
     * field registered at n. The casts match those registrations: slots 5 and 6 are ObservableInt
     * and the rest ObservableField<String>. An unknown slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCaption((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelNote((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelVisible((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelEnabled((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelIcon((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelBadge((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelExtra((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 (0x1), which gates the title read and the placeholder image call on iconView.
     * Like every handler here, it marks dirty and returns true only when fieldId equals
     * BindingVariables._all; any other fieldId is ignored.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x0001L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 (0x2), which gates the storeContact read and the extraText update.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x0002L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 2 (0x4), which gates the address read and the quantityText update.
     */
    private boolean onChangeViewModelCaption(ObservableField<String> ViewModelCaption, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x0004L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 5 (0x20), which gates the ratingVisibility read and the visibility of
     * containerLayout, labelView and colorText.
     */
    private boolean onChangeViewModelVisible(ObservableInt ViewModelVisible, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x0020L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 6 (0x40), which gates the stockVisibility read and the priceBox visibility.
     */
    private boolean onChangeViewModelEnabled(ObservableInt ViewModelEnabled, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x0040L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 3 (0x8), which gates the savingsText read and the totalText update.
     */
    private boolean onChangeViewModelNote(ObservableField<String> ViewModelNote, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x0008L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 4 (0x10), which gates the rating read and the colorText text.
     */
    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x0010L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 7 (0x80), which gates the availabilityText read and the priceText update.
     */
    private boolean onChangeViewModelIcon(ObservableField<String> ViewModelIcon, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x0080L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 8 (0x100), which gates the availabilityDetail read and the stockText update.
     */
    private boolean onChangeViewModelBadge(ObservableField<String> ViewModelBadge, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x0100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 9 (0x200), which gates the details read and the sizeText update.
     */
    private boolean onChangeViewModelExtra(ObservableField<String> ViewModelExtra, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x0200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets flag 10 (0x400), which is in every read mask, so the next pass re-reads all ten fields
     * from the new model. Re-registering each slot moves the listeners off the previous model's
     * observables. A null model unregisters them all, clears the texts and sets visibilities to 0.
     */
    @Override
    public void setViewModel(@Nullable MenuItemViewModel ViewModel) {
        // executeBindings copies this field once into a local, so every read within one pass uses
        // the same model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x0400L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Copies and zeroes the dirty bits under the lock. A change that lands during this pass
     * therefore sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 or null. Each view is written only under the same mask that filled its
        // local, so these defaults reach a view only when the model or that field is null.
        int ViewModelRatingVisibleViewGONEViewVISIBLE = 0;
        int ViewModelStockVisibleViewGONEViewVISIBLE = 0;
        String ViewModelTitleGet = null;
        String ViewModelSubtitleGet = null;
        String ViewModelNoteGet = null;
        MenuItemViewModel ViewModel = viewModel;
        String ViewModelHintGet = null;
        String ViewModelBadgeGet = null;
        String ViewModelCaptionGet = null;
        String ViewModelExtraGet = null;
        String ViewModelIconGet = null;

        // 0x0FFF covers flags 0 to 11, and each inner mask is 0x0C00 (flags 10 and 11) plus one
        // field bit. For example, a lone availabilityDetail change leaves 0x100. 0x100 & 0x0D00 is
        // nonzero while 0x100 & 0x0C80 is 0, so only that block runs and only stockText is
        // rewritten.
        if ((dirtyFlags & 0x0FFFL) != 0) {

            if ((dirtyFlags & 0x0C01L) != 0) {
                ObservableField<String> ViewModelTitle = null;
                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.title;
                }
                // Points listener slot 0 at the current title observable, or clears it when null,
                // so later title changes return through onFieldChange case 0. Each block below
                // does the same for its own slot.
                updateRegistration(0, ViewModelTitle);
                if (ViewModelTitle != null) {
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x0C02L) != 0) {
                ObservableField<String> ViewModelSubtitle = null;
                if (ViewModel != null) {
                    // read ViewModel.storeContact
                    ViewModelSubtitle = ViewModel.storeContact;
                }
                updateRegistration(1, ViewModelSubtitle);
                if (ViewModelSubtitle != null) {
                    ViewModelSubtitleGet = ViewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x0C04L) != 0) {
                ObservableField<String> ViewModelCaption = null;
                if (ViewModel != null) {
                    // read ViewModel.address
                    ViewModelCaption = ViewModel.address;
                }
                updateRegistration(2, ViewModelCaption);
                if (ViewModelCaption != null) {
                    ViewModelCaptionGet = ViewModelCaption.get();
                }
            }
            if ((dirtyFlags & 0x0C08L) != 0) {
                ObservableField<String> ViewModelNote = null;
                if (ViewModel != null) {
                    // read ViewModel.savingsText
                    ViewModelNote = ViewModel.savingsText;
                }
                updateRegistration(3, ViewModelNote);
                if (ViewModelNote != null) {
                    ViewModelNoteGet = ViewModelNote.get();
                }
            }
            if ((dirtyFlags & 0x0C10L) != 0) {
                ObservableField<String> ViewModelHint = null;
                if (ViewModel != null) {
                    // read ViewModel.rating
                    ViewModelHint = ViewModel.rating;
                }
                updateRegistration(4, ViewModelHint);
                if (ViewModelHint != null) {
                    ViewModelHintGet = ViewModelHint.get();
                }
            }
            // The visibility ints are read raw and later passed to setVisibility unchanged, with
            // no mapping in between.
            if ((dirtyFlags & 0x0C20L) != 0) {
                ObservableInt ViewModelVisible = null;
                if (ViewModel != null) {
                    // read ViewModel.ratingVisibility
                    ViewModelVisible = ViewModel.ratingVisibility;
                }
                updateRegistration(5, ViewModelVisible);
                if (ViewModelVisible != null) {
                    ViewModelRatingVisibleViewGONEViewVISIBLE = ViewModelVisible.get();
                }
            }
            if ((dirtyFlags & 0x0C40L) != 0) {
                ObservableInt ViewModelEnabled = null;
                if (ViewModel != null) {
                    // read ViewModel.stockVisibility
                    ViewModelEnabled = ViewModel.stockVisibility;
                }
                updateRegistration(6, ViewModelEnabled);
                if (ViewModelEnabled != null) {
                    ViewModelStockVisibleViewGONEViewVISIBLE = ViewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0x0C80L) != 0) {
                ObservableField<String> ViewModelIcon = null;
                if (ViewModel != null) {
                    // read ViewModel.availabilityText
                    ViewModelIcon = ViewModel.availabilityText;
                }
                updateRegistration(7, ViewModelIcon);
                if (ViewModelIcon != null) {
                    ViewModelIconGet = ViewModelIcon.get();
                }
            }
            if ((dirtyFlags & 0x0D00L) != 0) {
                ObservableField<String> ViewModelBadge = null;
                if (ViewModel != null) {
                    // read ViewModel.availabilityDetail
                    ViewModelBadge = ViewModel.availabilityDetail;
                }
                updateRegistration(8, ViewModelBadge);
                if (ViewModelBadge != null) {
                    ViewModelBadgeGet = ViewModelBadge.get();
                }
            }
            if ((dirtyFlags & 0x0E00L) != 0) {
                ObservableField<String> ViewModelExtra = null;
                if (ViewModel != null) {
                    // read ViewModel.details
                    ViewModelExtra = ViewModel.details;
                }
                updateRegistration(9, ViewModelExtra);
                if (ViewModelExtra != null) {
                    ViewModelExtraGet = ViewModelExtra.get();
                }
            }
        }
        if ((dirtyFlags & 0x0C40L) != 0) {

            // priceBox visibility follows stockVisibility, flag 6.
            this.priceBox.setVisibility(ViewModelStockVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x0C01L) != 0) {

            // The title string, possibly null, is passed with iconView to
            // MenuItemViewModel.loadPlaceholderImage. Nothing here sets the image directly.
            MenuItemViewModel.loadPlaceholderImage(this.iconView, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x0C20L) != 0) {

            // One ratingVisibility value drives three views, so they always show or hide together.
            this.containerLayout.setVisibility(ViewModelRatingVisibleViewGONEViewVISIBLE);
            this.labelView.setVisibility(ViewModelRatingVisibleViewGONEViewVISIBLE);
            this.colorText.setVisibility(ViewModelRatingVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x0C80L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text has the same content
            // as the current text.
            TextViewBindingAdapter.setText(this.priceText, ViewModelIconGet);
        }
        if ((dirtyFlags & 0x0E00L) != 0) {

            TextViewBindingAdapter.setText(this.sizeText, ViewModelExtraGet);
        }
        if ((dirtyFlags & 0x0C10L) != 0) {

            // colorText answers to two flags: its visibility follows ratingVisibility and its text
            // follows rating. Either change alone updates only its own property.
            TextViewBindingAdapter.setText(this.colorText, ViewModelHintGet);
        }
        if ((dirtyFlags & 0x0C02L) != 0) {

            TextViewBindingAdapter.setText(this.extraText, ViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x0C04L) != 0) {

            TextViewBindingAdapter.setText(this.quantityText, ViewModelCaptionGet);
        }
        if ((dirtyFlags & 0x0C08L) != 0) {

            TextViewBindingAdapter.setText(this.totalText, ViewModelNoteGet);
        }
        if ((dirtyFlags & 0x0D00L) != 0) {

            // Flag 8 alone (0x100) reaches only this write.
            TextViewBindingAdapter.setText(this.stockText, ViewModelBadgeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.storeContact
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel.savingsText
        flag 4 (0x10L): viewModel.rating
        flag 5 (0x20L): viewModel.ratingVisibility
        flag 6 (0x40L): viewModel.stockVisibility
        flag 7 (0x80L): viewModel.availabilityText
        flag 8 (0x100L): viewModel.availabilityDetail
        flag 9 (0x200L): viewModel.details
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
