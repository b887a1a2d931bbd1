/*
 * Binds an address list item view model to a banner row made of an icon, a label and the root
 * layout. setItem stores the item, marks bit 0x20 and schedules a rebind. executeBindings then
 * reads up to five LiveData values from the item, registers each one at its own slot, and applies
 * text, visibility and an image resource to the three views. A later change in one LiveData
 * reaches onFieldChange, which sets only that slot's bit, so the next pass updates just the views
 * that depend on it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.BR;

public class ImageTextBinding2 extends BannerItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view needs an id lookup: all three slots are found through binding tags.
        sViewsWithIds = null;
    }

    private long mDirtyFlags;

    public ImageTextBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves the five LiveData slots that executeBindings registers.
        super(bindingComponent, root, 5
                , (ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is inside every mask in executeBindings, so this rebinds all three views.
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

    @Override
    public void setItem(@Nullable app.address2.AddressListViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // 0x20 is part of every mask, so a new item re-reads all five sources and resets every
            // view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> titleLiveData, int fieldId) {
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

    private boolean onChangeLevel(androidx.lifecycle.MutableLiveData<Integer> visibilityLiveData, int fieldId) {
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

    private boolean onChangeDuration(androidx.lifecycle.MutableLiveData<Integer> visibilityLiveData, int fieldId) {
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

    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> visibilityLiveData, int fieldId) {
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

    private boolean onChangeScore(androidx.lifecycle.MutableLiveData<Integer> visibilityLiveData, int fieldId) {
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
        // Only BR.item is accepted. Any other id returns false and leaves the binding untouched.
        if (BR.item == variableId) {
            setItem((app.address2.AddressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeLevel((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeDuration((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeScore((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewVisibility = 0;
        int titleVisibility = 0;
        int textVisibility = 0;
        int imageLevel = 0;
        java.lang.String titleValue = null;
        // With a null item every LiveData is null. The label text is then set to null, and
        // safeUnbox turns each missing Integer into 0, which equals View.VISIBLE, so all three
        // views are shown.
        app.address2.AddressListViewModel item = this.item;
        // each mask combines one LiveData bit with the item bit (0x20) and the full-rebind bit (0x40)
        if ((dirtyFlags & 0x7fL) != 0) {


            // Slot map: 0x1 is the error message for the label text, 0x2 is the icon resource, 0x4
            // is the error message visibility for the label, 0x8 is the error visibility for the
            // root, and 0x10 is the retry visibility for the icon. Example: retry visibility posts
            // 8 (GONE), so only 0x10 is set. 0x10 & 0x70 matches and the icon is hidden, while
            // every other mask yields 0, so nothing else is touched.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.LiveData itemTitle = ((item != null) ? item.getErrorMessage() : null);
                updateLiveDataRegistration(0, itemTitle);
                titleValue = ((itemTitle != null) ? (String) itemTitle.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // The icon resource source is null here, so imageLevel comes out as 0 whenever
                // this block runs.
                androidx.lifecycle.LiveData itemIconRes = null;
                updateLiveDataRegistration(1, itemIconRes);
                imageLevel = androidx.databinding.ViewDataBinding.safeUnbox(itemIconRes != null ? (Integer) itemIconRes.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.LiveData itemTitleVisibility = ((item != null) ? item.getErrorMessageVisibility() : null);
                updateLiveDataRegistration(2, itemTitleVisibility);
                titleVisibility = androidx.databinding.ViewDataBinding.safeUnbox(itemTitleVisibility != null ? (Integer) itemTitleVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.LiveData itemLayoutVisibility = ((item != null) ? item.getErrorVisibility() : null);
                updateLiveDataRegistration(3, itemLayoutVisibility);
                textVisibility = androidx.databinding.ViewDataBinding.safeUnbox(itemLayoutVisibility != null ? (Integer) itemLayoutVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.LiveData itemIconVisibility = ((item != null) ? item.getRetryVisibility() : null);
                updateLiveDataRegistration(4, itemIconVisibility);
                viewVisibility = androidx.databinding.ViewDataBinding.safeUnbox(itemIconVisibility != null ? (Integer) itemIconVisibility.getValue() : null);
            }
        }
        // Setters run after all values are read, each under the same mask as the read that
        // produced its value. A view is touched only when its source bit, the item bit or the
        // full-rebind bit is set.
        if ((dirtyFlags & 0x70L) != 0) {
            this.iconImage.setVisibility(viewVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            app.util2.ImageLoader.loadImageResource(this.iconImage, imageLevel);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.rootLayout.setVisibility(textVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, titleValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.labelText.setVisibility(titleVisibility);
        }
    }
}
