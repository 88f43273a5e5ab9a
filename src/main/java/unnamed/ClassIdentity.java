package unnamed;

// All instances of the same class share one hash code.
public class ClassIdentity {

    /**
     * Equal for all instances of one class and different for most classes; equals is not
     * overridden, so instances stay unequal.
     */
    @Override
    public int hashCode() {
       return getClass().toString().hashCode();
    }
}
