/*
 * Categories a domain can fall into: unknown, ICANN or private.
 */
package unnamed;

public enum DomainCategory {
    UNKNOWN,
    ICANN,
    PRIVATE;

}
