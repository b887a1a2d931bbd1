/*
 * Empty view model with an injectable no-argument constructor; it holds no state.
 */
package com.telterio.order.product.customisable.presentation.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class CustomisableMiscViewModel @Inject constructor() : ViewModel()
