/*
 * Lets listed entries of different kinds expose a name and a system flag.
 */
package unnamed

/**
 * An entry listed by name, such as a song or an author; system entries come from the catalogue.
 */
interface PathLike {
    val name: String
    val isSystem: Boolean
}
