/*
 * Binds a layout made of a root ConstraintLayout, an image and a description text to a
 * PinViewModel held by the base class. Nothing is observed, so its only work is attaching click
 * listeners. The constructor maps three views and wraps two click callbacks, then calls
 * invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings then installs the
 * listeners on the root and on the image. Taps come back through handleClick, which forwards them
 * to the view model when one is set.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telterio.core.utils.uiwidget.RPTextView;
import com.telterio.login.generated.callback.OnClickListener;

import resources.R;
import app.di6.PinViewModel;

public class ImageTextPageBinding extends BaseBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only descriptionText is looked up by id, and it lands in slot 2; mapBindings fills slots
        // 0 and 1 without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.descriptionText, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;
    @Nullable
    private final android.view.View.OnClickListener imageClickListener;
    /**
     * Starts with every bit set, so a binding is pending from the start; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ImageTextPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageTextPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RPTextView) bindings[2]
        );
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The integer is the source id that handleClick switches on: 1 for the root layout and 2
        // for the image.
        this.rootClickListener = new com.telterio.login.generated.callback.OnClickListener(this, 1);
        this.imageClickListener = new com.telterio.login.generated.callback.OnClickListener(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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

        return false;
    }

    @Override
    public final void handleClick(final int sourceId, android.view.View callbackArg_0) {
        // Both source ids end in the same submitDobClick call; a tap that comes while no view
        // model is set is ignored.
        switch (sourceId) {
            case 2: {
                // viewModel
                PinViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submitDobClick();
                }
                break;
            }
            case 1: {
                // viewModel
                PinViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submitDobClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under the lock means an invalidateAll that arrives
        // during this pass sets the bit again and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x2, so listeners are attached on the first pass and again
        // after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.avatarImage.setOnClickListener(this.imageClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
    }
}
