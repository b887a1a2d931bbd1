/*
 * Reads the mobile OTP screen's three arguments, model, imageModel and source, from an Android
 * Bundle. None of them is required: each missing key is stored as a null entry, so all three
 * getters can return null. The private constructor leaves fromBundle as the only factory. equals,
 * hashCode and toString cover all three entries in the same order.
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
public class MobileOtpScreenArgs implements NavArgs {
  /**
   * After fromBundle it holds exactly three keys, each possibly mapped to null.
   */
  private final HashMap values = new HashMap();

  private MobileOtpScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MobileOtpScreenArgs fromBundle(@NonNull Bundle bundle) {
    MobileOtpScreenArgs __result = new MobileOtpScreenArgs();
    // Set before any get so that stored app objects can be unmarshalled.
    bundle.setClassLoader(MobileOtpScreenArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      if (Parcelable.class.isAssignableFrom(ProfileRes.class) || Serializable.class.isAssignableFrom(ProfileRes.class)) {
        ProfileRes model = (ProfileRes)bundle.get("model");
        // No null check: a present model key holding null is accepted.
        __result.values.put("model", model);
      } else {
        throw new UnsupportedOperationException(ProfileRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing model is not an error here; it becomes a null entry.
      __result.values.put("model", null);
    }
    if (bundle.containsKey("imageModel")) {
      if (Parcelable.class.isAssignableFrom(ProfilePicRes.class) || Serializable.class.isAssignableFrom(ProfilePicRes.class)) {
        ProfilePicRes imageModel = (ProfilePicRes)bundle.get("imageModel");
        __result.values.put("imageModel", imageModel);
      } else {
        throw new UnsupportedOperationException(ProfilePicRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.values.put("imageModel", null);
    }
    if (bundle.containsKey("source")) {
      // Read as a String, so source needs no Parcelable or Serializable check.
      String source = bundle.getString("source");
      __result.values.put("source", source);
    } else {
      // A missing source also becomes a null entry, keeping all three keys present.
      __result.values.put("source", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ProfilePicRes getImageModel() {
    return (ProfilePicRes) values.get("imageModel");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ProfileRes getModel() {
    // Nullable, unlike the model getters of the other argument classes, because fromBundle allows
    // a missing or null model.
    return (ProfileRes) values.get("model");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSource() {
    return (String) values.get("source");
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
    MobileOtpScreenArgs that = (MobileOtpScreenArgs) object;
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
    // Applies the same presence-then-value check used for the other two arguments to source.
    if (values.containsKey("source") != that.values.containsKey("source")) {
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
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    result = 31 * result + (getImageModel() != null ? getImageModel().hashCode() : 0);
    // With model hash 1, no image and source hash 2: 31+1 = 32, then 31*32+0 = 992, then 31*992+2
    // = 30754.
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "MobileOtpScreenArgs{"
        + "model=" + getModel()
        + ", imageModel=" + getImageModel()
        + ", source=" + getSource()
        + "}";
  }
}
