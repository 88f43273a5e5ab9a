/*
 * The secondary constructor turns a ColorName into its ARGB value through ColorMapper.
 */
package unnamed

/** An ARGB colour for drawing text and chord diagrams. */
data class ColorValue(val argb: Int) {
    constructor(name: ColorName) : this(ColorMapper.toColor(name))
}
