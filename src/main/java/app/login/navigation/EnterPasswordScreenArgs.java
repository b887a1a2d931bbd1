/*
 * Reads the enter-password screen's navigation arguments from a Bundle into a holder that has no
 * setters. The constructor is private, so fromBundle is the only way to build an instance. It
 * requires a non-null "model" of type SetPinRes and throws instead of returning a partial holder.
 * getModel, equals, hashCode and toString all read from the same map, so they see only what
 * fromBundle stored.
 */
package app.login.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.telterio.login.data.model.response.SetPinRes;

import java.io.Serializable;
import java.util.HashMap;

public class EnterPasswordScreenArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private EnterPasswordScreenArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnterPasswordScreenArgs fromBundle(@NonNull Bundle bundle) {
    EnterPasswordScreenArgs __result = new EnterPasswordScreenArgs();
    // The class loader must be set before reading so the bundle can rebuild a SetPinRes stored as
    // a Parcelable or Serializable value.
    bundle.setClassLoader(EnterPasswordScreenArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      SetPinRes model;
      // The test checks the SetPinRes type itself, not the stored value, so it always takes the
      // same branch. If the key holds some other type, the cast throws ClassCastException.
      if (Parcelable.class.isAssignableFrom(SetPinRes.class) || Serializable.class.isAssignableFrom(SetPinRes.class)) {
        model = (SetPinRes) bundle.get("model");
      } else {
        throw new UnsupportedOperationException(SetPinRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is rejected like a missing key, so getModel never
      // returns null on a holder built by fromBundle.
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("model", model);
    } else {
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SetPinRes getModel() {
    return (SetPinRes) arguments.get("model");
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
    EnterPasswordScreenArgs that = (EnterPasswordScreenArgs) object;
    if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
      return false;
    }
    // Every holder from fromBundle contains "model", so the key check above always passes and
    // equality depends on SetPinRes.equals.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Because result starts at 1, the hash is 31 + model.hashCode(). For example, a model hashing
    // to 5 gives 36.
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnterPasswordScreenArgs{"
        + "model=" + getModel()
        + "}";
  }
}
