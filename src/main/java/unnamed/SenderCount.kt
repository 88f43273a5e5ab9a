package unnamed

/**
 * A sender and the number of songs they sent, for the top users list.
 */
data class SenderCount(
    var sender: String = "",
    var count: Int = 0
)
