/*
 * Request states, each tagged with its ActionType, where Data, Message and Failure carry a
 * nullable payload.
 */
package app.network3

import app.util2.ActionType

sealed class AddressAction{
    /**
     * apiType is private here, so the type of a Loading state can't be read from outside.
     */
    class Loading(private val apiType: ActionType): AddressAction()
    class Data(var data: Any?, val apiType: ActionType): AddressAction()
    class Message(var message: String?, val apiType: ActionType): AddressAction()
    class Empty(val apiType: ActionType): AddressAction()
    class Failure(val error: Any?, val apiType: ActionType): AddressAction()
    class AuthRequired(val apiType: ActionType): AddressAction()
}
