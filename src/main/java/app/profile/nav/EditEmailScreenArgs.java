/*
 * Holds the edit email screen's arguments, read out of an Android Bundle. The private constructor
 * leaves fromBundle as the only way to get an instance. fromBundle checks and copies the required
 * model and the optional imageModel into a private map. The getters, equals, hashCode and toString
 * all read from that map.
 */
package app.profile.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.telterio.profile.data.model.response.ProfilePicRes;
import com.telterio.profile.data.model.response.ProfileRes;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class EditEmailScreenArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; after fromBundle it always holds both keys, with imageModel
   * possibly null.
   */
  private final HashMap values = new HashMap();

  private EditEmailScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditEmailScreenArgs fromBundle(@NonNull Bundle bundle) {
    EditEmailScreenArgs __result = new EditEmailScreenArgs();
    // Lets the bundle unpack stored objects with this app's class loader before any value is read.
    bundle.setClassLoader(EditEmailScreenArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      // Checks the declared type, not the stored value, so the result is the same on every call; a
      // stored value of another type still fails at the cast below with ClassCastException.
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
      // model has no default, so a bundle without the key is rejected instead of yielding an args
      // with a null model.
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("imageModel")) {
      if (Parcelable.class.isAssignableFrom(ProfilePicRes.class) || Serializable.class.isAssignableFrom(ProfilePicRes.class)) {
        ProfilePicRes imageModel = (ProfilePicRes)bundle.get("imageModel");
        __result.values.put("imageModel", imageModel);
      } else {
        throw new UnsupportedOperationException(ProfilePicRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent imageModel is stored as a null entry, so the key is always present after
      // fromBundle.
      __result.values.put("imageModel", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ProfilePicRes getImageModel() {
    return (ProfilePicRes) values.get("imageModel");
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
    EditEmailScreenArgs that = (EditEmailScreenArgs) object;
    // Each argument is compared first by key presence and then by value, with two nulls counting
    // as equal.
    if (values.containsKey("model") != that.values.containsKey("model")) {
      return false;
    }
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    if (values.containsKey("imageModel") != that.values.containsKey("imageModel")) {
      return false;
    }
    if (getImageModel() != null ? !getImageModel().equals(that.getImageModel()) : that.getImageModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a model hashing to 7 and no image: 31*1+7 = 38, then 31*38+0 = 1178.
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    result = 31 * result + (getImageModel() != null ? getImageModel().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "EditEmailScreenArgs{"
        + "model=" + getModel()
        + ", imageModel=" + getImageModel()
        + "}";
  }
}
