/*
 * Abstract holder for a settings screen's views: five SwitchCompat toggles, two labels, five
 * divider views and a ConstraintLayout Group, all final public fields set once by the subclass
 * constructor. The bindable settingsModel variable is declared here, and subclasses implement
 * setSettingsModel to store it.
 */
package app.ui.binding;

import app.notification.ProfileSettingsViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;

public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final SwitchCompat pushSwitch;

  @NonNull
  public final SwitchCompat emailSwitch;

  /**
   * A ConstraintLayout Group, whose visibility changes apply to the views it references.
   */
  @NonNull
  public final Group settingsGroup;

  @NonNull
  public final SwitchCompat smsSwitch;

  @NonNull
  public final SwitchCompat darkModeSwitch;

  @NonNull
  public final SwitchCompat newsSwitch;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView smsLabel;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * Bindable model read by the subclass; set via setSettingsModel and may be null.
   */
  @Bindable
  protected ProfileSettingsViewModel settingsModel;

  /**
   * Parameters are stored in declared order. Several share a type, so a subclass that swaps two
   * views would still compile but fill the wrong fields.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat pushSwitch, SwitchCompat emailSwitch, Group settingsGroup,
      SwitchCompat smsSwitch, SwitchCompat darkModeSwitch, SwitchCompat newsSwitch,
      TextView emailLabel, TextView smsLabel, View divider1, View divider2, View divider3,
      View divider4, View divider5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushSwitch = pushSwitch;
    this.emailSwitch = emailSwitch;
    this.settingsGroup = settingsGroup;
    this.smsSwitch = smsSwitch;
    this.darkModeSwitch = darkModeSwitch;
    this.newsSwitch = newsSwitch;
    this.emailLabel = emailLabel;
    this.smsLabel = smsLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
  }

  public abstract void setSettingsModel(@Nullable ProfileSettingsViewModel settingsModel);
}
