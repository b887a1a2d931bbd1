/*
 * Declares an annotation with no members, kept only in source, not class files.
 */
package com.telterio.core.utils.uiwidget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TicketView$CornerType {}
