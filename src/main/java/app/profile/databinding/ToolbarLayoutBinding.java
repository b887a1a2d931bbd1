package app.profile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_toolbar_profile, the profile screens' toolbar: it holds the back button.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }
}
