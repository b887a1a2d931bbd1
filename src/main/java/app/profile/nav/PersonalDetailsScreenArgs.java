/*
 * Reads the personal details screen's single argument, a required non-null model, from an Android
 * Bundle into a private map. fromBundle is the only way to create an instance, so getModel never
 * returns null for one. equals, hashCode and toString all go through that getter.
 */
package app.profile.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.telterio.profile.data.model.response.ProfileRes;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class PersonalDetailsScreenArgs implements NavArgs {
  private final HashMap values = new HashMap();

  private PersonalDetailsScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PersonalDetailsScreenArgs fromBundle(@NonNull Bundle bundle) {
    PersonalDetailsScreenArgs __result = new PersonalDetailsScreenArgs();
    // Set before reading so that a stored app class can be rebuilt from the bundle.
    bundle.setClassLoader(PersonalDetailsScreenArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      // Checks the ProfileRes type itself; a stored value of another type still fails with
      // ClassCastException at the cast.
      if (Parcelable.class.isAssignableFrom(ProfileRes.class) || Serializable.class.isAssignableFrom(ProfileRes.class)) {
        ProfileRes model = (ProfileRes)bundle.get("model");
        if (model == null) {
          throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        } else {
          __result.values.put("model", model);
        }
      } else {
        throw new UnsupportedOperationException(ProfileRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default, so a bundle without model is refused.
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ProfileRes getModel() {
    return (ProfileRes) values.get("model");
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
    PersonalDetailsScreenArgs that = (PersonalDetailsScreenArgs) object;
    if (values.containsKey("model") != that.values.containsKey("model")) {
      return false;
    }
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 plus the model's hash, e.g. 31 + 9 = 40 for a model hashing to 9.
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "PersonalDetailsScreenArgs{"
        + "model=" + getModel()
        + "}";
  }
}
