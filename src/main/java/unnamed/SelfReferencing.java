/*
 * Member-less abstract base whose type parameter must itself be a SelfReferencing.
 */
package unnamed;

public abstract class SelfReferencing<T extends SelfReferencing> {
}
