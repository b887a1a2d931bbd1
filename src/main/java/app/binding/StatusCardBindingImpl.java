/*
 * Drives a status card from a TransactionFooterViewModel. It observes four LiveData values, three
 * Integer visibilities and one String message, and pushes them into the visibility of a web view,
 * a progress bar and a LinearLayout, and into a title TextView. Each LiveData has a registration
 * slot and a dirty bit of its own. setViewModel and invalidateAll set broader bits, while the
 * change callbacks set the per-slot bit and return true so a rebind is scheduled. executeBindings
 * swaps the word to zero under the lock, then re-reads and writes only the values whose mask
 * overlaps the captured bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.res.BindingVariables;
import app.res.ViewIds;
import app.cart2.TransactionFooterViewModel;

public class StatusCardBindingImpl extends WebContentBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives view ids slots 5 to 8 of the 9-entry array. Slots 0 to 4 hold the root and the bound
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;
    /**
     * statusLayout (slot 2) and titleText (slot 3), like rootLayout2 (slot 0), are held by this
     * class rather than passed to the superclass.
     */
    @NonNull
    private final LinearLayout statusLayout;
    @NonNull
    private final TextView titleText;
    // variables
    private long dirtyFlags = -1;

    // ids of views without bindings, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(ViewIds.web_header_layout, 5);
        sViewsWithIds.put(ViewIds.web_start_icon, 6);
        sViewsWithIds.put(ViewIds.web_end_icon, 7);
        sViewsWithIds.put(ViewIds.web_header_title, 8);
    }

    public StatusCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    /**
     * Handles slot 1, which executeBindings registers to viewModel.errorVisibility, by setting
     * 0x2. Any fieldId other than _all is ignored and returns false.
     */
    private boolean onChangeUnreadCount(MutableLiveData<Integer> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3 (viewModel.message) by setting 0x8.
     */
    private boolean onChangeStatusText(MutableLiveData<String> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0 (viewModel.footerVisibility) by setting 0x1.
     */
    private boolean onChangeLoadingFlag(MutableLiveData<Integer> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2 (viewModel.progressVisibility) by setting 0x4.
     */
    private boolean onChangeErrorVisible(MutableLiveData<Integer> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts at -1, so a pass is pending even before the constructor's invalidateAll
        // narrows it to 0x20.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask below, so all four values are re-read and all four views
            // rewritten.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the view-model id; other ids return false.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((TransactionFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots given to updateLiveDataRegistration. They must match for
        // a change to set the right bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlag((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeUnreadCount((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeErrorVisible((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeStatusText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TransactionFooterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so replacing or clearing the view model refreshes
            // everything. With null, every visibility becomes 0 and the message becomes null.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.transactionFooterViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock lets a LiveData update that lands mid-pass
        // set a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData footerVisibility = null;
        LiveData errorVisibility = null;
        int footerVisibilityAndroidBindingsGet = 0;
        int errorVisibilityAndroidBindingsGet = 0;
        TransactionFooterViewModel viewModel1 = viewModel;
        LiveData progressVisibility = null;
        String messageGet = null;
        int progressVisibilityAndroidBindingsGet = 0;
        LiveData message = null;

        // 0x3f covers all six bits, and each block needs either a bit of 0x30 or its own slot bit.
        // Example: a new errorVisibility value sets 0x2, which matches only 0x32, so only
        // statusLayout's visibility is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.footerVisibility
                        footerVisibility = viewModel1.footerVisibility;
                    }
                    // Observes footerVisibility in slot 0 and replaces any earlier LiveData there.
                    // Its updates reach onFieldChange only while a lifecycle owner is set on the
                    // binding.
                    updateLiveDataRegistration(0, footerVisibility);


                    if (footerVisibility != null) {
                        // read the value of viewModel.footerVisibility
                        footerVisibilityAndroidBindingsGet = ViewDataBinding.safeUnbox((Integer) footerVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.errorVisibility
                        errorVisibility = viewModel1.errorVisibility;
                    }
                    updateLiveDataRegistration(1, errorVisibility);


                    if (errorVisibility != null) {
                        // read the value of viewModel.errorVisibility
                        errorVisibilityAndroidBindingsGet = ViewDataBinding.safeUnbox((Integer) errorVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.progressVisibility
                        progressVisibility = viewModel1.progressVisibility;
                    }
                    updateLiveDataRegistration(2, progressVisibility);


                    if (progressVisibility != null) {
                        // read the value of viewModel.progressVisibility
                        progressVisibilityAndroidBindingsGet = ViewDataBinding.safeUnbox((Integer) progressVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.message
                        message = viewModel1.message;
                    }
                    updateLiveDataRegistration(3, message);


                    // A null message leaves messageGet null, which clears the title text when it
                    // is written.
                    if (message != null) {
                        // read the value of viewModel.message
                        messageGet = (String) message.getValue();
                    }
            }
        }
        // Writes reuse the read masks, so an int that was not read this pass, and is still 0, is
        // never applied as a visibility.
        if ((dirtyFlags & 0x34L) != 0) {

            this.webView.setVisibility(progressVisibilityAndroidBindingsGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.statusLayout.setVisibility(errorVisibilityAndroidBindingsGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, messageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressBar.setVisibility(footerVisibilityAndroidBindingsGet);
        }
    }

    private StatusCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots. The casts fix which view types must sit at slots 1,
        // 4, 5, 6, 7 and 8.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[5]
            , (WebView) bindings[1]
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            );
        this.webView.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.statusLayout = (LinearLayout) bindings[2];
        this.statusLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets 0x20 and schedules the first pass.
        invalidateAll();
    }

}
