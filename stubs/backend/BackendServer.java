/*
 * Stand-in for the app's own backend (the cloud functions and the REST/content hosts named in
 * com/quatalin/di/NetworkModule.kt): a small HTTP server on localhost, kept in memory, answering the
 * endpoints the app calls. Gifts, referrals and scores are stored and read back; a free-trial claim and
 * a purchase verification are always refused (no licence or purchase is ever granted here); the AI search
 * tells the language of the query by its letters, and the content lists (search suggestions, Umrah winners, inspiration posts) are empty
 * until content is published (publish: e.g. the header stories). The IP lookup (the app's ipinfo.io call)
 * answers with the location configured for the caller's address (locate), else with the address alone.
 * It also stands in for Google Drive's v3 REST API as far as the app's Drive backup calls it (files.list,
 * files.create, files.update with a resumable upload, files.get and its alt=media download), on one Drive
 * kept in memory (the bearer token the Drive client sends is not checked); the app's Drive client follows
 * the same setting (com.quatalin.core.common.googleDrive.GoogleDriveManager). And for the Places web
 * service's nearby search that the older places screen calls (/place/nearbysearch/json), over the places added.
 * Start: BackendServer.start(0) in a test, or `java ... backend.BackendServer [port]`; the app is
 * pointed at it by the system property quatalin.backend (see com.quatalin.di.BackendRedirect).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

public final class BackendServer {
    /** Points given for each user who joins with a referral key. */
    static final int REFERRAL_POINTS = 10;
    static final String WEB_HOST = "https://app.example/";

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, Gift> gifts = new LinkedHashMap<>();
    private final Map<String, String> affiliateKeys = new LinkedHashMap<>();   // user -> key
    private final Map<String, String> referredBy = new LinkedHashMap<>();      // user -> referrer
    private final Map<String, Long> syncedAt = new LinkedHashMap<>();
    private final Map<String, String> createdAt = new LinkedHashMap<>();
    /** Share-audio clips joined by get_merged_audio, served back at /merged/<id>.mp3. */
    private final Map<String, byte[]> mergedAudio = new LinkedHashMap<>();
    /** Media files published under their path (the azans of the media host), served as stored. */
    private final Map<String, byte[]> media = new LinkedHashMap<>();
    /** Content published under an endpoint name (the last part of the path), served as stored. */
    private final Map<String, JsonElement> content = new LinkedHashMap<>();
    /** The IP lookup's places: address -> city, region, country, loc ("lat,lng"). */
    private final Map<String, Map<String, Object>> places = new LinkedHashMap<>();
    /** Drive files: id -> metadata (kind, id, name, mimeType, parents), and id -> content. */
    private final Map<String, JsonObject> driveFiles = new LinkedHashMap<>();
    private final Map<String, byte[]> driveContent = new LinkedHashMap<>();
    /** The Places nearby search's places: name, vicinity, type, lat, lng. */
    private final List<Map<String, Object>> nearbyPlaces = new ArrayList<>();

    static final class Gift {
        String code, sku, owner, token;
        int quantity;
        final List<Map<String, Object>> redeemed = new ArrayList<>();
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    /** The value for the quatalin.backend setting. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** Publishes JSON content: a GET of any path ending in [name] (e.g. "header_stories") returns it. */
    public synchronized void publish(String name, String json) {
        content.put(name, JsonParser.parseString(json));
    }

    /** Publishes a media file: a GET of [path] (e.g. "/app/azan/1_short.mp3") returns [bytes]. */
    public synchronized void publishMedia(String path, byte[] bytes) {
        media.put(path, bytes);
    }

    /** Configures where [ip] is, as the IP lookup answers a request from that address. */
    public synchronized void locate(String ip, String city, String region, String country, double lat, double lng) {
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("city", city);
        place.put("region", region);
        place.put("country", country);
        place.put("loc", lat + "," + lng);
        places.put(ip, place);
    }

    /** Adds a place that the Places nearby search finds. */
    public synchronized void addPlace(String name, String vicinity, String type, double lat, double lng) {
        nearbyPlaces.add(Map.of("name", name, "vicinity", vicinity, "type", type, "lat", lat, "lng", lng));
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        // -Dquatalin.location=city,region,country,lat,lng places this machine (the loopback address) for the IP lookup.
        String[] place = System.getProperty("quatalin.location", "").split(",");
        if (place.length == 5) {
            backend.locate(InetAddress.getLoopbackAddress().getHostAddress(), place[0], place[1], place[2],
                    Double.parseDouble(place[3]), Double.parseDouble(place[4]));
        }
        System.out.println("-Dquatalin.backend=" + backend.url());
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        if (path.contains("drive/v3/files")) {
            drive(exchange, path.substring(path.indexOf("drive/v3/files") + "drive/v3/files".length()));
            return;
        }
        JsonObject body = new JsonObject();
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!text.isBlank()) body = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            reply(exchange, 400, Map.of("success", false, "message", "Malformed JSON"));
            return;
        }
        byte[] audio;
        synchronized (this) {
            audio = path.startsWith("/merged/") ? mergedAudio.get(endpoint.replace(".mp3", "")) : media.get(path);
        }
        if (path.startsWith("/merged/") || audio != null) {
            if (audio == null) {
                reply(exchange, 404, Map.of("success", false, "message", "Unknown clip " + path));
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
            // As content hosts do, the ETag is the file's MD5 in quotes (the lesson audio download checks it).
            exchange.getResponseHeaders().set("ETag", "\"" + md5(audio) + "\"");
            exchange.sendResponseHeaders(200, audio.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(audio);
            }
            return;
        }
        if (endpoint.equals("get_merged_audio")) {
            Object merged = mergeAudio(body, "http://" + exchange.getRequestHeaders().getFirst("Host"));
            if (merged == null) reply(exchange, 404, Map.of("success", false, "message", "Audio not found"));
            else reply(exchange, 200, merged);
            return;
        }
        Object answer;
        synchronized (this) {
            if (path.equals("/")) {
                answer = lookUp(exchange.getRemoteAddress().getAddress().getHostAddress());
            } else if (path.endsWith("/place/nearbysearch/json")) {
                answer = nearbySearch(exchange.getRequestURI().getQuery());
            } else if (content.containsKey(endpoint)) {
                answer = content.get(endpoint);
            } else if (path.endsWith("/json/umrah_highlights.json")) {
                answer = Map.of("data", new ArrayList<>());
            } else if (path.endsWith("searched_list.json")) {
                answer = Map.of("trends", new ArrayList<>());
            } else if (path.contains("/posts/lang/")) {
                answer = Map.of("success", true, "message", "", "data", Map.of("posts", new ArrayList<>()));
            } else {
                answer = call(endpoint, body);
            }
        }
        if (answer == null) reply(exchange, 404, Map.of("success", false, "message", "Unknown endpoint " + path));
        else reply(exchange, 200, answer);
    }

    private Object call(String endpoint, JsonObject body) {
        switch (endpoint) {
            case "addPurchase": return addPurchase(body);
            case "getPurchases": return getPurchases(text(body, "userId"));
            case "redeemCode": return redeemCode(text(body, "code"), text(body, "userId"), text(body, "platform"));
            case "addUserFreeTrial":
                return Map.of("status", false, "status_code", 403, "message", "Free trial is not available");
            case "inAppVerification":
                return Map.of("code", 403, "success", false, "message", "Purchase could not be verified");
            case "removeUser": return removeUser(text(body, "userId"));
            case "syncUserPreferences":
                syncedAt.put(text(body, "userId"), System.currentTimeMillis());
                return Map.of("status", true, "message", "Preferences synced");
            case "getAffiliateLink": return affiliateLink(text(body, "user_id"));
            case "addAffiliate": return addAffiliate(text(body, "user_id"), text(body, "affiliate_key"));
            case "getUserScores": return scores(text(body, "user_id"));
            case "searchAI_v2": return aiSearch(text(body, "text_to_search"));
            default: return null;
        }
    }

    /**
     * searchAI_v2: the query suggested as its own word, in the language its letters tell (Urdu's own letters,
     * else Arabic script, else Latin as English), so the app searches it in that language; other text finds nothing.
     */
    private static Object aiSearch(String query) {
        String language = query.matches(".*[\u0679\u0688\u0691\u06BA\u06BE\u06C1\u06D2\u06CC\u06A9\u06AF\u067E\u0686\u0698].*") ? "UR"
            : query.matches(".*[\u0600-\u06FF].*") ? "AR" : query.matches(".*[A-Za-z].*") ? "EN" : null;
        if (language == null) return Map.of("status", false, "errorCode", "404");
        return Map.of("status", true, "data", Map.of("suggestions", List.of(Map.of("word", query, "language", language, "probability", 100))));
    }

    /**
     * Drive v3: GET files lists them; POST files creates one from the metadata sent; files/ID: GET gives its
     * metadata, with alt=media its content; an update with uploadType=resumable takes the metadata sent and
     * answers with the upload's Location, where the content is then put. JSON bodies come gzipped.
     */
    private void drive(HttpExchange exchange, String rest) throws IOException {
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                    ? new GZIPInputStream(in).readAllBytes() : in.readAllBytes();
        }
        String id = rest.length() > 1 ? rest.substring(1) : null;
        JsonObject file;
        synchronized (this) {
            if (id == null && exchange.getRequestMethod().equals("GET")) {
                reply(exchange, 200, Map.of("kind", "drive#fileList", "files", new ArrayList<>(driveFiles.values())));
                return;
            }
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                driveFiles.put(id, new JsonObject());
                driveContent.put(id, new byte[0]);
            }
            file = driveFiles.get(id);
            if (file == null) {
                reply(exchange, 404, Map.of("error", Map.of("code", 404, "message", "File not found: " + id)));
                return;
            }
            if (query.contains("upload_id=")) {
                driveContent.put(id, body);
            } else if (body.length > 0) {
                JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                        .forEach(entry -> file.add(entry.getKey(), entry.getValue()));
                file.addProperty("kind", "drive#file");
                file.addProperty("id", id);
            }
            if (query.contains("uploadType=resumable") && !query.contains("upload_id=")) {
                exchange.getResponseHeaders().set("Location", "http://" + exchange.getRequestHeaders().getFirst("Host")
                        + exchange.getRequestURI() + "&upload_id=" + UUID.randomUUID());
            }
            if (query.contains("alt=media")) {
                byte[] content = driveContent.get(id);
                exchange.sendResponseHeaders(200, content.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(content);
                }
                return;
            }
        }
        reply(exchange, 200, file);
    }

    /**
     * The nearby search ranked by distance: the places of the query's type, nearest to its location first, 20 at
     * most; with a keyword, only those that every word of one of its comma-separated terms names (in the place's
     * name, type or vicinity).
     */
    private Object nearbySearch(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : String.valueOf(query).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        String[] location = params.getOrDefault("location", "0,0").split(",");
        double lat = Double.parseDouble(location[0]), lng = Double.parseDouble(location[1]);
        String keyword = params.getOrDefault("keyword", "").toLowerCase();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> place : nearbyPlaces) {
            if (!place.get("type").equals(params.get("type"))) continue;
            String words = (place.get("name") + " " + place.get("type") + " " + place.get("vicinity")).toLowerCase();
            boolean matches = keyword.isBlank();
            for (String term : keyword.split(",")) {
                matches |= !term.isBlank() && java.util.Arrays.stream(term.trim().split(" +")).allMatch(words::contains);
            }
            if (matches) found.add(place);
        }
        found.sort(java.util.Comparator.comparingDouble(place -> Math.hypot((double) place.get("lat") - lat,
                ((double) place.get("lng") - lng) * Math.cos(Math.toRadians(lat)))));
        List<Map<String, Object>> results = new ArrayList<>();
        for (Map<String, Object> place : found.subList(0, Math.min(20, found.size()))) {
            results.add(Map.of("name", place.get("name"), "vicinity", place.get("vicinity"), "types", List.of(place.get("type")),
                    "geometry", Map.of("location", Map.of("lat", place.get("lat"), "lng", place.get("lng")))));
        }
        return Map.of("status", results.isEmpty() ? "ZERO_RESULTS" : "OK", "results", results);
    }

    /** The IP lookup: the caller's address, with its place when one is configured for it. */
    private Object lookUp(String ip) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ip", ip);
        if (places.containsKey(ip)) answer.putAll(places.get(ip));
        return answer;
    }

    private Object addPurchase(JsonObject body) {
        Gift gift = new Gift();
        gift.code = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        gift.sku = text(body, "sku");
        gift.owner = text(body, "userId");
        gift.token = text(body, "purchaseToken");
        gift.quantity = quantityOf(gift.sku);
        gifts.put(gift.code, gift);
        return Map.of("success", true, "result", "Purchase added", "data", Map.of("redeemUrl", redeemUrl(gift)));
    }

    private Object getPurchases(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Gift gift : gifts.values()) {
            if (!gift.owner.equals(userId)) continue;
            list.add(Map.of("quantity", gift.quantity, "redeemableUrl", redeemUrl(gift),
                    "redeemedData", gift.redeemed, "redeemedQuantity", gift.redeemed.size()));
        }
        return Map.of("success", true, "result", list.isEmpty() ? "No purchases" : "Purchases", "data", list);
    }

    /** 107: this user already redeemed the code; 108: the user is already ad-free; 109: no redemptions left. */
    private Object redeemCode(String code, String userId, String platform) {
        Gift gift = gifts.get(code);
        if (gift == null) return redeemFailure(404, "Invalid code");
        for (Map<String, Object> done : gift.redeemed) {
            if (userId.equals(done.get("userId"))) return redeemFailure(107, "You have already redeemed this gift");
        }
        for (Gift other : gifts.values()) {
            for (Map<String, Object> done : other.redeemed) {
                if (userId.equals(done.get("userId"))) return redeemFailure(108, "You are already an ad-free user");
            }
        }
        if (gift.redeemed.size() >= gift.quantity) return redeemFailure(109, "This gift has already been redeemed");
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("userId", userId);
        entry.put("date", System.currentTimeMillis());
        entry.put("email", "");
        entry.put("name", userId);
        entry.put("platform", platform);
        gift.redeemed.add(entry);
        return Map.of("success", true, "result", "Gift redeemed", "status_code", 200,
                "giftSender", Map.of("name", gift.owner, "email", ""));
    }

    private Object redeemFailure(int code, String message) {
        return Map.of("success", false, "result", message, "status_code", code);
    }

    private Object removeUser(String userId) {
        gifts.values().removeIf(gift -> gift.owner.equals(userId));
        affiliateKeys.remove(userId);
        referredBy.remove(userId);
        syncedAt.remove(userId);
        createdAt.remove(userId);
        return Map.of("success", true, "message", "User removed", "code", 200);
    }

    private Object affiliateLink(String userId) {
        String key = affiliateKeys.computeIfAbsent(userId,
                user -> UUID.randomUUID().toString().replace("-", "").substring(0, 8));
        createdAt.putIfAbsent(userId, java.time.Instant.now().toString());
        return Map.of("affiliate_key", key, "affiliate_link", WEB_HOST + "ref/" + key, "status", true);
    }

    private Object addAffiliate(String userId, String key) {
        String referrer = null;
        for (Map.Entry<String, String> entry : affiliateKeys.entrySet()) {
            if (entry.getValue().equals(key)) referrer = entry.getKey();
        }
        if (referrer == null) return Map.of("success", false, "message", "Invalid referral code");
        if (referrer.equals(userId)) return Map.of("success", false, "message", "You can't use your own referral code");
        if (referredBy.containsKey(userId)) return Map.of("success", false, "message", "Referral already added");
        referredBy.put(userId, referrer);
        return Map.of("success", true, "message", "Referral added");
    }

    private Object scores(String userId) {
        int count = 0;
        for (String referrer : referredBy.values()) if (referrer.equals(userId)) count++;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("quran_reading_score", 0L);
        data.put("created_at", createdAt.get(userId));
        data.put("referral_score", (long) count * REFERRAL_POINTS);
        data.put("referral_count", count);
        data.put("referral_multiplier", REFERRAL_POINTS);
        return Map.of("status", true, "data", data);
    }

    /**
     * get_merged_audio: the clips named in merge_data joined end to end (MP3 frames play on across a
     * join). A full URL is fetched; any other name is read below the folder -Dquatalin.audio names.
     * Null when a clip can't be read.
     */
    private Object mergeAudio(JsonObject body, String host) {
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        try {
            for (JsonElement part : body.getAsJsonArray("merge_data")) {
                if (part.isJsonNull()) continue;
                String name = part.getAsString();
                try (InputStream in = name.startsWith("http://") || name.startsWith("https://")
                        ? new URL(name).openStream()
                        : Files.newInputStream(Paths.get(System.getProperty("quatalin.audio", "audio"), name))) {
                    in.transferTo(joined);
                }
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        synchronized (this) {
            mergedAudio.put(id, joined.toByteArray());
        }
        return Map.of("success", true, "message", "", "data", Map.of("download_url", host + "/merged/" + id + ".mp3"));
    }

    private static int quantityOf(String sku) {
        String lower = sku == null ? "" : sku.toLowerCase();
        if (lower.contains("five") || lower.contains("5")) return 5;
        if (lower.contains("three") || lower.contains("3")) return 3;
        return 1;
    }

    private static String redeemUrl(Gift gift) {
        return WEB_HOST + "gift?code=" + gift.code;
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private void reply(HttpExchange exchange, int status, Object answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
