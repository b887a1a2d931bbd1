/*
 * Stores one social media link as a Room row keyed by id, with equality and hashing over all four
 * fields.
 */
package app.model3

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class SocialMediaLink(
    @PrimaryKey
    val id  :Int,
    val link    :String,
    val imagePath    :String,
    var userId : String
) {

    /**
     * Builds a default row with id 0 and empty strings.
     */
    constructor() : this(
        id = 0,
        link = "",
        imagePath = "",
        userId = "",
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialMediaLink) return false
        if (id != other.id) return false
        if (link != other.link) return false
        if (imagePath != other.imagePath) return false
        return userId == other.userId
    }

    override fun hashCode(): Int {
        // Starts from id itself, because an Int is its own hash code.
        var result = id
        result = 31 * result + link.hashCode()
        result = 31 * result + imagePath.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SocialMediaLink(id=$id, link=$link, imagePath=$imagePath, userId=$userId)"
    }


}
