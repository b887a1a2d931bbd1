package app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_toolbar, the login screens' toolbar: it holds the back button.
 */
public abstract class ImageActionsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    protected ImageActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }
}
