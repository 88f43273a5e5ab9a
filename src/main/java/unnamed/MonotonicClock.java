package unnamed;

public final class MonotonicClock extends Timestamped {
  /** Действительно ли монотоничные часы? Да! */
  public static final MonotonicClock instance = new MonotonicClock();

  private MonotonicClock() {
    super();
  }

  /**
   * Текущее время монотоничных часов.
   *
   * @return результат вызова {@link System#nanoTime()}.
   */
  @Override
  public long getTimestamp() {
    // Suited to measuring elapsed time only; the value has no link to wall-clock time.
    return System.nanoTime();
  }
}
