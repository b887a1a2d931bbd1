/*
 * Holds one data-bound ObservableField<String>. The constructor and setText both write it through
 * applyText, so the initial text and later updates take the same path.
 */
package app.cart.viewmodel;

import androidx.databinding.ObservableField;

import java.util.Observable;

public class StringObservable extends Observable {

  private ObservableField<String> text = new ObservableField<>();

  public StringObservable(String initialText) {
    applyText(initialText);
  }

  public ObservableField<String> getText() {
    return text;
  }

  public void setText(String text) {
    applyText(text);
  }

  public void applyText(String value) {
    this.text.set(value);
  }
}
