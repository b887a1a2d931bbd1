package com.telterio.core.utils.apppref

/**
 * The order channel chosen on the menu (selectedChannel: "DINE_IN", "TAKE_AWAY", "DELIVERY_TYPE")
 * and the one the cart was filled under (cartChannel); kept as one JSON object in AppPreferences.
 */
class ChannelPreference(var selectedChannel: String = "", var cartChannel: String = "")
