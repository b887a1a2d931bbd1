/*
 * Holds the list, preview image and container views of a panel layout as public final fields. The
 * protected constructor sets each one once, and ListPanelBinding is a subclass that maps and
 * supplies them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PanelRecyclerBinding extends ViewDataBinding 
{

    @NonNull
    public final RecyclerView listRecycler;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final LinearLayout listContainer;

    protected PanelRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView previewImage
        , RecyclerView listRecycler
        , LinearLayout listContainer
    )
    {
        super(bindingComponent, root, localFieldCount);
        this.listRecycler = listRecycler;
        this.previewImage = previewImage;
        this.listContainer = listContainer;
    }

}
