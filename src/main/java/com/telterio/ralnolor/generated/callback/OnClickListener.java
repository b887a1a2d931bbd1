package com.telterio.ralnolor.generated.callback;

/**
 * Forwards each click with a fixed index, so one Listener can serve several views and tell them
 * apart by that index.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int index;

    public interface Listener {
        void onClick(int sourceId, android.view.View callbackArg_0);
    }
    public OnClickListener(Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        listener.onClick(index, callbackArg_0);
    }
}
