/*
 * Subclasses LegacyRoot without adding any members or behavior.
 */
package unnamed;

class LegacyBase extends LegacyRoot {
}
