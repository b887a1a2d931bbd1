/*
 * Adapts CompoundButton check changes to a shared Listener. Each instance holds a fixed position
 * number and passes it along with the button and its new state, so one listener can tell many
 * bound widgets apart.
 */
package com.telterio.tnc.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener listener;
    final int position;

    public OnCheckedChangeListener(Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton sourceView, boolean isChecked) {
        this.listener.onChecked(this.position, sourceView, isChecked);
    }

    public interface Listener {
        void onChecked(int position, android.widget.CompoundButton sourceView, boolean isChecked);
    }
}
