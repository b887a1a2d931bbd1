/*
 * Forwards each click to a shared Listener with the sourceId fixed at construction, letting one
 * handler tell which of several views was clicked.
 */
package com.telterio.login.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        listener.handleClick(sourceId, view);
    }

    public interface Listener {
        void handleClick(int sourceId, android.view.View view);
    }
}
