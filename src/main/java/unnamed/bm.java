/*
 * Groups reflection-style helpers. Three overloads return their argument unchanged as a different
 * declared type, one renders a function's interface name, and two wrap a Class, with or without a
 * name, in new objects.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public class bm
{
    public an a(final ol kFunction) {
        return kFunction;
    }
    
    public dn a(final sl serviceReference) {
        return serviceReference;
    }
    
    public en a(final ul contextFunction) {
        return contextFunction;
    }
    
    /**
     * Reads the first generic interface of the function's class and strips the 21-character prefix
     * "kotlin.jvm.functions.". For example, "kotlin.jvm.functions.Function1<A, B>" becomes
     * "Function1<A, B>". A class with no generic interfaces raises ArrayIndexOutOfBoundsException.
     */
    public String a(final ll function) {
        final String typeName = function.getClass().getGenericInterfaces()[0].toString();
        return typeName.startsWith("kotlin.jvm.functions.") ? typeName.substring(21) : typeName;
    }
    
    public String a(final Lambda function) {
        // Treats the Lambda as an ll and reuses the name rendering above.
        return this.a((ll)function);
    }
    
    public wm a(final Class classRef) {
        return new il(classRef);
    }
    
    public ym a(final Class classRef, final String name) {
        return new rl(classRef, name);
    }
}
