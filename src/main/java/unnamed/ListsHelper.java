/*
 * Subclasses DefaultRecord without adding any members of its own.
 */
package unnamed;

class ListsHelper  extends DefaultRecord{
}
