/*
 * Holds display state for the customisable menu screen. MutableLiveData fields carry title,
 * subtitle and price text and the title and subtitle visibility, while data-binding observables
 * carry two further visibilities, loading, styled text and a highlight colour. Loading and the
 * subtitle start shown, and the title, primary and secondary views start hidden.
 */
package com.telterio.order.product.customisable.presentation.viewmodel

import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.jvm.JvmField

class CustomisableMenuViewModel : ViewModel() {
    @JvmField var titleText = MutableLiveData<String>()
    @JvmField var subtitleText = MutableLiveData<String>()
    @JvmField var priceText = MutableLiveData<String>()
    @JvmField var titleVisibility = MutableLiveData<Int>()
    @JvmField var subtitleVisibility = MutableLiveData<Int>()
    @JvmField var primaryVisibility = ObservableInt(View.GONE)
    @JvmField var secondaryVisibility = ObservableInt(View.GONE)
    val loadingVisibility = ObservableInt(View.VISIBLE)
    val spannedText = ObservableField<Spanned>()
    val highlightColor = ObservableField<Int>()


    init {
        titleVisibility.value=View.GONE
        subtitleVisibility.value=View.VISIBLE
    }
}
