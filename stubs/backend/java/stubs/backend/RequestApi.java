/*
 * A stand-in for the app's backend, for tests and local runs: requests and uploads the app sends
 * (join, find a consultant, technical support, recruits, KYC, agreement and profile pictures, web
 * portal links). Each is kept in the store and acknowledged.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static stubs.backend.Store.*;

/**
 * Most handlers store the request as a record in their own Store list through keep, which stamps
 * the date, and answer with a message quoting the record's id. Uploaded bytes go to
 * store.keepUpload, and the address it returns is saved on the record or the user. Recruits take
 * two calls in order: recruitment1 stores the fields and answers with a consultant id built from
 * the record's id, and recruitment2 attaches files only to a recruit holding that id. webLink
 * issues a random session token when the consultant's password matches, and webPage serves a page
 * only for a token known for that site, answering 403 otherwise.
 */
final class RequestApi {

    private final Store store;

    RequestApi(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
        String api = BackendServer.API;
        server.route("POST", api + "datosService/joinTupperware", this::join);
        server.route("POST", api + "datosService/findConsultant", this::findConsultant);
        server.route("POST", api + "datosService/technicalSupport", this::technicalSupport);
        server.route("POST", api + "datosService/validateRecruit", this::validateRecruit);
        server.route("POST", api + "datosService/recruitment1", this::recruitment1);
        server.route("POST", api + "datosService/recruitment2", this::recruitment2);
        server.route("POST", api + "datosService/uploadKYC", r -> document(r, "KYC"));
        server.route("POST", api + "datosService/uploadAgreement", r -> document(r, "AGREEMENT"));
        server.route("POST", api + "datosService/guardaImagenPerfil", this::profileImage);
        for (String site : store.object("webSites").keySet()) {
            server.route("POST", api + "generatorURLService/" + site, r -> webLink(r, site));
            server.route("GET", "/web/" + site, r -> webPage(r, site));
        }
    }

    private JsonObject keep(String list, JsonObject record) {
        record.addProperty("date", now());
        return store.add(list, record);
    }

    /** Body: model/request/JoinTupperwareRequest; answers model/response/JoinNetworkResponse. */
    private Object join(BackendServer.Request r) {
        JsonObject request = keep("joinRequests", r.json());
        String name = s(request, "name").isEmpty() ? s(request, "nombre") : s(request, "name");
        JsonObject answer = new JsonObject();
        answer.addProperty("tipo", 0);
        answer.addProperty("mensaje", "Thank you, " + name + ". Your request J-" + s(request, "id")
                + " was received; a distributor near " + s(request, "city") + " will contact you.");
        return answer;
    }

    /** Body: model/request/IndonesiaJoinTupperwareRequest; answers ExternalBaseResponse. */
    private Object findConsultant(BackendServer.Request r) {
        JsonObject request = keep("findConsultantRequests", r.json());
        return external(true, "Thank you, " + s(request, "nombre") + ". Request C-" + s(request, "id")
                + " was received; a consultant will contact you.");
    }

    /** Body: model/request/TechnicalSupportRequest. */
    private Object technicalSupport(BackendServer.Request r) {
        JsonObject request = keep("supportRequests", r.json());
        return ok("Your ticket T-" + s(request, "id") + " was registered. We will write to " + s(request, "email") + ".");
    }

    /**
     * Body: model/request/ValidateRecruitRequest. A phone already registered (a consultant's, or a
     * recruit's field1) or an Aadhaar number already in a recruit's card data is a duplicate.
     */
    private Object validateRecruit(BackendServer.Request r) {
        JsonObject body = r.json();
        String phone = AccessApi.digits(s(body, "phone"));
        String card = s(body, "aadhaar").trim();
        boolean phoneTaken = !phone.isEmpty() && (store.first("users", u -> AccessApi.digits(s(u, "phone")).equals(phone)) != null
                || store.first("recruits", rec -> AccessApi.digits(s(rec, "field1")).equals(phone)) != null);
        if (phoneTaken) {
            return error("The phone number " + s(body, "phone") + " is already registered.");
        }
        if (!card.isEmpty() && store.first("recruits", rec -> s(rec, "xml").contains(card)) != null) {
            return error("The Aadhaar card " + card + " is already registered.");
        }
        return ok("The recruit can be registered.");
    }

    /**
     * Multipart fields of dao/Recruit. A new recruit gets a consultant id, sent back as the
     * message (the app passes it to recruitment2); a code already sent answers duplicate.
     */
    private Object recruitment1(BackendServer.Request r) {
        JsonObject recruit = new JsonObject();
        for (String field : new String[]{"codeId", "cveTupper", "dateCreation", "field1", "field2", "field3",
                "field4", "field5", "field6", "app_ver", "xml"}) {
            String value = r.partText(field);
            recruit.addProperty(field, value == null ? "" : value);
        }
        JsonObject known = store.first("recruits", rec -> s(rec, "codeId").equals(s(recruit, "codeId")));
        if (known != null) {
            JsonObject answer = ok("This recruit was already registered as consultant " + s(known, "consultantId") + ".");
            answer.addProperty("duplicate", true);
            return answer;
        }
        keep("recruits", recruit);
        recruit.addProperty("consultantId", "R" + (10000 + l(recruit, "id", 0)));
        JsonObject answer = ok(s(recruit, "consultantId"));
        answer.addProperty("duplicate", false);
        return answer;
    }

    /** Multipart: consultantId, app_ver and the recruit's pictures as "files". */
    private Object recruitment2(BackendServer.Request r) {
        String consultantId = String.valueOf(r.partText("consultantId"));
        JsonObject recruit = store.first("recruits", rec -> s(rec, "consultantId").equals(consultantId));
        if (recruit == null) {
            return error("There is no recruit " + consultantId + ".");
        }
        int count = 0;
        for (BackendServer.Part part : r.parts()) {
            if ("files".equals(part.name)) {
                count++;
                store.keepUpload("uploads/recruits/" + consultantId + "/" + part.fileName, part.bytes);
                recruit.addProperty("file" + count, "uploads/recruits/" + consultantId + "/" + part.fileName);
            }
        }
        JsonObject answer = ok("Consultant " + consultantId + " was registered with " + count + " documents.");
        answer.addProperty("duplicate", false);
        return answer;
    }

    /** uploadKYC and uploadAgreement: one multipart "file". */
    private Object document(BackendServer.Request r, String type) {
        BackendServer.Part file = r.part("file");
        if (file == null) {
            return error("No file was sent.");
        }
        JsonObject document = new JsonObject();
        document.addProperty("type", type);
        document.addProperty("fileName", file.fileName);
        document.addProperty("size", file.bytes.length);
        keep("documents", document);
        document.addProperty("url", store.keepUpload("uploads/documents/" + s(document, "id") + "-" + file.fileName, file.bytes));
        return ok("The " + type.toLowerCase() + " document was received.");
    }

    /**
     * guardaImagenPerfil: documentType 0 is the profile picture (getDatosCliente then returns its
     * address), 1 a KYC document and 2 the agreement copy.
     */
    private Object profileImage(BackendServer.Request r) {
        JsonObject user = store.user(r.partText("clave_tupperware"));
        BackendServer.Part file = r.part("file");
        if (user == null) {
            return error("The consultant code " + r.partText("clave_tupperware") + " is not registered.");
        }
        if (file == null) {
            return error("No file was sent.");
        }
        String type = String.valueOf(r.partText("documentType")).trim();
        JsonObject document = new JsonObject();
        document.addProperty("user", s(user, "code"));
        document.addProperty("type", "0".equals(type) ? "PROFILE" : "1".equals(type) ? "KYC" : "AGREEMENT");
        document.addProperty("fileName", file.fileName);
        document.addProperty("size", file.bytes.length);
        keep("documents", document);
        if ("0".equals(type)) {
            user.addProperty("profileImage", store.keepUpload("uploads/profile/" + s(user, "code") + extension(file.fileName), file.bytes));
            return ok("Your profile picture was updated.");
        }
        document.addProperty("url", store.keepUpload("uploads/documents/" + s(document, "id") + "-" + file.fileName, file.bytes));
        return ok("Your document was received.");
    }

    private static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? ".jpg" : fileName.substring(dot);
    }

    /** Body: model/request/WebGeneratorRequest; answers ExternalBaseResponse with a one-time portal link. */
    private Object webLink(BackendServer.Request r, String site) {
        JsonObject body = r.json();
        JsonObject user = store.user(s(body, "claveTupperware"));
        if (user == null || !s(user, "password").equals(s(body, "password"))) {
            return external(false, "The consultant code or the password is not correct.");
        }
        JsonObject session = new JsonObject();
        session.addProperty("user", s(user, "code"));
        session.addProperty("site", site);
        session.addProperty("token", UUID.randomUUID().toString());
        keep("webSessions", session);
        return external(true, "{base}web/" + site + "?session=" + s(session, "token"));
    }

    private Object webPage(BackendServer.Request r, String site) {
        JsonObject session = store.first("webSessions", w -> s(w, "site").equals(site)
                && s(w, "token").equals(String.valueOf(r.q("session"))));
        if (session == null) {
            return new BackendServer.Raw(403, "text/html", "<html><body>Session expired.</body></html>"
                    .getBytes(StandardCharsets.UTF_8));
        }
        JsonObject user = store.user(s(session, "user"));
        String page = "<html><body><h1>" + s(store.object("webSites"), site) + "</h1><p>Signed in as "
                + s(user, "name") + " " + s(user, "lastName") + " (" + s(user, "code") + ").</p></body></html>";
        return new BackendServer.Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
