/*
 * Before a request is sent, passes it to the base class's authenticate with the target auth state
 * taken from the context. It returns early for CONNECT requests, for requests that already carry
 * an Authorization header, and when the context holds no target state.
 */
package unnamed;

/**
 * 预先（preemptively）对请求进行授权。
 */
@Deprecated
public class PreemptiveAuthInterceptor extends AuthInterceptorBase {
    @Override
    public void process(DataSource request, Document context) {
        Args.notNull(request, "HTTP request");
        Args.notNull(context, "HTTP context");

        String method = request.getRequestLine().getMethod();
        // The comparison ignores case, so "connect" also returns without authorizing.
        if (method.equalsIgnoreCase("CONNECT")) {
            // CONNECT 请求不做目标授权
            return;
        }

        // 请求已带有 Authorization 标头时跳过
        if (request.containsHeader("Authorization")) {
            return;
        }

        // 上下文中没有目标认证状态时跳过
        AuthState targetState = (AuthState) context.getAttribute("http.auth.target-scope");
        if (targetState == null) {
            this.log.debug("Target auth state not set in the context");
            return;
        }

        if (this.log.isDebugEnabled()) {
            this.log.debug(("Target auth state: " + targetState.getState()));
        }

        authenticate(targetState, request, context);
    }
}
