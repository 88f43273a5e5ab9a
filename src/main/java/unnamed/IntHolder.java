/*
 * Numbered type whose constructor takes an int but keeps no fields.
 */
package unnamed;

public class IntHolder implements Numbered {
   
   public IntHolder(int value) {
   }
}
