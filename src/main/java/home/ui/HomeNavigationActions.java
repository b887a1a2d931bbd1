/*
 * Supplies the navigation action that goes to the home screen and carries no arguments.
 */
package home.ui;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import navigation.ViewIds;

public class HomeNavigationActions {

  @NonNull
  @CheckResult
  public static NavDirections actionToHome() {
    // ActionOnlyNavDirections pairs the id from ViewIds with an empty argument Bundle.
    return new ActionOnlyNavDirections(ViewIds.actionToHomeId);
  }

}
