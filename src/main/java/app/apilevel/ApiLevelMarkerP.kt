/*
 * Declares an empty class that carries the RequiresApi annotation and nothing else.
 */
package app.apilevel

import androidx.annotation.RequiresApi

@RequiresApi
class ApiLevelMarkerP
