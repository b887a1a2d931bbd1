package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telterio.core.utils.uiwidget.RPTimerText;

/**
 * Binding for layout qr_dialog_layout: the member QR dialog of the rewards screen, with the QR
 * image, its countdown, a close text and the QR button. It has no bindable variable.
 */
public abstract class TimerBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView qrButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final RPTimerText timerView;

  protected TimerBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView iconView, TextView qrButton, TextView subtitleView, RPTimerText timerView) {
    super(bindingComponent, root, localFieldCount);
    this.iconView = iconView;
    this.qrButton = qrButton;
    this.subtitleView = subtitleView;
    this.timerView = timerView;
  }
}
