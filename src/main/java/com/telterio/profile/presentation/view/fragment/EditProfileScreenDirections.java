/*
 * Builds the two navigation actions that leave the edit-profile screen, one to edit email and one
 * to edit mobile. Each needs a model at construction and accepts an optional image model through a
 * chained setter. Both keep arguments in a HashMap that getArguments copies into a Bundle,
 * choosing Parcelable or Serializable from the declared type and writing null for an unset image
 * model. equals, hashCode and toString reflect the stored values and the action id.
 */
package com.telterio.profile.presentation.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.telterio.profile.data.model.response.ProfilePicRes;
import com.telterio.profile.data.model.response.ProfileRes;

import java.io.Serializable;
import java.util.HashMap;

import app.core.resources.ViewIds;

public class EditProfileScreenDirections {
  /**
   * Throws IllegalArgumentException for a null model, raised from the action's constructor.
   */
  @CheckResult
  @NonNull
  public static ActionProfileToEditEmail toEditEmail(@NonNull ProfileRes model) {
    return new ActionProfileToEditEmail(model);
  }

  /**
   * Same contract as toEditEmail, but the action targets the edit-mobile screen.
   */
  @CheckResult
  @NonNull
  public static ActionProfileToEditMobile toEditMobile(@NonNull ProfileRes model) {
    return new ActionProfileToEditMobile(model);
  }

  public static class ActionProfileToEditEmail implements NavDirections {
    /**
     * Always holds model once built; imageModel appears only after setImageModel, even when set to
     * null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileToEditEmail(@NonNull ProfileRes model) {
      // Enforces the non-null annotation at runtime, so getModel can be relied on.
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
    }

    @NonNull
    public ActionProfileToEditEmail setImageModel(@Nullable ProfilePicRes imageModel) {
      this.arguments.put("imageModel", imageModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // True for every built action, since the constructor always stores the model, so no null
      // fallback is written for it.
      if (arguments.containsKey("model")) {
        ProfileRes model = (ProfileRes) arguments.get("model");
        // The class test fixes the storage kind per type; the null-value shortcut cannot apply
        // here because the model is never null.
        if (Parcelable.class.isAssignableFrom(ProfileRes.class) || model == null) {
          __outResult.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(ProfileRes.class)) {
          __outResult.putSerializable("model", (Serializable) Serializable.class.cast(model));
        } else {
          throw new UnsupportedOperationException(ProfileRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("imageModel")) {
        ProfilePicRes imageModel = (ProfilePicRes) arguments.get("imageModel");
        if (Parcelable.class.isAssignableFrom(ProfilePicRes.class) || imageModel == null) {
          __outResult.putParcelable("imageModel", (Parcelable) Parcelable.class.cast(imageModel));
        } else if (Serializable.class.isAssignableFrom(ProfilePicRes.class)) {
          __outResult.putSerializable("imageModel", (Serializable) Serializable.class.cast(imageModel));
        } else {
          throw new UnsupportedOperationException(ProfilePicRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Writes null so the destination finds the key even when no image was supplied.
        __outResult.putSerializable("imageModel", null);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      // Action id that sends navigation to the edit-email destination.
      return ViewIds.actionEditProfileScreenToEditEmailScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileRes getModel() {
      return (ProfileRes) arguments.get("model");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProfilePicRes getImageModel() {
      return (ProfilePicRes) arguments.get("imageModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionProfileToEditEmail that = (ActionProfileToEditEmail) object;

      // Compares key presence, then values, for model and image model, then the action id.
      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
      if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
        return false;
      }
      if (arguments.containsKey("imageModel") != that.arguments.containsKey("imageModel")) {
        return false;
      }
      // Compared by equals when present; two null image models match.
      if (getImageModel() != null ? !getImageModel().equals(that.getImageModel()) : that.getImageModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a model hashing to h with no image model this gives (31 + h) * 961 + action id;
      // setting an image model hashing to g adds g * 31.
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + (getImageModel() != null ? getImageModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditProfileScreenToEditEmailScreen(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + ", imageModel=" + getImageModel()
          + "}";
    }
  }

  public static class ActionProfileToEditMobile implements NavDirections {
    /**
     * Same layout as the email action; only the action id and toString label differ.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileToEditMobile(@NonNull ProfileRes model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
    }

    @NonNull
    public ActionProfileToEditMobile setImageModel(@Nullable ProfilePicRes imageModel) {
      // Null is accepted and stored as a present key.
      this.arguments.put("imageModel", imageModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("model")) {
        ProfileRes model = (ProfileRes) arguments.get("model");
        // Parcelable is checked first, so a type implementing both interfaces goes in with
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(ProfileRes.class) || model == null) {
          __outResult.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(ProfileRes.class)) {
          __outResult.putSerializable("model", (Serializable) Serializable.class.cast(model));
        } else {
          throw new UnsupportedOperationException(ProfileRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("imageModel")) {
        ProfilePicRes imageModel = (ProfilePicRes) arguments.get("imageModel");
        if (Parcelable.class.isAssignableFrom(ProfilePicRes.class) || imageModel == null) {
          __outResult.putParcelable("imageModel", (Parcelable) Parcelable.class.cast(imageModel));
        } else if (Serializable.class.isAssignableFrom(ProfilePicRes.class)) {
          __outResult.putSerializable("imageModel", (Serializable) Serializable.class.cast(imageModel));
        } else {
          throw new UnsupportedOperationException(ProfilePicRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset image model reaches the destination as a null entry.
        __outResult.putSerializable("imageModel", null);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      // Differs from the email action's id, which is what sends navigation to the edit-mobile
      // screen.
      return ViewIds.actionEditProfileScreenToEditMobileScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileRes getModel() {
      // Non-null because the constructor refuses a null model.
      return (ProfileRes) arguments.get("model");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProfilePicRes getImageModel() {
      return (ProfilePicRes) arguments.get("imageModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionProfileToEditMobile that = (ActionProfileToEditMobile) object;

      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
      if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
        return false;
      }
      // An action given setImageModel(null) does not equal one never given an image, though both
      // hash the same.
      if (arguments.containsKey("imageModel") != that.arguments.containsKey("imageModel")) {
        return false;
      }
      if (getImageModel() != null ? !getImageModel().equals(that.getImageModel()) : that.getImageModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      // The image model hash weighs 31 and the model 961, as in the email action.
      result = 31 * result + (getImageModel() != null ? getImageModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditProfileScreenToEditMobileScreen(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + ", imageModel=" + getImageModel()
          + "}";
    }
  }
}
