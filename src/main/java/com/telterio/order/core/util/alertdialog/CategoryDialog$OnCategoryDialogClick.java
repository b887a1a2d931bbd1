/*
 * Declares an interface with no methods, usable only as a type.
 */
package com.telterio.order.core.util.alertdialog;

public interface CategoryDialog$OnCategoryDialogClick {
    }
