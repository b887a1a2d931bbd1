/*
 * Declares one callback, accept, that takes any Object.
 */
package com.telterio.order.cart.data.repository;

public interface CartHandlerInterface {
    void accept(Object object);

}
