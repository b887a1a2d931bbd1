/*
 * Abstract data-binding holder for a footer. A subclass constructor passes in the root layout, the
 * message text and the divider views, which never change afterwards. The subclass's setViewModel
 * stores a StringObservable, and getViewModel hands that same object back.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.viewmodel.StringObservable;

public abstract class FooterBinding extends ViewDataBinding {

    /**
     * The root layout of the footer binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * The message text of the footer binding.
     */
    @NonNull
    public final android.widget.TextView messageText;

    /**
     * The footer divider of the footer binding.
     */
    @NonNull
    public final android.view.View footerDivider;
    /**
     * Written by the subclass's setViewModel, and null until a subclass assigns it.
     */
    @Bindable
    protected StringObservable viewModel;

    protected FooterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView messageText, android.view.View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.messageText = messageText;
        this.footerDivider = footerDivider;
    }

    public abstract void setViewModel(@Nullable StringObservable stringObservable);

    /**
     * @return viewModel
     */
    @Nullable
    public StringObservable getViewModel() {
        // Returns null if no model has been stored yet.
        return viewModel;
    }

}
