/*
 * Parses the email OTP screen's arguments from an Android Bundle and exposes them through getters
 * backed by a private map. fromBundle is the only path that creates an instance. It requires a
 * non-null model and accepts a missing or null imageModel. equals, hashCode and toString work from
 * the same two entries.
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
public class EmailOtpScreenArgs implements NavArgs {
  /**
   * Always contains both model and imageModel once fromBundle returns.
   */
  private final HashMap values = new HashMap();

  private EmailOtpScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EmailOtpScreenArgs fromBundle(@NonNull Bundle bundle) {
    EmailOtpScreenArgs __result = new EmailOtpScreenArgs();
    // Applied first so that unparcelling the values below uses this class's loader.
    bundle.setClassLoader(EmailOtpScreenArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      if (Parcelable.class.isAssignableFrom(ProfileRes.class) || Serializable.class.isAssignableFrom(ProfileRes.class)) {
        ProfileRes model = (ProfileRes)bundle.get("model");
        // Rejects a model key that is present but null.
        if (model == null) {
          throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        } else {
          __result.values.put("model", model);
        }
      } else {
        // Thrown on every call if ProfileRes is neither Parcelable nor Serializable, before the
        // bundle value is looked at.
        throw new UnsupportedOperationException(ProfileRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("imageModel")) {
      if (Parcelable.class.isAssignableFrom(ProfilePicRes.class) || Serializable.class.isAssignableFrom(ProfilePicRes.class)) {
        ProfilePicRes imageModel = (ProfilePicRes)bundle.get("imageModel");
        // A stored null is kept as is; only the model argument is checked for null.
        __result.values.put("imageModel", imageModel);
      } else {
        throw new UnsupportedOperationException(ProfilePicRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.values.put("imageModel", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ProfilePicRes getImageModel() {
    // Returns null either when the bundle lacked imageModel or when it stored null for it.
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
    EmailOtpScreenArgs that = (EmailOtpScreenArgs) object;
    if (values.containsKey("model") != that.values.containsKey("model")) {
      return false;
    }
    // Two null models match; otherwise ProfileRes.equals decides.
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
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    // Example: model hash 5 and image hash 2 give 31*1+5 = 36, then 31*36+2 = 1118.
    result = 31 * result + (getImageModel() != null ? getImageModel().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // Prints both arguments through their own toString, with null shown as null.
    return "EmailOtpScreenArgs{"
        + "model=" + getModel()
        + ", imageModel=" + getImageModel()
        + "}";
  }
}
