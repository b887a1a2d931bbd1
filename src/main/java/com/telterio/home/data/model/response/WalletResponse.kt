/*
 * Declares an empty class with no properties, so it carries no data.
 */
package com.telterio.home.data.model.response

class WalletResponse
