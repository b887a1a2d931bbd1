// Stands in for com.google.firebase:firebase-dynamic-links-ktx, which Maven Central does not serve:
// only the extension the app calls, handing on to the served firebase-dynamic-links.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
