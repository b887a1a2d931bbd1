package com.telterio.order.product.customisable.presentation.view.callbacks;

/**
 * Marks a screen that hosts the offer details; no caller invokes a method on it.
 */
public interface OfferDetailCallBack {
}
