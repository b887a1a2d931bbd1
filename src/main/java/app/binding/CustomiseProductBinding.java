/*
 * Drives a shimmer list screen from five LiveData values of the StoreSelectViewModel held in the
 * inherited item field. One text value shows in statusText, and four integer visibilities control
 * the header, the scroll area, the shimmer and the list views. The text is two-way: a watcher
 * installed on the first bind writes edits back into the same LiveData. Each LiveData has an
 * observer slot whose change sets one dirtyFlags bit. setItem sets 0x20 and invalidateAll 0x40,
 * and executeBindings snapshots the bits and updates only the matching views.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.res.BindingVariables;
import app.res.ViewIds;
import storelocation.StoreSelectViewModel;

/**
 * Data binding implementation for a shimmer-loading layout with a two-way bound text field.
 */
public class CustomiseProductBinding extends ShimmerListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts=null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps the ids of views exposed only through superclass fields to array slots 9 to 20; the
        // lower slots hold the root and the bound views.
        viewsWithIds=new SparseIntArray();
        viewsWithIds.put(ViewIds.contentLayout,9);
        viewsWithIds.put(ViewIds.primaryIcon,10);
        viewsWithIds.put(ViewIds.secondaryIcon,11);
        viewsWithIds.put(ViewIds.headingText,12);
        viewsWithIds.put(ViewIds.startDivider,13);
        viewsWithIds.put(ViewIds.endDivider,14);
        viewsWithIds.put(ViewIds.footerLayout,15);
        viewsWithIds.put(ViewIds.leadingIcon,16);
        viewsWithIds.put(ViewIds.middleDivider,17);
        viewsWithIds.put(ViewIds.labelText,18);
        viewsWithIds.put(ViewIds.captionText,19);
        viewsWithIds.put(ViewIds.trailingIcon,20);
    }

    /**
     * Pending-update bits, guarded by synchronized(this): 0x1 toast text, 0x2 error, 0x4 retry,
     * 0x8 progress, 0x10 empty visibility, 0x20 new item, 0x40 full invalidation. The initial -1
     * is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout headerLayout;
    @NonNull
    private final NestedScrollView scrollContainer;
    @NonNull
    private final LinearLayout summaryContainer;

    // Writes the edited text back into the view model's LiveData
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called on each text change of statusText, once setTextWatcher in executeBindings has
            // attached this listener.
            String editedText=TextViewBindingAdapter.getTextString(statusText);
            // The current item is read on every call, so edits go to whichever model is bound now.
            // With no item or no LiveData, the edit is dropped.
            StoreSelectViewModel viewModel=item;
            if(viewModel!=null){
                MutableLiveData<String> toastMessage=viewModel.getToastMessage();
                if(toastMessage!=null){
                    // setValue notifies the slot-0 observer, which sets bit 0x1 and schedules a
                    // rebind that writes the same text back. TextViewBindingAdapter.setText leaves
                    // unchanged text alone, so the round trip stops there.
                    toastMessage.setValue(editedText);
                }
            }
        }
    };

    public CustomiseProductBinding(@Nullable DataBindingComponent component,@NonNull View root){
        // 21 slots cover indices 0 to 20, as cast in the private constructor.
        this(component,root,ViewDataBinding.mapBindings(component,root,21,includedLayouts,viewsWithIds));
    }

    /**
     * Handles local field 1, the error visibility LiveData; bit 0x2 refreshes shimmerLayout.
     */
    private boolean onChangeViewModelQuantity(final androidx.lifecycle.MutableLiveData<Integer> viewModelQuantity, final int rawFieldId){
        // LiveData changes report BindingVariables._all. Any other id returns false and requests
        // no rebind.
        if(rawFieldId==BindingVariables._all){
            synchronized(this){
                this.dirtyFlags|=0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, the retry visibility LiveData; bit 0x4 refreshes itemList, titleText
     * and dateText.
     */
    private boolean onChangeViewModelPrice(final androidx.lifecycle.MutableLiveData<Integer> viewModelPrice, final int rawFieldId){
        if(rawFieldId==BindingVariables._all){
            synchronized(this){
                this.dirtyFlags|=0x4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 3, the progress visibility LiveData; bit 0x8 refreshes headerLayout.
     */
    private boolean onChangeViewModelStock(final androidx.lifecycle.MutableLiveData<Integer> viewModelStock, final int rawFieldId){
        if(rawFieldId==BindingVariables._all){
            synchronized(this){
                this.dirtyFlags|=0x8;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, the toast message LiveData; bit 0x1 refreshes statusText.
     */
    private boolean onChangeViewModelName(final androidx.lifecycle.MutableLiveData<String> viewModelName, final int rawFieldId){
        if(rawFieldId==BindingVariables._all){
            synchronized(this){
                this.dirtyFlags|=0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 4, the empty visibility LiveData; bit 0x10 refreshes scrollContainer.
     */
    private boolean onChangeViewModelVisibility(final androidx.lifecycle.MutableLiveData<Integer> viewModelVisibility, final int rawFieldId){
        if(rawFieldId==BindingVariables._all){
            synchronized(this){
                this.dirtyFlags|=0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings(){
        // Reads under the lock the handlers write under, so bits set on other threads are seen.
        synchronized(this){
            if(this.dirtyFlags==0){
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll(){
        synchronized (this) {
            // Assigns 0x40 alone: every value mask includes it, and it is the only bit that
            // reinstalls the text watcher.
            this.dirtyFlags = 0x40;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (BindingVariables.item == variableId) {
            setItem((StoreSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId){
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelName(((MutableLiveData) object), fieldId);
            case 1:
                return this.onChangeViewModelQuantity(((MutableLiveData) object), fieldId);
            case 2:
                return this.onChangeViewModelPrice(((MutableLiveData) object), fieldId);
            case 3:
                return this.onChangeViewModelStock(((MutableLiveData) object), fieldId);
            case 4:
                return this.onChangeViewModelVisibility(((MutableLiveData) object), fieldId);
        }
        return false;
    }

    /**
     * Set the ViewModel
     */
    @Override
    public void setItem(@Nullable StoreSelectViewModel item){
        // The field write is outside the lock; only the flag update is synchronized.
        this.item=item;
        synchronized(this){
            this.dirtyFlags|=0x20;
        }
        // Tells callbacks registered on this binding that item changed, then schedules
        // executeBindings.
        this.notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings(){
        long localDirtyFlags;

        synchronized (this) {
            // Snapshot and clear under the lock, so a change during the pass sets a new bit for
            // the next pass.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoreSelectViewModel item = this.item;
        String statusTextGetValue;
        int viewModelErrorVisibilityGetValue;
        int viewModelRetryVisibilityGetValue;
        int viewModelProgressVisibilityGetValue;
        int viewModelEmptyVisibilityGetValue;
        // 0x7f is the union of all masks. For example, setItem alone gives 0x20, which matches
        // 0x61, 0x62, 0x64, 0x68 and 0x70. All five LiveData are re-registered and every view
        // refreshed, but 0x40 is clear, so the watcher is not reinstalled.
        if((localDirtyFlags&0x7f)!=0){
            if((localDirtyFlags&0x61)!=0){
                final LiveData<String> viewModelToastMessage=(item!=null) ? item.getToastMessage() : null;
                // Re-registering replaces the slot-0 observer; a null LiveData removes it, so a
                // null item stops all observation.
                updateLiveDataRegistration(0, viewModelToastMessage);
                statusTextGetValue=(viewModelToastMessage!=null) ? viewModelToastMessage.getValue() : null;
            }else{
                statusTextGetValue=null;
            }
            if((localDirtyFlags&0x62)!=0){
                final LiveData<Integer> viewModelErrorVisibility=(item!=null) ? item.getErrorVisibility() : null;
                updateLiveDataRegistration(1, viewModelErrorVisibility);
                // safeUnbox gives 0 for a missing value, and 0 equals View.VISIBLE, so an unset
                // visibility shows the view.
                viewModelErrorVisibilityGetValue=ViewDataBinding.safeUnbox((viewModelErrorVisibility!=null) ? viewModelErrorVisibility.getValue() : null);
            }else{
                viewModelErrorVisibilityGetValue=0;
            }
            if((localDirtyFlags&0x64)!=0){
                final LiveData<Integer> viewModelRetryVisibility=(item!=null) ? item.getRetryVisibility() : null;
                updateLiveDataRegistration(2, viewModelRetryVisibility);
                viewModelRetryVisibilityGetValue=ViewDataBinding.safeUnbox((viewModelRetryVisibility!=null) ? viewModelRetryVisibility.getValue() : null);
            }else{
                viewModelRetryVisibilityGetValue=0;
            }
            if((localDirtyFlags&0x68)!=0){
                final LiveData<Integer> viewModelProgressVisibility=(item!=null) ? item.getProgressVisibility() : null;
                updateLiveDataRegistration(3, viewModelProgressVisibility);
                viewModelProgressVisibilityGetValue=ViewDataBinding.safeUnbox((viewModelProgressVisibility!=null) ? viewModelProgressVisibility.getValue() : null);
            }else{
                viewModelProgressVisibilityGetValue=0;
            }
            if((localDirtyFlags&0x70)!=0){
                final LiveData<Integer> viewModelEmptyVisibility=(item!=null) ? item.getEmptyVisibility() : null;
                updateLiveDataRegistration(4, viewModelEmptyVisibility);
                viewModelEmptyVisibilityGetValue=ViewDataBinding.safeUnbox((viewModelEmptyVisibility!=null) ? viewModelEmptyVisibility.getValue() : null);
            }else{
                viewModelEmptyVisibilityGetValue=0;
            }
        }else{
            // These defaults never reach a view, since each update below tests a mask within 0x7f.
            viewModelEmptyVisibilityGetValue=0;
            statusTextGetValue=null;
            viewModelProgressVisibilityGetValue=0;
            viewModelErrorVisibilityGetValue=0;
            viewModelRetryVisibilityGetValue=0;
        }
        // View updates run outside the lock and only for dirty groups.
        if((localDirtyFlags&0x68)!=0){
            this.headerLayout.setVisibility(viewModelProgressVisibilityGetValue);
        }
        if((localDirtyFlags&0x70)!=0){
            this.scrollContainer.setVisibility(viewModelEmptyVisibilityGetValue);
        }
        if((localDirtyFlags&0x62)!=0){
            this.shimmerLayout.setVisibility(viewModelErrorVisibilityGetValue);
        }
        if((localDirtyFlags&0x64)!=0){
            // One retry value drives three views at once.
            this.itemList.setVisibility(viewModelRetryVisibilityGetValue);
            this.titleText.setVisibility(viewModelRetryVisibilityGetValue);
            this.dateText.setVisibility(viewModelRetryVisibilityGetValue);
        }
        if((localDirtyFlags&0x61)!=0){
            TextViewBindingAdapter.setText(this.statusText, statusTextGetValue);
        }
        if((localDirtyFlags&0x40)!=0){
            // Installed only on a full invalidation. With the before and on listeners null, the
            // inverse listener is the only callback.
            TextViewBindingAdapter.setTextWatcher(this.statusText,null,null,null,textChangeListener);
        }
    }

    private CustomiseProductBinding(final DataBindingComponent root, final View view, final Object[] bindings) {
        // localFieldCount 5 gives one slot per LiveData. The casts are positional and must match
        // the superclass parameter order; the trailing notes mark views that executeBindings uses.
        super(root, view, 5, (ImageView) bindings[16],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (ImageView) bindings[20],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[9],
                (ShimmerFrameLayout) bindings[7],
                (RecyclerView) bindings[4],
                (TextView) bindings[6], //titleText
                (TextView) bindings[19],
                (TextView) bindings[18],
                (TextView) bindings[12],
                (TextView) bindings[5], //dateText
                (TextView) bindings[2], //statusText
                (View) bindings[14],
                (View) bindings[13],
                (View) bindings[17]
        );

        // Views kept only in this class are cast from their slots, and each tag is cleared so the
        // tag is free for other use.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.headerLayout = (ConstraintLayout) bindings[1];
        this.headerLayout.setTag(null);

        this.scrollContainer = (NestedScrollView) bindings[3];
        this.scrollContainer.setTag(null);

        this.summaryContainer = (LinearLayout) bindings[8];
        this.summaryContainer.setTag(null);

        // The inherited bound views get their tags cleared too.
        this.shimmerLayout.setTag(null);
        this.itemList.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);

        // Links the root view to this binding, then schedules the first full bind; bit 0x40 also
        // installs the text watcher.
        setRootTag(view);
        invalidateAll();
    }
}
