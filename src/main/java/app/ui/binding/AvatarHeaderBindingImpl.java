/*
 * Connects an avatar header layout to AvatarHeaderBinding without binding any data. The
 * constructor maps the seven views of the layout, hands six to the base class and keeps the root
 * toolbar. The dirtyFlags mask, guarded by synchronizing on this, is set by invalidateAll and
 * cleared by executeBindings. executeBindings updates no views, so a rebind only resets the
 * pending state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.telterio.util.round_image.CircleImageView;

public class AvatarHeaderBindingImpl extends AvatarHeaderBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final Toolbar toolbar;
    private long dirtyFlags;

    public AvatarHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: slot 0 is the root toolbar, and slots 1 to 6 are the
        // views listed by id in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AvatarHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 is the back icon, slot 5 the title and
        // slot 2 the edit icon, matching the ids put in the static block.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[5], (CircleImageView) bindings[3], (TextView) bindings[6], (ImageView) bindings[2]);
        this.dirtyFlags = -1L;

        this.toolbar = (Toolbar) bindings[0];
        // Clearing the root's tag removes the marker used while mapping; setRootTag then links the
        // root view back to this binding.
        this.toolbar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(resources.ViewIds.logo, 1);
        sViewsWithIds.put(resources.ViewIds.editIcon, 2);
        sViewsWithIds.put(resources.ViewIds.avatar, 3);
        sViewsWithIds.put(resources.ViewIds.backIcon, 4);
        sViewsWithIds.put(resources.ViewIds.avatarTitle, 5);
        sViewsWithIds.put(resources.ViewIds.avatarSubtitle, 6);
    }
}
