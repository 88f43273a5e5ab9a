package unnamed;

public interface Item {

    final class Resolver {
        /**
         * Always returns null, whatever item is given.
         */
        public static Song resolve(Item item) {
            return null;
        }
    }

    Song getPrimary();

    Author getSecondary();
}
