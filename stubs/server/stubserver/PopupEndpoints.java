package stubserver;

import stubserver.Model.User;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Endpoints.blank;
import static stubserver.Endpoints.map;
import static stubserver.StubServer.PLAIN;
import static stubserver.StubServer.PUBLIC;

/**
 * The endpoints of the main screen's remaining jobs and of the upgrade popups (checkout), in the stand-in's style (see Endpoints).
 * Checkout: the app asks for a session (plan, billing interval, return pages) and opens the page this
 * server answers; that page is on this server and only shows the open session: nothing is ever paid,
 * so the user's plan never changes here.
 */
final class PopupEndpoints {

    private final StubServer s;
    private final Model m;
    /** checkout session id -> {userId, plan, billingInterval, successUrl, cancelUrl, status} */
    private final Map<String, Map<String, Object>> sessions = new LinkedHashMap<>();

    private PopupEndpoints(StubServer s) { this.s = s; this.m = s.model; }

    static void register(StubServer server) { new PopupEndpoints(server).routes(); }

    private void routes() {
        // subscriptions (v3, plain objects)
        s.route("POST", "v3/subscriptions/checkout", PLAIN, this::checkout);
        // the checkout page the app opens in the browser
        s.route("GET", "checkout/{plan}", PUBLIC | PLAIN, this::checkoutPage);
    }

    /** CreateCheckoutSessionRequest {plan, billingInterval, successUrl, cancelUrl} -> CheckoutSessionResponse {sessionUrl}. */
    private Object checkout(Req r) {
        User u = r.user;
        String plan = r.str("plan"), interval = r.str("billingInterval");
        if (plan == null || !Model.PLANS.contains(plan) || "MEMBER".equals(plan))
            throw new ApiError(400, "INVALID_PLAN", "plan must be one of SUPPORTER, SUPPORTER_PLUS, BUSINESS");
        if (!List.of("MONTHLY", "YEARLY").contains(interval))
            throw new ApiError(400, "INVALID_BILLING_INTERVAL", "billingInterval must be MONTHLY or YEARLY");
        if (blank(r.str("successUrl")) || blank(r.str("cancelUrl")))
            throw new ApiError(400, "VALIDATION_ERROR", "successUrl and cancelUrl are required");
        if (Model.PLANS.indexOf(u.plan) >= Model.PLANS.indexOf(plan))
            throw new ApiError(409, "ALREADY_SUBSCRIBED", "Your plan already includes " + plan);
        String id = "cs_" + s.randomId(12);
        sessions.put(id, map("userId", u.id, "plan", plan, "billingInterval", interval,
                "successUrl", r.str("successUrl"), "cancelUrl", r.str("cancelUrl"), "status", "open"));
        return map("sessionUrl", base(r) + "checkout/" + plan + "?interval=" + interval + "&session=" + id);
    }

    /** GET checkout/{plan}?interval&session: the open session (never paid: the stand-in takes no payment). */
    private Object checkoutPage(Req r) {
        Map<String, Object> cs = sessions.get(r.query.get("session"));
        if (cs == null || !cs.get("plan").equals(r.params.get("plan")) || !cs.get("billingInterval").equals(r.query.get("interval")))
            throw new ApiError(404, "CHECKOUT_NOT_FOUND", "No such checkout session");
        Map<String, Object> out = new LinkedHashMap<>(cs);
        out.put("session", r.query.get("session"));
        return out;
    }

    /** The API base URL of this server, as the caller reached it. */
    private String base(Req r) {
        String host = r.header("Host");
        if (host == null || !host.matches("[A-Za-z0-9.:\\-\\[\\]]+")) host = "127.0.0.1:" + s.port();
        return "http://" + host + "/api/";
    }
}
