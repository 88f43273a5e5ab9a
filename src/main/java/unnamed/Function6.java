/*
 * Function type with six arguments; TypeIntrinsics.getFunctionArity reports 6 for it.
 */
package unnamed;

public interface Function6<P1, P2, P3, P4, P5, P6, R> extends Deferred<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6);
}
