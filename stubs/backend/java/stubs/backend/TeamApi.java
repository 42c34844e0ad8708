/*
 * A stand-in for the app's backend, for tests and local runs: unit, promote-up and team-leader
 * figures. Seed figures are topped up with what the app sent: orders of the unit's consultants
 * and the recruits they registered. A team-leader month also gets a row of its totals.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stubs.backend.Store.*;

final class TeamApi {

    private final Store store;

    TeamApi(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        server.route("GET", BackendServer.API + "datosService/getUnitKPI", this::unit);
        server.route("GET", BackendServer.API + "datosService/getPromotUpKPI", this::promoteUp);
        server.route("GET", BackendServer.API + "datosService/getTeamLeader", this::teamLeader);
    }

    /** Value of the closed orders of a consultant in one week, or a whole tip when week is 0. */
    private double sales(String user, int year, int week, int tip) {
        double sales = 0;
        for (JsonObject order : OrderApi.closedOrders(store, user)) {
            if (i(order, "year", 0) == year && (week == 0 ? i(order, "tip", 0) == tip : i(order, "week", 0) == week)) {
                sales += OrderApi.subtotal(order, "precio_ci");
            }
        }
        return sales;
    }

    /** dao/UnitWeekResume of the consultant's unit for a week: seed figures plus the unit's orders and recruits. */
    private Object unit(BackendServer.Request r) {
        JsonObject user = store.user(r.q("cveTupperware"));
        if (user == null) {
            return error("The consultant code " + r.q("cveTupperware") + " is not registered.");
        }
        int week = r.qi("week", 0);
        int year = r.qi("year", 0);
        String unitId = s(user, "unitId");
        JsonObject seed = store.first("units", u -> s(u, "unitId").equals(unitId)
                && i(u, "week", 0) == week && i(u, "year", 0) == year);
        double sales = 0;
        int recruits = 0;
        for (JsonObject member : store.find("users", u -> s(u, "unitId").equals(unitId))) {
            sales += sales(s(member, "code"), year, week, 0);
            recruits += store.find("recruits", rec -> s(rec, "cveTupper").equalsIgnoreCase(s(member, "code"))).size();
        }
        JsonObject answer = ok("");
        answer.addProperty("brochureName", s(seed, "brochureName"));
        answer.addProperty("reclutas_mensuales", i(seed, "reclutas_mensuales", 0) + recruits);
        answer.add("ventas_mensuales", money(d(seed, "ventas_mensuales") + sales));
        JsonArray kpis = new JsonArray();
        for (JsonObject seedKpi : objects(arr(seed, "dtsUnit"))) {
            JsonObject kpi = copy(seedKpi);
            if ("0".equals(s(seedKpi, "Tipo_valor"))) {
                kpi.add("Total", money(d(seedKpi, "Total") + sales));
            }
            kpis.add(kpi);
        }
        answer.add("dtsUnit", kpis);
        return answer;
    }

    /** model/response/PromoteUpResponse: seed figures, personal and total sales topped up with this tip's orders. */
    private Object promoteUp(BackendServer.Request r) {
        JsonObject user = store.user(r.q("cveTupperware"));
        if (user == null) {
            return error("The consultant code " + r.q("cveTupperware") + " is not registered.");
        }
        JsonObject period = store.period();
        double sales = sales(s(user, "code"), i(period, "year", 0), 0, i(period, "tip", 0));
        JsonObject seed = store.first("promoteUp", p -> s(p, "user").equalsIgnoreCase(s(user, "code")));
        JsonObject answer = ok("");
        for (String key : new String[]{"ventas_personales_objetivo", "ventas_reclutas", "ventas_reclutas_objetivo",
                "ventas_totales_objetivo"}) {
            answer.add(key, money(d(seed, key)));
        }
        answer.add("ventas_personales", money(d(seed, "ventas_personales") + sales));
        answer.add("ventas_totales", money(d(seed, "ventas_totales") + sales));
        answer.addProperty("elegible_promocion", i(seed, "elegible_promocion", 0));
        answer.add("dtsUnit", arr(seed, "dtsUnit").deepCopy());
        answer.add("dtsOtrasUnidades", arr(seed, "dtsOtrasUnidades").deepCopy());
        return answer;
    }

    /** model/response/TeamLeadResponse for a month and year. */
    private Object teamLeader(BackendServer.Request r) {
        JsonObject user = store.user(r.q("cveTupperware"));
        if (user == null) {
            return error("The consultant code " + r.q("cveTupperware") + " is not registered.");
        }
        JsonObject seed = store.first("teamLeaders", t -> s(t, "user").equalsIgnoreCase(s(user, "code"))
                && i(t, "month", 0) == r.qi("month", -1) && i(t, "year", 0) == r.qi("year", -1));
        JsonObject answer = ok(seed == null ? "There are no team leader figures for that month." : "");
        JsonArray list = arr(seed, "list").deepCopy();
        if (list.size() > 0) {
            // The month's totals, in the row whose team is "1" (fragment/TeamLeaderMonthFragment
            // reads them there): each team's sales once, every row's incentive, the first row's status.
            java.util.Set<String> teams = new java.util.HashSet<>();
            double teamSale = 0;
            double incentive = 0;
            for (JsonObject row : objects(list)) {
                teamSale += teams.add(s(row, "team")) ? d(row, "teamSale") : 0;
                incentive += d(row, "incentive");
            }
            JsonObject totals = new JsonObject();
            totals.addProperty("consultantName", (s(user, "name") + " " + s(user, "lastName")).trim());
            totals.addProperty("team", "1");
            totals.addProperty("teamSale", String.valueOf(Math.round(teamSale)));
            totals.addProperty("incentive", String.valueOf(Math.round(incentive)));
            totals.addProperty("tLStatus", s(list.get(0).getAsJsonObject(), "tLStatus"));
            list.add(totals);
        }
        answer.add("lisTeamLead", list);
        return answer;
    }
}
