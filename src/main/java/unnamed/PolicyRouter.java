package unnamed;

/**
 * Combines the lifecycle and loading listener contracts and opens a privacy policy.
 */
public interface PolicyRouter extends Lifecycle, LoadingListener {
    void openPolicy(PrivacyPolicy policy);


}
