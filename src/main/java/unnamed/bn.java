package unnamed;

/**
 * Marker interface adding nothing to cn.
 */
public interface bn<R> extends cn<R>
{
}
