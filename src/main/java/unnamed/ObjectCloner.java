/*
 * Copies an object by calling its public clone method through reflection, so generic code can
 * clone a value whose static type does not expose clone. Null comes back as null, and an object
 * that is not Cloneable throws CloneNotSupportedException.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ObjectCloner {
   public static <T> T cloneObject(T obj) throws CloneNotSupportedException {
      if (obj == null) {
         return null;
      } else if (!(obj instanceof Cloneable)) {
         throw new CloneNotSupportedException();
      } else {
         Class<?> classObject = obj.getClass();


         try {
            // getMethod sees only public methods, so a class relying on the protected Object.clone
            // ends in NoSuchMethodError.
            Method clox = classObject.getMethod("clone", (Class[])null);

            try {
               return (T)clox.invoke(obj, (Object[])null);
            } catch (InvocationTargetException invocationException) {
               Throwable cause = invocationException.getCause();
               // A CloneNotSupportedException thrown by clone itself is rethrown unwrapped. Any
               // other cause becomes an Error.
               if (cause instanceof CloneNotSupportedException) {
                  throw (CloneNotSupportedException)cause;
               } else {
                  throw new Error("Unexpected exception", cause);
               }
            } catch (IllegalAccessException accessException) {
               throw new IllegalAccessError(accessException.getMessage());
            }
         } catch (NoSuchMethodException noMethodException) {
            throw new NoSuchMethodError(noMethodException.getMessage());
         }
      }
   }
}
