/*
 * Holds typed references to the views of one reorder line item, plus the ReorderLineItem the row
 * displays. The views include a name, an option RecyclerView, a quantity with add and remove
 * icons, a price, a note, a status and five labels. A concrete subclass locates these views and
 * passes them to the single constructor, which only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.order.cart.data.model.ReorderLineItem;

/**
 * Reorder Item Layout Binding Class
 *
 */
public abstract class ReorderItemBinding extends ViewDataBinding {

    // Layout objects

    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final ImageView removeIcon;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final TextView label1Text;
    @NonNull
    public final TextView label2Text;
    @NonNull
    public final TextView label3Text;
    @NonNull
    public final TextView label4Text;
    @NonNull
    public final TextView label5Text;

    @Bindable
    protected ReorderLineItem item;

    /**
     * Takes the views in the same order as the fields and assigns each one unchanged.
     * localFieldCount is passed to ViewDataBinding to size its table of observed slots.
     */
    protected ReorderItemBinding(Object bindingComponent, View root, int localFieldCount,
                                 ConstraintLayout itemLayout, ConstraintLayout detailLayout,
                                 TextView nameText, RecyclerView optionList, TextView quantityText,
                                 ImageView removeIcon, ImageView addIcon, TextView priceText,
                                 TextView noteText, TextView statusText, ConstraintLayout actionLayout,
                                 TextView label1Text, TextView label2Text, TextView label3Text,
                                 TextView label4Text, TextView label5Text) {
        super(bindingComponent, root, localFieldCount);

        this.itemLayout = itemLayout;
        this.detailLayout = detailLayout;
        this.nameText = nameText;
        this.optionList = optionList;
        this.quantityText = quantityText;
        this.removeIcon = removeIcon;
        this.addIcon = addIcon;
        this.priceText = priceText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.actionLayout = actionLayout;
        this.label1Text = label1Text;
        this.label2Text = label2Text;
        this.label3Text = label3Text;
        this.label4Text = label4Text;
        this.label5Text = label5Text;
    }
}
