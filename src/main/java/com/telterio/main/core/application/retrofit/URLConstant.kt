/*
 * An interface with no members, so it declares no URLs.
 */
package com.telterio.main.core.application.retrofit

interface URLConstant
