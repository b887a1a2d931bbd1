/*
 * Abstract data binding base for a layout that combines a WebView, a title TextView, a background
 * view and two included bindings, all set once through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImagePairBinding;

public abstract class WebContentBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundView;
    @NonNull
    public final CardItemBinding3 includedBinding;
    @NonNull
    public final ImagePairBinding includedContent;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;

    /**
     * Two of the five arguments are bindings of included layouts (CardItemBinding3 and
     * ImagePairBinding), not views, and the order differs from the field order.
     */
    protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundView
        , CardItemBinding3 includedBinding
        , TextView titleText
        , WebView webView
        , ImagePairBinding includedContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.includedBinding = includedBinding;
        this.titleText = titleText;
        this.webView = webView;
        this.includedContent = includedContent;
    }

}
