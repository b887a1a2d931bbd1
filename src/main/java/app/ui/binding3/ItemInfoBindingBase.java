/*
 * Declares a wallet row binding's three views and its bindable WalletBalanceViewModel. A subclass
 * supplies the views through the constructor and implements setViewModel.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rewards.WalletBalanceViewModel;

/**
 * Binding of a wallet row (wallet_item_layout): its check icon, its action text and its footer,
 * bound to a WalletBalanceViewModel.
 */
public abstract class ItemInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView footer;
  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final TextView thirdText;
  /**
   * The field is protected, so only the implementing subclass writes it; no getter is declared
   * here.
   */
  @Bindable
  protected WalletBalanceViewModel viewModel;

  protected ItemInfoBindingBase(Object bindingComponent, View root, int localFieldCount, TextView footer, ImageView leftIcon, TextView thirdText) {
    super(bindingComponent, root, localFieldCount);
    this.footer = footer;
    this.leftIcon = leftIcon;
    this.thirdText = thirdText;
  }

  /**
   * Its annotation allows null.
   */
  public abstract void setViewModel(@Nullable WalletBalanceViewModel viewModel);
}
