/*
 * Single-method contract that maps an interceptor context to an r10.
 */
package unnamed;

public interface t10 {

    r10 a(InterceptorContext context);

}
