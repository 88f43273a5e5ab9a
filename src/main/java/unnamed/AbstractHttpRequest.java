/*
 * Base request that holds an optional body entity. Its clone gives the copy its own cloned entity,
 * and expectsContinue reports whether the request expects a 100-continue reply.
 */
package unnamed;

public abstract class AbstractHttpRequest extends AbstractMessage implements EntityEnclosingRequest {
   private BodyEntity entity;

    @Override
    public void setEntity(final BodyEntity entity) {
        this.entity = entity;
    }

    /** Clones this request together with a clone of its entity. */
    @Override
    public Object clone() throws CloneNotSupportedException {
        AbstractHttpRequest clone = (AbstractHttpRequest) super.clone();

        // A null entity is already null in the shallow copy. An entity that is not Cloneable makes
        // clone throw CloneNotSupportedException.
        if (this.entity != null) {
            clone.entity = ObjectCloner.cloneObject(this.entity);
        }
        return clone;
    }

   @Override
   public BodyEntity getEntity() {
      return this.entity;
   }

   @Override
   public boolean expectsContinue() {
      Header expect = this.getFirstHeader("Expect");
      // Only the first Expect header is checked, and without regard to case, so "100-Continue"
      // also returns true.
      return expect != null && "100-continue".equalsIgnoreCase(expect.getValue());
   }
}
