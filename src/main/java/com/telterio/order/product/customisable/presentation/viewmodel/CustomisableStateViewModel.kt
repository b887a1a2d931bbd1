/*
 * Keeps screen state for the customisable flow in LiveData fields, plus a CompositeDisposable for
 * RxJava subscriptions. It defines no methods, so only the three @JvmField fields (displayCount,
 * errorCode and progressVisibility) are reachable from outside. errorCode starts at 0 and
 * progressVisibility at View.GONE.
 */
package com.telterio.order.product.customisable.presentation.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlin.jvm.JvmField
import io.reactivex.disposables.CompositeDisposable
import api.result.LocationEvent

class CustomisableStateViewModel @Inject constructor() : ViewModel() {

    private val stockCount: MutableLiveData<Int> = MutableLiveData(View.GONE)
    private var quantity: MutableLiveData<Int> = MutableLiveData(View.GONE)
    private val maxQuantity: MutableLiveData<Int> = MutableLiveData(View.GONE)
    private val cartItemData = MutableLiveData<LocationEvent>()
    /**
     * Read-only LiveData view of cartItemData, so holders of it cannot post values.
     */
    private val cartItem: LiveData<LocationEvent> = cartItemData

    @JvmField var displayCount: MutableLiveData<Int> = MutableLiveData(View.GONE)
    @JvmField val errorCode: MutableLiveData<Int> = MutableLiveData(0)
    @JvmField val progressVisibility = MutableLiveData<Int>(View.GONE)
    private var message = MutableLiveData<String>()
    private var requestCache: CompositeDisposable? = CompositeDisposable()

}
