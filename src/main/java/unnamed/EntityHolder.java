package unnamed;

/**
 * A message that can have a body entity associated with it.
 *
 */
public interface EntityHolder extends HttpMessage {

    void setEntity(BodyEntity entity);

    BodyEntity getEntity();

    /**
     * Returns the message parameters as a named source.
     */
    public NamedSource getParams();


}
