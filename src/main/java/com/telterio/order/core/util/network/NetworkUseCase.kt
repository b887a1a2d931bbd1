package com.telterio.order.core.util.network

/**
 * Declares no members.
 */
interface NetworkUseCase {

}
