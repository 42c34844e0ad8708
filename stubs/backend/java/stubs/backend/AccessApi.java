/*
 * A stand-in for the app's backend, for tests and local runs: access and session endpoints
 * (version check, install, login, password reset, consultant data, dashboard, banners).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

import static stubs.backend.Store.*;

final class AccessApi {

    private final Store store;

    AccessApi(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("POST", BackendServer.API + "accesoService/checkVersionApp", this::checkVersion);
        server.route("POST", BackendServer.API + "accesoService/installation", this::installation);
        server.route("GET", BackendServer.API + "accesoService/login", this::login);
        server.route("POST", BackendServer.API + "accesoService/forgotPassword", this::forgotPassword);
        server.route("GET", BackendServer.API + "datosService/getDatosCliente", this::userData);
        server.route("GET", BackendServer.API + "accesoService/getDatosDashBoard", this::dashboard);
        server.route("GET", BackendServer.API + "datosService/getBanners", this::banners);
    }

    /** Compares dotted versions number by number: 1.0.9 is below 1.0.24. */
    static int compareVersions(String a, String b) {
        String[] left = a.replaceAll("[^0-9.]", "").split("\\.");
        String[] right = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int n = 0; n < Math.max(left.length, right.length); n++) {
            int x = n < left.length && !left[n].isEmpty() ? Integer.parseInt(left[n]) : 0;
            int y = n < right.length && !right[n].isEmpty() ? Integer.parseInt(right[n]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    /** Body: model/request/VersionValidateRequest. Below the minimum is an error and a blocking alert. */
    private Object checkVersion(BackendServer.Request r) {
        JsonObject versions = store.object("appVersion");
        String sent = s(r.json(), "version_name");
        String minimum = s(versions, "minimum");
        String latest = s(versions, "latest");
        JsonObject aux = new JsonObject();
        JsonObject answer;
        if (compareVersions(sent, minimum) < 0) {
            String message = String.format(s(versions, "requiredMessage"), latest);
            answer = error(message);
            aux.addProperty("messageDialog", message);
            aux.addProperty("versionUpdateExist", 1);
            aux.addProperty("versionUpdateOptional", 0);
            aux.addProperty("showAlert", 1);
        } else if (compareVersions(sent, latest) < 0) {
            String message = String.format(s(versions, "optionalMessage"), latest);
            answer = ok(message);
            aux.addProperty("messageDialog", message);
            aux.addProperty("versionUpdateExist", 1);
            aux.addProperty("versionUpdateOptional", 1);
            aux.addProperty("showAlert", 0);
        } else {
            answer = ok("The app is up to date.");
            aux.addProperty("messageDialog", "");
            aux.addProperty("versionUpdateExist", 0);
            aux.addProperty("versionUpdateOptional", 0);
            aux.addProperty("showAlert", 0);
        }
        answer.add("response", aux);
        answer.addProperty("version", latest);
        return answer;
    }

    /** Body: model/InstallRegistration; one record per device id. */
    private Object installation(BackendServer.Request r) {
        JsonObject body = r.json();
        JsonObject known = store.first("installations", i -> s(i, "idDevice").equals(s(body, "idDevice")));
        if (known != null) {
            store.remove("installations", known);
        }
        body.addProperty("date", now());
        store.add("installations", body);
        return ok("Installation registered.");
    }

    private Object login(BackendServer.Request r) {
        JsonObject user = store.user(r.q("clave_tupperware"));
        if (user == null) {
            return error("The consultant code " + r.q("clave_tupperware") + " is not registered.");
        }
        if (!s(user, "password").equals(r.q("password"))) {
            return error("The password is not correct.");
        }
        JsonObject session = new JsonObject();
        session.addProperty("user", s(user, "code"));
        session.addProperty("token", UUID.randomUUID().toString());
        session.addProperty("date", now());
        store.add("sessions", session);
        JsonObject answer = ok("Welcome, " + s(user, "name") + ".");
        answer.addProperty("id_cliente", l(user, "clientId", 0));
        answer.addProperty("clave_tupperware", s(user, "code"));
        answer.addProperty("token", s(session, "token"));
        answer.addProperty("tipoUsuario", i(user, "permission", 0));
        return answer;
    }

    /** Body: model/request/ResetPasswordRequest (distCode, sfPhone); answers an ExternalBaseResponse. */
    private Object forgotPassword(BackendServer.Request r) {
        JsonObject body = r.json();
        JsonObject user = store.user(s(body, "distCode"));
        if (user == null) {
            return external(false, "The consultant code " + s(body, "distCode") + " is not registered.");
        }
        String phone = s(user, "phone");
        if (!digits(phone).equals(digits(s(body, "sfPhone"))) || phone.isEmpty()) {
            return external(false, "The phone number does not match the one registered for " + s(user, "code") + ".");
        }
        JsonObject reset = new JsonObject();
        reset.addProperty("user", s(user, "code"));
        reset.addProperty("phone", phone);
        reset.addProperty("date", now());
        store.add("passwordResets", reset);
        return external(true, "Your password was sent by SMS to the number ending in "
                + phone.substring(Math.max(0, phone.length() - 4)) + ".");
    }

    static String digits(String value) {
        return value.replaceAll("[^0-9]", "");
    }

    /** model/response/UserInformation of a seed user, with the current period and distributor. */
    private Object userData(BackendServer.Request r) {
        JsonObject user = store.user(r.q("clave_tupperware"));
        if (user == null) {
            return error("The consultant code " + r.q("clave_tupperware") + " is not registered.");
        }
        JsonObject period = store.period();
        JsonObject distributor = store.distributor(l(user, "distributor", -1));
        JsonObject info = ok("");
        info.addProperty("clave_tupperware", s(user, "code"));
        info.addProperty("id_cliente", s(user, "clientId"));
        info.addProperty("nombre", s(user, "name"));
        info.addProperty("ap_paterno", s(user, "lastName"));
        info.addProperty("ap_materno", s(user, "secondLastName"));
        info.addProperty("correo", s(user, "email"));
        info.addProperty("fecha_nacimiento", s(user, "birthday"));
        info.addProperty("es_promotora", s(user, "isPromoter"));
        info.addProperty("tipoUsuario", i(user, "permission", 0));
        info.addProperty("id_unidad", s(user, "unitId"));
        info.addProperty("unitName", s(user, "unitName"));
        info.addProperty("unitCode", s(user, "unitCode"));
        info.addProperty("semana", s(period, "week"));
        info.addProperty("anio", s(period, "year"));
        info.addProperty("tip", s(period, "tip"));
        info.addProperty("id_distribuidor", s(user, "distributor"));
        info.addProperty("nombre_distribuidor", s(distributor, "distName"));
        info.addProperty("tipo_distribuidor", s(distributor, "type"));
        info.addProperty("dbShipName", s(distributor, "distDbShip"));
        info.addProperty("distributorPhone", s(distributor, "distPhone"));
        info.addProperty("distributorMobile", s(distributor, "distMobilePhone"));
        info.addProperty("distributorEmail", s(distributor, "distEmail"));
        info.addProperty("distributorAddress", s(distributor, "distAddress"));
        info.addProperty("password", s(user, "password"));
        info.addProperty("mobilePhone", s(user, "phone"));
        info.addProperty("currentAddress", s(user, "currentAddress"));
        info.addProperty("permanentAddress", s(user, "permanentAddress"));
        info.addProperty("kycNumber", s(user, "kycNumber"));
        info.addProperty("kycDocumentType", i(user, "kycDocumentType", 0));
        info.addProperty("assemblyName", s(user, "assemblyName"));
        info.addProperty("assemblyAddress", s(user, "assemblyAddress"));
        info.addProperty("managerName", s(user, "managerName"));
        // Set by the profile picture upload (RequestApi).
        info.addProperty("url_imagenes_perfil", "{base}files/uploads/profile/");
        info.addProperty("pathImagenPerfil", s(user, "profileImage"));
        return info;
    }

    /**
     * model/response/DashboardResponse: the seed groups for everyone ("*") and for this user. An
     * entry with a "source" is computed from the orders sent this week.
     */
    private Object dashboard(BackendServer.Request r) {
        JsonObject user = store.user(r.q("clave_tupperware"));
        if (user == null) {
            return error("The consultant code " + r.q("clave_tupperware") + " is not registered.");
        }
        JsonObject period = store.period();
        double weekSales = 0;
        int weekOrders = 0;
        for (JsonObject order : OrderApi.closedOrders(store, s(user, "code"))) {
            if (i(order, "week", 0) == i(period, "week", 0) && i(order, "year", 0) == i(period, "year", 0)) {
                weekSales += OrderApi.subtotal(order, "precio_ci");
                weekOrders++;
            }
        }
        JsonArray groups = new JsonArray();
        for (JsonObject seedGroup : store.find("dashboard",
                g -> s(g, "user").equals("*") || s(g, "user").equalsIgnoreCase(s(user, "code")))) {
            JsonArray entries = new JsonArray();
            for (JsonObject seedEntry : objects(arr(seedGroup, "entries"))) {
                JsonObject entry = copy(seedEntry, "source");
                if ("weekSales".equals(s(seedEntry, "source"))) {
                    entry.add("achievedValue", money(weekSales));
                } else if ("weekOrders".equals(s(seedEntry, "source"))) {
                    entry.addProperty("achievedValue", weekOrders);
                }
                entries.add(entry);
            }
            JsonObject group = new JsonObject();
            group.addProperty("name", s(seedGroup, "name"));
            group.add("dashboardSalesForceDetails", entries);
            groups.add(group);
        }
        JsonObject answer = ok("");
        answer.add("array", groups);
        return answer;
    }

    /** model/response/DashboardBannersResponse: banners whose (year, campaign) range holds (anio, tip). */
    private Object banners(BackendServer.Request r) {
        long key = r.qi("anio", 0) * 100L + r.qi("tip", 0);
        JsonObject answer = ok("");
        answer.add("banners", array(store.find("banners", b ->
                l(b, "ano_fiscal_inicial", 0) * 100 + l(b, "campana_inicial", 0) <= key
                        && key <= l(b, "ano_fiscal_final", 0) * 100 + l(b, "campana_final", 0))));
        return answer;
    }
}
