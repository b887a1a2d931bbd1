/*
 * Abstract base that exposes the views of a WebView screen as public final fields: root, web view,
 * back and close icons, progress bar and message text. It keeps a TransactionFooterViewModel in
 * viewModel for a subclass to bind through setViewModel.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart2.TransactionFooterViewModel;

/**
 * Data binding base class for a layout with a WebView
 */
public abstract class WebContentBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final ImageView closeIcon;

    public abstract void setViewModel(@Nullable TransactionFooterViewModel viewModel);

    @Bindable
    protected TransactionFooterViewModel viewModel;

    /**
     * Stored by position: view becomes backIcon, bar progressBar, messageView2 messageView and
     * closeAction closeIcon, so the two ImageView arguments must not be swapped.
     */
    protected WebContentBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout, WebView webView2, ImageView view, ProgressBar bar, TextView messageView2, ImageView closeAction) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = layout;
        this.webView = webView2;
        this.backIcon = view;
        this.progressBar = bar;
        this.messageView = messageView2;
        this.closeIcon = closeAction;
    }
}
