/*
 * Wraps a Java Class as a TypeProvider; its equality, hashing and text all come from the wrapped
 * class.
 */
package unnamed;

public final class JavaClassReference implements TypeProvider {
    private final Class<?> javaClass;

    /**
     * moduleName is only checked, not stored, so two references to the same class are equal
     * whatever module name each was given.
     */
    public JavaClassReference(Class<?> jClass, String moduleName) {
        Intrinsics.checkParameterIsNotNull(jClass, "jClass");
        Intrinsics.checkParameterIsNotNull(moduleName, "moduleName");
        this.javaClass = jClass;
    }

    @Override
    public Class<?> getItemClass() {
        return this.javaClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JavaClassReference && Intrinsics.areEqual(this.getItemClass(), ((JavaClassReference)other).getItemClass());
    }

    @Override
    public int hashCode() {
        return this.getItemClass().hashCode();
    }

    @Override
    public String toString() {
        return this.getItemClass().toString() + " (Kotlin reflection is not available)";
    }
}
