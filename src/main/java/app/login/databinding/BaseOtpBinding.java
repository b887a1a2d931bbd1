/*
 * Declares the views of an OTP screen, including two nested bindings for included layouts, and the
 * OtpViewModel2 they are bound to. OtpBinding fills these fields from its mapped view array and
 * implements setViewModel.
 */
package app.login.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.core.utils.uiwidget.RPTextView;

import app.di6.OtpViewModel2;

public abstract class BaseOtpBinding extends ViewDataBinding {
    /**
     * pinLayout and toolbarLayout are bindings of included layouts rather than plain views, so the
     * owning binding has to forward invalidation, pending checks, lifecycle and execution to them
     * itself.
     */
    @NonNull
    public final ToolbarLayoutBinding pinLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ProgressBar secondLoadingBar;
    @NonNull
    public final RPTextView titleText;
    @NonNull
    public final RPTextView subtitleText;
    @NonNull
    public final ImageActionsBinding toolbarLayout;
    @NonNull
    public final RPTextView messageText;
    @NonNull
    public final RPTextView actionText;
    @NonNull
    public final TextView counterText;

    /**
     * Null until setViewModel runs; every read of it in OtpBinding checks for null first.
     */
    @Bindable
    protected OtpViewModel2 mViewModel;

    protected BaseOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding pinLayout, ProgressBar loadingBar, ProgressBar secondLoadingBar, RPTextView titleText, RPTextView subtitleText, ImageActionsBinding toolbarLayout, RPTextView messageText, RPTextView actionText, TextView counterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinLayout = pinLayout;
        this.loadingBar = loadingBar;
        this.secondLoadingBar = secondLoadingBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbarLayout = toolbarLayout;
        this.messageText = messageText;
        this.actionText = actionText;
        this.counterText = counterText;
    }

    @Nullable
    public OtpViewModel2 getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable OtpViewModel2 viewModel);
}
