/*
 * Stores nine view references, set once in the constructor from the views a data-binding subclass
 * finds, among them a WebView and a ScrollView beside the image and text views. No bindable
 * variable is declared, so the class holds no state beyond these views and the ViewDataBinding
 * base.
 */
package app.ui.binding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView description;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View sheetHandle;
    @NonNull
    public final ImageView collapseSheetButton;

    /**
     * Arguments are positional and several share a type (three ImageViews, two plain Views), so a
     * subclass that passes them in the wrong order still compiles.
     */
    protected AbstractDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, LinearLayout container, ScrollView scrollView, WebView webView, TextView description, View divider, ImageView backButton, View sheetHandle, ImageView collapseSheetButton) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.scrollView = scrollView;
        this.webView = webView;
        this.description = description;
        this.divider = divider;
        this.backButton = backButton;
        this.sheetHandle = sheetHandle;
        this.collapseSheetButton = collapseSheetButton;
    }
}
