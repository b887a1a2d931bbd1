package res;

import com.telterio.main.R;

/**
 * Names the navigation graph of the write-to-us screens.
 */
public final class ProfilePasswordScreenDirections {

    private ProfilePasswordScreenDirections() {
    }

    public static final int navGraph = R.xml.write_nav_graph;
}
