/*
 * Receives a result as an untyped Object through resume, and exposes a Context2.
 */
package unnamed;

public interface ResultCallback3<T> {
   Context2 getContext();

   void resume(Object result);
}
