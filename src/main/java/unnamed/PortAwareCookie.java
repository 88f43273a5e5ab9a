/*
 * Cookie that also carries a port list and a flag set through setLoading. While that flag is true
 * the cookie reports itself expired at any date; otherwise expiry follows the base cookie. Cloning
 * copies the port array so the clone never shares it with the original.
 */
package unnamed;

import java.util.Date;

public class PortAwareCookie extends BaseCookie implements OptionsView {
    private static final long serialVersionUID = -7744598295706617057L;

    private int[] ports;
    private boolean secure;

    public PortAwareCookie(String name, String value) {
        super(name, value);
    }

    @Override
    public void setValues(int[] value) {
        ports = value;
    }

    @Override
    public boolean isExpiredAt(Date date) {
        return secure || super.isExpiredAt(date);
    }

    @Override
    public int[] getPorts() {
        return (ports);
    }

    @Override
    public void setLoading(boolean value) {
        secure = value;
    }

    @Override
    public Object clone()
            throws CloneNotSupportedException {
        PortAwareCookie clone = (PortAwareCookie)super.clone();
        // Port attribute is mutable
        if (ports != null) {
            clone.ports = ports.clone();
        }
        return clone;
    }

    @Override
    public void showError(String message) {}
}
