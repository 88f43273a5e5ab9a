package unnamed;

import java.lang.reflect.Constructor;
import java.util.ServiceConfigurationError;

/**
 * Helper that builds a provider instance by reflection.
 */
public final class ProviderLoader {
	/**
	 * Creates an instance of the provider class through its public no-argument constructor.
	 *
	 * @param providerClass the provider's class
	 * @param providerType  the service that the provider must implement
	 *
	 * @return an instance of the <tt>providerType</tt>
	 */
	public static <T> T load(final Class<?> providerClass, final Class<T> providerType) {
		try {
			// Fails with ClassCastException when providerClass does not implement providerType;
			// like a missing public no-argument constructor or a throwing constructor, this
			// becomes a ServiceConfigurationError that keeps the cause.
			final Class<? extends T> clazz = providerClass.asSubclass(providerType);
			final Constructor<? extends T> constructor = clazz.getConstructor();
			return constructor.newInstance();
		} catch (final Exception e) {
			throw new ServiceConfigurationError("Provider " + providerClass.getName() +
				" could not be instantiated.", e);
		}
	}
}
