/*
 * Keeps one Gson instance in a private companion-object field.
 */
package app.home

import com.google.gson.Gson

class GsonHolder {
    companion object {
        private val gson: Gson = Gson()
    }
}
