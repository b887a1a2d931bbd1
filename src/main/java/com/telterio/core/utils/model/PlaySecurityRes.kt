package com.telterio.core.utils.model

/**
 * The Play security check result the preferences hold; no caller reads a field of it yet.
 */
class PlaySecurityRes
