/*
 * A stand-in for the app's backend, for tests and local runs: order endpoints. An order saved
 * with guardaPedido stays open (the current order of its week) until it is sent with
 * finalizaPedido; then it is closed, takes its stock, and shows in the history, the customer
 * assignations, the achievements and, during its week, the orders that can still be edited.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.Store.*;

/**
 * Orders are JSON records in the Store list "orders", keyed by consultant code, week and year,
 * with a "closed" flag that tells an open cart from a sent order. saveOrder is the one handler
 * that creates or closes orders: on closing, inventory compares the asked units of codes whose
 * CatalogApi.stock is not negative against the stock left, plus the units of an order being
 * replaced; takeStock then gives back the replaced units and takes the new ones, and slotNo counts
 * that week's closed orders. The read handlers rebuild their answers from the stored lines on each
 * call, with subtotal summing price times quantity.
 */
final class OrderApi {

    private final Store store;

    OrderApi(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        String api = BackendServer.API;
        server.route("GET", api + "pedidoService/getPedidoActual", this::currentOrder);
        server.route("POST", api + "pedidoService/guardaPedido", this::saveOrder);
        server.route("GET", api + "pedidoService/getPedidosAnteriores", this::history);
        server.route("GET", api + "pedidoService/getPedidoCliente", this::customerHistory);
        server.route("POST", api + "pedidoService/guardaPedidoCliente", this::saveAssignations);
        server.route("GET", api + "pedidoService/getOrderToEdit", this::ordersToEdit);
        server.route("POST", api + "pedidoService/getProductStockStatus", this::stockStatus);
        server.route("GET", api + "datosService/getLogros", this::achievements);
    }

    static List<JsonObject> closedOrders(Store store, String user) {
        return store.find("orders", o -> b(o, "closed") && s(o, "user").equalsIgnoreCase(user));
    }

    /** Sum of price x quantity over an order's lines, with the price under the given key. */
    static double subtotal(JsonObject order, String priceKey) {
        double total = 0;
        for (JsonObject line : objects(arr(order, "lines"))) {
            total += d(line, priceKey) * i(line, "cantidad_sol", 0);
        }
        return total;
    }

    private JsonObject openOrder(String user, int week, int year) {
        return store.first("orders", o -> !b(o, "closed") && s(o, "user").equalsIgnoreCase(user)
                && i(o, "week", 0) == week && i(o, "year", 0) == year);
    }

    /** Closed orders of the current week can still be edited. */
    private boolean editable(JsonObject order) {
        JsonObject period = store.period();
        return b(order, "closed") && i(order, "week", 0) == i(period, "week", 0)
                && i(order, "year", 0) == i(period, "year", 0);
    }

    /** model/response/ActualOrderResponse: the lines of the open order of that week, as they were sent. */
    private Object currentOrder(BackendServer.Request r) {
        JsonObject user = store.user(r.q("clave_tupperware"));
        if (user == null) {
            return error("The consultant code " + r.q("clave_tupperware") + " is not registered.");
        }
        JsonObject order = openOrder(s(user, "code"), r.qi("semana", 0), r.qi("anio", 0));
        JsonObject answer = ok(order == null ? "There is no open order this week." : "");
        answer.add("tupperGuardaPedidoRowPedidos", order == null ? new JsonArray() : arr(order, "lines").deepCopy());
        return answer;
    }

    /** Units asked per article code, over stock-tracked codes only. */
    private Map<String, Long> asked(JsonArray lines) {
        Map<String, Long> asked = new LinkedHashMap<>();
        for (JsonObject line : objects(lines)) {
            String code = s(line, "cve_producto");
            if (CatalogApi.stock(store, code) >= 0) {
                asked.merge(code, l(line, "cantidad_sol", 0), Long::sum);
            }
        }
        return asked;
    }

    private void takeStock(JsonArray lines, int sign) {
        for (Map.Entry<String, Long> entry : asked(lines).entrySet()) {
            JsonObject article = store.first("articles", a -> s(a, "clave").equals(entry.getKey()) && a.has("stock"));
            article.addProperty("stock", Math.max(0, l(article, "stock", 0) - sign * entry.getValue()));
        }
    }

    /** dao/ItemStockDetail of each stock-tracked code of the lines, against what is left. */
    private JsonArray inventory(JsonArray lines, JsonObject replaced) {
        JsonArray inventory = new JsonArray();
        Map<String, Long> before = replaced == null ? new LinkedHashMap<>() : asked(arr(replaced, "lines"));
        for (Map.Entry<String, Long> entry : asked(lines).entrySet()) {
            long left = CatalogApi.stock(store, entry.getKey()) + before.getOrDefault(entry.getKey(), 0L);
            JsonObject article = store.first("articles", a -> s(a, "clave").equals(entry.getKey()));
            JsonObject item = new JsonObject();
            item.addProperty("itemCode", entry.getKey());
            item.addProperty("isStockOut", entry.getValue() > left);
            item.addProperty("quantity", left);
            item.addProperty("isCombo", s(article, "isCombo"));
            item.addProperty("itemPormoType", "");
            item.addProperty("promoRuleCode", "");
            item.addProperty("definitionID", 0);
            inventory.add(item);
        }
        return inventory;
    }

    /**
     * Body: model/request/SendOrderRequest. Without finalizaPedido the lines become the open
     * order of the week; with it the order is closed (or, with orderId, a closed order of this
     * week is replaced), provided the stock covers it. Answers model/response/OrderSaveResponse.
     */
    private Object saveOrder(BackendServer.Request r) {
        JsonObject body = r.json();
        JsonObject user = store.user(s(body, "cve_tupper"));
        if (user == null) {
            return orderError("The consultant code " + s(body, "cve_tupper") + " is not registered.", new JsonArray());
        }
        String code = s(user, "code");
        int week = i(body, "fi_semanatt", 0);
        int year = i(body, "fi_aniott", 0);
        boolean close = b(body, "finalizaPedido");
        long editedId = l(body, "orderId", 0);
        JsonArray lines = arr(body, "tupper_table_pedido");
        JsonObject order;
        if (close && editedId != 0) {
            order = store.first("orders", o -> l(o, "id", 0) == editedId && s(o, "user").equalsIgnoreCase(code));
            if (order == null || !editable(order)) {
                return orderError("The order " + editedId + " can no longer be edited.", new JsonArray());
            }
        } else {
            order = openOrder(code, week, year);
        }
        if (close) {
            JsonObject replaced = order != null && b(order, "closed") ? order : null;
            JsonArray inventory = inventory(lines, replaced);
            StringBuilder missing = new StringBuilder();
            for (JsonObject item : objects(inventory)) {
                if (b(item, "isStockOut")) {
                    JsonObject article = store.first("articles", a -> s(a, "clave").equals(s(item, "itemCode")));
                    missing.append(missing.length() == 0 ? "" : ", ").append(s(article, "nombre"))
                            .append(" (").append(s(item, "quantity")).append(" left)");
                }
            }
            if (missing.length() > 0) {
                return orderError("Not enough stock for " + missing + ".", inventory);
            }
            if (replaced != null) {
                takeStock(arr(replaced, "lines"), -1);
            }
            takeStock(lines, 1);
        }
        if (order == null) {
            order = new JsonObject();
            order.addProperty("user", code);
            order.addProperty("week", week);
            order.addProperty("year", year);
            order.addProperty("tip", i(body, "tip", 0));
            order.addProperty("closed", false);
            store.add("orders", order);
        }
        long id = l(order, "id", 0);
        if (close && !b(order, "closed")) {
            long slot = closedOrders(store, code).stream()
                    .filter(o -> i(o, "week", 0) == week && i(o, "year", 0) == year).count() + 1;
            order.addProperty("closed", true);
            order.addProperty("folio", "F-" + id);
            order.addProperty("referenceNumber", "REF-" + id);
            order.addProperty("slotNo", slot);
            order.addProperty("month", i(body, "tip", 0));
        }
        order.addProperty("date", now());
        order.addProperty("distributor", s(body, "id_distribuidor"));
        order.addProperty("appVersion", s(body, "app_ver"));
        order.add("lines", lines.deepCopy());
        order.add("assignations", arr(body, "asignaciones").deepCopy());

        JsonObject answer = ok(close ? "Your order " + s(order, "folio") + " was sent." : "Your order was saved.");
        answer.addProperty("idPedido", id);
        answer.addProperty("codError", 0);
        answer.addProperty("mensajeError", "");
        answer.add("inventario", new JsonArray());
        JsonArray folios = new JsonArray();
        for (JsonObject line : objects(lines)) {
            JsonObject folio = new JsonObject();
            folio.addProperty("id_pedido", id);
            folio.addProperty("Folio", s(order, "folio"));
            folio.addProperty("cantidad_sol", i(line, "cantidad_sol", 0));
            folio.addProperty("cve_producto", s(line, "cve_producto"));
            folios.add(folio);
        }
        answer.add("ListPedido", folios);
        return answer;
    }

    private static JsonObject orderError(String message, JsonArray inventory) {
        JsonObject answer = error(message);
        answer.addProperty("codError", 1);
        answer.addProperty("mensajeError", message);
        answer.add("inventario", inventory);
        return answer;
    }

    /** dao/HistoryOrder of a closed order, with the distributor's freight and handling. */
    private JsonObject historyOrder(JsonObject order) {
        JsonObject distributor = store.distributor(l(store.user(s(order, "user")), "distributor", -1));
        double subtotal = subtotal(order, "precio_ci");
        double freight = d(distributor, "freight");
        double handling = d(distributor, "handling");
        JsonObject history = new JsonObject();
        history.addProperty("id_pedido", s(order, "id"));
        history.addProperty("folio", s(order, "folio"));
        history.addProperty("labelPedido", s(order, "folio"));
        history.addProperty("semana", i(order, "week", 0));
        history.addProperty("anio", i(order, "year", 0));
        // Months go out zero-based, as the app reads them (utils/MonthLocalizationUtil, like Calendar.MONTH).
        history.addProperty("mes", i(order, "month", 0) - 1);
        history.addProperty("fecha", s(order, "date"));
        history.addProperty("validado", 1);
        history.add("subtotal1_iva", money(subtotal));
        history.add("subtotal1_retail_iva", money(subtotal(order, "precio_retail")));
        history.add("monto_flete_iva", money(freight));
        history.add("monto_manejo_iva", money(handling));
        history.add("monto_ficha_iva", money(0));
        history.add("subtotal_otros_iva", money(0));
        history.add("gtotal", money(subtotal + freight + handling));
        JsonArray articles = new JsonArray();
        for (JsonObject line : objects(arr(order, "lines"))) {
            JsonObject article = new JsonObject();
            article.addProperty("id_pedido", l(order, "id", 0));
            article.addProperty("cve_producto", s(line, "cve_producto"));
            article.addProperty("nom_producto", s(line, "nom_producto"));
            article.add("precio_ci", money(d(line, "precio_ci")));
            article.add("precio_retail", money(d(line, "precio_retail")));
            article.addProperty("cantidad_sol", i(line, "cantidad_sol", 0));
            articles.add(article);
        }
        history.add("detallePedidoAnteriors", articles);
        return history;
    }

    /** model/response/HistoryOrdersResponse: the closed orders (id_cliente carries the consultant code). */
    private Object history(BackendServer.Request r) {
        JsonArray orders = new JsonArray();
        for (JsonObject order : closedOrders(store, String.valueOf(r.q("id_cliente")))) {
            orders.add(historyOrder(order));
        }
        JsonObject answer = ok("");
        answer.add("pedidosAnteriores", orders);
        return answer;
    }

    /** model/response/HistoryOrdersCustomersResponse: who took what, per closed order. */
    private Object customerHistory(BackendServer.Request r) {
        JsonArray relations = new JsonArray();
        for (JsonObject order : closedOrders(store, String.valueOf(r.q("cve_tupper")))) {
            for (JsonObject assignation : objects(arr(order, "assignations"))) {
                // model/request/OrderAssignationRequest already uses dao/CustomerHistoryArticle's names.
                JsonObject relation = copy(assignation, "folio", "paymentInstrument");
                relation.addProperty("idPedido", s(order, "id"));
                relation.addProperty("cveTupperware", s(order, "user"));
                relations.add(relation);
            }
        }
        JsonObject answer = ok("");
        answer.add("listaPedidoCliente", relations);
        return answer;
    }

    /**
     * Body: model/request/AssignationRequest. Each assignation joins the closed order of its
     * consultant whose folio (or id) it names. Answers model/response/OrderAssignationResponse.
     */
    private Object saveAssignations(BackendServer.Request r) {
        JsonObject holder = r.json().has("listaDetalle") && r.json().get("listaDetalle").isJsonObject()
                ? r.json().getAsJsonObject("listaDetalle") : new JsonObject();
        List<JsonObject> assignations = objects(arr(holder, "detalle"));
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject assignation : assignations) {
            String folio = s(assignation, "folio");
            JsonObject order = store.first("orders", o -> b(o, "closed")
                    && s(o, "user").equalsIgnoreCase(s(assignation, "cveTupperware"))
                    && (s(o, "folio").equals(folio) || s(o, "id").equals(folio)));
            if (order == null) {
                return error("There is no sent order with folio " + folio + " for " + s(assignation, "cveTupperware") + ".");
            }
            orders.add(order);
        }
        for (int n = 0; n < assignations.size(); n++) {
            if (!orders.get(n).has("assignations")) {
                orders.get(n).add("assignations", new JsonArray());
            }
            orders.get(n).getAsJsonArray("assignations").add(assignations.get(n).deepCopy());
        }
        return ok(assignations.size() + " assignations were saved.");
    }

    /** model/response/OrdersToEditResponse: this week's closed orders, with their cart lines as articles. */
    private Object ordersToEdit(BackendServer.Request r) {
        JsonArray orders = new JsonArray();
        for (JsonObject order : closedOrders(store, String.valueOf(r.q("cve_tupperware")))) {
            if (!editable(order)) {
                continue;
            }
            JsonArray items = new JsonArray();
            int total = 0;
            for (JsonObject line : objects(arr(order, "lines"))) {
                JsonObject seedArticle = store.first("articles", a -> s(a, "clave").equals(s(line, "cve_producto"))
                        && s(a, "paymentInstrument").equals(s(line, "paymentInstrument")));
                boolean comboPart = seedArticle != null && !s(seedArticle, "combo1Detail").isEmpty() && i(seedArticle, "isCombo", 0) == 0;
                if (comboPart || !s(line, "promoRuleCode").isEmpty()) {
                    continue;
                }
                JsonObject item = seedArticle != null ? CatalogApi.article(store, seedArticle) : new JsonObject();
                item.addProperty("clave", s(line, "cve_producto"));
                item.addProperty("paymentInstrument", s(line, "paymentInstrument"));
                item.addProperty("quantity", i(line, "cantidad_sol", 0));
                item.addProperty("_id", l(line, "id_pedido_detalle", 0));
                if (seedArticle == null) {
                    item.addProperty("nombre", s(line, "nom_producto"));
                    item.add("precio_ci", money(d(line, "precio_ci")));
                    item.add("precio_retail", money(d(line, "precio_retail")));
                }
                total += i(line, "cantidad_sol", 0);
                items.add(item);
            }
            JsonObject edit = new JsonObject();
            edit.addProperty("orderId", l(order, "id", 0));
            edit.addProperty("slotNo", i(order, "slotNo", 0));
            edit.addProperty("referenceNumber", s(order, "referenceNumber"));
            edit.addProperty("column_name", s(order, "folio"));
            edit.addProperty("column_total", total);
            edit.addProperty("column_extra1", Math.round(subtotal(order, "precio_ci")));
            edit.addProperty("column_extra2", Math.round(subtotal(order, "precio_retail")));
            edit.add("items", items);
            orders.add(edit);
        }
        JsonObject answer = ok("");
        answer.add("orders", orders);
        return answer;
    }

    /** Body: model/request/ProductStockStatusRequest; answers which asked articles the stock cannot cover. */
    private Object stockStatus(BackendServer.Request r) {
        JsonArray items = new JsonArray();
        for (JsonObject item : objects(inventory(arr(r.json(), "orders"), null))) {
            JsonObject status = new JsonObject();
            status.addProperty("itemCode", s(item, "itemCode"));
            status.addProperty("isStockOut", b(item, "isStockOut"));
            items.add(status);
        }
        JsonObject answer = ok("");
        answer.add("items", items);
        return answer;
    }

    /** model/response/AchievementsResponse: the seed's achievements plus one per closed order. */
    private Object achievements(BackendServer.Request r) {
        String user = String.valueOf(r.q("id_cliente"));
        JsonArray list = new JsonArray();
        for (JsonObject achievement : store.find("achievements", a -> s(a, "user").equalsIgnoreCase(user))) {
            list.add(copy(achievement, "user"));
        }
        for (JsonObject order : closedOrders(store, user)) {
            double subtotal = subtotal(order, "precio_ci");
            JsonObject achievement = new JsonObject();
            achievement.addProperty("id", l(order, "id", 0));
            achievement.addProperty("tip", i(order, "month", 0) - 1);
            achievement.addProperty("mes", i(order, "month", 0) - 1);
            achievement.addProperty("semana", i(order, "week", 0));
            achievement.addProperty("anio", i(order, "year", 0));
            achievement.addProperty("id_pedido", l(order, "id", 0));
            achievement.addProperty("folio", s(order, "folio"));
            achievement.addProperty("gtotal", String.valueOf(Math.round(subtotal)));
            achievement.addProperty("ganancia", String.valueOf(Math.round(subtotal(order, "precio_retail") - subtotal)));
            list.add(achievement);
        }
        JsonObject answer = ok("");
        answer.add("list", list);
        return answer;
    }
}
