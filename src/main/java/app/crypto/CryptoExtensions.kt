package app.crypto

/**
 * The value encrypted with CryptoHelper, for the profile requests that send contacts and OTPs
 * encrypted.
 */
fun String?.encrypt(): String? = CryptoHelper.encrypt(this)
