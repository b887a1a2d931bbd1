/*
 * Binds an order item view model to a card with a primary image, a badge image, a secondary image,
 * title, subtitle and price texts, and a nested option binding. The constructor maps views by
 * index and calls invalidateAll. Field changes and setViewModel then OR bits into mDirtyFlags,
 * which executeBindings takes and clears under the lock. It reads only the dirty fields, updates
 * the matching views, and runs the nested option binding last.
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
import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;
import com.telterio.order.product.customisable.presentation.viewmodel.OrderItemViewModel;

public class CustomisedAddonsItemBindingImpl extends CustomisableItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots. Container 7 includes the add-item button layout at slot 8, and
        // slots 9 to 11 are id-only views that no code here writes to.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                7,
                new String[] {"customised_addons_add_item_button_layout"},
                new int[] {8},
                new int[] {Layouts.customised_addons_add_item_button_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.topContainer, 9);
        sViewsWithIds.put(ViewIds.priceLayout, 10);
        sViewsWithIds.put(ViewIds.actionLayout, 11);
    }
    // dirty flags: 0x1..0x80 observed fields, 0x100 view model, 0x200 invalidate all
    private long mDirtyFlags = -1L;

    public CustomisedAddonsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-entry array from the include and id tables. The private
        // constructor casts each entry by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CustomisedAddonsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, ids 0 to 7 in onFieldChange. The cast order
        // must follow the base class constructor's parameters.
        super(bindingComponent, root, 8
                , (CardView) bindings[0]
                , (ProductOptionBinding) bindings[8]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[10]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[6]
        );
        this.cardView.setTag(null);
        // Registers the included option binding as a child of this binding.
        setContainedBinding(this.contentLayout);
        this.badgeImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.leftContainer.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.primaryImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing in one locked step means a change made during the update sets a new
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemViewModel viewModel = this.viewModel;
        int viewModelFoodTypeVisibilityGet = 0;
        int viewModelBadgeVisibilityGet = 0;
        String viewModelFoodTypeGet = null;
        String viewModelSubtitleGet = null;
        String viewModelBadgeUrlGet = null;
        OrderItemViewModel itemViewModel = null;
        String viewModelTitleGet = null;
        String viewModelPriceGet = null;

        // 0x3df covers bits 0x1 to 0x10, 0x40, 0x80, 0x100 and 0x200. For example, a subtitle
        // change sets 0x8 and runs only the 0x308 block. A change in slot 5 alone (0x20) rereads
        // no field.
        if ((dirtyFlags & 0x3dfL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableInt viewModelFoodTypeVisibility = null;
                if (viewModel != null) {
                    viewModelFoodTypeVisibility = viewModel.discountVisibility;
                }
                // Moves slot 0's listener to the discount visibility observable, or drops it when
                // there is no view model. Later blocks do the same for their own slots.
                updateRegistration(0, viewModelFoodTypeVisibility);

                if (viewModelFoodTypeVisibility != null) {
                    viewModelFoodTypeVisibilityGet = viewModelFoodTypeVisibility.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableInt viewModelBadgeVisibility = null;
                if (viewModel != null) {
                    viewModelBadgeVisibility = viewModel.badgeVisibility;
                }
                updateRegistration(1, viewModelBadgeVisibility);

                if (viewModelBadgeVisibility != null) {
                    viewModelBadgeVisibilityGet = viewModelBadgeVisibility.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> viewModelFoodType = null;
                if (viewModel != null) {
                    viewModelFoodType = viewModel.note;
                }
                updateRegistration(2, viewModelFoodType);

                if (viewModelFoodType != null) {
                    viewModelFoodTypeGet = viewModelFoodType.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(3, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // The title field is registered here as slot 4, and its value becomes the url passed
            // to loadImage for the primary image. The same field is registered again as slot 6 for
            // the title text.
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelBadgeUrl = null;
                if (viewModel != null) {
                    viewModelBadgeUrl = viewModel.title;
                }
                updateRegistration(4, viewModelBadgeUrl);

                if (viewModelBadgeUrl != null) {
                    viewModelBadgeUrlGet = viewModelBadgeUrl.get();
                }
            }
            // Set only when the view model is replaced or all is invalidated. A null view model
            // leaves this null, and that null is passed to the nested binding.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                itemViewModel = viewModel;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(6, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> viewModelPrice = null;
                if (viewModel != null) {
                    viewModelPrice = viewModel.priceText;
                }
                updateRegistration(7, viewModelPrice);

                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
        }
        // The nested binding gets the view model only on bits 0x100 or 0x200, not on a single
        // field change.
        if ((dirtyFlags & 0x300L) != 0) {
            this.contentLayout.setViewModel(itemViewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.badgeImage.setVisibility(viewModelBadgeVisibilityGet);
        }
        // The discount visibility controls the secondary image. With no view model it stays 0,
        // which is View.VISIBLE.
        if ((dirtyFlags & 0x301L) != 0) {
            this.secondaryImage.setVisibility(viewModelFoodTypeVisibilityGet);
        }
        // The note string is handed to loadFoodTypeIcon, which draws into the same secondary image
        // whose visibility is set just above.
        if ((dirtyFlags & 0x304L) != 0) {
            MenuItemViewModel.loadFoodTypeIcon(this.secondaryImage, viewModelFoodTypeGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            OrderItemViewModel.loadImage(this.primaryImage, viewModelBadgeUrlGet);
        }
        // Runs last, so the nested binding applies the view model it may just have received in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.contentLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough, since 0x200 matches every mask in executeBindings.
            mDirtyFlags = 0x200L;
        }
        // Invalidating the child as well makes the whole card, nested part included, rebind fully.
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still reports pending work when only the nested binding has some.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only VIEW_MODEL is handled; the cast requires an OrderItemViewModel or null. Any other
        // id returns false.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n. For example, slot 7, the price text, sets 0x80. Slot 5 is the
        // nested option binding, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable0((ObservableInt) object, fieldId);
            case 1 :
                return onChangeObservable1((ObservableInt) object, fieldId);
            case 2 :
                return onChangeObservable2((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeObservable3((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeObservable4((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeObservable5((ProductOptionBinding) object, fieldId);
            case 6 :
                return onChangeObservable6((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeObservable7((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable0(ObservableInt observable, int fieldId) {
        // Only a change reported as BindingVariables.ALL sets the bit. Returning true asks the
        // base class to schedule a rebind.
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable1(ObservableInt observable, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable2(ObservableField<String> observable, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable3(ObservableField<String> observable, int fieldId) {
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
    /**
     * The nested binding's slot. Its bit 0x20 is outside the field-reading masks, so it leads only
     * to the final executeBindingsOn call.
     */
    private boolean onChangeObservable5(ProductOptionBinding observable, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable6(ObservableField<String> observable, int fieldId) {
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
    @Override
    public void setViewModel(@Nullable OrderItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        // requestRebind defers executeBindings, so this setter and any field changes around it are
        // applied in a single pass.
        super.requestRebind();
    }

}
