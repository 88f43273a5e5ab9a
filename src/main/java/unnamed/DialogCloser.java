/*
 * Redeclares close from ClosableResource and adds no other members.
 */
package unnamed;

public interface DialogCloser extends ClosableResource
{
    @Override
    void close();
}
