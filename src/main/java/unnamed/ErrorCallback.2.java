/*
 * One-argument function that ignores its argument, runs the wrapped Producer and returns Unit;
 * DisposableObservable.doOnError uses it.
 */
package unnamed;

final class ErrorCallback extends LambdaBase implements Converter2 {
    final Producer block;

    ErrorCallback(Producer block) {
        super(1);
        this.block = block;
    }

    public Object apply(Object value) {
        this.invokeWithArg(value);
        return Unit.INSTANCE;
    }

    public final void invokeWithArg(Object value) {
        this.block.invoke();
    }
}
