/*
 * A property reference that stores its owner, name and label as given, with no checks. get
 * evaluates the property on a receiver by invoking the descriptor from getDescriptor with that
 * receiver as its only argument.
 */
package unnamed;

public class PropertyReference extends LookupFunction {
    private final Owner owner;
    private final String label;
    private final String name;

    /**
     * The parameters come as name then label, while the fields are declared label then name.
     */
    public PropertyReference(Owner owner, String name, String label) {
        this.owner = owner;
        this.name = name;
        this.label = label;
    }

    @Override
    public Owner getOwner() {
        return this.owner;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public Object get(Object receiver) {
        return getDescriptor().invoke(new Object[]{receiver});
    }

    @Override
    public String getName() {
        return this.name;
    }
}
