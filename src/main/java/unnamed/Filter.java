/*
 * Predicate that decides whether a NamedReport is accepted.
 */
package unnamed;

interface Filter {
   boolean accept(NamedReport report);
}
