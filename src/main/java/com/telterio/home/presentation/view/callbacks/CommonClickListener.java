/*
 * Click callback carrying an untyped Object payload that implementers must cast.
 */
package com.telterio.home.presentation.view.callbacks;

public interface CommonClickListener {
    void onClick(Object object);
}
