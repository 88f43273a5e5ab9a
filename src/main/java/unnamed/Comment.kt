package unnamed

/**
 * A user's comment on a song, one GS_COMMENTS row.
 */
data class Comment(
    var guid: Guid? = null,
    var created: Long = 0L,
    var modified: Long = 0L,
    var userName: String? = null,
    var text: String? = null,
    var isDeleted: Boolean = false
)
