/*
 * A BaseRequest fixed to HTTP PUT; the session, API name, version and payload are passed through
 * unchanged.
 */
package unnamed;

public class PutRequest extends BaseRequest {
    public PutRequest(Session session, String apiName, String apiVersion, Payload payload) {
        super(session, apiName, apiVersion, payload, HttpMethod.PUT);
    }
}
