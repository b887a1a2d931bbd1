/*
 * Abstract base that holds four CardView references for a card-grid layout. A generated subclass
 * looks up the cards and passes them to the constructor. The binding component, root view and
 * observable-slot count go unchanged to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView bottomCardView;
    @NonNull
    public final CardView middleCardView;
    @NonNull
    public final CardView rewardsCardView;

    protected CardGridBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, CardView bottomCardView, CardView middleCardView, CardView rewardsCardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.bottomCardView = bottomCardView;
        this.middleCardView = middleCardView;
        this.rewardsCardView = rewardsCardView;
    }
}
