/*
 * Turns a View click into a Listener.onViewClicked call that carries the viewId fixed at
 * construction, so one Listener can serve several views and tell which one was clicked.
 */
package com.telterio.payment.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {

    final int viewId;
    final OnClickListener.Listener listener;



    public OnClickListener(OnClickListener.Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View view) {
        listener.onViewClicked(viewId, view);
    }


    public interface Listener {

        void onViewClicked(int viewId, View view);
    }
}
