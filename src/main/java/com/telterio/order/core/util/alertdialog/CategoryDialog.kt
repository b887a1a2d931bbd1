package com.telterio.order.core.util.alertdialog

/**
 * The menu's category picker; OnCategoryDialogClick hears the category the user picked.
 */
class CategoryDialog {
    interface OnCategoryDialogClick {
        fun onCategorySelected(categoryName: String?)
    }
}
