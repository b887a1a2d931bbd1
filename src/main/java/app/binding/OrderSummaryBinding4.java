/*
 * Holds direct references to the eighteen views of a layout, with no bindable variables. The
 * protected constructor forwards the binding component, root and local field count to
 * ViewDataBinding. It then stores each argument in the final field of the same name. No setter,
 * getter or binding logic appears here, so any content in these views is set by subclass or
 * calling code through the public fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OrderSummaryBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.ImageView leftImage;
    /**
     * A ConstraintLayout Barrier is a helper that positions itself against the views it references
     * and draws nothing itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final android.widget.TextView unitText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * A CardView kept alongside the ConstraintLayouts; only the reference is stored here.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    /**
     * Typed as a plain View, so only generic View operations apply without a cast.
     */
    @NonNull
    public final View separatorView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionLayout;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.ImageView detailImage;
    @NonNull
    public final android.widget.TextView extraText1;
    @NonNull
    public final android.widget.TextView extraText2;
    @NonNull
    public final android.widget.TextView extraText3;

    protected OrderSummaryBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelText
        , android.widget.ImageView leftImage
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.TextView valueText
        , android.widget.ImageView rightImage
        , android.widget.TextView unitText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout innerLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , View separatorView
        , androidx.constraintlayout.widget.ConstraintLayout actionLayout
        , android.widget.TextView actionText
        , android.widget.TextView detailText
        , android.widget.ImageView detailImage
        , android.widget.TextView extraText1
        , android.widget.TextView extraText2
        , android.widget.TextView extraText3
    ) {
        // ViewDataBinding receives the local field count, which sizes its table of observed
        // fields; the eighteen assignments below only copy references.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.leftImage = leftImage;
        this.barrier = barrier;
        this.valueText = valueText;
        this.rightImage = rightImage;
        this.unitText = unitText;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.innerLayout = innerLayout;
        this.footerLayout = footerLayout;
        this.separatorView = separatorView;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.detailText = detailText;
        this.detailImage = detailImage;
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.extraText3 = extraText3;
    }
}
