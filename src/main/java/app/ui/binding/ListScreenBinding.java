/*
 * Abstract binding for a list screen. A subclass constructor passes in the screen's views, among
 * them the header as a nested AvatarHeaderBinding, and callers use them through public final
 * fields. The one bindable value is a HomeViewModel, and subclasses must implement setViewModel to
 * accept it.
 */
package app.ui.binding;

import app.notification.HomeViewModel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final View emptyView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScrollView scrollView;
    /**
     * The header is a child binding, not a plain view, so its own views are reached through it.
     */
    @NonNull
    public final AvatarHeaderBinding headerSection;
    @Bindable

    protected HomeViewModel viewModel;

    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyView, ProgressBar progressBar, RecyclerView recyclerView, ScrollView scrollView, AvatarHeaderBinding headerSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.headerSection = headerSection;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
