/* Stand-in base for the screens of separate modules that this program starts by class name and
 * that are not part of it (the gift card, e-wallet and game modules). No screen of theirs is
 * rebuilt: each subclass names the module it stands in for, and the screen shows that name, then
 * the extras it was handed, one "key: value" a line. */
package stubs.modules;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.TreeSet;

public abstract class ModuleStandInActivity extends Activity {

    /** The module's screen that this one stands in for, as the first line shows it. */
    protected abstract String standsInFor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder(standsInFor()).append(" (stand-in for a module outside this program)");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : new TreeSet<>(extras.keySet())) {
                text.append('\n').append(key).append(": ").append(extras.get(key));
            }
        }
        TextView view = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(view);
        setContentView(scroll);
    }
}
