/*
 * Picks one factory when the class loads and sends every static helper to it. Most helpers hand
 * their argument to the factory and then return that same object.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public class Reflection {
    private static final ObjectFactory factory;
    static {
        ObjectFactory factoryImpl;
        factoryImpl = null;
        try {
            // If this class is missing, cannot be instantiated or cast, or is not accessible, the
            // error is caught and factoryImpl stays null.
            factoryImpl = (ObjectFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        }
        catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        // A null factoryImpl falls back to a plain ObjectFactory, so factory is never null.
        factory = (factoryImpl == null) ? new ObjectFactory() : factoryImpl;
    }

    public static ClassMember memberOf(Class owner, String name) {
        return factory.createNamedSerializer(owner, name);
    }

    public static KotlinClass classOf(Class jClass) {
        return factory.createSerializer(jClass);
    }

    public static Converter3 functionOf(CachedMap function) {
        // The result is the argument itself, not anything the factory call produces.
        factory.wrapFunction(function);
        return function;
    }

    public static Observable4 propertyOf(AbstractRegistrable property) {
        factory.wrapProperty(property);
        return property;
    }

    public static Lookup mutablePropertyOf(LookupFunction property) {
        factory.wrapMutableProperty(property);
        return property;
    }

    public static String getNameOfFunction(CountedResult value) { return factory.getFunctionTypeName(value); }
    public static String getNameOfProperty(Lambda value) { return factory.getLambdaTypeName(value); }

}
