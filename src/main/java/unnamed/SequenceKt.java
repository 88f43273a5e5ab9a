/*
 * Static entry points for sequence operations over Traversable. Each method forwards its arguments
 * unchanged to SequenceUtils, or to SequenceSupport when building a sequence from an Iterator, and
 * returns that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

public final class SequenceKt extends SequenceUtils {
  public static <T, R> Traversable<R> mapIndexed(Traversable<? extends T> $receiver,
      Function2<? super Integer, ? super T, ? extends R> transform)
  {
    return SequenceUtils.mapIndexed($receiver, transform);
  }

  public static <T> Traversable<T> filter(Traversable<? extends T> $receiver, Function1<? super T,Boolean> predicate)
  {
    return SequenceUtils.filter($receiver, predicate);
  }

  /**
   * Turns an Iterator into a Traversable that the other methods here accept.
   */
  public static <T> Traversable<T> asSequence(Iterator<? extends T> $receiver)
  {
    return SequenceSupport.asSequence($receiver);
  }

  /**
   * The mask and defaultMarker arguments are passed through unchanged; SequenceUtils.joinToString
   * decides how they are handled.
   */
  public static String joinToString(Traversable $receiver, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object defaultMarker) {
    return SequenceUtils.joinToString($receiver, separator, prefix, postfix, limit, truncated, transform, mask, defaultMarker);
  }

  /**
   * Lets a Traversable be used where an Iterable is expected, such as in a for-each loop.
   */
  public static <T> Iterable<T> asIterable(Traversable<? extends T> $receiver) {
    return SequenceUtils.asIterable($receiver);
  }

  public static <T, R> Traversable<R> flatMap(Traversable<? extends T> $receiver, Function1<? super T,? extends Traversable<? extends R>> transform) {
    return SequenceUtils.flatMap($receiver, transform);
  }

  public static <T, R> Traversable<R> map(Traversable<? extends T> $receiver, Function1<? super T, ? extends R> transform) {
    return SequenceUtils.map($receiver, transform);
  }

  public static <T> List<T> toList(Traversable<? extends T> $receiver) {
    return SequenceUtils.toList($receiver);
  }
}
