/*
 * Carries the set-password screen's six optional arguments from a Bundle into a map keyed by name:
 * a SetPinRes "model" and five Strings, "referCode", "dob", "firstName", "lastName" and
 * "mobileNumber". fromBundle reads each key on its own, in that order, and stores null for any
 * missing key. No argument is required and no value is validated. equals, hashCode and toString go
 * through the same six entries in the same order, so equal holders produce the same hash.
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

public class SetPasswordScreenArgs implements NavArgs {
  /**
   * After fromBundle it holds all six keys, including those whose values are null.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  private SetPasswordScreenArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SetPasswordScreenArgs fromBundle(@NonNull Bundle bundle) {
    SetPasswordScreenArgs __result = new SetPasswordScreenArgs();
    // Must precede the read of "model" so a stored SetPinRes can be rebuilt.
    bundle.setClassLoader(SetPasswordScreenArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      SetPinRes model;
      // Decided by the SetPinRes type, not by the stored value, so a value of another type fails
      // at the cast instead.
      if (Parcelable.class.isAssignableFrom(SetPinRes.class) || Serializable.class.isAssignableFrom(SetPinRes.class)) {
        model = (SetPinRes) bundle.get("model");
      } else {
        throw new UnsupportedOperationException(SetPinRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("model", model);
    } else {
      // Each missing key gets an explicit null, which keeps the containsKey checks in equals equal
      // for all holders built here.
      __result.arguments.put("model", null);
    }
    if (bundle.containsKey("referCode")) {
      String referCode;
      // getString gives null both when the stored value is null and when it is not a String, and
      // either result is kept.
      referCode = bundle.getString("referCode");
      __result.arguments.put("referCode", referCode);
    } else {
      __result.arguments.put("referCode", null);
    }
    if (bundle.containsKey("dob")) {
      String dob;
      // Stored as whatever text was passed, with no parsing or format check.
      dob = bundle.getString("dob");
      __result.arguments.put("dob", dob);
    } else {
      __result.arguments.put("dob", null);
    }
    if (bundle.containsKey("firstName")) {
      String firstName;
      firstName = bundle.getString("firstName");
      __result.arguments.put("firstName", firstName);
    } else {
      __result.arguments.put("firstName", null);
    }
    if (bundle.containsKey("lastName")) {
      String lastName;
      lastName = bundle.getString("lastName");
      __result.arguments.put("lastName", lastName);
    } else {
      __result.arguments.put("lastName", null);
    }
    if (bundle.containsKey("mobileNumber")) {
      String mobileNumber;
      mobileNumber = bundle.getString("mobileNumber");
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      __result.arguments.put("mobileNumber", null);
    }
    return __result;
  }

  /**
   * All the String getters can return null, whether because the key was missing or because its
   * value was null.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getDob() {
    return (String) arguments.get("dob");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getFirstName() {
    return (String) arguments.get("firstName");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getLastName() {
    return (String) arguments.get("lastName");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMobileNumber() {
    return (String) arguments.get("mobileNumber");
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
    SetPasswordScreenArgs that = (SetPasswordScreenArgs) object;
    // Each pair of checks first compares presence, which always matches for holders from
    // fromBundle, then the value itself with nulls counted equal.
    if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
      return false;
    }
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    if (arguments.containsKey("referCode") != that.arguments.containsKey("referCode")) {
      return false;
    }
    if (getReferCode() != null ? !getReferCode().equals(that.getReferCode()) : that.getReferCode() != null) {
      return false;
    }
    if (arguments.containsKey("dob") != that.arguments.containsKey("dob")) {
      return false;
    }
    if (getDob() != null ? !getDob().equals(that.getDob()) : that.getDob() != null) {
      return false;
    }
    if (arguments.containsKey("firstName") != that.arguments.containsKey("firstName")) {
      return false;
    }
    if (getFirstName() != null ? !getFirstName().equals(that.getFirstName()) : that.getFirstName() != null) {
      return false;
    }
    if (arguments.containsKey("lastName") != that.arguments.containsKey("lastName")) {
      return false;
    }
    if (getLastName() != null ? !getLastName().equals(that.getLastName()) : that.getLastName() != null) {
      return false;
    }
    if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
      return false;
    }
    if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
      return false;
    }
    return true;
  }

  /**
   * Read by equals and hashCode as the second value, matching its position in fromBundle.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getReferCode() {
    return (String) arguments.get("referCode");
  }

  @Override
  public int hashCode() {
    // With all six values null the result is 31^6 = 887503681. If only dob is non-null with hash
    // h, it becomes 887503681 + 29791 * h, because dob is multiplied by 31 three more times. Int
    // overflow wraps silently.
    int result = 1;
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    result = 31 * result + (getReferCode() != null ? getReferCode().hashCode() : 0);
    result = 31 * result + (getDob() != null ? getDob().hashCode() : 0);
    result = 31 * result + (getFirstName() != null ? getFirstName().hashCode() : 0);
    result = 31 * result + (getLastName() != null ? getLastName().hashCode() : 0);
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Absent values print as "null", for example "referCode=null".
    return "SetPasswordScreenArgs{"
        + "model=" + getModel()
        + ", referCode=" + getReferCode()
        + ", dob=" + getDob()
        + ", firstName=" + getFirstName()
        + ", lastName=" + getLastName()
        + ", mobileNumber=" + getMobileNumber()
        + "}";
  }
}
