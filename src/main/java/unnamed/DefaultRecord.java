/*
 * A BaseRecord subclass that adds nothing and inherits all behavior.
 */
package unnamed;

class DefaultRecord extends BaseRecord
{
}
