/*
 * A stand-in for the app's backend, for tests and local runs: catalogue endpoints (the week's
 * articles and promotions, brochures, calendar, recipes, areas, distributors, support catalogue).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static stubs.backend.Store.*;

final class CatalogApi {

    /** The stand-in's own keys on seed articles, never sent. */
    private static final String[] ARTICLE_KEYS = {"stock", "guest"};

    private final Store store;

    CatalogApi(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        String api = BackendServer.API;
        server.route("GET", api + "datosService/getProductosSemana", this::weekArticles);
        server.route("GET", api + "datosService/getProductosAfuera", this::guestArticles);
        server.route("GET", api + "datosService/productos", this::article);
        server.route("GET", api + "datosService/getProductosUltimiMin", this::lastMinute);
        server.route("GET", api + "datosService/getRulesDetail", this::rules);
        server.route("GET", api + "folletoService/getFolletoActual", this::guestBrochures);
        server.route("GET", api + "folletoService/getFolletoSemana", this::weekBrochures);
        server.route("GET", api + "datosService/getCalendarioOperativo", this::calendar);
        server.route("GET", api + "datosService/getRecipes", this::recipes);
        server.route("GET", "/recipes/*", this::recipePage);
        server.route("GET", api + "datosService/getAreas", this::areas);
        server.route("GET", api + "datosService/findDistributor", this::distributors);
        server.route("GET", api + "datosService/technicalSuppCatalog", this::supportCategories);
    }

    /** Units left of an article code; -1 when the seed sets no stock for it. */
    static long stock(Store store, String code) {
        long stock = -1;
        for (JsonObject article : store.find("articles", a -> s(a, "clave").equals(code) && a.has("stock"))) {
            stock = Math.max(stock, 0) + l(article, "stock", 0);
        }
        return stock;
    }

    /** A seed article as dao/Article, marked unavailable when its stock ran out. */
    static JsonObject article(Store store, JsonObject seedArticle) {
        JsonObject article = copy(seedArticle, ARTICLE_KEYS);
        boolean stockOut = stock(store, s(seedArticle, "clave")) == 0;
        article.addProperty("stockOut", stockOut);
        article.addProperty("isAvailable", !stockOut);
        return article;
    }

    private static boolean inWeek(JsonObject o, int week, int year) {
        return i(o, "semana", -1) == week && i(o, "anio", -1) == year;
    }

    /** model/ArticlesResponse: the articles and promotion articles of the asked week and year. */
    private Object weekArticles(BackendServer.Request r) {
        int week = r.qi("semana", -1);
        int year = r.qi("anio", -1);
        JsonArray articles = new JsonArray();
        for (JsonObject seedArticle : store.find("articles", a -> inWeek(a, week, year))) {
            articles.add(article(store, seedArticle));
        }
        JsonObject answer = ok("");
        answer.add("productos", articles);
        answer.add("productosPromocion", array(store.find("promotionArticles", a -> inWeek(a, week, year))));
        return answer;
    }

    /** model/GuestArticlesResponse: the current week's articles shown to guests, as dao/GuestArticle. */
    private Object guestArticles(BackendServer.Request r) {
        JsonObject period = store.period();
        JsonArray articles = new JsonArray();
        for (JsonObject seedArticle : store.find("articles",
                a -> b(a, "guest") && inWeek(a, i(period, "week", 0), i(period, "year", 0)))) {
            JsonObject article = article(store, seedArticle);
            article.add("year", article.remove("anio"));
            articles.add(article);
        }
        JsonObject answer = ok("");
        answer.add("productos", articles);
        return answer;
    }

    /** model/response/ArticleResponse for one article code (the ordinary one before combo parts). */
    private Object article(BackendServer.Request r) {
        String code = r.q("clave");
        List<JsonObject> found = store.find("articles", a -> s(a, "clave").equals(code));
        found.sort((x, y) -> Boolean.compare(s(x, "combo1Detail").length() > 0 && i(x, "isCombo", 0) == 0,
                s(y, "combo1Detail").length() > 0 && i(y, "isCombo", 0) == 0));
        if (found.isEmpty()) {
            return error("The product " + code + " does not exist.");
        }
        JsonObject answer = ok("");
        answer.add("product", article(store, found.get(0)));
        return answer;
    }

    /** model/PromotionResponse: last-minute offers of the week, with the units still in stock. */
    private Object lastMinute(BackendServer.Request r) {
        int week = r.qi("semana", -1);
        int year = r.qi("anio", -1);
        JsonArray products = new JsonArray();
        for (JsonObject offer : store.find("lastMinute", o -> inWeek(o, week, year))) {
            JsonObject product = copy(offer);
            long stock = stock(store, s(offer, "code"));
            product.addProperty("cantidadDisponible", stock < 0 ? i(offer, "maxProductos", 0) : stock);
            products.add(product);
        }
        JsonObject answer = ok("");
        answer.add("productos", products);
        return answer;
    }

    /** model/response/PromotionsResponse: rules whose week range holds the asked week. */
    private Object rules(BackendServer.Request r) {
        long key = r.qi("year", 0) * 100L + r.qi("week", 0);
        JsonObject answer = ok("");
        answer.add("rules", array(store.find("promotionRules", rule ->
                l(rule, "fromYear", 0) * 100 + l(rule, "fromWeek", 0) <= key
                        && key <= l(rule, "toYear", 0) * 100 + l(rule, "toWeek", 0))));
        return answer;
    }

    private JsonObject brochures(int year, int week, boolean guestOnly) {
        JsonObject answer = ok("");
        answer.addProperty("semana_actual", week);
        answer.addProperty("anio_actual", year);
        answer.addProperty("tip_actual", tipOf(year, week));
        answer.add("folletos", array(store.find("brochures", b -> i(b, "anio", 0) == year
                && i(b, "semana_inicio", 0) <= week && week <= i(b, "semana_fin", 0)
                && (!guestOnly || s(b, "permisos").toUpperCase().contains("INVITADO")))));
        return answer;
    }

    /** The tip (period) that holds a week, from the calendar; 0 when none does. */
    private int tipOf(int year, int week) {
        JsonObject tip = store.first("calendar", c -> i(c, "anio", 0) == year && !c.has("distributor")
                && i(c, "weekBegin", 0) <= week && week <= i(c, "weekEnd", 0));
        return tip == null ? 0 : i(tip, "tip", 0);
    }

    /** model/BrochuresResponse: the current brochures open to guests. */
    private Object guestBrochures(BackendServer.Request r) {
        JsonObject period = store.period();
        return brochures(i(period, "year", 0), i(period, "week", 0), true);
    }

    /** model/BrochuresResponse: every brochure of the asked week. */
    private Object weekBrochures(BackendServer.Request r) {
        return brochures(r.qi("anio", 0), r.qi("semana", 0), false);
    }

    /**
     * model/response/CalendarFetchResponse: the tips (periods) of the year; a distributor's own
     * dates replace the general ones of the same tip.
     */
    private Object calendar(BackendServer.Request r) {
        int year = r.qi("anio", 0);
        String distributor = r.q("id_distribuidor") == null ? "" : r.q("id_distribuidor");
        List<JsonObject> own = store.find("calendar", c -> i(c, "anio", 0) == year
                && c.has("distributor") && s(c, "distributor").equals(distributor));
        JsonArray tips = new JsonArray();
        for (JsonObject tip : store.find("calendar", c -> i(c, "anio", 0) == year && !c.has("distributor"))) {
            JsonObject chosen = tip;
            for (JsonObject replacement : own) {
                if (s(replacement, "tip").equals(s(tip, "tip"))) {
                    chosen = replacement;
                }
            }
            tips.add(copy(chosen, "anio", "distributor"));
        }
        JsonObject answer = ok("");
        answer.add("listCalendarios", tips);
        return answer;
    }

    /**
     * model/response/RecipesResponse. Filters as RecipesLoader sends them: a flag "course=true"
     * with "courseValues=1,3", the same for origin, difficulty, price and cooking, and
     * "name=true" with the searched text in "nameValues".
     */
    private Object recipes(BackendServer.Request r) {
        String[][] filters = {{"course", "course"}, {"origin", "origin"}, {"difficulty", "difficulty"},
                {"price", "priceRange"}, {"cooking", "cookingTimeCategory"}};
        List<JsonObject> recipes = store.find("recipes", recipe -> {
            for (String[] filter : filters) {
                if ("true".equals(r.q(filter[0])) && r.q(filter[0] + "Values") != null
                        && !Arrays.asList(r.q(filter[0] + "Values").split(",")).contains(s(recipe, filter[1]))) {
                    return false;
                }
            }
            String text = r.q("nameValues");
            return !"true".equals(r.q("name")) || text == null
                    || s(recipe, "name").toLowerCase().contains(text.trim().toLowerCase());
        });
        JsonObject answer = ok("");
        answer.add("recipes", array(recipes));
        return answer;
    }

    /** The page a recipe's pageUrl points at (the app shares that address). */
    private Object recipePage(BackendServer.Request r) {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        JsonObject recipe = store.first("recipes", x -> s(x, "id").equals(id));
        if (recipe == null) {
            return new BackendServer.Raw(404, "text/plain", ("No recipe " + id).getBytes(StandardCharsets.UTF_8));
        }
        String page = "<html><body><h1>" + s(recipe, "name") + "</h1><p>" + s(recipe, "description") + "</p><pre>"
                + s(recipe, "ingredients") + "</pre><p>" + s(recipe, "directions") + "</p></body></html>";
        return new BackendServer.Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A list of model/Area. Type 1 lists the states; types 2 to 4 list the children (cities,
     * districts, sub-districts) of the named parent; type 5 gives a sub-district's postal code.
     */
    private Object areas(BackendServer.Request r) {
        int type = r.qi("type", 0);
        List<JsonElement> parents = new ArrayList<>();
        if (type == 1) {
            parents.add(store.object("areas"));
        } else if (type > 1) {
            collect(store.object("areas"), 1, type - 1, String.valueOf(r.q("value")).trim(), parents);
        }
        JsonArray areas = new JsonArray();
        for (JsonElement parent : parents) {
            List<String> names = new ArrayList<>();
            if (parent.isJsonObject()) {
                names.addAll(parent.getAsJsonObject().keySet());
            } else {
                names.add(parent.getAsString());
            }
            for (String name : names) {
                JsonObject area = new JsonObject();
                area.addProperty("value", name);
                areas.add(area);
            }
        }
        return areas;
    }

    /** The nodes at a depth of the area tree (1 = states) with the given name. */
    private static void collect(JsonElement node, int depth, int target, String name, List<JsonElement> found) {
        if (!node.isJsonObject()) {
            return;
        }
        for (Map.Entry<String, JsonElement> child : node.getAsJsonObject().entrySet()) {
            if (depth < target) {
                collect(child.getValue(), depth + 1, target, name, found);
            } else if (child.getKey().equalsIgnoreCase(name)) {
                found.add(child.getValue());
            }
        }
    }

    /**
     * model/response/FindDistributorsResponse: by free text ("searchValue", matched against name,
     * address and area) or by "stateName", "cityName" and "districtName".
     */
    private Object distributors(BackendServer.Request r) {
        String text = r.q("searchValue") == null ? "" : r.q("searchValue").trim().toLowerCase();
        List<JsonObject> found = store.find("distributors", d -> {
            if (!text.isEmpty()) {
                return (s(d, "distName") + " " + s(d, "distAddress") + " " + s(d, "state") + " " + s(d, "city")
                        + " " + s(d, "district")).toLowerCase().contains(text);
            }
            return matches(r.q("stateName"), s(d, "state")) && matches(r.q("cityName"), s(d, "city"))
                    && matches(r.q("districtName"), s(d, "district"));
        });
        JsonArray distributors = new JsonArray();
        for (JsonObject distributor : found) {
            distributors.add(copy(distributor, "type", "state", "city", "district", "freight", "handling"));
        }
        JsonObject answer = ok("");
        answer.add("distributors", distributors);
        return answer;
    }

    private static boolean matches(String asked, String value) {
        return asked == null || asked.trim().isEmpty() || asked.trim().equalsIgnoreCase(value);
    }

    /** model/response/TechnicalSupportCategoriesResponse of a catalogue type (1 guests, 2 consultants). */
    private Object supportCategories(BackendServer.Request r) {
        JsonObject catalogues = store.object("supportCategories");
        String type = String.valueOf(r.qi("type", 0));
        if (!catalogues.has(type)) {
            return error("There is no support catalogue of type " + type + ".");
        }
        JsonObject answer = ok("");
        answer.add("categories", catalogues.get(type).deepCopy());
        return answer;
    }
}
