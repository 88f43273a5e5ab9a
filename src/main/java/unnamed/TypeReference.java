package unnamed;

/**
 * Captures generic type information through anonymous subclasses.
 *
 * @param <T> the type of value to capture the information from.
 */
public abstract class TypeReference<T> {
    // Creates the type tokens when the class is loaded; the instances are not kept.
    static {
        // Each anonymous subclass is a distinct class, even when several have the same type
        // argument, as the repeated Long ones do.
        new TypeReference<Long>() {};
        new TypeReference<Long>() {};
        new TypeReference<Integer>() {};
        new TypeReference<Long>() {};
        new TypeReference<Long>() {};
        new TypeReference<Double>() {};
        new TypeReference<Float>() {};
        new TypeReference<String>() {};
        new TypeReference<byte[]>() {};
        new TypeReference<Boolean>() {};
        new TypeReference<Object>() {};
        // The last token uses the named TypeReferenceImpl instead of an anonymous subclass.
        new TypeReferenceImpl();
    }
}
