/*
 * A subclass of ao that adds no members or behaviour.
 */
package unnamed;

class bo extends ao {}
