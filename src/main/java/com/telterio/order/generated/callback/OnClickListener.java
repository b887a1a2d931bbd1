/*
 * Forwards a View click to a shared Listener, together with the fixed position given at
 * construction, so one listener can serve many views.
 */
package com.telterio.order.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
  final int position;

  final OnClickListener.Listener listener;

  public OnClickListener(OnClickListener.Listener listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    listener.onItemClicked(position, view);
  }

  public interface Listener {
    void onItemClicked(int position, View view);
  }
}
