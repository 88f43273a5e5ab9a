package unnamed;

/**
 * ListBase adds no members to DialogAlerter.
 */
class ListBase extends DialogAlerter {
}
