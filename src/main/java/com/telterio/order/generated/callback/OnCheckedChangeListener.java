/*
 * Adapts CompoundButton check changes into one shared Listener callback. Each callback is tagged
 * with the fixed position given to the constructor, so a single listener can tell several buttons
 * apart.
 */
package com.telterio.order.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final int position;

  final OnCheckedChangeListener.Listener listener;

  public OnCheckedChangeListener(OnCheckedChangeListener.Listener listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    listener.onItemChecked(position, button, isChecked);
  }

  public interface Listener {
    void onItemChecked(int position, CompoundButton view, boolean isChecked);
  }
}
