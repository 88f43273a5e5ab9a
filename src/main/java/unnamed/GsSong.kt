/*
 * Holds one song's text and metadata together with a Sed object that also tracks a guid and a
 * duration. For a system song, duration reads and writes go to sed first, and setGuid keeps sed's
 * guid in step with the song's own. The secondary constructor copies every field from another
 * song, building a new Sed from the source's.
 */
package unnamed

data class GsSong(
    private var _guid: Guid? = null,
    override var name: String = "",
    var text: String = "",
    var comments: String = "",
    var notation: Notation = Notation.EUnknown,
    var delay: Int = 12,
    var duration: Int = 130,
    var rating: Int = 0,

    var sender: String = "",
    override var isSystem: Boolean = false,
    var isAbusive: Boolean = false,
    var isHidden: Boolean = false,
    var modified: Long = 0,

    var refGuid: Guid? = null, //ссылка на оригинальную
    var sed: Sed = Sed()

) : ActivityFlag {
    var modifiedTime: Long
        get() = this.modified
        set(time) {
            this.modified = time
        }

    /**
     * A positive sed.duration wins only for system songs; with sed.duration 0 and duration 130,
     * the result is 130.
     */
    val effectiveDuration: Int
        get() {
            if (isSystem) {
                if (sed.duration > 0) return sed.duration
            }
            return duration
        }

    /**
     * Writes to the same field that effectiveDuration reads first.
     */
    fun updateDuration(t: Int) {
        if (isSystem) {
            sed.duration = t
        } else {
            duration = t
        }
    }

    override fun isActive(): Boolean = isSystem

    fun getGuid(): Guid? {
        return _guid
    }

    /**
     * The primary constructor sets _guid without touching sed.
     */
    fun setGuid(g: Guid?) {
        _guid = g
        sed.guid = g
    }

    fun isCommentsEmpty(): Boolean {
        return comments.trim().length == 0
    }

    constructor(song: GsSong) : this() {
        setGuid(song.getGuid())
        name = song.name
        text = song.text
        comments = song.comments
        notation = song.notation
        delay = song.delay
        duration = song.duration
        rating = song.rating
        sender = song.sender

        isSystem = song.isSystem
        isAbusive = song.isAbusive
        isHidden = song.isHidden
        modifiedTime = song.modifiedTime
        refGuid = song.refGuid
        sed = Sed(song.sed)
    }
}
