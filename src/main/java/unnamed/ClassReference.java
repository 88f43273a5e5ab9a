/*
 * Wraps a Java Class as a KotlinClass whose equals and hashCode both use
 * ClassMapping.javaObjectType, which keeps the two consistent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ClassReference implements KotlinClass<Object>, TypeProvider {

	private final Class<?> jClass;
	
	public ClassReference(@NotNull Class<?> jClass) {
		this.jClass = jClass;
	}

	
	@Override
	public Class<?> getItemClass() {
		return this.jClass;
	}
	
	@Override
	public boolean equals(Object other) {
		// Only another ClassReference can be equal, compared by the mapped types rather than the
		// raw classes.
		return other instanceof ClassReference && Intrinsics.areEqual(ClassMapping.javaObjectType(this), ClassMapping.javaObjectType(((KotlinClass<?>)other)));
	}
	
	@Override
	public int hashCode() {
		return ClassMapping.javaObjectType(this).hashCode();
	}
	
	@Override
	public String toString() {
        return getItemClass().toString() + " (Kotlin reflection is not available)";
	}
	
	
}
