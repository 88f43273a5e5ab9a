/*
 * Package-private interface that declares no members, so it serves only as a type.
 */
package unnamed;

interface Marker {
}
