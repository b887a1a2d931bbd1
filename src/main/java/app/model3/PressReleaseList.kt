/*
 * Stores one press release as a Room table row, keyed by primaryKey, together with a user
 * identifier. Every field is read-only except userId, which can be reassigned after construction.
 * equals, hashCode and toString all cover the same ten fields, so two rows count as equal only
 * when every column matches. The publish dates and the status are plain strings, so they are
 * compared as text and not parsed.
 */
package app.model3

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class PressReleaseList(
    @PrimaryKey
    val primaryKey: Int,
    val pressReleaseOid :Int,
    val brandOid    :Int,
    val title   :String,
    val content :String,
    val imagePath :String,
    val publishFromDate  :String,
    val publishToDate    :String,
    val status :String,
    var userId :String
){
    /**
     * Builds an empty row with zero ids and empty strings for every column.
     */
    constructor() : this(
        primaryKey = 0,
        pressReleaseOid  = 0,
        brandOid = 0,
        title  = "",
        content  = "",
        imagePath  = "",
        publishFromDate  = "",
        publishToDate  = "",
        status  = "",
        userId = "",
    )

    /**
     * primaryKey is compared too, so two rows with the same pressReleaseOid but different keys are
     * not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PressReleaseList) return false
        if (primaryKey != other.primaryKey) return false
        if (pressReleaseOid != other.pressReleaseOid) return false
        if (brandOid != other.brandOid) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (imagePath != other.imagePath) return false
        if (publishFromDate != other.publishFromDate) return false
        if (publishToDate != other.publishToDate) return false
        if (status != other.status) return false
        return userId == other.userId
    }

    /**
     * userId feeds the hash, so reassigning it while the object is a key in a HashMap or an entry
     * in a HashSet leaves it stored under its old hash.
     */
    override fun hashCode(): Int {
        var result = primaryKey.hashCode()
        result = 31 * result + pressReleaseOid.hashCode()
        result = 31 * result + brandOid.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + imagePath.hashCode()
        result = 31 * result + publishFromDate.hashCode()
        result = 31 * result + publishToDate.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }

    override fun toString(): String {
        return "PressReleaseList(primaryKey=$primaryKey, pressReleaseOid=$pressReleaseOid, brandOid=$brandOid, title=$title, content=$content, imagePath=$imagePath, publishFromDate=$publishFromDate, publishToDate=$publishToDate, status=$status, userId=$userId)"
    }


}
