/*
 * Carries one required ProfileRes argument between a Bundle and a typed object. fromBundle reads
 * and checks the value, getProfileRes reads it back, and toBundle writes it again as Parcelable or
 * Serializable. The value lives in a map under the key "profileRes", and equals, hashCode and
 * toString all go through getProfileRes.
 */
package app.profile.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.telterio.profile.data.model.response.ProfileRes;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the profile PIN screen: the profile it hands on to the edit screen.
 */
public class ProfilePasswordScreenArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Only fromBundle puts an entry, so the private constructor
   * alone yields an empty instance.
   */
  private final HashMap arguments = new HashMap();

  private ProfilePasswordScreenArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfilePasswordScreenArgs fromBundle(@NonNull Bundle bundle) {
    ProfilePasswordScreenArgs __result = new ProfilePasswordScreenArgs();
    // The class loader is set before get so that the stored ProfileRes can be rebuilt from the
    // bundle.
    bundle.setClassLoader(ProfilePasswordScreenArgs.class.getClassLoader());
    if (bundle.containsKey("profileRes")) {
      ProfileRes profileRes;
      // The check is on the class, not on the value. If ProfileRes were neither Parcelable nor
      // Serializable, every read would fail with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ProfileRes.class) || Serializable.class.isAssignableFrom(ProfileRes.class)) {
        profileRes = (ProfileRes) bundle.get("profileRes");
      } else {
        throw new UnsupportedOperationException(ProfileRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key with a null value is rejected, and a missing key is rejected below. Both
      // throw IllegalArgumentException, so an instance from fromBundle always holds a non-null
      // profile.
      if (profileRes == null) {
        throw new IllegalArgumentException("Argument \"profileRes\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profileRes", profileRes);
    } else {
      throw new IllegalArgumentException("Required argument \"profileRes\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public ProfileRes getProfileRes() {
    return (ProfileRes) arguments.get("profileRes");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("profileRes")) {
      ProfileRes profileRes = (ProfileRes) arguments.get("profileRes");
      // A null value takes the Parcelable branch, since casting null succeeds and putParcelable
      // stores the null.
      if (Parcelable.class.isAssignableFrom(ProfileRes.class) || profileRes == null) {
        __result.putParcelable("profileRes", Parcelable.class.cast(profileRes));
      } else if (Serializable.class.isAssignableFrom(ProfileRes.class)) {
        __result.putSerializable("profileRes", Serializable.class.cast(profileRes));
      } else {
        throw new UnsupportedOperationException(ProfileRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ProfilePasswordScreenArgs that = (ProfilePasswordScreenArgs) object;
    // Without this check, a missing key and a null value would compare equal, because both read
    // back as null.
    if (arguments.containsKey("profileRes") != that.arguments.containsKey("profileRes")) {
      return false;
    }
    if (getProfileRes() != null ? !getProfileRes().equals(that.getProfileRes()) : that.getProfileRes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a single argument the result is 31 * 1 + hash, so it is 31 plus the profile's hash, or
    // 31 when the profile is null.
    result = 31 * result + (getProfileRes() != null ? getProfileRes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfilePasswordScreenArgs{"
        + "profileRes=" + getProfileRes()
        + "}";
  }
}
