package res;

import com.telterio.main.R;

/**
 * Names the xml resources that this package's code refers to.
 */
public final class NavigationRes {

    private NavigationRes() {
    }

    public static final int login_nav_graph = R.xml.login_nav_graph;
}
