/*
 * Reads the OTP-verification screen's optional "model" argument from a Bundle. Unlike the
 * enter-password holder, it accepts a missing key or a null value and stores null in either case.
 * Callers of getModel must therefore handle null.
 */
package app.login.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.telterio.login.data.model.response.SetPinRes;

import java.io.Serializable;
import java.util.HashMap;

public class OtpVerifyScreenArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private OtpVerifyScreenArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OtpVerifyScreenArgs fromBundle(@NonNull Bundle bundle) {
    OtpVerifyScreenArgs __result = new OtpVerifyScreenArgs();
    bundle.setClassLoader(OtpVerifyScreenArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      SetPinRes model;
      if (Parcelable.class.isAssignableFrom(SetPinRes.class) || Serializable.class.isAssignableFrom(SetPinRes.class)) {
        // No null check follows, so a key mapped to null and a missing key leave the holder in the
        // same state.
        model = (SetPinRes) bundle.get("model");
      } else {
        throw new UnsupportedOperationException(SetPinRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("model", model);
    } else {
      // Storing an explicit null keeps the key in the map, so the containsKey comparison in equals
      // is true for any two holders from fromBundle.
      __result.arguments.put("model", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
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
    OtpVerifyScreenArgs that = (OtpVerifyScreenArgs) object;
    if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
      return false;
    }
    // Two holders with null models are equal. Otherwise SetPinRes.equals decides.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null model hashes to 31 (31 * 1 + 0). Otherwise the hash is 31 plus the model's hash.
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OtpVerifyScreenArgs{"
        + "model=" + getModel()
        + "}";
  }
}
