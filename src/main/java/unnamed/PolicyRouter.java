package unnamed;

/**
 * Combines the lifecycle and loading listener contracts without adding methods.
 */
public interface PolicyRouter extends Lifecycle, LoadingListener {


}
