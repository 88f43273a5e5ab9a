/*
 * A marker interface that adds nothing to kotlin.reflect.KProperty<R>.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface bn<R> extends KProperty<R>
{
}
