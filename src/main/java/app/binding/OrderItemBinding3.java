/*
 * Binds a call-and-directions view model to an order summary card. Observable strings and ints set
 * label texts and visibility, the order's store address and contact person fill three text views,
 * and two icons get click listeners that call onCallClicked and onDirectionsClicked. onFieldChange
 * ORs bits into dirtyFlags: 0x1 getTitleText, 0x2 getDirectionsVisibility, 0x4 getAddressText, 0x8
 * the view model, 0x10 getContactVisibility, 0x20 getDescriptionText, 0x40 getOrder and 0x80 a
 * full refresh. executeBindings takes and clears the bits, re-reads and re-registers only the
 * sources whose bits are set, then updates the matching views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.order.viewmodel.CallAndDirectionsViewModel;
import app.order_status.BR;
import com.telterio.core.utils.database.entity.order.ContactInfo;
import com.telterio.core.utils.database.entity.order.StoreModel2;

public class OrderItemBinding3 extends SummaryCardBinding  {


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with ids are listed here. Slots 0 to 11 have no entry and are located by
        // mapBindings from binding tags; they are the twelve views whose tags the constructor
        // clears.
        sViewsWithIds.put(app.order_status.R.id.summaryCard, 12);
        sViewsWithIds.put(app.order_status.R.id.summaryTitle, 13);
        sViewsWithIds.put(app.order_status.R.id.summaryDivider, 14);
        sViewsWithIds.put(app.order_status.R.id.contactLabel, 15);
        sViewsWithIds.put(app.order_status.R.id.contactValue, 16);
        sViewsWithIds.put(app.order_status.R.id.middleDivider, 17);
        sViewsWithIds.put(app.order_status.R.id.footerLabel, 18);
        sViewsWithIds.put(app.order_status.R.id.footerValue, 19);
        sViewsWithIds.put(app.order_status.R.id.footerIcon, 20);
    }
    // listeners
    private ActionClickListener actionClickListener;
    /**
     * Both listener objects are created on the first bind that has a view model and are reused
     * afterwards. Only their target view model changes.
     */
    private AltClickListener altClickListener;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x80.
     */
    private long dirtyFlags = -1L;

    public OrderItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 covers slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, sViewsWithIds));
    }
    private OrderItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
        );
        this.label6.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.rowLayout.setTag(null);
        this.label9.setTag(null);
        this.label11.setTag(null);
        this.label12.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.titleText.setTag(null);
        this.label7.setTag(null);
        this.dividerThree.setTag(null);
        setRootTag(root);
        // The 0x80 bit set here makes the first pass fill every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every branch mask (0x89, 0x8a, 0x8c, 0x98, 0x88, 0xa8 and 0xc8), so
                // this bit alone triggers a full pass.
                dirtyFlags = 0x80L;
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
        // Slots: 0 getTitleText, 1 getDirectionsVisibility, 2 getAddressText, 3 the view model
        // itself, 4 getContactVisibility and 5 getDescriptionText.
        switch (localFieldId) {
            case 0 :
                return onChangeNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCountValue((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((CallAndDirectionsViewModel) object, fieldId);
            case 4 :
                return onChangeVisibilityFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelNameText, int fieldId) {
        // An observable field reports its own change with BR._all. Any other id returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountValue(androidx.databinding.ObservableInt ViewModelCountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * When the view model notifies a property change, the property id maps to the same bit as that
     * property's own field. For example, BR.nameText sets 0x1, as onChangeNameText does, so both
     * routes rerun the same branch. BR._all sets 0x8, which is in every branch mask. BR.order sets
     * 0x40, which only the order branch (0xc8) checks. Unknown ids return false.
     */
    private boolean onChangeViewModel(CallAndDirectionsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.order) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.visibilityFlag) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.nameText) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subtitleText) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.directionsVisibility) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.labelText) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityFlag(androidx.databinding.ObservableInt ViewModelVisibilityFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelText(androidx.databinding.ObservableField<java.lang.String> ViewModelLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change during the view updates
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CallAndDirectionsViewModel viewModel = OrderItemBinding3.this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelNameText = null;
        androidx.databinding.ObservableInt ViewModelDirectionsVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText = null;
        androidx.databinding.ObservableInt ViewModelVisibilityFlag = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelLabelText = null;
        StoreModel2 ViewModelOrder = null;
        ContactInfo ViewModelOrderContactPerson = null;
        int ViewModelDirectionsVisibilityGet = 0;
        ActionClickListener viewModelOnDirectionsClickedListener = null;
        AltClickListener viewModelOnCallClickedListener = null;
        java.lang.String ViewModelOrderGetStoreAddress = null;
        java.lang.String ViewModelOrderContactPersonGetName = null;
        java.lang.String ViewModelSubtitleTextGet = null;
        java.lang.String ViewModelLabelTextGet = null;
        java.lang.String ViewModelNameTextGet = null;
        java.lang.String ViewModelOrderContactPersonGetPhoneNumber = null;
        int ViewModelVisibilityFlagGet = 0;

        // 0xff covers all eight bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


                // Example: the title field changes and sets 0x1. 0x1 & 0x89 is nonzero and no
                // other mask contains 0x1, so only the title is re-read and only titleText's text
                // is set.
                if ((dirtyFlags & 0x89L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTitleText()
                            ViewModelNameText = viewModel.getTitleText();
                        }
                        // Points slot 0 at the field just read, or at null when there is no view
                        // model, so later changes reach onChangeNameText.
                        updateRegistration(0, ViewModelNameText);


                        if (ViewModelNameText != null) {
                            // read viewModel.getTitleText().get()
                            ViewModelNameTextGet = ViewModelNameText.get();
                        }
                }
                if ((dirtyFlags & 0x8aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDirectionsVisibility()
                            ViewModelDirectionsVisibility = viewModel.getDirectionsVisibility();
                        }
                        updateRegistration(1, ViewModelDirectionsVisibility);


                        // A null field leaves 0, which is View.VISIBLE.
                        if (ViewModelDirectionsVisibility != null) {
                            // read viewModel.getDirectionsVisibility().get()
                            ViewModelDirectionsVisibilityGet = ViewModelDirectionsVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x8cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAddressText()
                            ViewModelSubtitleText = viewModel.getAddressText();
                        }
                        updateRegistration(2, ViewModelSubtitleText);


                        if (ViewModelSubtitleText != null) {
                            // read viewModel.getAddressText().get()
                            ViewModelSubtitleTextGet = ViewModelSubtitleText.get();
                        }
                }
                if ((dirtyFlags & 0x98L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getContactVisibility()
                            ViewModelVisibilityFlag = viewModel.getContactVisibility();
                        }
                        updateRegistration(4, ViewModelVisibilityFlag);


                        if (ViewModelVisibilityFlag != null) {
                            // read viewModel.getContactVisibility().get()
                            ViewModelVisibilityFlagGet = ViewModelVisibilityFlag.get();
                        }
                }
                // This block requires a non-null view model. Without one, both listener locals
                // stay null and the icons lose their click listeners below.
                if ((dirtyFlags & 0x88L) != 0 && viewModel != null) {
                        if (this.actionClickListener == null) {
                            this.actionClickListener = new ActionClickListener();
                        }
                        // setValue points the shared listener at the current view model and
                        // returns it.
                        viewModelOnDirectionsClickedListener = this.actionClickListener.setValue(viewModel);
                        if (this.altClickListener == null) {
                            this.altClickListener = new AltClickListener();
                        }
                        viewModelOnCallClickedListener = this.altClickListener.setValue(viewModel);
                }
                if ((dirtyFlags & 0xa8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDescriptionText()
                            ViewModelLabelText = viewModel.getDescriptionText();
                        }
                        updateRegistration(5, ViewModelLabelText);


                        if (ViewModelLabelText != null) {
                            // read viewModel.getDescriptionText().get()
                            ViewModelLabelTextGet = ViewModelLabelText.get();
                        }
                }
                // The order object is not registered as an observable. It is re-read only through
                // BR.order (0x40), a view model change (0x8) or a full refresh (0x80).
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getOrder()
                            ViewModelOrder = viewModel.getOrder();
                        }


                        // A null order or contact person leaves these strings null, which clears
                        // the three texts below.
                        if (ViewModelOrder != null) {
                            // read viewModel.getOrder().getStoreAddress()
                            ViewModelOrderGetStoreAddress = ViewModelOrder.getStoreAddress();
                            // read viewModel.getOrder().getContactPerson()
                            ViewModelOrderContactPerson = ViewModelOrder.getContactPerson();
                        }


                        if (ViewModelOrderContactPerson != null) {
                            // read viewModel.getOrder().getContactPerson().getName()
                            ViewModelOrderContactPersonGetName = ViewModelOrderContactPerson.getName();
                            // read viewModel.getOrder().getContactPerson().getPhoneNumber()
                            ViewModelOrderContactPersonGetPhoneNumber = ViewModelOrderContactPerson.getPhoneNumber();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8aL) != 0) {
            // label6 and label11 share the directions visibility value.
            this.label6.setVisibility(ViewModelDirectionsVisibilityGet);
            this.label11.setVisibility(ViewModelDirectionsVisibilityGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // A static method on the view model class puts the description text into label6.
            CallAndDirectionsViewModel.setExpandableText(this.label6, ViewModelLabelTextGet);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // iconOne triggers the call action and iconTwo the directions action.
            this.iconOne.setOnClickListener(viewModelOnCallClickedListener);
            this.iconTwo.setOnClickListener(viewModelOnDirectionsClickedListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label9, ViewModelOrderGetStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label12, ViewModelOrderContactPersonGetPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label3, ViewModelOrderContactPersonGetName);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // The contact visibility value is applied to all four views together.
            this.label4.setVisibility(ViewModelVisibilityFlagGet);
            this.titleText.setVisibility(ViewModelVisibilityFlagGet);
            this.label7.setVisibility(ViewModelVisibilityFlagGet);
            this.dividerThree.setVisibility(ViewModelVisibilityFlagGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label7, ViewModelSubtitleTextGet);
        }
    }
    // Listener Stub Implementations
    public static class ActionClickListener implements android.view.View.OnClickListener{
        private CallAndDirectionsViewModel value;
        /**
         * Returns null for a null view model, so the view gets no click listener rather than one
         * with no target.
         */
        public ActionClickListener setValue(CallAndDirectionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model.
            this.value.onDirectionsClicked(arg0);
        }
    }
    public static class AltClickListener implements android.view.View.OnClickListener{
        private CallAndDirectionsViewModel value;
        public AltClickListener setValue(CallAndDirectionsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCallClicked(arg0);
        }
    }


}
