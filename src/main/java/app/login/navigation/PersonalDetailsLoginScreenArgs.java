/*
 * Holds the personal-details screen's two optional arguments, a SetPinRes "pinModel" and a String
 * "mobileNumber", read from a Bundle by fromBundle. Each key is read on its own. An absent key is
 * stored as an explicit null, so every instance has both keys in its map, and either getter may
 * return null. equals and hashCode go through both values in the same order, pinModel then
 * mobileNumber, so equal holders hash alike.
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

public class PersonalDetailsLoginScreenArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private PersonalDetailsLoginScreenArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PersonalDetailsLoginScreenArgs fromBundle(@NonNull Bundle bundle) {
    PersonalDetailsLoginScreenArgs __result = new PersonalDetailsLoginScreenArgs();
    // Set first so the bundle can rebuild the SetPinRes value before "pinModel" is read.
    bundle.setClassLoader(PersonalDetailsLoginScreenArgs.class.getClassLoader());
    if (bundle.containsKey("pinModel")) {
      SetPinRes pinModel;
      if (Parcelable.class.isAssignableFrom(SetPinRes.class) || Serializable.class.isAssignableFrom(SetPinRes.class)) {
        // A null value passes the cast and is stored. A value of another type makes the cast throw
        // ClassCastException.
        pinModel = (SetPinRes) bundle.get("pinModel");
      } else {
        throw new UnsupportedOperationException(SetPinRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("pinModel", pinModel);
    } else {
      // Explicit null so the key exists even when the caller omitted it.
      __result.arguments.put("pinModel", null);
    }
    if (bundle.containsKey("mobileNumber")) {
      String mobileNumber;
      // A null value and a non-String value both come back as null here, and either is stored
      // without complaint.
      mobileNumber = bundle.getString("mobileNumber");
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      __result.arguments.put("mobileNumber", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMobileNumber() {
    return (String) arguments.get("mobileNumber");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SetPinRes getPinModel() {
    return (SetPinRes) arguments.get("pinModel");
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
    PersonalDetailsLoginScreenArgs that = (PersonalDetailsLoginScreenArgs) object;
    // Both maps always hold "pinModel" after fromBundle, so this check never fails for such
    // holders and the value comparison decides.
    if (arguments.containsKey("pinModel") != that.arguments.containsKey("pinModel")) {
      return false;
    }
    if (getPinModel() != null ? !getPinModel().equals(that.getPinModel()) : that.getPinModel() != null) {
      return false;
    }
    // The same holds for "mobileNumber". Two holders with both values null are equal.
    if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
      return false;
    }
    if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, with both values null the result is 31 * (31 * 1 + 0) + 0 = 961. With pinModel
    // null and a mobileNumber hashing to 7 it is 961 + 7 = 968.
    result = 31 * result + (getPinModel() != null ? getPinModel().hashCode() : 0);
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PersonalDetailsLoginScreenArgs{"
        + "pinModel=" + getPinModel()
        + ", mobileNumber=" + getMobileNumber()
        + "}";
  }
}
