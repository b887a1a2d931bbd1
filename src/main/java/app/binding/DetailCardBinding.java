/*
 * Binds an order detail card to an OrderViewModel, pushing eleven observable values (strings, ints
 * and a color) into text, visibility, text-color and image-loading calls on the card's views.
 * Dirty state lives in one long bit field guarded by the object's lock: bits 1 through 1024 mark
 * the observables, 2048 marks a new view model and 4096 a full invalidation. setViewModel or an
 * observable change sets bits and requests a rebind. executeBindings later snapshots and clears
 * the field, re-reads only the observables whose masks match, moves their listeners and writes
 * just the affected views. onFieldChange maps each listener slot back to its bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.order.viewmodel.OrderViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;

public class DetailCardBinding extends ProfileCardBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Ids listed here fill slots 10 to 32 of the bindings array. Slots 0 to 9 hold the root
        // and the nine views with bound expressions, whose tags the constructor clears, giving 33
        // slots in all.
        viewsWithIds.put(ViewIds.headerLayout, 10);
        viewsWithIds.put(ViewIds.detailCard, 11);
        viewsWithIds.put(ViewIds.infoLayout, 12);
        viewsWithIds.put(ViewIds.infoTitle, 13);
        viewsWithIds.put(ViewIds.infoDivider, 14);
        viewsWithIds.put(ViewIds.statusLayout, 15);
        viewsWithIds.put(ViewIds.statusText, 16);
        viewsWithIds.put(ViewIds.dateText, 17);
        viewsWithIds.put(ViewIds.dateDivider, 18);
        viewsWithIds.put(ViewIds.noteText, 19);
        viewsWithIds.put(ViewIds.amountLayout, 20);
        viewsWithIds.put(ViewIds.amountText, 21);
        viewsWithIds.put(ViewIds.detailShimmer, 22);
        viewsWithIds.put(ViewIds.shimmerContent, 23);
        viewsWithIds.put(ViewIds.shimmerTitle, 24);
        viewsWithIds.put(ViewIds.shimmerSubtitle, 25);
        viewsWithIds.put(ViewIds.summaryLayout, 26);
        viewsWithIds.put(ViewIds.summaryText, 27);
        viewsWithIds.put(ViewIds.totalLayout, 28);
        viewsWithIds.put(ViewIds.totalText, 29);
        viewsWithIds.put(ViewIds.paymentLayout, 30);
        viewsWithIds.put(ViewIds.paymentText, 31);
        viewsWithIds.put(ViewIds.bottomDivider, 32);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 4096.
     */
    private long dirtyFlags = -1L;
    public DetailCardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 33, includes, viewsWithIds));
    }
    private DetailCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 11 is the number of local observable slots, one for each registration id 0 to 10 that
        // executeBindings uses and onFieldChange switches on.
        super(component, view, 11
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[30]
                , (CardView) bindings[11]
                , (TextView) bindings[17]
                , (LinearLayout) bindings[28]
                , (ImageView) bindings[1]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[19]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[23]
                , (ShimmerFrameLayout) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[31]
                , (TextView) bindings[29]
                , (TextView) bindings[4]
                , (TextView) bindings[25]
                , (TextView) bindings[8]
                , (TextView) bindings[27]
                , (TextView) bindings[3]
                , (TextView) bindings[24]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[26]
                , (View) bindings[7]
                , (View) bindings[14]
                , (View) bindings[18]
                , (View) bindings[32]
                );
        // mapBindings found each view with a bound expression by its tag. Now that the views are
        // held in fields, those tags are cleared.
        this.avatarView.setTag(null);
        this.badgeView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fourthLabel.setTag(null);
        this.thirteenthLabel.setTag(null);
        this.twelfthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        this.eighthLabel.setTag(null);
        this.dividerTop.setTag(null);
        // setRootTag links this binding to the root view so it can be looked up from that view
        // later. invalidateAll then sets the full-rebind bit so the first pass writes every bound
        // view.
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is the full-invalidation bit, and every mask in executeBindings includes it, so
            // the next pass re-reads all eleven observables.
            dirtyFlags = 4096L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the VIEW_MODEL id is accepted; any other id returns false, signalling that the
        // variable is not declared for this layout.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field ids match the registrations made in executeBindings
        switch (localFieldId) {
        case 0 :
            return onChangeLabelText((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeSubtitleText((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeHeaderText((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeBadgeCount((ObservableInt) object, fieldId);
        case 4 :
            return onChangeTitleText((ObservableField<String>) object, fieldId);
        case 5 :
            return onChangeDetailText((ObservableField<String>) object, fieldId);
        case 6 :
            return onChangeRatingCount((ObservableInt) object, fieldId);
        case 7 :
            return onChangeProgressCount((ObservableInt) object, fieldId);
        case 8 :
            return onChangeCaptionText((ObservableField<String>) object, fieldId);
        case 9 :
            return onChangeColorValue((ObservableField<Integer>) object, fieldId);
        case 10 :
            return onChangeFooterText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets the bit 1 << slot for its slot: slot 0 sets 1, slot 4 sets 16, and
     * so on up to slot 10, which sets 1024.
     */
    private boolean onChangeTitleText(ObservableField<String> object, int fieldId) {
        // fieldId is _all when the whole observable changes, which is how ObservableField.set and
        // ObservableInt.set report it. The handler then ORs in its bit and returns true so a
        // rebind is requested. Any other field id returns false and leaves the flags untouched.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeCount(ObservableInt object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptionText(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterText(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressCount(ObservableInt object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderText(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelText(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingCount(ObservableInt object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorValue(ObservableField<Integer> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailText(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyRegister;
        // The field is copied and zeroed under the lock before any value is read. A change that
        // arrives mid-pass therefore sets a fresh bit for the next pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyRegister = dirtyFlags;
            dirtyFlags = 0;
        }
        // These locals keep their null or 0 defaults unless their mask matches. The view writes
        // below are guarded by the same masks, so a default never reaches a view whose observable
        // did not change.
        String labelTextValue = null;
        String subtitleTextValue = null;
        String headerTextValue = null;
        int badgeCountValue = 0;
        String titleTextValue = null;
        String detailTextValue = null;
        int ratingCountValue = 0;
        int progressCountValue = 0;
        String captionTextValue = null;
        int colorValueValue = 0;
        String footerTextValue = null;
        // The field is read once into a local so every getter call in this pass uses the same view
        // model.
        OrderViewModel viewModel = this.viewModel;

        // 8191 is every bit from 1 through 4096, so any set bit enters this block. Each inner mask
        // is one observable's bit plus 2048 and 4096.
        if ((dirtyRegister & 8191) != 0) {
            // Example: 6145 = 4096 + 2048 + 1, so this block runs on invalidation, on a new view
            // model, or when slot 0 changes. With only bit 64 set, 64 & 6145 is 0 and the block is
            // skipped.
            if ((dirtyRegister & 6145) != 0) {
                ObservableField<String> labelText = null;
                // With a null view model, labelText stays null and updateRegistration with null
                // drops the listener held in slot 0, so twelfthLabel's text is set to null.
                if (viewModel != null) {
                    labelText = viewModel.getSecondaryText();
                }
                updateRegistration(0, labelText);
                if (labelText != null) {
                    labelTextValue = labelText.get();
                }
            }
            if ((dirtyRegister & 6146) != 0) {
                ObservableField<String> subtitleText = null;
                if (viewModel != null) {
                    subtitleText = viewModel.getTertiaryText();
                }
                updateRegistration(1, subtitleText);
                if (subtitleText != null) {
                    subtitleTextValue = subtitleText.get();
                }
            }
            if ((dirtyRegister & 6148) != 0) {
                ObservableField<String> headerText = null;
                if (viewModel != null) {
                    // Slot 2 observes getFooterText, and its value reaches badgeView and iconView
                    // through loadPlaceholderImage below.
                    headerText = viewModel.getFooterText();
                }
                updateRegistration(2, headerText);
                if (headerText != null) {
                    headerTextValue = headerText.get();
                }
            }
            if ((dirtyRegister & 6152) != 0) {
                ObservableInt badgeCount = null;
                if (viewModel != null) {
                    // Slot 3 observes getStatusVisibility, and its int goes straight to
                    // dividerTop.setVisibility, so it must hold a View visibility constant. A null
                    // observable leaves 0, which is View.VISIBLE.
                    badgeCount = viewModel.getStatusVisibility();
                }
                updateRegistration(3, badgeCount);
                if (badgeCount != null) {
                    badgeCountValue = badgeCount.get();
                }
            }
            if ((dirtyRegister & 6160) != 0) {
                ObservableField<String> titleText = null;
                if (viewModel != null) {
                    titleText = viewModel.getPrimaryText();
                }
                updateRegistration(4, titleText);
                if (titleText != null) {
                    titleTextValue = titleText.get();
                }
            }
            if ((dirtyRegister & 6176) != 0) {
                ObservableField<String> detailText = null;
                if (viewModel != null) {
                    detailText = viewModel.getHoursText();
                }
                updateRegistration(5, detailText);
                if (detailText != null) {
                    detailTextValue = detailText.get();
                }
            }
            if ((dirtyRegister & 6208) != 0) {
                ObservableInt ratingCount = null;
                if (viewModel != null) {
                    // Slot 6 (getPriceRowVisibility) drives sixthLabel's visibility, while slot 8
                    // supplies its text.
                    ratingCount = viewModel.getPriceRowVisibility();
                }
                updateRegistration(6, ratingCount);
                if (ratingCount != null) {
                    ratingCountValue = ratingCount.get();
                }
            }
            if ((dirtyRegister & 6272) != 0) {
                ObservableInt progressCount = null;
                if (viewModel != null) {
                    // Slot 7 (getHoursVisibility) drives thirteenthLabel's visibility, while slot
                    // 10 supplies its text.
                    progressCount = viewModel.getHoursVisibility();
                }
                updateRegistration(7, progressCount);
                if (progressCount != null) {
                    progressCountValue = progressCount.get();
                }
            }
            if ((dirtyRegister & 6400) != 0) {
                ObservableField<String> captionText = null;
                if (viewModel != null) {
                    captionText = viewModel.getPriceText();
                }
                updateRegistration(8, captionText);
                if (captionText != null) {
                    captionTextValue = captionText.get();
                }
            }
            if ((dirtyRegister & 6656) != 0) {
                ObservableField<Integer> colorValue = null;
                if (viewModel != null) {
                    colorValue = viewModel.getStatusColor();
                }
                updateRegistration(9, colorValue);
                // safeUnbox turns a null observable or a null value into 0. With no view model,
                // eighthLabel's text color is therefore set to 0, which as an ARGB value is fully
                // transparent.
                colorValueValue = ViewDataBinding.safeUnbox(colorValue != null ? colorValue.get() : null);
            }
            if ((dirtyRegister & 7168) != 0) {
                ObservableField<String> footerText = null;
                if (viewModel != null) {
                    footerText = viewModel.getHoursDetail();
                }
                updateRegistration(10, footerText);
                if (footerText != null) {
                    footerTextValue = footerText.get();
                }
            }
        }
        if ((dirtyRegister & 6160) != 0) {
            // The title string is passed to loadImageUrl for avatarView.
            OrderViewModel.loadImageUrl(this.avatarView, titleTextValue);
        }
        if ((dirtyRegister & 6148) != 0) {
            // Both views get the same string under one mask, so they are always refreshed
            // together.
            OrderViewModel.loadPlaceholderImage(this.badgeView, headerTextValue);
            OrderViewModel.loadPlaceholderImage(this.iconView, headerTextValue);
        }
        if ((dirtyRegister & 6146) != 0) {
            TextViewBindingAdapter.setText(this.fourthLabel, subtitleTextValue);
        }
        if ((dirtyRegister & 7168) != 0) {
            // thirteenthLabel gets both text from footerText and visibility from progressCount, each
            // under its own mask.
            TextViewBindingAdapter.setText(this.thirteenthLabel, footerTextValue);
        }
        if ((dirtyRegister & 6272) != 0) {
            this.thirteenthLabel.setVisibility(progressCountValue);
        }
        if ((dirtyRegister & 6145) != 0) {
            TextViewBindingAdapter.setText(this.twelfthLabel, labelTextValue);
        }
        if ((dirtyRegister & 6400) != 0) {
            TextViewBindingAdapter.setText(this.sixthLabel, captionTextValue);
        }
        if ((dirtyRegister & 6208) != 0) {
            this.sixthLabel.setVisibility(ratingCountValue);
        }
        if ((dirtyRegister & 6176) != 0) {
            TextViewBindingAdapter.setText(this.eighthLabel, detailTextValue);
        }
        if ((dirtyRegister & 6656) != 0) {
            this.eighthLabel.setTextColor(colorValueValue);
        }
        if ((dirtyRegister & 6152) != 0) {
            this.dividerTop.setVisibility(badgeCountValue);
        }
    }
    @Override
    public void setViewModel(@Nullable OrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2048 is in every inner mask, so the next pass re-reads all eleven observables
            // from the new model and moves each registration to it. notifyPropertyChanged tells
            // listeners on this binding that the variable changed.
            dirtyFlags |= 2048;
        }
        notifyPropertyChanged(BindingVariables.orderViewModel);
        super.requestRebind();
    }
 }
