/*
 * Runs a database call and publishes its outcome through BaseQuery. Each load takes a new request
 * id and passes argProducer and callable to the database executor. The callback posts a result or
 * error only if its id is still the latest one, and calls finishLoad after a result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReloadingQuery<T, R> extends BaseQuery<R> {
  private final Function0<T> argProducer;
  private final Function2<T, SongDao, Object> callable;

  @Override
  protected void load() {
    setLoading(true);

    setRequestId(getRequestId() + 1);
    getRequestId();

    // Captured so stale callbacks can be told apart: if load runs twice, the first callback holds
    // an id one below the current one and returns without posting.
    final int version = getRequestId();
    getDbThread().executeAsync(argProducer::invoke, callable, (r, e) -> {
      if (version != getRequestId())
        return Unit.INSTANCE;

      if (e != null) {
        // The error path posts the error but does not call finishLoad.
        propagateError(ReloadingQuery.this, (Exception) e);
      } else {
        ReloadingQuery query = ReloadingQuery.this;
        deliverResult(query, r);
        runReload(query);
      }
      return Unit.INSTANCE;
    });
  }

  public ReloadingQuery(
      String name,
      AsyncExecutor dbThread,
      Task<Unit> reloadTrigger,
      Function0<? extends T> argProducer,
      Function2<? super T, ? super SongDao, ?> callable)
  {
    super(name, dbThread, reloadTrigger);
    Intrinsics.b(name, "name");
    Intrinsics.b(dbThread, "dbThread");
    Intrinsics.b(reloadTrigger, "reloadTrigger");
    Intrinsics.b(argProducer, "argProducer");
    Intrinsics.b(callable, "callable");
    this.argProducer = (Function0<T>) argProducer;
    this.callable = (Function2<T, SongDao, Object>) callable;
  }

  public static final void runReload(ReloadingQuery query) {
    query.finishLoad();
  }

  public static final void propagateError(ReloadingQuery query, Exception e) {
    query.postError(e);
  }

  public static final void deliverResult(ReloadingQuery query, Object o) {
    query.postResult(o);
  }
}
