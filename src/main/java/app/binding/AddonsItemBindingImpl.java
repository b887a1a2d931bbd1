/*
 * Binds a cart item view model to a card that shows an icon, a badge image, title, subtitle and
 * price texts, and a nested add-item button binding. The constructor maps the inflated views by
 * index and then calls invalidateAll, which marks everything dirty and schedules a rebind. After
 * that, setViewModel and the onChangeObservable handlers each OR one bit into mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, rereads only the view model fields
 * whose bits are set, pushes the values to the views, and finally runs the nested button binding.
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
import app.res.BindingVariables;
import app.res.Layouts;
import app.res.ViewIds;
import com.telterio.order.product.customisable.presentation.viewmodel.CartItemViewModel;

public class AddonsItemBindingImpl extends CustomisableListBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots. Index 7 is the container into which the add-item button layout
        // is included at slot 8, so that slot holds a child binding rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                7,
                new String[] {"addons_add_item_button_layout"},
                new int[] {8},
                new int[] {Layouts.addons_add_item_button_layout});
        // Slots 9 to 12 are views that have ids but no bound values. They are mapped only so the
        // base class can hold them; nothing in this class writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.topContainer, 9);
        sViewsWithIds.put(ViewIds.titleLayout, 10);
        sViewsWithIds.put(ViewIds.bottomContainer, 11);
        sViewsWithIds.put(ViewIds.iconLayout, 12);
    }
    // dirty flags: 0x1..0x100 observed fields, 0x200 view model, 0x400 invalidate all
    private long mDirtyFlags = -1L;
    /**
     * The full-size icon at slot 1, which receives both the alpha and the image url. It is the
     * only bound view not handed to the base class constructor.
     */
    @NonNull
    private final ImageView mIcon;

    public AddonsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-entry array using the include and id tables
        // above. The private constructor then casts each entry by its index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AddonsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching ids 0 to 8 in onFieldChange. The order
        // of the casts must match the parameter order of the base class constructor.
        super(bindingComponent, root, 9
                , (LinearLayout) bindings[12]
                , (CardView) bindings[0]
                , (ProductBindingBase) bindings[8]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[7]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
        );
        this.cardView.setTag(null);
        // Registers the included button binding as a child of this one, so its pending work is
        // tied to this binding.
        setContainedBinding(this.addItemButton);
        this.imageView.setTag(null);
        this.rightContainer.setTag(null);
        this.mIcon = (ImageView) bindings[1];
        this.mIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.badgeImage.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because the rebind it schedules touches
        // all of them.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartItemViewModel viewModel = this.viewModel;
        float viewModelIconAlphaGet = 0.0F;
        CartItemViewModel itemViewModel = null;
        int viewModelTextVisibilityGet = 0;
        int viewModelBadgeVisibilityGet = 0;
        int viewModelImageVisibilityGet = 0;
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;
        String viewModelImageUrlGet = null;
        String viewModelPriceGet = null;

        // 0x6ff covers bits 0x1 to 0x80 plus 0x200 and 0x400. For example, a price change alone
        // sets 0x2, so only the 0x602 block below runs. If only 0x100 is set, no field is reread
        // and just the nested binding runs at the end.
        if ((dirtyFlags & 0x6ffL) != 0) {
            // Stays null when there is no view model, so the button is then given null.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                itemViewModel = viewModel;
            }
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableInt viewModelTextVisibility = null;
                if (viewModel != null) {
                    viewModelTextVisibility = viewModel.getPriceVisibility();
                }
                // Moves slot 0's listener to the current observable, or drops it when the view
                // model is null, so a later change of this field reaches onChangeObservable0. Each
                // block below does the same for its own slot.
                updateRegistration(0, viewModelTextVisibility);

                if (viewModelTextVisibility != null) {
                    viewModelTextVisibilityGet = viewModelTextVisibility.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> viewModelPrice = null;
                if (viewModel != null) {
                    viewModelPrice = viewModel.price;
                }
                updateRegistration(1, viewModelPrice);

                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableInt viewModelBadgeVisibility = null;
                if (viewModel != null) {
                    viewModelBadgeVisibility = viewModel.selectionVisibility;
                }
                updateRegistration(2, viewModelBadgeVisibility);

                if (viewModelBadgeVisibility != null) {
                    viewModelBadgeVisibilityGet = viewModelBadgeVisibility.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableInt viewModelImageVisibility = null;
                if (viewModel != null) {
                    viewModelImageVisibility = viewModel.optionVisibility;
                }
                updateRegistration(3, viewModelImageVisibility);

                if (viewModelImageVisibility != null) {
                    viewModelImageVisibilityGet = viewModelImageVisibility.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.variantText;
                }
                updateRegistration(4, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.currency;
                }
                updateRegistration(5, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<Float> viewModelIconAlpha = null;
                if (viewModel != null) {
                    viewModelIconAlpha = viewModel.alpha;
                }
                updateRegistration(6, viewModelIconAlpha);

                // safeUnbox turns a null view model or an unset alpha into 0F, which renders the
                // icon fully transparent.
                viewModelIconAlphaGet = ViewDataBinding.safeUnbox(viewModelIconAlpha != null ? viewModelIconAlpha.get() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> viewModelImageUrl = null;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.imageUrl;
                }
                updateRegistration(7, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
        }
        // Reached only through bit 0x200 or 0x400. The button gets the view model when the model
        // is replaced or everything is invalidated, not when a single field changes.
        if ((dirtyFlags & 0x600L) != 0) {
            this.addItemButton.setViewModel(itemViewModel);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.imageView.setVisibility(viewModelImageVisibilityGet);
        }
        // View.setAlpha exists only from API level 11, hence the SDK check.
        if ((dirtyFlags & 0x640L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.mIcon.setAlpha(viewModelIconAlphaGet);
        }
        // One url feeds both loaders: the full image into the icon and a thumbnail into the badge
        // view.
        if ((dirtyFlags & 0x680L) != 0) {
            CartItemViewModel.loadImage(this.mIcon, viewModelImageUrlGet);
            CartItemViewModel.loadThumbnail(this.badgeImage, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        // One price-visibility value drives both the title and the subtitle views. Without a view
        // model it stays 0, which is View.VISIBLE; the same default holds for the other visibility
        // values.
        if ((dirtyFlags & 0x601L) != 0) {
            this.subtitleText.setVisibility(viewModelTextVisibilityGet);
            this.titleText.setVisibility(viewModelTextVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.badgeImage.setVisibility(viewModelBadgeVisibilityGet);
        }
        // Runs after setViewModel above, so the button applies its pending changes in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.addItemButton);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Earlier bits need not be kept, because 0x400 matches every
            // mask in executeBindings.
            mDirtyFlags = 0x400L;
        }
        // The child is invalidated too, so the button also rebinds fully.
        addItemButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the button counts as pending for this binding.
        if (addItemButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only VIEW_MODEL is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((CartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n. For
        // example, slot 6, the alpha field, sets 0x40. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable0((ObservableInt) object, fieldId);
            case 1 :
                return onChangeObservable1((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeObservable2((ObservableInt) object, fieldId);
            case 3 :
                return onChangeObservable3((ObservableInt) object, fieldId);
            case 4 :
                return onChangeObservable4((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeObservable5((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeObservable6((ObservableField<Float>) object, fieldId);
            case 7 :
                return onChangeObservable7((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeObservable8((ProductBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable0(ObservableInt observable, int fieldId) {
        // Only a change reported as BindingVariables.ALL marks the slot dirty. Returning true lets
        // the base class schedule a rebind.
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable1(ObservableField<String> observable, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable2(ObservableInt observable, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable3(ObservableInt observable, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable4(ObservableField<String> observable, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable5(ObservableField<String> observable, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable6(ObservableField<Float> observable, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable7(ObservableField<String> observable, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The button binding's slot. Its bit 0x100 lies outside the field-reading masks, so it only
     * leads to the final executeBindingsOn call.
     */
    private boolean onChangeObservable8(ProductBindingBase observable, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200, so every field is reread and the button receives the new view model. The
     * change is announced as VIEW_MODEL.
     */
    @Override
    public void setViewModel(@Nullable CartItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row are applied in one pass.
        super.requestRebind();
    }

}
