/*
 * Holds final references to the two images, three card layouts and label text of a card layout.
 * Each is assigned once by the subclass constructor; this class adds no binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ConstraintLayout topCard;
    @NonNull
    public final ConstraintLayout middleCard;
    @NonNull
    public final ConstraintLayout bottomCard;
    @NonNull
    public final TextView labelText;
    /**
     * The subclass passes the views in this parameter order, and the view it passes as topCard is
     * the layout's root.
     */
    protected ImageCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImage
        , ImageView rightImage
        , ConstraintLayout topCard
        , ConstraintLayout middleCard
        , ConstraintLayout bottomCard
        , TextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.topCard = topCard;
        this.middleCard = middleCard;
        this.bottomCard = bottomCard;
        this.labelText = labelText;
    }
}
