/*
 * Gives typed access to two CardView children of a layout with no binding variable, storing both
 * once ViewDataBinding has taken the root and local field count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardPairBinding3 extends ViewDataBinding{
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;

    protected CardPairBinding3(Object _bindingComponent, View _root, int _localFieldCount, CardView firstCard, CardView secondCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }

}
