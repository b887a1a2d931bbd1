/*
 * Subclasses AndroidX FileProvider unchanged, giving the app a distinct provider class of its own.
 */
package com.telterio.order.core.util.others

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
