/*
 * Contract for objects that can hand out their Model.
 */
package unnamed;

public interface HasModel {
	Model getModel();
}
