package com.pelrorex.coach.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps request paths to handlers. A route is a path as HttpManager writes it, with "{name}" for a
 * path parameter, e.g. "/coach/app/functionRelation/deleteFunctionRelation/{functionRelationId}".
 * Routes added with {@link #post} need a known token in X-Authorization; {@link #open} ones do not.
 */
final class Router {

    interface Handler {
        JsonObject handle(Call call);
    }

    private static final class Route {
        final String[] segments;
        final boolean needsLogin;
        final Handler handler;

        Route(String path, boolean needsLogin, Handler handler) {
            this.segments = path.split("/", -1);
            this.needsLogin = needsLogin;
            this.handler = handler;
        }

        Map<String, String> match(String[] parts) {
            if (parts.length != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), parts[i]);
                } else if (!s.equals(parts[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** A route that needs a logged-in coach. */
    Router post(String path, Handler handler) {
        routes.add(new Route(path, true, handler));
        return this;
    }

    /** A route open without a token (login and the like). */
    Router open(String path, Handler handler) {
        routes.add(new Route(path, false, handler));
        return this;
    }

    /** The envelope for a request, or null when no route matches the path. */
    JsonObject dispatch(Store store, String path, String token, JsonObject body) {
        String[] parts = path.split("/", -1);
        Route best = null;
        Map<String, String> bestParams = null;
        // Where a literal route and a parameter route both fit, the one with fewer parameters wins.
        for (Route route : routes) {
            Map<String, String> params = route.match(parts);
            if (params != null && (best == null || params.size() < bestParams.size())) {
                best = route;
                bestParams = params;
            }
        }
        if (best == null) {
            return null;
        }
        synchronized (store) {
            JsonObject account = store.accountOf(token);
            if (best.needsLogin && account == null) {
                return Json.envelope(false, 401, "请重新登录", null);
            }
            return best.handler.handle(new Call(path, body, bestParams, account, store));
        }
    }
}
