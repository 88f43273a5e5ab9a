/*
 * Converts a Sed value into an Observable.
 */
package unnamed;

public interface ResultConverter {
    Observable convert(Sed sed);
}
