/*
 * Wraps a java.util.UUID in a type with value equality: two Guids are equal exactly when their
 * UUIDs are, and hashCode and toString defer to the UUID.
 */
package unnamed

import java.util.UUID

class Guid private constructor(private val uuid: UUID) {
    val leastSignificantBits: Long get() = uuid.leastSignificantBits
    val mostSignificantBits: Long get() = uuid.mostSignificantBits

    constructor() : this(UUID.randomUUID())
    constructor(mostSignificantBits: Long, leastSignificantBits: Long) : this(UUID(mostSignificantBits, leastSignificantBits))
    /**
     * UUID.fromString throws IllegalArgumentException for text it cannot parse.
     */
    constructor(str: String) : this(UUID.fromString(str))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Guid

        return uuid == other.uuid
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    override fun toString() = "$uuid"
}
