/*
 * Declares an empty marker interface for network use cases, with no members.
 */
package com.telterio.core.utils.network

interface CoreNetworkUseCase
