/*
 * BaseRequest preset to HttpMethod.POST, passing the other constructor arguments through
 * unchanged.
 */
package unnamed;

public class PostRequest extends BaseRequest {
    public PostRequest(SdkComponent original, String originalUri, String url, RequestFactory listener) {
        super(original, originalUri, url, listener, HttpMethod.POST);
    }
}
