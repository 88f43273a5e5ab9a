/*
 * Passes the value to IntValidation.validate, then returns it unchanged.
 */
package unnamed;

public final class RangeChecks  extends IntChecks{
  public static  int requireValid( int value) {
    IntValidation.validate(value);
    return value;
  }
}
