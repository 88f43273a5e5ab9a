/*
 * The order of the constants matters: reordering them changes the colour each ordinal maps to.
 */
package unnamed

/** Named text colours; ColorMapper maps them by ordinal. */
enum class ColorName {
    White,
    Black,
    Blue,
    Yellow
}
