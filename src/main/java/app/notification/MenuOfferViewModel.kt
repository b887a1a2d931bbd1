/*
 * ViewModel that only holds the menu-offer use case given at construction.
 */
package app.notification

import androidx.lifecycle.ViewModel

import app.home.MenuOfferUseCase

class MenuOfferViewModel(private var menuOfferUseCase: MenuOfferUseCase) : ViewModel() {


}
