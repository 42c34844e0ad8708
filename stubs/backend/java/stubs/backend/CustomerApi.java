/*
 * A stand-in for the app's backend, for tests and local runs: the consultant's customers. What
 * sincronizaClientes sends is merged into the consultant's list, which getClientes returns.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stubs.backend.Store.*;

final class CustomerApi {

    /** dao/Customer statuses as the app sends them: 0 deleted on the device, 1 added or changed. */
    private static final int DELETED = 0;
    private static final int CHANGED = 1;
    private static final int SYNCED = 2;

    private final Store store;

    CustomerApi(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("POST", BackendServer.API + "clienteService/sincronizaClientes", this::sync);
        server.route("GET", BackendServer.API + "clienteService/getClientes", this::customers);
    }

    /**
     * The consultant's stored customer a sent one stands for: by server id (id_cliente) when it
     * has one, else by the device's id (id_local). Changed customers come with id_cliente -1.
     */
    private JsonObject match(String owner, JsonObject sent) {
        long serverId = l(sent, "id_cliente", -1);
        long localId = l(sent, "id_local", 0);
        return store.first("customers", c -> s(c, "owner").equalsIgnoreCase(owner)
                && (serverId > 0 ? l(c, "id_cliente", 0) == serverId : localId > 0 && l(c, "id_local", 0) == localId));
    }

    /** Body: model/request/SyncCustomersRequest (clave_tupperware, idDistribuidor, clientes). */
    private Object sync(BackendServer.Request r) {
        JsonObject body = r.json();
        JsonObject user = store.user(s(body, "clave_tupperware"));
        if (user == null) {
            return error("The consultant code " + s(body, "clave_tupperware") + " is not registered.");
        }
        String owner = s(user, "code");
        int added = 0;
        int changed = 0;
        int deleted = 0;
        for (JsonObject sent : objects(arr(body, "clientes"))) {
            JsonObject stored = match(owner, sent);
            if (i(sent, "estatus", CHANGED) == DELETED) {
                if (stored != null) {
                    store.remove("customers", stored);
                    deleted++;
                }
                continue;
            }
            JsonObject customer = copy(sent, "user", "sync", "estatus");
            customer.addProperty("owner", owner);
            if (stored == null) {
                customer.addProperty("id_cliente", maxServerId() + 1);
                added++;
            } else {
                customer.addProperty("id_cliente", l(stored, "id_cliente", 0));
                if (l(sent, "id_local", 0) <= 0) {
                    customer.addProperty("id_local", l(stored, "id_local", 0));
                }
                store.remove("customers", stored);
                changed++;
            }
            store.list("customers").add(customer);
        }
        return ok("Customers synchronised: " + added + " added, " + changed + " updated, " + deleted + " deleted.");
    }

    private long maxServerId() {
        long max = 0;
        for (JsonObject customer : store.all("customers")) {
            max = Math.max(max, l(customer, "id_cliente", 0));
        }
        return max;
    }

    /** model/response/GetClientsResponse: the consultant's customers as dao/Customer. */
    private Object customers(BackendServer.Request r) {
        JsonObject user = store.user(r.q("clave_tupperware"));
        if (user == null) {
            return error("The consultant code " + r.q("clave_tupperware") + " is not registered.");
        }
        JsonArray customers = new JsonArray();
        for (JsonObject stored : store.find("customers", c -> s(c, "owner").equalsIgnoreCase(s(user, "code")))) {
            JsonObject customer = copy(stored, "owner");
            customer.addProperty("estatus", SYNCED);
            customer.addProperty("sync", true);
            customers.add(customer);
        }
        JsonObject answer = ok("");
        answer.add("listaClientes", customers);
        return answer;
    }
}
