package unnamed;

/**
 * The common type of the views and connections that name it; its users call no member of it.
 */
public interface BaseView2 {
}
