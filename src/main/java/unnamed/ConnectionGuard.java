/*
 * Base class holding a Database connection. Construction fails with DbException code 3001 unless
 * the connection is open. Subclasses call requireConnected and require before operations; these
 * throw code 3001 or 3004 when their check fails.
 */
package unnamed;

public abstract class ConnectionGuard {
   private final Database connection;

   public ConnectionGuard(Database connection) throws DbException {
      super();
      Intrinsics.checkParameterIsNotNull(connection, "connection");
      this.connection = connection;
      if (!this.connection.isOpen()) {
         throw new DbException(3001, null, null, 6, null);
      }
   }

   protected final void requireConnected() {
      try {
         if (!this.connection.isOpen()) {
            throw new DbException(3001, null, null, 6, null);
         }
      } catch (Throwable thrown) {
         // Rethrows the original exception, including the DbException, without wrapping it, even
         // though the method declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   protected final void require(boolean requirement) {
      try {
         if (!requirement) {
            throw new DbException(3004, null, null, 6, null);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final Database getConnection() {
      return this.connection;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
