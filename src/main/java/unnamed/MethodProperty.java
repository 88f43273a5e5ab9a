/*
 * Property reference built from a kind, a name and an alias; reading it calls the getter from
 * getGetter with the receiver o as its only argument.
 */
package unnamed;

public class MethodProperty extends PropertyRef {
   private final DeclarationOwner kind;

   private final String name;
   private final String alias;

   public MethodProperty(DeclarationOwner kind, String name, String alias) {
      this.kind = kind;
      this.name = name;
      this.alias = alias;
   }

   @Override
   public DeclarationOwner getKind() {
      return kind;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public String getAlias() {
      return alias;
   }

   @Override
   public Object get(Object o) {
      return getGetter().invoke(new Object[]{o});
   }
}
