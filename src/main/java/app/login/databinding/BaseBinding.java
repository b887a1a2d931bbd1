/*
 * Abstract holder for an avatar ImageView and a name RPTextView, plus a bindable PinViewModel
 * field; subclasses pass the two views and their observed-field count through the constructor.
 */
package app.login.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.core.utils.uiwidget.RPTextView;

import app.di6.PinViewModel;

public abstract class BaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final RPTextView nameText;

    /**
     * No setter is declared here, so subclasses are the ones that assign it.
     */
    @Bindable
    protected PinViewModel viewModel;

    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage,
                          RPTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
