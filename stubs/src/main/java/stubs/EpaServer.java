// Stand-in for the app's backend, which can't be had: a small HTTP server that serves the eight calls
// of SurgicalEpaApi from the seeded accounts in stubs/accounts.json, keeping its state in memory.
// Run: java stubs.EpaServer [port]   (the port also comes from -Dstub.port; default 8080)
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EpaServer {
    private static final Pattern CREATE = Pattern.compile("/api/v1/students/(\\d+)/assessments/create");
    private static final String[] ANSWERS = {"observation_rating", "patient_type", "stage", "admission_type"};

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Path accountsFile;
    private final HttpServer server;
    private JsonArray instructors;
    private JsonArray students;
    private List<JsonObject> submissions;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private int nextSubmissionId;

    public EpaServer(int port, Path accountsFile) throws IOException {
        this.accountsFile = accountsFile;
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8080);
        EpaServer server = new EpaServer(port, Path.of(System.getProperty("stub.accounts", "stubs/accounts.json")));
        server.start();
        System.out.println("Backend stand-in listening on " + server.url());
    }

    public void start() {
        server.start();
    }

    /** The base address the app's surgicalepa.server setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Reloads the seeded accounts and submissions, and forgets every token. */
    public synchronized void reset() throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(accountsFile)).getAsJsonObject();
        instructors = seed.getAsJsonArray("instructors");
        students = seed.getAsJsonArray("students");
        submissions = new ArrayList<>();
        nextSubmissionId = 1;
        for (JsonElement submission : seed.getAsJsonArray("submissions")) {
            submission.getAsJsonObject().addProperty("id", nextSubmissionId++);
            submissions.add(submission.getAsJsonObject());
        }
        tokens.clear();
    }

    /** The submissions stored for one student, as the server holds them. */
    public synchronized List<JsonObject> submissionsOf(int studentId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject submission : submissions) {
            if (submission.get("student_id").getAsInt() == studentId) found.add(submission.deepCopy());
        }
        return found;
    }

    /** The rotation the server holds for the account with this email. */
    public synchronized int rotationOf(String email) {
        JsonObject account = find(instructors, "email", email);
        return (account != null ? account : find(students, "email", email)).get("rotation").getAsInt();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject body = null;
        if (exchange.getRequestMethod().equals("POST")) {
            JsonElement parsed = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        }
        String route = exchange.getRequestMethod() + " " + path;
        Matcher create = CREATE.matcher(path);
        switch (route) {
            case "POST /api/v1/login" -> login(exchange, body);
            case "POST /api/v1/reset_password" -> resetPassword(exchange, query.get("email"));
            case "GET /api/v1/students" -> withUser(exchange, query.get("token"), "instructor", user -> students(exchange, user));
            case "GET /api/v1/instructors" -> withUser(exchange, query.get("token"), null, user -> answer(exchange, 200, "Instructors.", data("instructors", publicUsers(instructors))));
            case "POST /api/v1/instructors/set_rotation" -> withUser(exchange, query.get("token"), "instructor", user -> setRotation(exchange, user, query.get("rotation")));
            case "POST /api/v1/students/set_rotation" -> withUser(exchange, query.get("token"), "student", user -> setRotation(exchange, user, query.get("rotation")));
            case "GET /api/v1/students/assessments" -> withUser(exchange, query.get("token"), "student", user -> history(exchange, user, query.get("epa_type")));
            default -> {
                if (exchange.getRequestMethod().equals("POST") && create.matches()) {
                    create(exchange, Integer.parseInt(create.group(1)), query.get("instructor_id"), body);
                } else {
                    answer(exchange, 404, "No such call: " + route, null);
                }
            }
        }
    }

    private void login(HttpExchange exchange, JsonObject body) throws IOException {
        String email = body == null ? null : string(body, "email");
        String password = body == null ? null : string(body, "password");
        for (String type : new String[] {"instructor", "student"}) {
            for (JsonElement element : type.equals("student") ? students : instructors) {
                JsonObject account = element.getAsJsonObject();
                if (email != null && email.equalsIgnoreCase(string(account, "email")) && password != null && password.equals(string(account, "password"))) {
                    String token = UUID.randomUUID().toString();
                    JsonObject user = new JsonObject();
                    user.addProperty("token", token);
                    user.addProperty("first_name", string(account, "first_name"));
                    user.addProperty("last_name", string(account, "last_name"));
                    user.addProperty("profile_type", type);
                    user.addProperty(type + "_id", account.get("id").getAsInt());
                    user.addProperty("rotation", account.get("rotation").getAsInt());
                    JsonObject stored = account.deepCopy();
                    stored.addProperty("profile_type", type);
                    tokens.put(token, stored);
                    answer(exchange, 200, "Signed in.", data("user_info", user));
                    return;
                }
            }
        }
        answer(exchange, 401, "The email or password is incorrect.", null);
    }

    private void resetPassword(HttpExchange exchange, String email) throws IOException {
        if (email != null && (find(instructors, "email", email) != null || find(students, "email", email) != null)) {
            answer(exchange, 200, "Instructions to reset the password have been sent to " + email + ".", null);
        } else {
            answer(exchange, 404, "No account uses this email.", null);
        }
    }

    private void students(HttpExchange exchange, JsonObject instructor) throws IOException {
        JsonArray own = new JsonArray();
        for (JsonElement student : students) {
            if (student.getAsJsonObject().get("instructor_id").getAsInt() == instructor.get("id").getAsInt()) own.add(student);
        }
        answer(exchange, 200, "Students.", data("students", publicUsers(own)));
    }

    private void setRotation(HttpExchange exchange, JsonObject user, String rotation) throws IOException {
        int value;
        try {
            value = Integer.parseInt(rotation);
        } catch (NumberFormatException e) {
            answer(exchange, 400, "A rotation number is required.", null);
            return;
        }
        boolean student = string(user, "profile_type").equals("student");
        find(student ? students : instructors, "id", user.get("id").getAsString()).addProperty("rotation", value);
        user.addProperty("rotation", value);
        answer(exchange, 200, "Rotation saved.", null);
    }

    private void create(HttpExchange exchange, int studentId, String instructorId, JsonObject body) throws IOException {
        JsonObject user = body == null ? null : tokens.get(string(body, "token"));
        if (user == null) {
            answer(exchange, 401, "Please sign in again.", null);
            return;
        }
        if (find(students, "id", String.valueOf(studentId)) == null) {
            answer(exchange, 404, "No such student.", null);
            return;
        }
        JsonObject instructor;
        if (string(user, "profile_type").equals("instructor")) {
            instructor = user;
        } else if (user.get("id").getAsInt() == studentId) {
            instructor = instructorId == null ? null : find(instructors, "id", instructorId);
            if (instructor == null) {
                answer(exchange, 400, "An instructor is required.", null);
                return;
            }
        } else {
            answer(exchange, 403, "Students can only submit their own assessments.", null);
            return;
        }
        JsonObject submission = new JsonObject();
        submission.addProperty("id", nextSubmissionId++);
        submission.addProperty("student_id", studentId);
        submission.addProperty("instructor_id", instructor.get("id").getAsInt());
        submission.add("epa_type", body.get("epa_type"));
        submission.add("comments", body.get("comments"));
        submission.addProperty("submitted", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        for (String answer : ANSWERS) submission.add(answer, body.get(answer));
        submissions.add(submission);
        answer(exchange, 200, "Assessment submitted.", null);
    }

    private void history(HttpExchange exchange, JsonObject student, String epaType) throws IOException {
        JsonArray found = new JsonArray();
        for (JsonObject submission : submissions) {
            if (submission.get("student_id").getAsInt() != student.get("id").getAsInt() || !submission.get("epa_type").getAsString().equals(epaType)) continue;
            JsonObject history = new JsonObject();
            history.add("id", submission.get("id"));
            history.add("instructor", publicUser(find(instructors, "id", submission.get("instructor_id").getAsString())));
            history.add("comments", submission.get("comments"));
            history.add("submitted", submission.get("submitted"));
            for (String answer : ANSWERS) history.add(answer, submission.get(answer));
            found.add(history);
        }
        JsonObject response = new JsonObject();
        response.addProperty("message", "Assessments.");
        response.add("data", found);
        send(exchange, 200, response);
    }

    private interface Call {
        void run(JsonObject user) throws IOException;
    }

    /** Runs the call for the token's user, who must be of the given profile type when one is named. */
    private void withUser(HttpExchange exchange, String token, String profileType, Call call) throws IOException {
        JsonObject user = token == null ? null : tokens.get(token);
        if (user == null) {
            answer(exchange, 401, "Please sign in again.", null);
        } else if (profileType != null && !profileType.equals(string(user, "profile_type"))) {
            answer(exchange, 403, "This call is for " + profileType + "s only.", null);
        } else {
            call.run(user);
        }
    }

    private JsonObject find(JsonArray accounts, String field, String value) {
        for (JsonElement element : accounts) {
            JsonObject account = element.getAsJsonObject();
            if (value.equalsIgnoreCase(string(account, field))) return account;
        }
        return null;
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** An account as the app's User reads it: no password, no token. */
    private static JsonObject publicUser(JsonObject account) {
        JsonObject user = new JsonObject();
        user.add("id", account.get("id"));
        user.add("email", account.get("email"));
        user.add("token", null);
        user.add("last_name", account.get("last_name"));
        user.add("first_name", account.get("first_name"));
        user.addProperty("rotation", account.get("rotation").getAsString());
        return user;
    }

    private static JsonArray publicUsers(JsonArray accounts) {
        JsonArray users = new JsonArray();
        for (JsonElement account : accounts) users.add(publicUser(account.getAsJsonObject()));
        return users;
    }

    private static JsonObject data(String field, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(field, value);
        return data;
    }

    private void answer(HttpExchange exchange, int status, String message, JsonObject data) throws IOException {
        JsonObject response = new JsonObject();
        response.addProperty("message", message);
        if (data != null) response.add("data", data);
        send(exchange, status, response);
    }

    private void send(HttpExchange exchange, int status, JsonObject response) throws IOException {
        byte[] bytes = gson.toJson(response).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals < 0) continue;
            values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                       URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
        return values;
    }
}
