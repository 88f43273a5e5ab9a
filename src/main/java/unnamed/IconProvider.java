package unnamed;

/**
 * Supplies a bitmap per view state; color and inactive return IconColor instead.
 */
public interface IconProvider {

	DrawableBitmap getIcon();

	DrawableBitmap getIconSelected();

	IconColor getIconColor();

	DrawableBitmap getIconDisabled();

	DrawableBitmap getIconPressed();

	DrawableBitmap getIconFocused();

	DrawableBitmap getIconHovered();

	DrawableBitmap getIconChecked();

	DrawableBitmap getIconActive();

	IconColor getIconInactive();

	DrawableBitmap getIconTint();
}
