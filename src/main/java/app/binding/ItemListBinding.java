/*
 * Holds the views of a list layout, with an icon, a title, a subtitle and a divider, as public
 * final fields. The protected constructor sets each one once from views a subclass has mapped, and
 * no bindable variable is declared.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding 
{

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView rootList;
    @NonNull
    public final View listDivider;

    /**
     * rootList comes first among the parameters, though it is not first among the fields, so
     * callers must follow this order.
     */
    protected ItemListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView rootList
        , ImageView iconImage
        , TextView titleText
        , TextView subtitleText
        , View listDivider
    )
    {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.rootList = rootList;
        this.listDivider = listDivider;
    }

}
