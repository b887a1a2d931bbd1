/*
 * Turns a view click into a call on Listener, passing along the position fixed when this instance
 * was built, so one Listener can tell its click sources apart.
 */
package com.telterio.profile.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public interface Listener {
        void onPositionClicked(int position, android.view.View view);
    }
    final Listener listener;
    final int position;

    public OnClickListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        listener.onPositionClicked(position, view);
    }

}
