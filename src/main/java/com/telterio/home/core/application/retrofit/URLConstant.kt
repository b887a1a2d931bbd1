/*
 * Declares URLConstant as an empty interface with no members or constants.
 */
package com.telterio.home.core.application.retrofit

interface URLConstant
