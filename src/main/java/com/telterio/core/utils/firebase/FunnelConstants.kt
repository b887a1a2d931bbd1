/*
 * Declares an interface with no members, so implementing it adds nothing.
 */
package com.telterio.core.utils.firebase

interface FunnelConstants
