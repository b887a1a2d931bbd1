/*
 * Declares a final class with no members, so it holds no state or behaviour.
 */
package com.telterio.faq.data.model;

public final class FaqModelHolder {
}
