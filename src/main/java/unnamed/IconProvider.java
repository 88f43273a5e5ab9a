package unnamed;

/**
 * Supplies the theme's bitmaps and its two colours (ColorValue).
 */
public interface IconProvider {

	DrawableBitmap getBackground();

	DrawableBitmap getIcon();

	ColorValue getTextColor();

	DrawableBitmap getDivider();

	DrawableBitmap getSelector();

	DrawableBitmap getPlaceholder();

	DrawableBitmap getHighlight();

	DrawableBitmap getEmptyImage();

	DrawableBitmap getForeground();

	ColorValue getTint();

	DrawableBitmap getOverlay();
}
