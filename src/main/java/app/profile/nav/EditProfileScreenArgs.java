/*
 * Carries the edit profile screen's arguments in both directions. fromBundle reads a required
 * non-null model and an optional imageModel out of a Bundle. The builder makes an instance from a
 * model alone, and toBundle writes the map back into a new Bundle. Every path fills the same
 * private map, which the getters, equals, hashCode and toString read.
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
public class EditProfileScreenArgs implements NavArgs {
  /**
   * Entries come from fromBundle, which always sets both keys, or from the builder, which sets
   * only model.
   */
  private final HashMap values = new HashMap();
  @SuppressWarnings("unchecked")
  @NonNull
  public static EditProfileScreenArgs fromBundle(@NonNull Bundle bundle) {
    EditProfileScreenArgs __result = new EditProfileScreenArgs();
    // Needed before any get so that app-defined Parcelable classes in the bundle can be loaded.
    bundle.setClassLoader(EditProfileScreenArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      // A type check on ProfileRes that cannot change between calls; it does not inspect the
      // stored value.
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
      // Without the key there is no fallback value, so the call fails.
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
      // A missing imageModel still gets a key, mapped to null.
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
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Only keys present in the map are written; both creation paths always include model.
    if (values.containsKey("model")) {
      ProfileRes model = (ProfileRes) values.get("model");
      // Parcelable is chosen when the class implements it; a null value also takes this branch,
      // since casting null succeeds for either interface.
      if (Parcelable.class.isAssignableFrom(ProfileRes.class) || model == null) {
        __outBundle.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
      } else if (Serializable.class.isAssignableFrom(ProfileRes.class)) {
        __outBundle.putSerializable("model", (Serializable) Serializable.class.cast(model));
      } else {
        throw new UnsupportedOperationException(ProfileRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (values.containsKey("imageModel")) {
      ProfilePicRes imageModel = (ProfilePicRes) values.get("imageModel");
      if (Parcelable.class.isAssignableFrom(ProfilePicRes.class) || imageModel == null) {
        __outBundle.putParcelable("imageModel", (Parcelable) Parcelable.class.cast(imageModel));
      } else if (Serializable.class.isAssignableFrom(ProfilePicRes.class)) {
        __outBundle.putSerializable("imageModel", (Serializable) Serializable.class.cast(imageModel));
      } else {
        throw new UnsupportedOperationException(ProfilePicRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached for a builder-made instance, which never puts imageModel, so the bundle still gets
      // an imageModel key holding null.
      __outBundle.putSerializable("imageModel", null);
    }
    return __outBundle;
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
    EditProfileScreenArgs that = (EditProfileScreenArgs) object;
    // Key presence is compared before values, so a builder-made instance (no imageModel key) is
    // not equal to one from fromBundle (imageModel key mapped to null), even though both getters
    // return null.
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
    // Uses the getters only, so a missing key and a null entry hash the same.
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    result = 31 * result + (getImageModel() != null ? getImageModel().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "EditProfileScreenArgs{"
        + "model=" + getModel()
        + ", imageModel=" + getImageModel()
        + "}";
  }

  private EditProfileScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  private EditProfileScreenArgs(HashMap argumentsMap) {
    // Copies the entries, so the new instance does not share the builder's map.
    this.values.putAll(argumentsMap);
  }

  /**
   * Builds an args from a model without going through a Bundle; imageModel cannot be set here and
   * stays absent.
   */
  public static final class EditProfileScreenArgsBuilder {
    private final HashMap values = new HashMap();

    public EditProfileScreenArgsBuilder(@NonNull ProfileRes model) {
      // Rejects a null model at construction rather than at build, even if a caller ignores the
      // NonNull annotation.
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.values.put("model", model);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public EditProfileScreenArgs build() {
      // Each build call makes a new instance holding its own copy of the same entries.
      EditProfileScreenArgs result = new EditProfileScreenArgs(values);
      return result;
    }
  }
}
