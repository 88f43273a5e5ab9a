/*
 * Carries an ErrorValue inside an ErrorBase built from the summary, the code and a data message
 * derived from tag, code and value.
 */
package unnamed;

public class ErrorValueException extends ErrorBase {
   private static final long serialVersionUID = 0L;

   public ErrorValueException(String tag, String summary, ErrorCode code, ErrorValue errorValue) {
      super(summary, code, createDataMessage(tag, code, errorValue));
      // This check runs after super, so createDataMessage has already received a null value before
      // the NullPointerException is thrown.
      if(errorValue == null) {
         throw new NullPointerException("errorValue");
      }
   }
}
