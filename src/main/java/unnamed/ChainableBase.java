package unnamed;

/**
 * @param <T> self-reference type
 */
public abstract class ChainableBase<T extends ChainableBase> extends SelfReferencing<T>
{

}
