/*
 * Base for one step in a JSON path, where the type field picks root, array or object, index holds
 * an array position and subclasses supply the key. toString draws a root as /, an array step as
 * its index in square brackets, and any other step as a quoted key in braces.
 */
package unnamed;

public abstract class JsonPathNode {

    // 0 = root, 1 = array, 2 = object
    protected int type;
    protected int index;

    protected JsonPathNode() {
    }

    /** Returns the index of this node, never below zero. */
    public final int getIndex() {
        // A negative index is reported as 0, so an array step with index -1 prints as [0].
        return index < 0 ? 0 : index;
    }

    /** Returns the key of this node, which may be null. */
    public abstract String getKey();

    /** Returns the index that follows this node's index. */
    public final int getNextIndex() {
        return index + 1;
    }

    public final boolean isArray() {
        return type == 1;
    }

    public final boolean isObject() {
        return type == 2;
    }

    public final boolean isRoot() {
        return type == 0;
    }

    public String getTypeName() {
        switch (type) {
            case 1: return "Array";
            case 2: return "Object";
            case 0: return "root";
            default: return "?";
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        String key;

        switch (type) {
            case 0:
                sb.append("/");
                break;
            case 1:
                sb.append('['); sb.append(getIndex()); sb.append(']');
                break;
            // Any type other than 0 or 1, including values outside 0 to 2, is drawn as an object
            // step, and a null key prints as {?}.
            default:
                sb.append('{');
                key = getKey();
                if (key != null) {
                    sb.append('"'); LibraryLoader.appendQuoted(sb, key); sb.append('"');
                }
                else sb.append('?');
                sb.append('}');
                break;
        }

        return sb.toString();
    }
}
