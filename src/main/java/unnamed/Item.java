/*
 * A song with a secondary Author; Resolver.resolve always returns null.
 */
package unnamed;

public interface Item {

    final class Resolver {
        public static GsSong resolve(Item item) {
            return null;
        }
    }

    GsSong getSong();

    Author getSecondary();
}
