/*
 * Adapts BaseLookup to Lookup: lookup delegates to get, and getDescriptor comes from the target,
 * which must itself be a Lookup.
 */
package unnamed;

public abstract class LookupFunction extends BaseLookup implements Lookup {
   @Override
   public Object lookup(Object key) {
      return this.get(key);
   }

   @Override
   public Lookup.Descriptor getDescriptor() {
      return ((Lookup)this.getTarget()).getDescriptor();
   }

   @Override
   protected NamedCallable init() {
      Reflection.a(this);
      return this;
   }
}
