/*
 * Binds the detail layout by mapping eleven view slots and handing them to the fields of
 * DetailBaseBinding. The static id map fixes each view's slot, and the constructor then reorders
 * the slots to match the base constructor's parameters. It keeps the root privately and schedules
 * a first pass, which only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailBinding extends DetailBaseBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public DetailBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // The size 11 is slot 0 for the root plus the ten ids registered below.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 11, includes, viewIds));
    }

    static {
        // Slot numbers do not follow the order of the base fields; for example, title_first is
        // slot 5 while title_second is slot 4.
        viewIds.put(app.res.ViewIds.image_first, 1);
        viewIds.put(app.res.ViewIds.image_second, 2);
        viewIds.put(app.res.ViewIds.caption, 3);
        viewIds.put(app.res.ViewIds.title_second, 4);
        viewIds.put(app.res.ViewIds.title_first, 5);
        viewIds.put(app.res.ViewIds.title_third, 6);
        viewIds.put(app.res.ViewIds.divider, 7);
        viewIds.put(app.res.ViewIds.badge, 8);
        viewIds.put(app.res.ViewIds.subtitle, 9);
        viewIds.put(app.res.ViewIds.price, 10);
    }

    private DetailBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Arguments are picked by slot, not in sequence: views[5] (title_first) goes to textFirst,
        // views[4] to textSecond, views[9] to subtitle, views[10] to price, views[3] to caption,
        // views[7] to divider and views[8] to badge. Editing the id map without updating these
        // indices assigns the wrong views.
        super(bindings, root, 0,(ImageView) views[1], (ImageView) views[2],
                (TextView) views[5],(TextView) views[4], (TextView) views[6],
                (TextView) views[9], (TextView) views[10], (TextView) views[3],
                (View) views[7], (TextView) views[8]);

        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; the scheduled executeBindings then clears
        // dirtyFlags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            dirtyFlags = 0x1L;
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
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
