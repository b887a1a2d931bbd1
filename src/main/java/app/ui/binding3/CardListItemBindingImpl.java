/*
 * Builds the card row binding from an inflated view. A static table maps view ids to slots in an
 * array, the base class fills that array by walking the hierarchy, and the private constructor
 * casts each slot into the matching field. The layout has no bound variables or observed fields,
 * so invalidateAll, hasPendingBindings and executeBindings only raise, test and clear the single
 * invalidate-all bit in mDirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.ResourceIds;

public class CardListItemBindingImpl extends CardListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with its slot in the bindings array. Slot 0 is the root and slots 1 to
        // 18 are listed here, which is why mapBindings is asked for 19 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.cardContainer, 1);
        sViewsWithIds.put(ResourceIds.rowFive, 2);
        sViewsWithIds.put(ResourceIds.imageOne, 3);
        sViewsWithIds.put(ResourceIds.layoutSeven, 4);
        sViewsWithIds.put(ResourceIds.rowSix, 5);
        sViewsWithIds.put(ResourceIds.imageTwo, 6);
        sViewsWithIds.put(ResourceIds.itemPriceText, 7);
        sViewsWithIds.put(ResourceIds.rowTwo, 8);
        sViewsWithIds.put(ResourceIds.imageFour, 9);
        sViewsWithIds.put(ResourceIds.itemSubtitleText, 10);
        sViewsWithIds.put(ResourceIds.rowFour, 11);
        sViewsWithIds.put(ResourceIds.imageSix, 12);
        sViewsWithIds.put(ResourceIds.itemDateText, 13);
        sViewsWithIds.put(ResourceIds.rowOne, 14);
        sViewsWithIds.put(ResourceIds.imageThree, 15);
        sViewsWithIds.put(ResourceIds.itemTitleText, 16);
        sViewsWithIds.put(ResourceIds.rowThree, 17);
        sViewsWithIds.put(ResourceIds.imageFive, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CardListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects every view in root whose id appears in sViewsWithIds and returns
        // them in an array indexed by those slots. With sIncludes null, no included layout is
        // expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CardListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class there are no observed local fields. Each argument is a
        // cast of an array slot and must follow the table: for example, titleText takes slot 16,
        // the slot recorded for itemTitleText, and priceText takes slot 7, the slot recorded for
        // itemPriceText.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout assigned to the root view, and setRootTag then records this
        // binding on root so it can later be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so the first executeBindings runs even
        // though nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): invalidate all
        flag mapping end*/
}
