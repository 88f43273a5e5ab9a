/*
 * Bundle whose put, get and clone each hold the instance's lock while calling the parent, so those
 * three calls never overlap on one bundle; put returns the bundle itself for chaining.
 */
package unnamed;

@Deprecated
public class LegacySynchronizedBundle extends BaseBundle {

    private static final long serialVersionUID = 5387834869062660642L;

    @Override
    public synchronized HttpRequest put(String str, Object obj) {
        super.put(str, obj);
        return this;
    }

    @Override
    public Object get(String key) {
        Object obj;
        synchronized (this) {
            obj = super.get(key);
        }
        return obj;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Object clone;
        synchronized (this) {
            clone = super.clone();
        }
        return clone;
    }
}
