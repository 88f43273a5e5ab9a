/*
 * Subclass of BaseRecord that adds no members of its own.
 */
package unnamed;

class FallbackHolder extends BaseRecord {
}
