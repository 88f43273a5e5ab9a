package unnamed;

import android.content.Context;

/**
 * Интерфейс для создания экземпляров T по переданному Context
 */
public interface ContextProvider<T> {

	/**
	 * Метод создает экземпляр T используя переданный контекст
	 */
	T provide(Context context);
}
