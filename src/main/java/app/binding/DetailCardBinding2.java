/*
 * Binds a large order detail layout of titles, icons, rows, a summary and a list to an order view
 * model, yet only one value is bound. The view model's address LiveData is observed at slot 2, and
 * its string is written into the address text view. The constructor maps 29 slots, hands most
 * views to the superclass, keeps the header and footer views in fields of its own and clears
 * binding tags. A LiveData change reaches onFieldChange, which sets a dirty bit. executeBindings
 * takes and clears the bits, re-registers the address LiveData and sets the text.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.BR;
import app.res.ViewIds;

public class DetailCardBinding2 extends OrderDetailBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 7 to 28. Slots 0 to 6 are left for views that mapBindings finds through
     * their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.detailTopLayout, 7);
        sViewsWithIds.put(ViewIds.detailTopIcon, 8);
        sViewsWithIds.put(ViewIds.detailSideIcon, 9);
        sViewsWithIds.put(ViewIds.detailCard, 10);
        sViewsWithIds.put(ViewIds.detailCardTitle, 11);
        sViewsWithIds.put(ViewIds.detailCardSubtitle, 12);
        sViewsWithIds.put(ViewIds.detailCardRow, 13);
        sViewsWithIds.put(ViewIds.detailInfoRow, 14);
        sViewsWithIds.put(ViewIds.detailSummaryLayout, 15);
        sViewsWithIds.put(ViewIds.detailSummaryLabel, 16);
        sViewsWithIds.put(ViewIds.detailSummaryText, 17);
        sViewsWithIds.put(ViewIds.detailExtraRow, 18);
        sViewsWithIds.put(ViewIds.detailExtraIcon, 19);
        sViewsWithIds.put(ViewIds.detailExtraText, 20);
        sViewsWithIds.put(ViewIds.detailActionIcon, 21);
        sViewsWithIds.put(ViewIds.detailActionRow, 22);
        sViewsWithIds.put(ViewIds.detailActionText, 23);
        sViewsWithIds.put(ViewIds.detailNoteRow, 24);
        sViewsWithIds.put(ViewIds.detailNoteText, 25);
        sViewsWithIds.put(ViewIds.detailListRow, 26);
        sViewsWithIds.put(ViewIds.detailListTitle, 27);
        sViewsWithIds.put(ViewIds.detailList, 28);
    }

    private long mDirtyFlags;

    public DetailCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private DetailCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves five observed field slots, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
                , (TextView) bindings[27]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[22]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (LinearLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[19]
                , (ImageView) bindings[21]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[23]
                , (TextView) bindings[25]
                , (TextView) bindings[16]
                , (TextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[17]
        );
        // -1 marks every bit dirty until invalidateAll narrows it to 0x40.
        this.mDirtyFlags = -1L;
        this.headerLayout = (LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.headerText = (TextView) bindings[4];
        this.headerText.setTag(null);
        // This footerLayout field hides the superclass field of the same name. Here it holds slot
        // 5, while super.footerLayout below still reaches the superclass's own view.
        this.footerLayout = (LinearLayout) bindings[5];
        this.footerLayout.setTag(null);
        this.footerText = (TextView) bindings[6];
        this.footerText.setTag(null);
        super.footerLayout.setTag(null);
        this.addressText.setTag(null);
        this.emailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings, so a full rebind refreshes every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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

    /**
     * The handler names do not follow the data. Only slot 2 (address) is registered in
     * executeBindings; slots 0, 1, 3 and 4 are never registered, so this does not fire.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<Integer> subtitleLiveData, int fieldId) {
        switch (fieldId) {
            case BR.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAuthor(androidx.lifecycle.MutableLiveData<String> authorLiveData, int fieldId) {
        switch (fieldId) {
            case BR.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 2, the address LiveData registered in executeBindings. Bit 0x4 falls inside the
     * 0x64 mask, so the next pass re-reads the address and resets the text.
     */
    private boolean onChangeTag(androidx.lifecycle.MutableLiveData<String> tagLiveData, int fieldId) {
        switch (fieldId) {
            case BR.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIcon(androidx.lifecycle.MutableLiveData<Integer> iconLiveData, int fieldId) {
        switch (fieldId) {
            case BR.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRank(androidx.lifecycle.MutableLiveData<String> rankLiveData, int fieldId) {
        switch (fieldId) {
            case BR.all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the registrations in executeBindings, or a change would set the bit of a
        // different view.
        switch (localFieldId) {
            case 0:
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeAuthor((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeTag((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeIcon((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeRank((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A LiveData change that arrives mid-pass
        // then sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleValue = null;
        java.lang.String viewModelRankValue = null;
        java.lang.String viewModelAuthorValue = null;
        int headerVisibility = 0;
        int footerVisibility = 0;
        // The view model is read once into a local, so the whole pass works with the same
        // instance.
        app.order.viewmodel.StoreOrderViewModel viewModel = this.viewModel;
        // each mask combines one LiveData bit with the view model bit (0x20) and the full-rebind bit (0x40)
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: only the address changed, so the flags are 0x4. 0x4 & 0x64 = 0x4, so this
            // block runs and the text is set. A pass with flags 0x8 gives 0x8 & 0x64 = 0 and skips
            // both this block and the setter below.
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.LiveData viewModelAddress = ((viewModel != null) ? viewModel.address : null);
                // Pointing slot 2 at whatever LiveData the view model now holds drops the observer
                // on the previous one. With a null view model the slot observes nothing.
                updateLiveDataRegistration(2, viewModelAddress);
                // A null view model or a null LiveData leaves the string null, and setText then
                // receives null.
                viewModelRankValue = ((viewModelAddress != null) ? (String) viewModelAddress.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // This runs outside the 0x7f block but under the same 0x64 mask, so the text is
            // written only on passes that also re-read the address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelRankValue);
        }
    }

    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final TextView headerText;
    @NonNull
    private final LinearLayout footerLayout;
    @NonNull
    private final TextView footerText;
}
