/*
 * A stand-in for the app's backend, for tests and local runs: the push service. It serves the
 * paths of the three absolute push addresses of the app (task/LoginTask, gcm/RegisterGCMService,
 * sync/NotificactionsSyncUtil) once their host is swapped for the stand-in's.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.backend.Store.*;

final class PushApi {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final Store store;

    PushApi(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("POST", "/push/registroToken", this::registerToken);
        server.route("POST", "/app/push/registroToken", this::registerToken);
        server.route("POST", "/service/push/listNotificaciones", this::notifications);
    }

    /**
     * Body: gcm/model/NotificationRegister; one registration per device and channel. Answers
     * gcm/model/NotificationRegisterResponse.
     */
    private Object registerToken(BackendServer.Request r) {
        JsonObject body = r.json();
        JsonObject answer = new JsonObject();
        if (s(body, "token").isEmpty()) {
            answer.addProperty("success", false);
            answer.addProperty("message", "No token was sent.");
            return answer;
        }
        JsonObject known = store.first("pushTokens", t -> s(t, "mac").equals(s(body, "mac"))
                && s(t, "channel").equals(s(body, "channel")));
        if (known != null) {
            store.remove("pushTokens", known);
        }
        body.addProperty("date", now());
        store.add("pushTokens", body);
        answer.addProperty("success", true);
        answer.addProperty("message", "Token registered for " + (s(body, "filtroKey").isEmpty() ? "a guest" : s(body, "filtroKey")) + ".");
        return answer;
    }

    /**
     * Body: model/request/NotificationsQuery. An empty filter asks for guest notifications;
     * "|CODE" for a consultant's, with canal carrying the permission level. Only notifications in
     * the asked state ("enviado": sent) and not older than "days" are listed; a positive limit
     * caps the list. Answers a list of model/Notification.
     */
    private Object notifications(BackendServer.Request r) {
        JsonObject query = r.json();
        String filter = s(query, "filtro");
        String code = filter.startsWith("|") ? filter.substring(1) : filter;
        boolean guest = code.isEmpty() || "null".equals(code);
        int level = i(query, "canal", 0);
        long now = System.currentTimeMillis();
        int days = i(query, "days", 0);
        int limit = i(query, "limit", 0);
        JsonArray list = new JsonArray();
        for (JsonObject seed : store.all("notifications")) {
            boolean forGuests = "guest".equals(s(seed, "audience"));
            if (guest != forGuests || (days > 0 && l(seed, "daysAgo", 0) > days)
                    || (!s(query, "estado").isEmpty() && !s(seed, "envio").equalsIgnoreCase(s(query, "estado")))) {
                continue;
            }
            if (!guest && (!contains(arr(seed, "users"), code) || !contains(arr(seed, "levels"), String.valueOf(level)))) {
                continue;
            }
            if (limit > 0 && list.size() >= limit) {
                break;
            }
            JsonObject notification = copy(seed, "audience", "users", "levels", "daysAgo");
            notification.addProperty("fecha", now - l(seed, "daysAgo", 0) * DAY_MILLIS);
            notification.addProperty("android", true);
            notification.addProperty("ios", true);
            list.add(notification);
        }
        return list;
    }

    /** An absent or empty restriction lets everyone in. */
    private static boolean contains(JsonArray allowed, String value) {
        if (allowed.size() == 0) {
            return true;
        }
        for (JsonElement element : allowed) {
            if (element.getAsString().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }
}
