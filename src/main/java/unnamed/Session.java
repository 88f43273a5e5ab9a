/*
 * Closable session that exposes its Handle.
 */
package unnamed;

public interface Session {
   void close();

   Handle getHandle();
}
