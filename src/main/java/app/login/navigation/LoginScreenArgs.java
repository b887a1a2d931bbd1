/*
 * Turns the login screen's Bundle into a holder with one String argument, "Source", which defaults
 * to "login" when the key is absent. fromBundle is the only factory. getSource, equals, hashCode
 * and toString read the stored value back.
 */
package app.login.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginScreenArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private LoginScreenArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginScreenArgs fromBundle(@NonNull Bundle bundle) {
    LoginScreenArgs __result = new LoginScreenArgs();
    bundle.setClassLoader(LoginScreenArgs.class.getClassLoader());
    // Only the presence of the key picks the path. A missing key gets the default, but a key
    // present with a null value is rejected below rather than defaulted.
    if (bundle.containsKey("Source")) {
      String source;
      // getString returns null when the key holds a null and also when it holds a non-String
      // value, so both cases fail the null check.
      source = bundle.getString("Source");
      if (source == null) {
        throw new IllegalArgumentException("Argument \"Source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Source", source);
    } else {
      // For example, an empty Bundle yields getSource() equal to "login".
      __result.arguments.put("Source", "login");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSource() {
    return (String) arguments.get("Source");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LoginScreenArgs that = (LoginScreenArgs) object;
    // Every holder from fromBundle contains "Source", so only the string comparison below can make
    // two holders differ.
    if (arguments.containsKey("Source") != that.arguments.containsKey("Source")) {
      return false;
    }
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 plus the string's hash, for example 31 + "login".hashCode() for the default.
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginScreenArgs{"
        + "Source=" + getSource()
        + "}";
  }
}
