package unnamed;

/**
 * Marker over Router2.
 */
public interface SessionStore extends Router2
{
}
