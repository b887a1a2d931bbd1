/*
 * Declares the views of a layout with a web view, a progress bar, a message text and a content
 * view, plus the bindable UnblockViewModel. WebContentBindingImpl locates the views and drives two
 * visibilities from the model.
 */
package app.payment.databinding;

import app.cart.UnblockViewModel;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {

    @Bindable
    protected UnblockViewModel viewModel;

    @NonNull
    public final View contentView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final WebView webView;

    protected WebContentBinding(Object object, View view, int i10, View view2, ProgressBar progressBar, TextView textView, WebView webView) {
        super(object, view, i10);
        this.contentView = view2;
        this.progressBar = progressBar;
        this.messageText = textView;
        this.webView = webView;
    }

    /**
     * Returns the model last given to setViewModel, or null before any has been given.
     */
    @Nullable
    public UnblockViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable UnblockViewModel unblockViewModel);
}
