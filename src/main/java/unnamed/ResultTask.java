/*
 * A Runnable that also receives a typed value through onResult.
 */
package unnamed;

public abstract class ResultTask<T> implements Runnable {
    public abstract void onResult(T value);
}
