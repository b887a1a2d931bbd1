/*
 * Forwards each check-state change of a CompoundButton to a shared Listener together with the
 * sourceId given at construction, so one handler can serve several views and branch on that id.
 */
package com.telterio.login.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener listener;
    final int sourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton b, boolean isChecked) {
        listener.handleCheckedChanged(sourceId, b, isChecked);
    }

    public interface Listener {
        void handleCheckedChanged(int sourceId, android.widget.CompoundButton b, boolean isChecked);
    }
}
