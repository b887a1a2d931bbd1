package app.databinding4;

import android.widget.CompoundButton;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

/**
* Adapter de data binding para componentes {@link CompoundButton}.
 * Esta Classe obtiene el valor actual del componente {@link CompoundButton#isChecked()} cuando
 * detecta los cambiados del estado del componente notificando dicho cambios a los componentes suscritos
 * a esta fuente de datos.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({})
@InverseBindingMethods(@InverseBindingMethod(type = android.widget.CompoundButton.class, attribute = "android:checked"))
public class CheckBindingAdapter {

    /**
     * Asigna el valor en la propiedad checked en caso de que haya cambiado de estado.
     * si el nuevo valor es diferente.
     * @param view componente vinculado
     * @param newValue nuevo valor
     */
    @BindingAdapter("android:checked")
    public static void setCheckedIfChanged(final CompoundButton view, boolean newValue) {
        // The view is written only when its state differs, so pushing back the value the view
        // itself just reported does nothing and no extra change is raised.
        final boolean oldValue = view.isChecked();
        if (oldValue != newValue) {
            view.setChecked(newValue);
        }
    }


    /**
     * Actualiza o establece el OnCheckedChangeListener
     * @param view componente vinculada
     * @param newValue nuevo listener
     * @param inversebinding listener del binding inverso, notificado en cada cambio
     */
    @BindingAdapter(value = {"android:onCheckedChanged", "android:checkedAttrChanged"}, requireAll = false)
    public static void setCheckedChangeListener(final CompoundButton view, final CompoundButton.OnCheckedChangeListener newValue, final InverseBindingListener inversebinding) {
        // With no inverse binding, the given listener is installed as it is; a null clears any
        // earlier listener.
        if (inversebinding == null) {
            view.setOnCheckedChangeListener(newValue);
        } else {
            // A CompoundButton holds one listener, so this wrapper serves both: the bound listener
            // runs first, then the two-way binding is told to read the new state.
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // newValue may be null when only checkedAttrChanged is bound, because
                    // requireAll is false.
                    if (newValue != null) {
                        newValue.onCheckedChanged(buttonView, isChecked);
                    }
                    inversebinding.onChange();
                }
            });
        }
    }


}
