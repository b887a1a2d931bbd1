/*
 * Links a BottomNavigationView to a NavController in both directions. Selecting an item navigates
 * to the destination whose id equals the item id, using single-top and animations chosen by
 * destination kind. Non-secondary items also pop back to the graph's start destination. On each
 * destination change, menu items are checked when their id matches the destination or one of its
 * parent graphs. The view is held weakly, and the listener removes itself once the view is gone.
 */
package ui.navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

public final class NavigationUiHelper {

    /**
     * While the node is a graph, steps into that graph's start node. For example, if graph A
     * starts at graph B, which starts at fragment C, the result is C.
     */
    static NavDestination findStartDestination(@NonNull NavGraph graph) {
        NavDestination startDestination = graph;
        while (startDestination instanceof NavGraph) {
            NavGraph parent = (NavGraph) startDestination;
            startDestination = parent.findNode(parent.getStartDestination());
        }
        return startDestination;
    }

    static boolean hasDestinationId(@NonNull NavDestination destination, @IdRes int id) {
        NavDestination currentDestination = destination;
        // Climbs parent graphs until the id matches or the root is reached. So an item whose id is
        // a nested graph's id counts as matching for any destination inside that graph.
        while (currentDestination.getId() != id && currentDestination.getParent() != null) {
            currentDestination = currentDestination.getParent();
        }
        return currentDestination.getId() == id;
    }

    public static boolean navigateToMenuItem(@NonNull MenuItem item, @NonNull NavController navController) {
        NavOptions.Builder builder = new NavOptions.Builder().setLaunchSingleTop(true);
        // Looks the id up only in the current destination's parent graph. An item not found there
        // gives null, so it gets the NavigationAnimRes set.
        if(navController.getCurrentDestination().getParent().findNode(item.getItemId()) instanceof ActivityNavigator.Destination) {
            builder.setEnterAnim(NavigationAnimAttrs.enterAnim)
                    .setExitAnim(NavigationAnimAttrs.exitAnim)
                    .setPopEnterAnim(NavigationAnimAttrs.popEnterAnim)
                    .setPopExitAnim(NavigationAnimAttrs.popExitAnim);
        } else {
            builder.setEnterAnim(NavigationAnimRes.enterAnim)
                    .setExitAnim(NavigationAnimRes.exitAnim)
                    .setPopEnterAnim(NavigationAnimRes.popEnterAnim)
                    .setPopExitAnim(NavigationAnimRes.popExitAnim);
        }
        // Secondary-category items skip popUpTo and stack on the back stack. Other items pop back
        // to the start destination, which is kept because inclusive is false.
        if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
            builder.setPopUpTo(findStartDestination(navController.getGraph()).getId(), false);
        }
        NavOptions options = builder.build();
        try {
            navController.navigate(item.getItemId(), null, options);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static void setupWithNavController(@NonNull final BottomNavigationView navigationView, @NonNull final NavController navController) {
        navigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                return navigateToMenuItem(item, navController);
            }
        });

        final WeakReference<BottomNavigationView> weakReference = new WeakReference<>(navigationView);
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination,
                          @Nullable Bundle arguments) {
                BottomNavigationView view = weakReference.get();
                // Once the view has been garbage-collected, the listener detaches itself so the
                // NavController stops calling it.
                if (view == null) {
                    navController.removeOnDestinationChangedListener(this);
                    return;
                }
                Menu menu = view.getMenu();
                for (int h = 0, size = menu.size(); h < size; h++) {
                    MenuItem item = menu.getItem(h);
                    if (hasDestinationId(destination, item.getItemId())) {
                        item.setChecked(true);
                    }
                }
            }
        });
    }
}
