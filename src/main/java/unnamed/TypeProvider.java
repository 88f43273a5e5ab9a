/*
 * A TypeContainer that also reports the Class of its items.
 */
package unnamed;

public abstract interface TypeProvider
   extends TypeContainer
{
  public abstract Class<?> getItemClass();
}
