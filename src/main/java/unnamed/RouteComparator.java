/*
 * Compares a planned route with a requested one and returns an int code: -1 when the plan cannot
 * serve the request, 0 when they match, and positive codes in the remaining cases. A null request
 * or one with fewer than one hop goes to fallbackRank. Otherwise a multi-hop plan uses
 * compareMultiLeg and a single-hop plan uses compareSingleLeg.
 */
package unnamed;

public class RouteComparator implements OrderComparator {
    /**
     * A plan with 0 or 1 hops gives 1, and more hops give 2.
     */
    protected int fallbackRank(RouteInfo plan) {
        if (plan.getHopCount() > 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public int compare(RouteInfo plan, RouteInfo request) {
        Args.notNull(plan, "Planned route");
        if (request == null || request.getHopCount() < 1) {
            return fallbackRank(plan);
        }
        if (plan.getHopCount() > 1) {
            return compareMultiLeg(plan, request);
        }
        return compareSingleLeg(plan, request);
    }

    /**
     * Matches only a single-hop request with the same target and secure flag; an unset plan local
     * address accepts any request address.
     */
    protected int compareSingleLeg(RouteInfo plan, RouteInfo request) {
        if (request.getHopCount() > 1) {
            return -1;
        }
        if (!plan.getTargetHost().equals(request.getTargetHost())) {
            return -1;
        }
        if (plan.isSecure() != request.isSecure()) {
            return -1;
        }
        if (plan.getLocalAddress() == null || plan.getLocalAddress().equals(request.getLocalAddress())) {
            return 0;
        }
        return -1;
    }

    /**
     * Example: a 3-hop plan against a 2-hop request compares only hop 0, and if it matches, the
     * longer plan returns 4. Equal lengths go on to the tunnel, layer and secure checks.
     */
    protected int compareMultiLeg(RouteInfo plan, RouteInfo request) {
        if (request.getHopCount() <= 1) {
            return -1;
        }
        if (!plan.getTargetHost().equals(request.getTargetHost())) {
            return -1;
        }
        int plnLen = plan.getHopCount();
        int reqLen = request.getHopCount();
        if (plnLen < reqLen) {
            return -1;
        }
        for (int i = 0; i < reqLen - 1; i++) {
            if (!plan.getHopTarget(i).equals(request.getHopTarget(i))) {
                return -1;
            }
        }
        if (plnLen > reqLen) {
            return 4;
        }
        // A tunnel or layer that the request has and the plan lacks is a mismatch; the plan having
        // one the request lacks gives 3 for tunnel, then 5 for layer.
        if ((request.isTunnelled() && !plan.isTunnelled()) || (request.isLayered() && !plan.isLayered())) {
            return -1;
        }
        if (plan.isTunnelled() && !request.isTunnelled()) {
            return 3;
        }
        if (plan.isLayered() && !request.isLayered()) {
            return 5;
        }
        if (plan.isSecure() != request.isSecure()) {
            return -1;
        }
        return 0;
    }
}
