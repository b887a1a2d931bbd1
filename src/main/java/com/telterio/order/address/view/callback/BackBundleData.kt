/*
 * Declares an empty marker interface with no members.
 */
package com.telterio.order.address.view.callback

interface BackBundleData
