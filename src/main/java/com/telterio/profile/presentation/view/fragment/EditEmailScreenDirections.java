/*
 * Builds the navigation actions that leave the edit-email screen: one to OTP verification, whose
 * optional arguments are set through chained setters, and one to edit profile, which takes a
 * required model. Each action keeps its arguments in a HashMap keyed by argument name.
 * getArguments turns that map into the Bundle the destination reads, choosing Parcelable or
 * Serializable storage from the declared argument type. getActionId names the navigation action,
 * and equals, hashCode and toString cover both the stored values and that id.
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

public class EditEmailScreenDirections {
  /**
   * Starts with no arguments stored; callers add model and source through the setters before
   * navigating.
   */
  @CheckResult
  @NonNull
  public static ActionEmailToOtpVerify toOtpVerify() {
    return new ActionEmailToOtpVerify();
  }

  /**
   * A null model is rejected by the action's constructor with IllegalArgumentException.
   */
  @CheckResult
  @NonNull
  public static ActionEmailToEditProfile toEditProfile(@NonNull ProfileRes model) {
    return new ActionEmailToEditProfile(model);
  }

  public static class ActionEmailToOtpVerify implements NavDirections {
    /**
     * Key presence matters: a key set to null differs from a key never set, which equals compares
     * while the getters return null for both.
     */
    private final HashMap arguments = new HashMap();

    private ActionEmailToOtpVerify() {
    }

    @NonNull
    public ActionEmailToOtpVerify setModel(@Nullable ProfileRes model) {
      this.arguments.put("model", model);
      return this;
    }

    @NonNull
    public ActionEmailToOtpVerify setSource(@Nullable String source) {
      this.arguments.put("source", source);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("model")) {
        ProfileRes model = (ProfileRes) arguments.get("model");
        // The test is on the declared class, so the storage kind is fixed per type; a null value
        // always takes this branch, since Class.cast(null) returns null, and a type fitting
        // neither branch throws.
        if (Parcelable.class.isAssignableFrom(ProfileRes.class) || model == null) {
          __outResult.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(ProfileRes.class)) {
          __outResult.putSerializable("model", (Serializable) Serializable.class.cast(model));
        } else {
          throw new UnsupportedOperationException(ProfileRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset model is still written as null, so the key is present in the Bundle.
        __outResult.putSerializable("model", null);
      }
      // No setter in this class stores imageModel, so the key is absent and null is written.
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
        __outResult.putSerializable("imageModel", null);
      }
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        // Strings go in directly with putString, needing no Parcelable or Serializable choice.
        __outResult.putString("source", source);
      } else {
        __outResult.putString("source", null);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      // The id comes from the shared ViewIds table and ties this action to its navigation graph
      // entry.
      return ViewIds.actionEditEmailScreenToOtpVerify;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProfileRes getModel() {
      // Returns null both when the model was never set and when it was set to null.
      return (ProfileRes) arguments.get("model");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProfilePicRes getImageModel() {
      return (ProfilePicRes) arguments.get("imageModel");
    }

    @Nullable
    public String getSource() {
      return (String) arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionEmailToOtpVerify that = (ActionEmailToOtpVerify) object;

      // Presence is compared before values, so an action given setModel(null) does not equal a
      // fresh one, even though both report a null model.
      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
      if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
        return false;
      }
      if (arguments.containsKey("imageModel") != that.arguments.containsKey("imageModel")) {
        return false;
      }
      if (getImageModel() != null ? !getImageModel().equals(that.getImageModel()) : that.getImageModel() != null) {
        return false;
      }
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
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
      // Hashes values only, with 31 as multiplier; with every value null the result is 31^4 =
      // 923521 plus the action id. Unset and null both hash 0, which keeps the hashes of equal
      // actions equal.
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + (getImageModel() != null ? getImageModel().hashCode() : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditEmailScreenToOtpVerify(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + ", imageModel=" + getImageModel()
          + ", source=" + getSource()
          + "}";
    }
  }

  /**
   * Carries a model that is required from construction and an imageModel that is never set here.
   */
  public static class ActionEmailToEditProfile implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEmailToEditProfile(@NonNull ProfileRes model) {
      // Enforces the non-null contract at runtime, since the annotation alone does not stop a null
      // caller.
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // The constructor always stores a non-null model, so this check always passes and the
      // null-value path is not reached.
      if (arguments.containsKey("model")) {
        ProfileRes model = (ProfileRes) arguments.get("model");
        if (Parcelable.class.isAssignableFrom(ProfileRes.class) || model == null) {
          __outResult.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(ProfileRes.class)) {
          __outResult.putSerializable("model", (Serializable) Serializable.class.cast(model));
        } else {
          throw new UnsupportedOperationException(ProfileRes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // With no imageModel setter in this class, this key is absent and null is written for it.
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
        __outResult.putSerializable("imageModel", null);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return ViewIds.actionEditEmailScreenToEditProfileScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileRes getModel() {
      // Non-null holds because the constructor rejects a null model.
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

      ActionEmailToEditProfile that = (ActionEmailToEditProfile) object;

      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
      // Compares the required models by equals, then the image models, then the action ids.
      if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
        return false;
      }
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
      // For a model hashing to h and no image model, the result is (31 + h) * 31 * 31 + action id.
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + (getImageModel() != null ? getImageModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditEmailScreenToEditProfileScreen(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + ", imageModel=" + getImageModel()
          + "}";
    }
  }
}
