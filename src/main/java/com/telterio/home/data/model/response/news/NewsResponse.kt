/*
 * Holds a timestamp, defaulting to 0, and a list of press releases, defaulting to empty.
 */
package com.telterio.home.data.model.response.news

import app.model3.PressReleaseList

class NewsResponse {
    var timestamp: Long = 0
    var pressReleaseList: List<PressReleaseList> = ArrayList()
}
