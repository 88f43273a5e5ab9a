package unnamed;

/**
 * ListBase adds no members to BaseView.
 */
class ListBase extends BaseView {
}
