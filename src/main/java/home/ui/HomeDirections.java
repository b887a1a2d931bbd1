/*
 * Builds the navigation action that leaves the home screen carrying a string array and a source
 * label. The static factory passes both values to a private constructor, which rejects nulls and
 * stores them in a map under the keys "model" and "COMING_FROM". getArguments copies that map into
 * a Bundle under the same keys, while the action id comes from ViewIds. equals, hashCode and
 * toString combine the two arguments with that id.
 */
package home.ui;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

import navigation.ViewIds;

public class HomeDirections {
 @NonNull
 @CheckResult
  public static HomeDirections.ActionHomeToNav actionHomeFragmentToNavWrite(@NonNull String[] model, @NonNull String comingFrom) {

    return new HomeDirections.ActionHomeToNav(model, comingFrom);
  }

  public static class ActionHomeToNav implements NavDirections {
    /**
     * Raw map keyed by argument name; the getters cast its values back, so each key must only ever
     * hold the type written by the constructor.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeToNav(@NonNull String[] model, @NonNull String comingFrom) {
      // @NonNull is not enforced at run time for Java callers, so the null checks here stop a
      // half-built action from reaching navigation.
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was"
                + " passed a null value.");
      }

      this.arguments.put("model", model);
      // If this throws, the model already put in the map is lost with the object, since the
      // constructor never completes.
      if (comingFrom == null) {
        throw new IllegalArgumentException("Argument \"COMING_FROM\" is marked as non-null but was"
                + " passed a null value.");
      }

      this.arguments.put("COMING_FROM", comingFrom);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();

      // The constructor always sets both keys, so each branch runs for any action built through
      // the factory.
      if (this.arguments.containsKey("model")) {
        String[] model = (String[])this.arguments.get("model");

        __result.putStringArray("model", model);
      }

      if (this.arguments.containsKey("COMING_FROM")) {
        String COMINGFROM = (String)this.arguments.get("COMING_FROM");

        __result.putString("COMING_FROM", COMINGFROM);
      }

      return __result;
    }

    @Override
    public int getActionId() {
      // Shared id from ViewIds; equals and hashCode both include it.
      return ViewIds.actionHomeToNavId;
    }

    @NonNull
    public String[] getModel() {
      return (String[])this.arguments.get("model");
    }

    @NonNull
    public String getComingFrom() {
      return (String)this.arguments.get("COMING_FROM");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      } else if (object != null && this.getClass() == object.getClass()) {
        HomeDirections.ActionHomeToNav that = (HomeDirections.ActionHomeToNav)object;
        // Two actions are equal only if both hold the same keys, the same values and the same
        // action id.
        if (this.arguments.containsKey("model") != that.arguments.containsKey("model")) {
          return false;
        } else {
          if (this.getModel() != null) {
            // String[] inherits Object.equals, so arrays compare by identity: two actions built
            // from distinct arrays with equal contents are not equal.
            if (!this.getModel().equals(that.getModel())) {
              return false;
            }
          } else if (that.getModel() != null) {
            return false;
          }

          if (this.arguments.containsKey("COMING_FROM") != that.arguments.containsKey("COMING_FROM")) {
            return false;
          } else {
            if (this.getComingFrom() != null) {
              if (!this.getComingFrom().equals(that.getComingFrom())) {
                return false;
              }
            } else if (that.getComingFrom() != null) {
              return false;
            }

            return this.getActionId() == that.getActionId();
          }
        }
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      // Worked example: for an empty model array (Arrays.hashCode gives 1), the first step is 31 *
      // 1 + 1 = 32; a null label then adds 0, giving 32 * 31 = 992, and the action id is added
      // after one more multiply by 31.
      byte result = 1;
      int result1 = 31 * result + Arrays.hashCode(this.getModel());
      result1 = 31 * result1 + (this.getComingFrom() != null ? this.getComingFrom().hashCode() : 0);
      result1 = 31 * result1 + this.getActionId();
      return result1;
    }

    @Override
    public String toString() {
      // The array is printed with its default Object text, so the output shows its type and
      // identity hash, not its elements.
      return "ActionHomeFragmentToNavWrite(actionId=" + this.getActionId() + "){model=" + this.getModel() + ", COMINGFROM=" + this.getComingFrom() + "}";
    }
  }
}
