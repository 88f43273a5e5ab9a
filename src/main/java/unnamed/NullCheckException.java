/*
 * A NullPointerException subtype with no added fields or behavior.
 */
package unnamed;

public class NullCheckException extends NullPointerException
{
}
