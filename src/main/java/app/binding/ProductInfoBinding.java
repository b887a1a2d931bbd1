/*
 * Binds a layout of status rows that has no variables and no observed fields. mapBindings fills 27
 * slots, the root constraint layout in slot 0 plus 26 id-only views in slots 1 to 26, and the
 * constructor hands those 26 to DetailsBinding. Because nothing is bound by expression, the only
 * state is the single invalidateAll bit, which executeBindings simply clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductInfoBinding extends DetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table fixes each view's slot; for example, statusTextOne sits in slot 1 and is
        // passed as the seventeenth base argument. The base parameter order, not slot order,
        // decides which field each view lands in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.statusTextOne, 1);
        sViewsWithIds.put(app.res.ViewIds.statusTextTwo, 2);
        sViewsWithIds.put(app.res.ViewIds.statusLayoutOne, 3);
        sViewsWithIds.put(app.res.ViewIds.statusTextThree, 4);
        sViewsWithIds.put(app.res.ViewIds.statusTextFour, 5);
        sViewsWithIds.put(app.res.ViewIds.dividerOne, 6);
        sViewsWithIds.put(app.res.ViewIds.statusImageOne, 7);
        sViewsWithIds.put(app.res.ViewIds.statusTextFive, 8);
        sViewsWithIds.put(app.res.ViewIds.statusTextSix, 9);
        sViewsWithIds.put(app.res.ViewIds.dividerTwo, 10);
        sViewsWithIds.put(app.res.ViewIds.statusImageTwo, 11);
        sViewsWithIds.put(app.res.ViewIds.statusTextSeven, 12);
        sViewsWithIds.put(app.res.ViewIds.statusTextEight, 13);
        sViewsWithIds.put(app.res.ViewIds.dividerThree, 14);
        sViewsWithIds.put(app.res.ViewIds.statusImageThree, 15);
        sViewsWithIds.put(app.res.ViewIds.statusTextNine, 16);
        sViewsWithIds.put(app.res.ViewIds.statusTextTen, 17);
        sViewsWithIds.put(app.res.ViewIds.dividerFour, 18);
        sViewsWithIds.put(app.res.ViewIds.statusImageFour, 19);
        sViewsWithIds.put(app.res.ViewIds.statusTextEleven, 20);
        sViewsWithIds.put(app.res.ViewIds.statusTextTwelve, 21);
        sViewsWithIds.put(app.res.ViewIds.statusLayoutTwo, 22);
        sViewsWithIds.put(app.res.ViewIds.statusTextThirteen, 23);
        sViewsWithIds.put(app.res.ViewIds.statusTextFourteen, 24);
        sViewsWithIds.put(app.res.ViewIds.statusTextFifteen, 25);
        sViewsWithIds.put(app.res.ViewIds.statusTextSixteen, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 27 is the root plus the 26 ids in the table, so adding an id entry means raising this count
     * to match.
     */
    public ProductInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ProductInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since this layout registers no observable.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears only the root view's tag; the id-only views are not touched here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, so hasPendingBindings reports true until the next executeBindings pass
     * clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero value counts as pending, including the all-ones initial value before the first
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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

    /**
     * No local fields are registered, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions, a pass only resets the flags to zero, and that is what ends the pending
     * state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
