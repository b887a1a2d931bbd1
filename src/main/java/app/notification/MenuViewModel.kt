/*
 * ViewModel built from a remote and a local menu use case. The constructor parameters are not
 * properties, so neither is kept, and its category and menu lists start empty.
 */
package app.notification

import androidx.lifecycle.ViewModel

import app.home.MenuRemoteUseCase

import com.telterio.home.data.model.response.CategoryModel
import com.telterio.home.data.model.response.MenuModel
import com.telterio.order.product.customisable.domain.usecase.MenuUseCase

class MenuViewModel(
    menuRemoteUseCase: MenuRemoteUseCase,
    menuUseCase: MenuUseCase
) : ViewModel() {

    private var menuCategories: List<CategoryModel> = ArrayList()
    private var menus: List<MenuModel> = ArrayList()


}
