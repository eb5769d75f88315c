package com.pelrorex.coach.server;

import com.google.gson.JsonObject;

import java.util.Map;

/** One request as a handler sees it: JSON body, path parameters, the logged-in account, the store. */
final class Call {

    final String path;
    final JsonObject body;
    final Map<String, String> params;
    /** The account record of the X-Authorization token; null only on open (no-login) routes. */
    final JsonObject account;
    final Store store;

    Call(String path, JsonObject body, Map<String, String> params, JsonObject account, Store store) {
        this.path = path;
        this.body = body;
        this.params = params;
        this.account = account;
        this.store = store;
    }

    /** A path parameter, by the name given in the route, e.g. "{recipientId}". */
    String param(String name) {
        return params.get(name);
    }

    /** A body field as a string, null when absent or empty. */
    String str(String field) {
        return Json.str(body, field);
    }

    /** The logged-in account's id. */
    String userId() {
        return Json.str(account, "id");
    }
}
