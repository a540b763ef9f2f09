package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the platform's backend (GUIDE 2.8), which is not reachable from here: one small HTTP server on
 * loopback (OkHttp's MockWebServer with a Dispatcher), started in-process, answering the endpoints that the app's
 * Retrofit services declare: the general API (api/Rec/...: log in, register, user info and balance, deposit and
 * withdraw ways and orders, transactions, bank cards, wallet addresses, announcements, mail, games and sport-platform
 * tokens, configuration and domains), the speed test (.../Values/1), the IP lookup, the FB (v1/...), GO (api/match,
 * api/bet, ...) and PANDA (panda/...) sport platforms, the chat API, and the SignalR hubs (negotiate and WebSocket
 * handshake). Its state lives in memory, seeded from stubs/backend/backend.json (or another file given to start), so
 * what one request changes (a log in, a new account, a placed bet, a deposit or withdraw order, a bound card or wallet
 * address, a read mail) shows in the next.
 * <p>
 * Start: {@code BackendStandIn backend = BackendStandIn.start();} then point the app at {@code backend.baseUrl()}
 * ("http://127.0.0.1:PORT/"); {@code backend.shutdown()} stops it. {@code main} runs it on a given port.
 * Seeded accounts: test01 / abc12345 (balance 1000), test02 / abc12345 (balance 50).
 */
public final class BackendStandIn {
    private static final String SEED = "stubs/backend/backend.json";

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new Gson();
    private final JsonObject seed;
    /** accounts by sign name; each is the seed's object, changed in place */
    private final Map<String, JsonObject> accounts = new HashMap<>();
    /** general API access token, refresh token and sport-platform token -> sign name */
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> sportTokens = new HashMap<>();
    private final JsonArray bets = new JsonArray();
    private final JsonArray depositOrders = new JsonArray();
    private final JsonArray withdrawOrders = new JsonArray();
    private final JsonArray transactions = new JsonArray();
    /** FB reserve bets, GO favourites (sign name, match ids), feedback sent, password-recovery keys -> sign name */
    private final JsonArray reserves = new JsonArray();
    /** bets shared into chat rooms */
    private final JsonArray sharedOrders = new JsonArray();
    private final Map<String, JsonArray> goFavorites = new HashMap<>();
    private final JsonArray feedbacks = new JsonArray();
    private final Map<String, String> resetKeys = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(10000);
    /** requests answered per path (lower case, no leading slash) */
    private final Map<String, Integer> answered = new HashMap<>();

    private BackendStandIn(JsonObject seed) {
        this.seed = seed;
        for (JsonElement a : seed.getAsJsonArray("accounts")) {
            JsonObject account = a.getAsJsonObject();
            accounts.put(account.get("signName").getAsString(), account);
        }
        // a mail's time as the inbox reads it (yyyy-MM-dd HH:mm:ss); the seed's epoch millis, 0 meaning now
        for (JsonElement m : seed.getAsJsonArray("mails")) {
            long t = m.getAsJsonObject().get("createTime").getAsLong();
            m.getAsJsonObject().addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(t == 0 ? System.currentTimeMillis() : t)));
        }
        // the seed's settled bets on finished matches (GO's legs as placed, PANDA's one series), dated from now: a leg
        // wins when its win-draw-win pick (1 home, 2 away, 3 draw) names the result, and a bet whose legs all win
        // pays its stake at their odds
        for (JsonElement el : seed.has("bets") ? seed.getAsJsonArray("bets") : new JsonArray()) {
            JsonObject bet = el.getAsJsonObject().deepCopy();
            JsonArray legs = bet.getAsJsonArray("selections");
            if ("PANDA".equals(str(bet, "platform"))) legs = legs.get(0).getAsJsonObject().getAsJsonArray("orderDetailList");
            double payout = num(bet, "stake");
            for (JsonElement leg : legs) {
                String[] oid = leg.getAsJsonObject().has("oid") ? str(leg.getAsJsonObject(), "oid").split("-") : pandaOid(str(leg.getAsJsonObject(), "playOptionsId"));
                JsonArray score = seedMarket(Long.parseLong(oid[0]))[0].getAsJsonArray("score");
                int home = score.get(0).getAsInt(), away = score.get(1).getAsInt();
                payout *= Long.parseLong(oid[1]) == (home > away ? 1 : home < away ? 2 : 3)
                        ? seedOption(Long.parseLong(oid[0]), Long.parseLong(oid[1])).get("odds").getAsDouble() : 0;
            }
            long num = ids.incrementAndGet();
            bet.addProperty("id", str(bet, "platform") + num);
            bet.addProperty("num", num);
            bet.addProperty("settled", true);
            bet.addProperty("status", 1);
            bet.addProperty("createTime", System.currentTimeMillis() + bet.get("createTime").getAsLong());
            bet.addProperty("payout", Math.round(payout * 100) / 100.0);
            bets.add(bet);
        }
    }

    /** Starts on a free loopback port with the seed file of the repository. */
    public static BackendStandIn start() throws IOException {
        return start(0, null);
    }

    /** Starts on {@code port} (0: any free one), seeded from {@code seedFile} (null: the repository's). */
    public static BackendStandIn start(int port, Path seedFile) throws IOException {
        BackendStandIn backend = new BackendStandIn(readSeed(seedFile));
        backend.server.setDispatcher(backend.new Routes());
        backend.server.start(InetAddress.getByName("127.0.0.1"), port);
        return backend;
    }

    public static void main(String[] args) throws Exception {
        BackendStandIn backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, null);
        System.out.println("backend stand-in at " + backend.baseUrl());
        Thread.currentThread().join();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return server.url("/").toString();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /**
     * Ends every session as the platform does when a token runs out: the general API's access tokens and the sport
     * platforms' session tokens are refused from now on (401, FB 14010, GO 401, PANDA 0401013); refresh tokens still
     * give new ones (Communal/RefreshToken), and the sport sessions are renewed through Games/GetGameSportToken.
     */
    public synchronized void expireSessions() {
        tokens.clear();
        sportTokens.clear();
    }

    /** Ends every session for good, as the platform does when it refuses the user's tokens: refresh tokens too. */
    public synchronized void endSessions() {
        expireSessions();
        refreshTokens.clear();
    }

    /** The requests answered so far (for checks). */
    public int requestCount() {
        return server.getRequestCount();
    }

    /** The requests answered so far on one path, e.g. "api/rec/communal/refreshtoken" (for checks). */
    public synchronized int requestCount(String path) {
        return answered.getOrDefault(path, 0);
    }

    /** The withdraw orders made so far, each with the account it pays to (for checks). */
    public synchronized JsonArray withdrawOrders() {
        return withdrawOrders.deepCopy();
    }

    private static JsonObject readSeed(Path seedFile) throws IOException {
        Path path = seedFile;
        if (path == null) {
            // the working directory is the repository root under Maven and the start command
            path = Paths.get(SEED);
            if (!Files.exists(path)) {
                InputStream in = BackendStandIn.class.getResourceAsStream("/backend.json");
                if (in == null) throw new IOException("seed not found: " + SEED);
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
        }
        try (Reader r = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- envelopes

    /** general API: success, message, errorCode, data */
    private MockResponse ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", "");
        o.addProperty("errorCode", 0);
        o.add("data", tree(data));
        return json(o);
    }

    private MockResponse fail(String message, int errorCode) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        o.addProperty("errorCode", errorCode);
        o.add("data", JsonNull.INSTANCE);
        return json(o);
    }

    /** FB: success, code, message, data; code 14010 is an expired session */
    private MockResponse fb(Object data, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", code == 0);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", tree(data));
        return json(o);
    }

    /** GO: validationResult, code (200 ok, 401 expired), message, data */
    private MockResponse go(Object data, int code, String message) {
        JsonObject o = new JsonObject();
        o.add("validationResult", JsonNull.INSTANCE);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", tree(data));
        return json(o);
    }

    /** PANDA: code ("0000000" ok, "0401013" expired), msg, data */
    private MockResponse panda(Object data, String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", tree(data));
        return json(o);
    }

    private JsonElement tree(Object data) {
        if (data == null) return JsonNull.INSTANCE;
        if (data instanceof JsonElement) return (JsonElement) data;
        return gson.toJsonTree(data);
    }

    private static MockResponse json(JsonElement body) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    // ---------------------------------------------------------------- state helpers

    private static JsonObject body(RecordedRequest request) {
        String text = request.getBody().clone().readUtf8();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
            JsonObject wrap = new JsonObject();
            wrap.add("list", e);
            return wrap;
        } catch (RuntimeException notJson) {
            return new JsonObject();
        }
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** the account of the general API's "Authorization: Bearer TOKEN" */
    private JsonObject user(RecordedRequest request) {
        String h = request.getHeader("Authorization");
        if (h == null) return null;
        String token = h.startsWith("Bearer ") ? h.substring(7) : h;
        String name = tokens.get(token);
        return name == null ? null : accounts.get(name);
    }

    /** the account of a sport-platform request: its own token header, or the Authorization value */
    private JsonObject sportUser(RecordedRequest request) {
        for (String header : new String[]{"token", "Authorization"}) {
            String h = request.getHeader(header);
            if (h == null) continue;
            String token = h.startsWith("Bearer ") ? h.substring(7) : h;
            String name = sportTokens.get(token);
            if (name != null) return accounts.get(name);
        }
        return null;
    }

    private JsonObject login(JsonObject account) {
        String name = account.get("signName").getAsString();
        String token = "tk-" + UUID.randomUUID();
        String refresh = "rf-" + UUID.randomUUID();
        tokens.put(token, name);
        refreshTokens.put(refresh, name);
        JsonObject login = new JsonObject();
        login.addProperty("token", token);
        login.addProperty("agentToken", account.has("agentToken") ? str(account, "agentToken") : "");
        login.addProperty("accountType", account.has("accountType") ? account.get("accountType").getAsInt() : 1);
        login.addProperty("refreshToken", refresh);
        login.addProperty("signName", name);
        return login;
    }

    private JsonObject newAccount(String name, String password, String mobile) {
        JsonObject account = new JsonObject();
        account.addProperty("signName", name);
        account.addProperty("password", password);
        account.addProperty("realName", "");
        account.addProperty("mobile", mobile == null ? "" : mobile);
        account.addProperty("email", "");
        account.addProperty("coinType", 1);
        account.addProperty("balance", 0.0);
        account.addProperty("myVip", 0);
        account.add("walletAddresses", new JsonArray());
        account.add("bankCards", new JsonArray());
        accounts.put(name, account);
        return account;
    }

    private JsonObject userInfo(JsonObject a) {
        JsonObject info = new JsonObject();
        info.addProperty("signName", str(a, "signName"));
        info.addProperty("realName", str(a, "realName"));
        info.addProperty("realUserName", str(a, "realName"));
        info.addProperty("balance", num(a, "balance"));
        info.addProperty("mobile", str(a, "mobile"));
        info.addProperty("hasSafe", false);
        info.addProperty("email", str(a, "email"));
        info.addProperty("hasWalletPwd", a.has("walletPassword"));
        info.addProperty("hasCard", a.getAsJsonArray("bankCards").size() > 0);
        info.addProperty("isAutoTransfer", true);
        info.addProperty("infoType", 0);
        info.addProperty("myVip", num(a, "myVip"));
        info.addProperty("regDuration", 1);
        info.addProperty("createTime", now());
        info.addProperty("hasVisitingCard", false);
        info.addProperty("coinType", a.get("coinType").getAsInt());
        info.addProperty("back", "");
        info.addProperty("regionCode", "86");
        return info;
    }

    private JsonObject balance(JsonObject a) {
        JsonObject b = new JsonObject();
        b.addProperty("balance", num(a, "balance"));
        b.addProperty("amount", num(a, "balance"));
        return b;
    }

    private void addBalance(JsonObject a, double amount, String type, String remark) {
        addBalance(a, amount, type, remark, null);
    }

    /**
     * Changes the account's balance and records the change as a wallet record in the shape the wallet records page
     * reads (action, its name, type, state, the order it belongs to).
     */
    private JsonObject addBalance(JsonObject a, double amount, String type, String remark, String referenceId) {
        a.addProperty("balance", Math.round((num(a, "balance") + amount) * 100) / 100.0);
        JsonObject t = new JsonObject();
        long id = ids.incrementAndGet();
        t.addProperty("id", id);
        t.addProperty("signName", str(a, "signName"));
        t.addProperty("amount", amount);
        t.addProperty("balance", num(a, "balance"));
        t.addProperty("type", type);
        t.addProperty("remark", remark);
        // wallet record: action 4 充值, 5 提现, 8 投注; transactionType 1 充值, 2 提现, 3 转账
        int action = "deposit".equals(type) ? 4 : "withdraw".equals(type) ? 5 : 8;
        t.addProperty("action", action);
        t.addProperty("actionName", remark);
        t.addProperty("transactionType", action == 4 ? 1 : action == 5 ? 2 : 3);
        t.addProperty("stateId", 2);
        t.addProperty("stateName", "成功");
        t.addProperty("referenceId", referenceId != null ? referenceId : String.valueOf(id));
        t.addProperty("isGlobal", true);
        t.addProperty("createTime", now());
        t.addProperty("createTimeTimeStampMilli", System.currentTimeMillis());
        transactions.add(t);
        return t;
    }

    /** a wallet record in full (T/TransactionDetail2) */
    private JsonObject transactionDetail(JsonObject t) {
        JsonObject d = new JsonObject();
        d.addProperty("id", t.get("referenceId").getAsLong());
        d.addProperty("amount", Math.abs(num(t, "amount")));
        d.addProperty("arrivalAmount", Math.abs(num(t, "amount")));
        d.addProperty("rechargeApplyAmount", Math.abs(num(t, "amount")));
        d.addProperty("feeAmount", 0);
        d.addProperty("exchangeRate", 0);
        d.addProperty("memberName", str(t, "signName"));
        d.addProperty("number", "T" + str(t, "referenceId"));
        d.addProperty("remarks", str(t, "remark"));
        d.addProperty("type", str(t, "actionName"));
        return d;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** whether {@code millis} lies in a date tab's time scope: 1 today, 2 yesterday, 3 the last 7 days, 4 the last 30 (other: any time) */
    private static boolean inScope(long millis, int scope) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        long today = c.getTimeInMillis(), day = 24 * 3600 * 1000L;
        switch (scope) {
            case 1: return millis >= today;
            case 2: return millis >= today - day && millis < today;
            case 3: return millis >= today - 6 * day;
            case 4: return millis >= today - 29 * day;
            default: return true;
        }
    }

    /** what a bet has won or lost: its payout (a cash-out's or the result's) less its stake once settled, nothing while open */
    private static double net(JsonObject bet) {
        return bet.get("settled").getAsBoolean() ? num(bet, "cashOut") + num(bet, "payout") - num(bet, "stake") : 0;
    }

    private JsonArray mine(JsonArray all, JsonObject account) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (account.get("signName").getAsString().equals(str(e.getAsJsonObject(), "signName"))) out.add(e);
        }
        return out;
    }

    /** the page of {@code list} the current request asks for (pageIndex / page / current / pageNum, pageSize / size; absent: all) */
    private JsonObject page(JsonArray all) {
        int index = 1, size = Math.max(all.size(), 1);
        for (String n : new String[]{"pageIndex", "page", "current", "pageNum"}) if (num(asked, n) > 0) { index = (int) num(asked, n); break; }
        for (String n : new String[]{"pageSize", "size"}) if (num(asked, n) > 0) { size = (int) num(asked, n); break; }
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) list.add(all.get(i));
        JsonObject p = new JsonObject();
        p.add("list", list);
        p.add("records", list);
        p.add("dataList", list);
        p.addProperty("total", all.size());
        p.addProperty("current", index);
        p.addProperty("pageIndex", index);
        p.addProperty("size", size);
        p.addProperty("pages", Math.max(1, (all.size() + size - 1) / size));
        return p;
    }

    private JsonObject event(JsonObject e) {
        JsonObject copy = e.deepCopy();
        long start = e.get("startTime").getAsLong();
        copy.addProperty("startTime", System.currentTimeMillis() + start);
        for (JsonElement l : seed.getAsJsonArray("leagues")) {
            if (l.getAsJsonObject().get("id").getAsLong() == e.get("leagueId").getAsLong()) {
                copy.addProperty("leagueName", str(l.getAsJsonObject(), "name"));
            }
        }
        return copy;
    }

    /** the events among {@code list} of the leagues and matches asked for (an absent or empty league filter keeps all) */
    private static JsonArray chosen(JsonArray list, JsonElement leagueIds, JsonElement matchIds) {
        JsonArray out = new JsonArray();
        for (JsonElement el : list) {
            JsonObject e = el.getAsJsonObject();
            if (leagueIds != null && leagueIds.isJsonArray() && leagueIds.getAsJsonArray().size() > 0
                    && !leagueIds.getAsJsonArray().contains(e.get("leagueId"))) continue;
            // matches asked for by id (FB's favourites): only those, none for an empty list
            if (matchIds != null && matchIds.isJsonArray() && !matchIds.getAsJsonArray().contains(e.get("id"))) continue;
            out.add(e);
        }
        return out;
    }

    private JsonArray events(Integer sportId, Boolean live) {
        JsonArray out = new JsonArray();
        for (JsonElement el : seed.getAsJsonArray("events")) {
            JsonObject e = el.getAsJsonObject();
            if (sportId != null && sportId != 0 && e.get("sportId").getAsInt() != sportId) continue;
            if (live != null && e.get("live").getAsBoolean() != live) continue;
            if (e.has("outright")) continue;
            out.add(event(e));
        }
        return out;
    }

    /** a sport's events of a group: 1 in play, 2 today's (in play or kicking off before midnight), 3 early (kicking off
     *  later), 0 today's not in play; any other: all */
    private JsonArray events(Integer sportId, int group) {
        long midnight = java.time.LocalDate.now().plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        JsonArray out = new JsonArray();
        for (JsonElement el : events(sportId, null)) {
            JsonObject e = el.getAsJsonObject();
            boolean live = e.get("live").getAsBoolean(), later = e.get("startTime").getAsLong() >= midnight;
            if (group == 1 ? live : group == 2 ? !later : group == 3 ? later && !live : group != 0 || !later && !live) out.add(e);
        }
        return out;
    }

    /** the seed's outrights (events marked "outright": one market whose options are the contenders) of a sport */
    private JsonArray outrights(Integer sportId) {
        JsonArray out = new JsonArray();
        for (JsonElement el : seed.getAsJsonArray("events")) {
            JsonObject e = el.getAsJsonObject();
            if (e.has("outright") && (sportId == null || sportId == 0 || e.get("sportId").getAsInt() == sportId)) out.add(event(e));
        }
        return out;
    }

    /** a seed event in the FB platform's match shape (FbEvent: bt, lg, ts, mc, nsg, tms, mg) */
    private JsonObject fbEvent(JsonObject e) {
        JsonObject o = new JsonObject();
        o.addProperty("id", e.get("id").getAsLong());
        o.addProperty("sid", e.get("sportId").getAsInt());
        o.addProperty("bt", e.get("startTime").getAsLong());
        JsonObject lg = new JsonObject();
        lg.addProperty("id", e.get("leagueId").getAsLong());
        lg.addProperty("na", str(e, "leagueName"));
        o.add("lg", lg);
        JsonArray ts = new JsonArray();
        String[] names = {str(e, "home"), str(e, "away")};
        for (int i = 0; i < 2; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", i + 1);
            t.addProperty("na", names[i]);
            ts.add(t);
        }
        o.add("ts", ts);
        // a match not started has its clock in period 1001 (FB reads a match without a clock as live), one in play in the first half (2)
        JsonObject mc = new JsonObject();
        mc.addProperty("pe", e.get("live").getAsBoolean() ? 2 : 1001);
        mc.addProperty("s", e.get("live").getAsBoolean() ? 1800 : 0);
        o.add("mc", mc);
        JsonObject score = new JsonObject();
        score.addProperty("tyg", 1); // the goals (FbScoreGroupType.SCORE)
        score.addProperty("pe", 1001);
        score.add("sc", e.get("score"));
        JsonArray nsg = new JsonArray();
        nsg.add(score);
        o.add("nsg", nsg);
        JsonArray mg = new JsonArray();
        int index = 0;
        for (JsonElement m : e.getAsJsonArray("markets")) {
            JsonObject market = m.getAsJsonObject();
            JsonObject line = new JsonObject();
            // the FB bet type of the seed market, else one of its own
            line.addProperty("mty", market.has("fbType") ? market.get("fbType").getAsInt() : 1000 + index);
            index++;
            line.addProperty("pe", 1001);
            line.addProperty("nm", str(market, "name"));
            // the tab groups of the play (tps): every play under 热门, handicaps (1) and totals (2) also under 让球&大小
            JsonArray tps = new JsonArray();
            tps.add("hot");
            if (line.get("mty").getAsInt() == 1 || line.get("mty").getAsInt() == 2) tps.add("handicap");
            line.add("tps", tps);
            JsonObject mk = new JsonObject();
            mk.addProperty("id", market.get("id").getAsLong());
            mk.addProperty("ss", 0);
            mk.addProperty("au", 1);
            JsonArray op = new JsonArray();
            for (JsonElement x : market.getAsJsonArray("options")) {
                JsonObject option = x.getAsJsonObject();
                JsonObject opt = new JsonObject();
                opt.addProperty("ty", option.get("type").getAsInt());
                opt.addProperty("od", option.get("odds").getAsDouble());
                opt.addProperty("na", str(option, "name"));
                opt.addProperty("nm", str(option, "name"));
                if (market.has("line")) opt.addProperty("li", str(market, "line"));
                op.add(opt);
            }
            mk.add("op", op);
            JsonArray mks = new JsonArray();
            mks.add(mk);
            line.add("mks", mks);
            mg.add(line);
        }
        o.addProperty("tms", mg.size());
        o.add("mg", mg);
        return o;
    }

    /**
     * the home page's game menu (MenuList): game types, each with its platforms; the sport platforms (FB 33, PANDA 39,
     * GO 103) open through their session token, the electronic games list their plays
     */
    private JsonObject menuList() {
        JsonArray sports = new JsonArray();
        Object[][] platforms = {{33, "FB体育"}, {39, "熊猫体育"}, {103, "GO体育"}};
        for (Object[] p : platforms) sports.add(gamePlatform((Integer) p[0], (Integer) p[0], (String) p[1], new JsonArray()));
        JsonObject play = new JsonObject();
        play.addProperty("gameId", 502);
        play.addProperty("platformId", 50);
        play.addProperty("gamePlayId", 1);
        play.addProperty("playName", "水果机");
        play.addProperty("icon", "/upload/game-1.png");
        JsonArray plays = new JsonArray();
        plays.add(play);
        JsonArray electronic = new JsonArray();
        electronic.add(gamePlatform(501, 50, "PG电子", plays));
        JsonArray slots = new JsonArray();
        slots.add(gamePlatform(502, 50, "电子游艺", plays));
        JsonArray types = new JsonArray();
        types.add(gameType(1, "SPORT", "体育", sports));
        types.add(gameType(2, "ELECTRONIC", "电子", electronic)); // type 2: real or trial play of the platform
        types.add(gameType(3, "SLOT", "电子游艺", slots)); // type 3: the home opens the platform's game list
        JsonObject o = new JsonObject();
        o.add("gameTypes", types);
        o.addProperty("domain", origin()); // where the icons are
        return o;
    }

    private static JsonObject gameType(int id, String code, String name, JsonArray platforms) {
        JsonObject t = new JsonObject();
        t.addProperty("typeId", id);
        t.addProperty("typeCode", code);
        t.addProperty("typeName", name);
        t.addProperty("typeShortName", name);
        t.add("gamePlatformTypes", platforms);
        return t;
    }

    private static JsonObject gamePlatform(int gameId, int platformId, String name, JsonArray games) {
        JsonObject p = new JsonObject();
        p.addProperty("gameId", gameId);
        p.addProperty("platformId", platformId);
        p.addProperty("gameName", name);
        p.addProperty("hasGameList", games.size() > 0);
        p.addProperty("icon", "/upload/platform-" + gameId + ".png");
        p.addProperty("isAsk", false);
        p.addProperty("isMaintain", false);
        p.addProperty("maintenanceStartTime", "");
        p.addProperty("maintenanceEndTime", "");
        p.addProperty("isTrialPlay", games.size() > 0);
        p.add("gameList", games);
        return p;
    }

    /** a new numeric id */
    private long ids() {
        return ids.incrementAndGet();
    }

    /** a seed event in the GO platform's match shape (GoEvent: mid, mt, sid, bt in seconds, league, teams a/b) */
    private JsonObject goEvent(JsonObject e) {
        JsonObject o = new JsonObject();
        o.addProperty("mid", e.get("id").getAsLong());
        o.addProperty("mt", e.get("live").getAsBoolean() ? 3 : 1);
        o.addProperty("sid", e.get("sportId").getAsInt());
        o.addProperty("bt", e.get("startTime").getAsLong() / 1000);
        o.addProperty("lid", e.get("leagueId").getAsLong());
        JsonObject linfo = new JsonObject();
        linfo.addProperty("id", e.get("leagueId").getAsLong());
        linfo.addProperty("name", str(e, "leagueName"));
        o.add("linfo", linfo);
        String[] names = {str(e, "home"), str(e, "away")};
        String[] keys = {"a", "b"};
        for (int i = 0; i < 2; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", i + 1);
            t.addProperty("name", names[i]);
            o.addProperty(keys[i] + "id", i + 1);
            o.add(keys[i] + "info", t);
            o.addProperty(keys[i] + "score", e.getAsJsonArray("score").get(i).getAsInt());
            o.addProperty(keys[i] + "red", 0);
        }
        JsonArray blocks = new JsonArray();
        JsonObject odds = new JsonObject();
        for (JsonElement m : goMarkets(e)) {
            JsonObject market = m.getAsJsonObject();
            JsonObject block = new JsonObject();
            block.addProperty("id", market.get("id").getAsInt());
            block.addProperty("name", str(market, "name"));
            block.addProperty("plate", 0);
            blocks.add(block);
            // the block's grid: one cell per option (x item its type, y item 0), named by GO's kind of market
            JsonArray cells = new JsonArray();
            block.add("data", cells);
            for (JsonElement x : market.getAsJsonArray("options")) {
                JsonObject option = x.getAsJsonObject();
                JsonObject cell = new JsonObject();
                cell.addProperty("xItem", option.get("type").getAsInt());
                cell.addProperty("yItem", 0);
                cell.addProperty("xName", market.has("kind") ? str(market, "kind") : market.has("line") ? "ah" : "team_draw");
                cell.addProperty("yName", "");
                cells.add(cell);
                JsonObject od = new JsonObject();
                od.addProperty("id", market.get("id").getAsString() + "-" + option.get("type").getAsInt());
                od.addProperty("name", str(option, "name"));
                od.addProperty("hcp", market.has("line") ? str(market, "line") : "");
                od.addProperty("odds", option.get("odds").getAsDouble());
                odds.add(market.get("id").getAsString() + "_" + option.get("type").getAsInt() + "_0", od);
            }
        }
        o.add("blocks", blocks);
        o.add("odds", odds);
        o.addProperty("hasLive", e.get("live").getAsBoolean());
        if (e.get("live").getAsBoolean()) {
            // a live match: its period (1 the first half), clock, scores by kind and its stream
            o.addProperty("period", 1);
            o.addProperty("clock", 1800);
            JsonObject scores = new JsonObject();
            String[][] kinds = {{"odds", String.valueOf(e.getAsJsonArray("score").get(0).getAsInt()), String.valueOf(e.getAsJsonArray("score").get(1).getAsInt())},
                    {"1h", "1", "0"}, {"corner", "3", "2"}, {"yc", "1", "2"}};
            for (String[] k : kinds) {
                JsonObject sc = new JsonObject();
                sc.addProperty("h", k[1]);
                sc.addProperty("a", k[2]);
                scores.add(k[0], sc);
            }
            o.add("scores", scores);
            JsonObject live = new JsonObject();
            live.addProperty("gameLiveType", 1);
            live.addProperty("gameLiveUrl", origin() + "/live/" + e.get("id").getAsLong() + ".m3u8");
            live.addProperty("liveStreaming", true);
            o.add("live", live);
        }
        return o;
    }

    /** the markets GO offers on a seed event: the shared ones, then its own (goMarkets, each with GO's kind of item) */
    private JsonArray goMarkets(JsonObject e) {
        JsonArray all = new JsonArray();
        all.addAll(e.getAsJsonArray("markets"));
        if (e.has("goMarkets")) all.addAll(e.getAsJsonArray("goMarkets"));
        return all;
    }

    /** a seed event in the PANDA platform's match shape (OBEvent: mid, csid, tid/tn, teams mhn/man, mgt in ms, msc, hps) */
    private JsonObject pandaEvent(JsonObject e) {
        JsonObject o = new JsonObject();
        o.addProperty("mid", e.get("id").getAsString());
        o.addProperty("csid", e.get("sportId").getAsString());
        o.addProperty("tid", e.get("leagueId").getAsString());
        o.addProperty("tn", str(e, "leagueName"));
        o.addProperty("mhid", "1");
        o.addProperty("maid", "2");
        o.addProperty("mhn", str(e, "home"));
        o.addProperty("man", str(e, "away"));
        o.addProperty("mgt", e.get("startTime").getAsString());
        o.addProperty("mc", e.getAsJsonArray("markets").size());
        // the match group (ObMatchGroup): 1 in play, 3 today, 4 early, 100 an outright
        long midnight = java.time.LocalDate.now().plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        o.addProperty("mcg", e.has("outright") ? 100 : e.get("live").getAsBoolean() ? 1 : e.get("startTime").getAsLong() < midnight ? 3 : 4);
        // a live match: its period (mmp 6, the first half) and seconds played (mst), as FB's and GO's clock
        o.addProperty("mmp", e.get("live").getAsBoolean() ? "6" : "0");
        o.addProperty("mst", e.get("live").getAsBoolean() ? "1800" : "0");
        JsonArray msc = new JsonArray();
        JsonArray score = e.getAsJsonArray("score");
        msc.add("S1|" + score.get(0).getAsInt() + ":" + score.get(1).getAsInt());
        o.add("msc", msc);
        JsonArray hps = new JsonArray();
        for (JsonElement m : e.getAsJsonArray("markets")) {
            JsonObject market = m.getAsJsonObject();
            // PANDA's play of the market (4 handicap, 1 win-draw-win) and its options' types (otd), else the market's own id
            int fbType = market.has("fbType") ? market.get("fbType").getAsInt() : 0;
            String play = fbType == 1 ? "4" : fbType == 3 ? "1" : market.get("id").getAsString();
            JsonArray ol = new JsonArray();
            for (JsonElement x : market.getAsJsonArray("options")) {
                JsonObject option = x.getAsJsonObject();
                JsonObject odd = new JsonObject();
                odd.addProperty("oid", String.valueOf(market.get("id").getAsLong() * 100 + option.get("type").getAsInt()));
                odd.addProperty("ot", String.valueOf(option.get("type").getAsInt()));
                odd.addProperty("ov", Math.round(option.get("odds").getAsDouble() * 100000));
                odd.addProperty("on", str(option, "name"));
                odd.addProperty("os", 1);
                odd.addProperty("cds", "");
                odd.addProperty("onb", str(option, "name"));
                int t = option.get("type").getAsInt();
                odd.addProperty("otd", fbType == 1 ? t + 2 : fbType == 3 ? (t == 1 ? 47 : t == 3 ? 48 : 49) : 0);
                odd.addProperty("ots", str(option, "name"));
                ol.add(odd);
            }
            JsonObject hl = new JsonObject();
            hl.addProperty("hid", market.get("id").getAsString());
            hl.addProperty("hs", 0);
            hl.add("ol", ol);
            JsonArray hlList = new JsonArray();
            hlList.add(hl);
            JsonObject hp = new JsonObject();
            hp.addProperty("hpid", play);
            hp.addProperty("hpn", str(market, "name"));
            hp.addProperty("hs", 0);
            if (e.has("outright")) {
                // an outright's group holds its line (hid), title (hps), end time (hmed) and options (ol) itself, without lines
                hp.addProperty("hid", market.get("id").getAsString());
                hp.addProperty("hps", str(market, "name"));
                hp.addProperty("hmed", e.get("startTime").getAsString());
                hp.add("ol", ol);
            } else hp.add("hl", hlList);
            hps.add(hp);
        }
        o.add("hps", hps);
        return o;
    }

    /** the seed option {@code type} of market {@code marketId}, or null */
    private JsonObject seedOption(long marketId, long type) {
        JsonObject[] found = seedMarket(marketId);
        if (found == null) return null;
        for (JsonElement x : found[1].getAsJsonArray("options")) {
            if (x.getAsJsonObject().get("type").getAsLong() == type) return x.getAsJsonObject();
        }
        return null;
    }

    /** the seed event (or finished match) and market of {@code marketId}, or null */
    private JsonObject[] seedMarket(long marketId) {
        for (String list : new String[]{"events", "results"}) for (JsonElement el : seed.getAsJsonArray(list)) {
            for (JsonElement m : goMarkets(el.getAsJsonObject())) {
                if (m.getAsJsonObject().get("id").getAsLong() == marketId) return new JsonObject[]{event(el.getAsJsonObject()), m.getAsJsonObject()};
            }
        }
        return null;
    }

    /** whether {@code id} is one of the seed's finished matches ("results") */
    private boolean finished(long id) {
        for (JsonElement el : seed.getAsJsonArray("results")) if (el.getAsJsonObject().get("id").getAsLong() == id) return true;
        return false;
    }

    /** the odds a bet is taken at: the market's price now (the odds a slip sends only say which change it accepts) */
    private double takenOdds(long marketId, long type, double sent) {
        JsonObject option = seedOption(marketId, type);
        return option != null ? option.get("odds").getAsDouble() : sent;
    }

    /** the odds a PANDA leg (its playOptionsId and oddFinally) is taken at */
    private double pandaOdds(JsonObject leg) {
        String[] parts = pandaOid(str(leg, "playOptionsId"));
        return parts.length == 2 && parts[0].matches("\\d+") ? takenOdds(Long.parseLong(parts[0]), Long.parseLong(parts[1]), num(leg, "oddFinally")) : num(leg, "oddFinally");
    }

    /** one selection of an FB bet record (BetListResponse.Option): its match, market, option and odds */
    private JsonObject fbOption(long marketId, long type, double sent) {
        JsonObject o = new JsonObject();
        JsonObject[] found = seedMarket(marketId);
        JsonObject option = seedOption(marketId, type);
        double odds = takenOdds(marketId, type, sent);
        o.addProperty("marketLineId", marketId);
        o.addProperty("optionTypeId", type);
        o.addProperty("odd", odds);
        o.addProperty("betOdd", odds);
        if (found != null) {
            JsonObject e = found[0];
            o.addProperty("matchId", e.get("id").getAsLong());
            o.addProperty("sportId", e.get("sportId").getAsInt());
            o.addProperty("leagueName", str(e, "leagueName"));
            o.addProperty("matchName", str(e, "home") + " vs " + str(e, "away"));
            o.addProperty("beginTime", e.get("startTime").getAsLong());
            o.addProperty("inPlay", e.get("live").getAsBoolean());
            o.addProperty("betTypeName", str(found[1], "name"));
            JsonArray teams = new JsonArray();
            for (String side : new String[]{"home", "away"}) {
                JsonObject t = new JsonObject();
                t.addProperty("id", teams.size() + 1);
                t.addProperty("name", str(e, side));
                teams.add(t);
            }
            o.add("teams", teams);
        }
        if (option != null) o.addProperty("optionName", str(option, "name"));
        // the pick as the record shows it: the option with its market's line
        if (option != null) o.addProperty("optionNameMore", str(option, "name") + (found != null && found[1].has("line") ? " " + str(found[1], "line") : ""));
        return o;
    }

    /** PANDA's sport ids (PandaSportType) of the seed's sports (1 football, 2 basketball, 5 tennis, 8 table tennis, 9 volleyball, 10 badminton) */
    private static final Map<Integer, Integer> PANDA_SPORTS = new HashMap<>();
    static {
        int[][] ids = {{1, 20003}, {2, 20004}, {5, 20006}, {8, 20009}, {9, 20010}, {10, 20008}};
        for (int[] id : ids) PANDA_SPORTS.put(id[0], id[1]);
    }

    /** the seed sport of a PANDA sport id as the requests send it (with the group's 200 or 300 added), or null for all */
    private static Integer pandaSport(String euid) {
        if (euid == null || !euid.matches("\\d+")) return null;
        int id = Integer.parseInt(euid);
        if (id >= 20000) id = 20000 + (id - 20000) % 100;
        for (Map.Entry<Integer, Integer> e : PANDA_SPORTS.entrySet()) if (e.getValue() == id) return e.getKey();
        return id;
    }

    /** one item of PANDA's menu (MenuInitResponseItem) */
    private static JsonObject pandaMenu(int menuId, int menuType, String name, int count, String field1, JsonArray subList) {
        JsonObject m = new JsonObject();
        m.addProperty("menuId", menuId);
        m.addProperty("menuType", menuType);
        m.addProperty("menuName", name);
        m.addProperty("count", count);
        m.addProperty("containLive", menuType == 1);
        m.addProperty("field1", field1);
        m.addProperty("field2", "");
        m.addProperty("grade", subList.size() > 0 ? 1 : 2);
        m.addProperty("parentId", 0);
        m.add("subList", subList);
        m.add("topMenuList", new JsonArray());
        return m;
    }

    /** a PANDA option id (numeric, as PANDA's: market × 100 + option type) split into {market, option}, or {} */
    private static String[] pandaOid(String optionId) {
        String id = String.valueOf(optionId);
        return id.matches("\\d{3,}") ? new String[]{id.substring(0, id.length() - 2), String.valueOf(Long.parseLong(id) % 100)} : new String[0];
    }

    /** "home v away" of the match a PANDA option id belongs to */
    private String pandaMatchInfo(String optionId) {
        String[] parts = pandaOid(optionId);
        JsonObject[] found = parts.length == 2 && parts[0].matches("\\d+") ? seedMarket(Long.parseLong(parts[0])) : null;
        return found == null ? "" : str(found[0], "home") + " v " + str(found[0], "away");
    }

    /** a deposit order paid: it leaves the unpaid state and the amount reaches the balance */
    private String paid(JsonObject account, JsonObject order) {
        if (order.get("status").getAsInt() == 0) {
            order.addProperty("status", 1);
            order.addProperty("isPaid", true);
            order.addProperty("rechargeStatus", 1);
            // the record's reference is the order's id: the records page opens its detail by it as a number
            addBalance(account, num(order, "amount"), "deposit", "充值", str(order, "id"));
        }
        return "";
    }

    /** a key for the next step of the password recovery of {@code account} (ChangePwdVGeeValidKey) */
    private JsonObject resetKey(JsonObject account) {
        String key = "pk-" + UUID.randomUUID();
        resetKeys.put(key, str(account, "signName"));
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("hasBindPhone", !String.valueOf(str(account, "mobile")).isEmpty());
        return o;
    }

    /** the red-envelope rain running now, for ten minutes (RedEnvelopeRainStartAndNext) */
    private JsonObject redEnvelopeRain() {
        // epoch seconds, as the app compares them: a window opened this minute, so that it stays open for nine minutes at least
        long start = System.currentTimeMillis() / 60000 * 60;
        JsonObject o = new JsonObject();
        o.addProperty("id", 1);
        o.addProperty("activityTypeId", 1);
        o.addProperty("title", "红包雨");
        o.addProperty("amount", 8.88);
        o.addProperty("multiple", 1);
        o.addProperty("logoAddress", "");
        o.addProperty("status", 0); // 0: this window's rain is open
        o.addProperty("validBetAmount", 0);
        o.addProperty("sTime", start);
        o.addProperty("nTime", start + 600);
        o.addProperty("rangeStartTime", start);
        o.addProperty("rangeEndTime", start + 600);
        o.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(start * 1000)));
        o.addProperty("nextTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date((start + 600) * 1000)));
        return o;
    }

    /** a copy of the seed's {@code value} whose in-app addresses (url, innerUrl and the service pages: "/...") are under this server */
    private JsonElement underOrigin(JsonElement value) {
        String json = value.toString();
        for (String key : new String[]{"url", "innerUrl", "customerService", "desktopService", "officiaUrl", "customerService68"}) {
            json = json.replace("\"" + key + "\":\"/", "\"" + key + "\":\"" + origin() + "/");
        }
        return JsonParser.parseString(json);
    }

    /** the account's list {@code name} (Pix accounts, QR codes, ...), made on first use */
    private static JsonArray list(JsonObject account, String name) {
        if (!account.has(name)) account.add(name, new JsonArray());
        return account.getAsJsonArray(name);
    }

    /** gives the account a new sign name, in its sessions and in everything recorded under it */
    private void rename(JsonObject account, String newName) {
        String old = str(account, "signName");
        accounts.remove(old);
        account.addProperty("signName", newName);
        accounts.put(newName, account);
        for (Map<String, String> m : java.util.Arrays.asList(tokens, refreshTokens, sportTokens, resetKeys)) {
            m.replaceAll((k, v) -> v.equals(old) ? newName : v);
        }
        for (JsonArray records : java.util.Arrays.asList(bets, depositOrders, withdrawOrders, transactions, reserves, feedbacks, seed.getAsJsonArray("mails"))) {
            for (JsonElement r : records) {
                if (old.equals(str(r.getAsJsonObject(), "signName"))) r.getAsJsonObject().addProperty("signName", newName);
            }
        }
        if (goFavorites.containsKey(old)) goFavorites.put(newName, goFavorites.remove(old));
    }

    private JsonObject findEvent(long id) {
        for (JsonElement el : seed.getAsJsonArray("events")) {
            if (el.getAsJsonObject().get("id").getAsLong() == id) return event(el.getAsJsonObject());
        }
        return null;
    }

    /** the finished matches of the seed ("results") of a sport whose kick-off lies between two date-times ("yyyy-MM-dd HH:mm:ss") */
    private java.util.List<JsonObject> results(int sportId, String from, String to) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long start = f.parse(from).getTime(), end = f.parse(to).getTime();
            for (JsonElement el : seed.getAsJsonArray("results")) {
                JsonObject r = event(el.getAsJsonObject());
                long t = r.get("startTime").getAsLong();
                if (r.get("sportId").getAsInt() == sportId && t >= start && t <= end) out.add(r);
            }
        } catch (java.text.ParseException | RuntimeException badRange) {
            return out;
        }
        return out;
    }

    /** records a sport bet of {@code amount} for the account, taking the stake off its balance */
    private JsonObject placeBet(JsonObject account, String platform, double amount, JsonElement selections) {
        if (amount <= 0 || amount > num(account, "balance")) return null;
        addBalance(account, -amount, "bet", platform);
        JsonObject bet = new JsonObject();
        long num = ids.incrementAndGet();
        String id = platform + num;
        bet.addProperty("id", id);
        bet.addProperty("num", num);
        bet.addProperty("orderNo", id);
        bet.addProperty("signName", str(account, "signName"));
        bet.addProperty("platform", platform);
        bet.addProperty("stake", amount);
        bet.addProperty("betAmount", amount);
        bet.addProperty("settled", false);
        bet.addProperty("orderStatus", 0);
        bet.addProperty("status", 1);
        bet.addProperty("createTime", System.currentTimeMillis());
        bet.add("selections", selections == null ? new JsonArray() : selections);
        bets.add(bet);
        return bet;
    }

    private JsonArray betsOf(JsonObject account, String platform, boolean settled) {
        JsonArray out = new JsonArray();
        for (JsonElement e : mine(bets, account)) {
            JsonObject b = e.getAsJsonObject();
            if (platform.equals(str(b, "platform")) && b.get("settled").getAsBoolean() == settled) out.add(b);
        }
        return out;
    }

    private String sportSession(JsonObject account) {
        String token = "sp-" + UUID.randomUUID();
        sportTokens.put(token, account.get("signName").getAsString());
        return token;
    }

    private String origin() {
        String base = baseUrl();
        return base.substring(0, base.length() - 1);
    }

    // ---------------------------------------------------------------- routes

    private final class Routes extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            synchronized (BackendStandIn.this) {
                try {
                    return route(request);
                } catch (RuntimeException e) {
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        }
    }

    /** the body of the request being answered (read by page()) */
    private JsonObject asked = new JsonObject();

    private MockResponse route(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().replaceAll("^/+", "").toLowerCase(Locale.ROOT);
        answered.merge(path, 1, Integer::sum);
        asked = body(request);
        if (path.endsWith("negotiate")) return negotiate();
        if (path.endsWith("hub") || path.endsWith("hubs/notification")) return hub(accounts.get(String.valueOf(tokens.get(url.queryParameter("access_token")))));
        if (path.endsWith("values/1")) return json(JsonParser.parseString("\"value\""));
        if (path.startsWith("ip")) return ip();
        if (path.startsWith("v1/")) return fbRoute(path.substring(3), request);
        if (path.startsWith("panda/")) return pandaRoute(path.substring(6), request);
        if (path.startsWith("api/rec/")) return general(path.substring(8), request);
        if (path.startsWith("api/")) {
            String rest = path.substring(4);
            if (rest.startsWith("match/") || rest.startsWith("bet/") || rest.startsWith("order/")
                    || rest.startsWith("favorite/") || rest.startsWith("user/")) return goRoute(rest, request);
            if (rest.startsWith("trace/")) return traceRoute(rest.substring(6), request);
            return chatRoute(rest, request);
        }
        if (path.startsWith("download/")) return new MockResponse().setBody("apk");
        if (path.startsWith("live/")) {
            // a match's stream: an (empty) HLS playlist
            return new MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody("#EXTM3U\n#EXT-X-ENDLIST\n");
        }
        if (path.matches("upload/[a-z0-9-]+\\.png") && Files.isRegularFile(Paths.get("stubs/backend", path))) {
            // a picture of the seed (banner, platform and game icons, promotions): stubs/backend/upload
            try {
                return new MockResponse().setHeader("Content-Type", "image/png")
                        .setBody(new okio.Buffer().write(Files.readAllBytes(Paths.get("stubs/backend", path))));
            } catch (IOException e) {
                return new MockResponse().setResponseCode(500);
            }
        }
        if (path.matches("(maintenance|h5|game|sport|pay|68|upload)(/.*)?")) {
            // the pages the app opens in a web view (maintenance notice, H5 pages, a game, a payment page)
            String title = path.split("/")[0];
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                            + title + "</h1><p>" + url.encodedPath() + "</p></body></html>");
        }
        return new MockResponse().setResponseCode(404);
    }

    private MockResponse negotiate() {
        JsonObject o = new JsonObject();
        o.addProperty("connectionId", UUID.randomUUID().toString());
        o.addProperty("connectionToken", UUID.randomUUID().toString());
        o.addProperty("negotiateVersion", 1);
        JsonArray transports = new JsonArray();
        JsonObject ws = new JsonObject();
        ws.addProperty("transport", "WebSockets");
        JsonArray formats = new JsonArray();
        formats.add("Text");
        ws.add("transferFormats", formats);
        transports.add(ws);
        o.add("availableTransports", transports);
        return json(o);
    }

    /** the hub connections subscribed to match events (SubscribeMatchEventPushAsync) */
    private final java.util.Set<WebSocket> matchEventSockets = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /**
     * A goal in a seed match: the score of that side goes up by one, and each hub connection subscribed to match
     * events gets a "MatchEventPush" of type 1 (a goal) with the new score and the match's teams.
     */
    public void scoreGoal(long eventId, boolean home) {
        for (JsonElement el : seed.getAsJsonArray("events")) {
            JsonObject e = el.getAsJsonObject();
            if (e.get("id").getAsLong() != eventId) continue;
            JsonArray score = e.getAsJsonArray("score");
            score.set(home ? 0 : 1, new com.google.gson.JsonPrimitive(score.get(home ? 0 : 1).getAsInt() + 1));
            JsonObject event = new JsonObject();
            event.addProperty("time", 30);
            event.addProperty("position", home ? 1 : 2);
            event.addProperty("homeScore", score.get(0).getAsInt());
            event.addProperty("awayScore", score.get(1).getAsInt());
            JsonObject teams = new JsonObject();
            teams.addProperty("home", str(e, "home"));
            teams.addProperty("away", str(e, "away"));
            JsonObject push = new JsonObject();
            push.addProperty("type", 1);
            push.addProperty("matchId", String.valueOf(eventId));
            push.add("event", event);
            push.add("fbTeams", teams);
            push.add("obTeams", teams);
            JsonArray args = new JsonArray();
            args.add(push.toString());
            JsonObject m = new JsonObject();
            m.addProperty("type", 1);
            m.addProperty("target", "MatchEventPush");
            m.add("arguments", args);
            for (WebSocket ws : matchEventSockets) ws.send(m + "\u001e");
        }
    }

    /**
     * SignalR hub: answers the handshake, pings back, completes invocations with no result. To an account that must be
     * changed or upgraded (its changeAccountNotify, 3 or 4) it sends ChangeAccountNotify after the handshake.
     */
    private MockResponse hub(JsonObject account) {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                for (String record : text.split("\u001e")) {
                    if (record.isEmpty()) continue;
                    JsonObject m = JsonParser.parseString(record).getAsJsonObject();
                    // Any handshake request is taken and answered with an empty object, which
                    // means success, whatever protocol or version it names. A SignalR server
                    // answers a protocol it does not support with an error.
                    if (m.has("protocol")) {
                        webSocket.send("{}\u001e");
                        synchronized (BackendStandIn.this) {
                            if (account != null && account.has("changeAccountNotify")) {
                                webSocket.send("{\"type\":1,\"target\":\"ChangeAccountNotify\",\"arguments\":[\"{\\\"changeAccountEnum\\\":"
                                        + account.get("changeAccountNotify").getAsInt() + "}\"]}\u001e");
                            }
                        }
                    } else if (m.has("type") && m.get("type").getAsInt() == 1) {
                        if ("SubscribeMatchEventPushAsync".equals(str(m, "target"))) matchEventSockets.add(webSocket);
                        if ("UnSubscribeMatchEventPushAsync".equals(str(m, "target"))) matchEventSockets.remove(webSocket);
                        chatHub(webSocket, m.get("target").getAsString(), m.getAsJsonArray("arguments"));
                        if (m.has("invocationId")) {
                            webSocket.send("{\"type\":3,\"invocationId\":\"" + m.get("invocationId").getAsString() + "\"}\u001e");
                        }
                    } else if (m.has("type") && m.get("type").getAsInt() == 6) {
                        // A ping from the client is echoed with a ping, and none is sent on its
                        // own. A SignalR server sends pings on its keep-alive timer and does not
                        // reply to the client's.
                        webSocket.send("{\"type\":6}\u001e");
                    }
                }
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null); // the app stopped its connection (log-out): closed on this side too
            }
        });
    }

    /** chat rooms: room code -> its messages (seeded from "chatRooms") and the hub sockets subscribed to it */
    private final Map<String, JsonArray> roomMessages = new HashMap<>();
    private final Map<String, java.util.Set<WebSocket>> roomSockets = new HashMap<>();

    /** The chat hub's methods: a subscription gets the room's history (commandType 2000), a chat message is kept and
     *  pushed to every socket in its room (commandType 1000). */
    private synchronized void chatHub(WebSocket socket, String target, JsonArray args) {
        if (args == null || args.size() == 0) return;
        if (target.equals("UnSubscribeChatRoom")) {
            roomSockets.getOrDefault(args.get(0).getAsString(), new java.util.HashSet<>()).remove(socket);
        } else if (target.equals("SubscribeChatRoom")) {
            String code = args.get(0).getAsString();
            roomSockets.computeIfAbsent(code, k -> new java.util.HashSet<>()).add(socket);
            JsonObject push = new JsonObject();
            push.addProperty("commandType", 2000);
            push.addProperty("timeStamp", System.currentTimeMillis());
            push.add("data", room(code));
            socket.send(hubPush(push));
        } else if (target.equals("Chat")) {
            JsonObject sent = args.get(0).getAsJsonObject();
            String code = str(sent, "chatroomCode");
            JsonObject message = new JsonObject();
            message.addProperty("nickName", str(sent, "nickName"));
            message.addProperty("signName", str(sent, "userName"));
            message.addProperty("chatroomCode", code);
            message.addProperty("extraData", str(sent, "extraData"));
            message.add("content", sent.get("content"));
            message.addProperty("timeStamp", System.currentTimeMillis());
            room(code).add(message);
            JsonObject push = new JsonObject();
            push.addProperty("commandType", 1000);
            push.addProperty("timeStamp", System.currentTimeMillis());
            push.add("data", message);
            for (WebSocket s : roomSockets.getOrDefault(code, new java.util.HashSet<>())) s.send(hubPush(push));
        }
    }

    /** the seed's live data of a match ("liveData" by match id), empty when it has none */
    private JsonObject liveData(JsonObject event) {
        JsonObject all = seed.has("liveData") ? seed.getAsJsonObject("liveData") : new JsonObject();
        String id = event.get("id").getAsString();
        return all.has(id) ? all.getAsJsonObject(id) : new JsonObject();
    }

    private JsonArray room(String code) {
        return roomMessages.computeIfAbsent(code, k -> seed.has("chatRooms") && seed.getAsJsonObject("chatRooms").has(k)
                ? seed.getAsJsonObject("chatRooms").getAsJsonArray(k).deepCopy() : new JsonArray());
    }

    /** A hub invocation of the client's ReceiveMessage, its one argument the message as a JSON string. */
    private static String hubPush(JsonObject message) {
        JsonObject invocation = new JsonObject();
        invocation.addProperty("type", 1);
        invocation.addProperty("target", "ReceiveMessage");
        JsonArray arguments = new JsonArray();
        arguments.add(message.toString());
        invocation.add("arguments", arguments);
        return invocation + "\u001e";
    }

    private MockResponse ip() {
        JsonObject o = new JsonObject();
        o.addProperty("query", "127.0.0.1");
        o.addProperty("ip", "127.0.0.1");
        o.addProperty("country", "中国");
        o.addProperty("countryCode", "CN");
        o.addProperty("lat", 0);
        o.addProperty("lon", 0);
        o.addProperty("status", "success");
        return json(o);
    }

    // general API: api/Rec/<controller>/<action>
    private MockResponse general(String path, RecordedRequest request) {
        JsonObject body = body(request);
        HttpUrl url = request.getRequestUrl();
        switch (path) {
            // ---- log in and register, no token needed
            case "login/loginbotion":
            case "login/login": {
                JsonObject a = accounts.get(str(body, "username"));
                if (a == null || !str(a, "password").equals(str(body, "password"))) return fail("账号或密码错误", -10001);
                return ok(login(a));
            }
            case "login/loginp": {
                for (JsonObject a : accounts.values()) {
                    if (str(a, "mobile").equals(str(body, "mobile"))) return ok(login(a));
                }
                return fail("手机号未注册", -10002);
            }
            case "login/autologin":
            case "login/autologinv2": {
                for (JsonObject a : accounts.values()) {
                    if (str(a, "password").equals(str(body, "passwordAutomatic"))) return ok(login(a));
                }
                return fail("账号或密码错误", -10001);
            }
            case "login/dlogin":
                return fail("验证码错误", -10003);
            // ---- recover a password: the account (or its phone) gives a key, the SMS step another, the last sets it
            case "account/changepwdvgeevalid":
            case "account/changepwdvbotionvalid": {
                String name = str(body, "paramValue");
                for (JsonObject acc : accounts.values()) {
                    if (String.valueOf(str(acc, "mobile")).equals(name)) name = str(acc, "signName");
                }
                JsonObject acc = accounts.get(name);
                if (acc == null) return fail("账号不存在", -10006);
                return ok(resetKey(acc));
            }
            case "account/changepwdsmsvalid": {
                String name = resetKeys.remove(String.valueOf(str(body, "key")));
                if (name == null || !String.valueOf(str(accounts.get(name), "mobile")).equals(str(body, "number"))) return fail("验证码错误", -10003);
                return ok(resetKey(accounts.get(name)));
            }
            case "account/changepwdandlogin": {
                String name = resetKeys.remove(String.valueOf(str(body, "key")));
                if (name == null) return fail("验证已过期", -10007);
                accounts.get(name).addProperty("password", str(body, "password"));
                return ok(login(accounts.get(name)));
            }
            case "activitypromotions/redenveloperain/startandnextguest":
                return ok(redEnvelopeRain());
            case "login/senddcode":
            case "account/sendcode": // the SMS codes of log-in by phone, register and a forgotten password: no token
            case "account/sendcodebotion":
            case "account/sendcodeforregisterbyphoneappbotion":
                return ok("");
            case "account/registeredvbotion":
            case "account/registeredbyphonev": {
                String name = str(body, "username") != null ? str(body, "username") : str(body, "signName");
                if (name == null) name = "u" + ids.incrementAndGet();
                if (accounts.containsKey(name)) return fail("账号已存在", -10004);
                String password = str(body, "signPassword") != null ? str(body, "signPassword") : str(body, "password");
                String mobile = str(body, "phoneNumber") != null ? str(body, "phoneNumber") : str(body, "mobile");
                return ok(login(newAccount(name, password, mobile)));
            }
            case "account/autoregister":
            case "account/autoregisterv2": {
                String password = UUID.randomUUID().toString().substring(0, 12);
                JsonObject login = login(newAccount("auto" + ids.incrementAndGet(), password, null));
                login.addProperty("passwordAutomatic", password);
                return ok(login);
            }
            case "communal/refreshtoken": {
                String name = refreshTokens.get(str(body, "refreshToken"));
                if (name == null) return fail("invalid token", -20003);
                JsonObject login = login(accounts.get(name));
                JsonObject r = new JsonObject();
                r.add("accessToken", login.get("token"));
                r.addProperty("agentAccessToken", "");
                r.add("refreshToken", login.get("refreshToken"));
                return ok(r);
            }
            case "communal/getfbdomainlist":
                return ok(domains(true));
            case "communal/getobdomainlist": {
                JsonObject d = new JsonObject();
                d.addProperty("code", 0);
                JsonArray list = new JsonArray();
                list.add(origin());
                d.add("data", list);
                return ok(d);
            }
            case "communal/getgodomainlist": {
                JsonObject o = new JsonObject();
                o.add("goSportData", JsonParser.parseString(ok(domains(true)).getBody().readUtf8()));
                return json(o);
            }
            case "communal/getallsportdomainlist": {
                JsonObject o = new JsonObject();
                o.add("goSportData", JsonParser.parseString(ok(domains(false)).getBody().readUtf8()));
                o.add("fbData", JsonParser.parseString(ok(domains(true)).getBody().readUtf8()));
                JsonObject ob = new JsonObject();
                ob.addProperty("code", 0);
                JsonArray list = new JsonArray();
                list.add(origin());
                ob.add("data", list);
                o.add("obData", JsonParser.parseString(ok(ob).getBody().readUtf8()));
                return json(o);
            }
            case "communal/geetestregister": {
                JsonObject g = new JsonObject();
                g.addProperty("offline", true);
                g.addProperty("gt", "");
                g.addProperty("challenge", "");
                return ok(g);
            }
            case "initialize/getinitializeurl": {
                JsonObject o = new JsonObject();
                o.addProperty("version", "1.0.0");
                o.addProperty("appDownload", origin() + "/download/app.apk");
                o.addProperty("appResource", origin() + "/download/");
                o.addProperty("content", "");
                o.addProperty("frontPageLogo", origin() + "/upload/banner.png");
                return ok(o);
            }
            case "initialize/getcustomerservice":
                return ok(underOrigin(seed.get("customerService")));
            case "initialize/getdefaultsportsetting":
                return ok(new JsonObject());
            case "initialize/downloadtally":
            case "online/online":
                return ok(null);
            case "announcement/scroll":
            case "announcement/alert":
                return ok(seed.get("announcements"));
            case "announcement/getpagelist":
                return ok(page(seed.getAsJsonArray("announcements")));
            case "announcement/modal":
            case "announcement/modalv":
                return ok(seed.getAsJsonArray("announcements").get(0));
            case "announcement/getmerchantplatformnamev":
                return ok("体育");
            case "games/getmenulist":
                return ok(menuList());
            case "common/getareas":
                return ok(seed.getAsJsonArray("areas"));
            case "carousel/getsalelist":
                return ok(underOrigin(seed.get("sales")));
            case "merchantcarousel/alert":
                return ok(new JsonArray());
            default:
                break;
        }
        JsonObject a = user(request);
        // a guest may look at a platform's game list and play a game on trial
        if (a == null && !path.equals("games/getgameplaylist") && !path.equals("games/forwardgametrialplay")) return new MockResponse().setResponseCode(401);
        if (path.matches("(enterprise/)?recharge/(fastcardv3/)?(paycheck|uploadimage)/.+")) {
            // "I have paid" on a deposit order (its number in the path), or its proof of payment
            String no = path.substring(path.lastIndexOf('/') + 1);
            for (JsonElement o : mine(depositOrders, a)) {
                JsonObject order = o.getAsJsonObject();
                if (!str(order, "orderNo").equalsIgnoreCase(no)) continue;
                if (path.contains("uploadimage")) {
                    order.addProperty("reviewStatus", 1);
                    order.addProperty("hasProof", true);
                    return ok("");
                }
                return ok(paid(a, order));
            }
            return fail("订单不存在", -30003);
        }
        switch (path) {
            case "account/getinfo":
                return ok(userInfo(a));
            case "account/getuserbalance":
            case "account/getuserrecyclebalance":
                return ok(balance(a));
            case "account/getmyextrainfo": {
                // the superior agent's contact card, as the account holds it
                JsonObject o = new JsonObject();
                if (a.has("parentExtra")) o.add("parentExtra", a.get("parentExtra"));
                return ok(o);
            }
            case "account/logout": {
                tokens.values().removeIf(n -> n.equals(str(a, "signName")));
                return ok(null);
            }
            case "account/changepasswordbyused": {
                if (!str(a, "password").equals(str(body, "oldPassword"))) return fail("原密码错误", -10005);
                a.addProperty("password", str(body, "newPassword"));
                return ok("");
            }
            case "account/setmobile": {
                a.addProperty("mobile", str(body, "phoneNumber"));
                return ok(new JsonObject());
            }
            case "accfeedback/getpagelist":
                return ok(page(mine(seed.getAsJsonArray("mails"), a)));
            case "announcement/getunreadcount": {
                // the announcements not yet read (status 0)
                int unread = 0;
                for (JsonElement n : seed.getAsJsonArray("announcements")) {
                    if (num(n.getAsJsonObject(), "status") == 0) unread++;
                }
                return ok(unread);
            }
            case "accfeedback/getunreadcount": {
                int unread = 0;
                for (JsonElement m : mine(seed.getAsJsonArray("mails"), a)) {
                    if (!m.getAsJsonObject().get("isRead").getAsBoolean()) unread++;
                }
                return ok(unread);
            }
            case "accfeedback/getmaildetail":
                for (JsonElement m : mine(seed.getAsJsonArray("mails"), a)) {
                    if (String.valueOf(m.getAsJsonObject().get("id").getAsLong()).equals(url.queryParameter("id"))) return ok(m);
                }
                return fail("邮件不存在", -1);
            case "accfeedback/readmail":
                for (JsonElement m : mine(seed.getAsJsonArray("mails"), a)) {
                    JsonObject mail = m.getAsJsonObject();
                    if (body.has("isSelectAll") && body.get("isSelectAll").getAsBoolean()
                            || java.util.Arrays.asList(String.valueOf(str(body, "id")).split(",")).contains(String.valueOf(mail.get("id").getAsLong()))) {
                        mail.addProperty("isRead", true);
                        mail.addProperty("status", 1); // the inbox list's read mark (Mail.status)
                    }
                }
                return ok("");
            // ---- games and sport platforms
            case "games/getgamesporttoken":
            case "games/getgamesporttokenv2": {
                JsonArray out = new JsonArray();
                for (int platform : new int[]{33, 39, 103}) {
                    JsonObject g = new JsonObject();
                    g.addProperty("gamePlatform", platform);
                    g.addProperty("gameUrl", origin() + "/sport?token=" + sportSession(a) + "&nickname="
                            + str(a, "signName") + "&apiSrc=" + origin());
                    out.add(g);
                }
                return ok(out);
            }
            case "games/forwardgame":
            case "games/forwardgametrialplay": {
                // the game's page (ForwardGame): opened from its address, portrait
                JsonObject g = new JsonObject();
                String session = a == null ? "trial" : sportSession(a);
                g.addProperty("url", origin() + "/game?token=" + session);
                g.addProperty("gameUrl", origin() + "/game?token=" + session);
                g.addProperty("screenType", 1);
                g.addProperty("coreType", 0);
                g.addProperty("maintenanceTime", "");
                g.addProperty("gameUrlType", 0);
                return ok(g);
            }
            case "games/transferamounttoplatform":
                return ok(null);
            case "games/gethiddengame":
            case "games/getsportmaintaininfo":
                return ok(new JsonArray());
            // ---- deposit
            case "recharge/waycheck":
                return ok("OK"); // the deposit page lists the ways only after "OK"
            case "recharge/getway":
            case "enterprise/recharge/getway":
                return ok(seed.get("depositWays"));
            case "recharge/accountrecharge":
            case "recharge/accountdigitalrecharge":
            case "enterprise/recharge/accountrecharge": {
                // one open order per way (its payId, sent as payTypeCode or modeId)
                String wayAsked = str(body, "payTypeCode") != null ? str(body, "payTypeCode") : str(body, "modeId");
                for (JsonElement o : mine(depositOrders, a)) {
                    if (o.getAsJsonObject().get("status").getAsInt() == 0 && String.valueOf(wayAsked).equals(str(o.getAsJsonObject(), "payId")))
                        return fail("您有未完成的充值订单", -30001);
                }
                JsonObject order = new JsonObject();
                String orderNo = "D" + ids.incrementAndGet();
                order.addProperty("orderNo", orderNo);
                order.addProperty("id", ids.get());
                order.addProperty("signName", str(a, "signName"));
                order.addProperty("amount", num(body, "amount"));
                order.addProperty("status", 0);
                order.addProperty("isPaid", false);
                order.addProperty("createTime", now());
                order.addProperty("location", origin() + "/pay/" + orderNo);
                // the deposit page's unpaid-order fields (UniversalUnpaid)
                order.addProperty("number", orderNo);
                order.addProperty("createTimeTimeMilli", System.currentTimeMillis());
                order.addProperty("effectiveTimeStamp", System.currentTimeMillis() + 15 * 60 * 1000L);
                order.addProperty("effectiveTime1", System.currentTimeMillis() + 15 * 60 * 1000L);
                order.addProperty("payTypeCode", str(body, "payTypeCode"));
                order.addProperty("payTypeName", "银行卡转账");
                order.addProperty("rechargeStatus", 0);
                order.addProperty("reviewStatus", 0);
                order.addProperty("uiType", 1);
                order.addProperty("incomeBankName", "中国工商银行");
                order.addProperty("incomeCardName", "收款人");
                order.addProperty("incomeCardNum", "6222000000000000");
                order.addProperty("walletAddress", "T" + orderNo);
                order.addProperty("protocol", str(body, "protocol"));
                order.addProperty("currencyTypeCode", "USDT");
                order.addProperty("exchangeRate", 7.2);
                order.addProperty("digitalAmount", Math.round(num(body, "amount") / 7.2 * 100) / 100.0);
                // the way paid by (its payId as payTypeCode or modeId): its name, and the unpaid panel's fields it seeds ("order")
                String way = str(body, "payTypeCode") != null ? str(body, "payTypeCode") : str(body, "modeId");
                order.addProperty("payId", way);
                for (JsonElement w : seed.getAsJsonArray("depositWays")) {
                    if (!w.getAsJsonObject().get("payId").getAsString().equals(way)) continue;
                    order.addProperty("payTypeName", str(w.getAsJsonObject(), "payName"));
                    if (w.getAsJsonObject().has("order")) {
                        for (Map.Entry<String, JsonElement> f : w.getAsJsonObject().getAsJsonObject("order").entrySet()) order.add(f.getKey(), f.getValue());
                    }
                }
                depositOrders.add(order);
                return ok(order);
            }
            case "recharge/getunpaidv2":
            case "recharge/getunpaiddigital":
            case "enterprise/recharge/unpaidrechargeorder": {
                // the open order of the way asked for (payTypeCode or modeId; neither: any way)
                String way = str(body, "payTypeCode") != null ? str(body, "payTypeCode") : str(body, "modeId");
                for (JsonElement o : mine(depositOrders, a)) {
                    if (o.getAsJsonObject().get("status").getAsInt() == 0
                            && (way == null || way.equals(str(o.getAsJsonObject(), "payId")))) return ok(o);
                }
                return ok(null);
            }
            case "recharge/undoorderasync":
            case "recharge/undoorderdigitalasync":
            case "enterprise/recharge/undoorderasync": {
                for (JsonElement o : mine(depositOrders, a)) {
                    if (o.getAsJsonObject().get("status").getAsInt() == 0) o.getAsJsonObject().addProperty("status", 2);
                }
                return ok("");
            }
            case "recharge/getrechargepage": {
                // the deposit records page (RechargePage): whole amounts, state and way as text
                JsonArray list = new JsonArray();
                int sum = 0;
                for (JsonElement e : mine(depositOrders, a)) {
                    JsonObject order = e.getAsJsonObject();
                    int status = order.get("status").getAsInt();
                    JsonObject d = new JsonObject();
                    d.addProperty("id", order.get("id").getAsInt());
                    d.addProperty("amount", (int) Math.round(num(order, "amount")));
                    d.addProperty("createTime", str(order, "createTime"));
                    d.addProperty("status", status == 1 ? "充值成功" : status == 2 ? "已取消" : "待处理");
                    d.addProperty("type", str(order, "payTypeName"));
                    list.add(d);
                    if (status == 1) sum += (int) Math.round(num(order, "amount"));
                }
                JsonObject total = new JsonObject();
                total.addProperty("amount", sum);
                total.addProperty("createTime", "");
                total.addProperty("id", 0);
                total.addProperty("status", "");
                total.addProperty("type", "");
                JsonObject o = page(list);
                o.add("pageSize", o.get("size"));
                o.add("pageTotal", o.get("pages"));
                o.addProperty("hasRecords", list.size() > 0);
                o.addProperty("isFirstPage", o.get("current").getAsInt() == 1);
                o.addProperty("isLastPage", o.get("current").getAsInt() >= o.get("pages").getAsInt());
                o.add("totalData", total);
                return ok(o);
            }
            // ---- withdraw and transactions
            case "transaction/withdraw/configasync":
                return ok(seed.get("withdrawConfig"));
            case "enterprise/withdraw/getway": {
                // each legal-currency way offers the account's bound cards and QR accounts (the page keeps only those listed) and its Pix keys
                JsonArray ways = seed.getAsJsonArray("withdrawWays").deepCopy();
                for (JsonElement w : ways) {
                    if (w.getAsJsonObject().get("currencyType").getAsInt() != 1) continue;
                    w.getAsJsonObject().add("bankCardInfoList", a.get("bankCards"));
                    w.getAsJsonObject().add("qrCode", list(a, "qrCodes"));
                    w.getAsJsonObject().add("pixInfo", list(a, "pixAccounts"));
                }
                return ok(ways);
            }
            case "transaction/gowithdrawal":
            case "transaction/digitalwithdrawal":
            case "transaction/fastcardwithdrawal":
            case "transaction/fastcardv2/fastcardwithdrawalv2":
            case "transaction/fastcardv3/fastcardwithdrawal":
            case "enterprise/withdraw/createwithdraw": {
                double amount = num(body, "amount");
                if (amount <= 0 || amount > num(a, "balance")) return fail("余额不足", -30002);
                // the stake leaves the balance at once; a cancelled order gives it back
                JsonObject order = new JsonObject();
                long id = ids();
                order.addProperty("id", id);
                addBalance(a, -amount, "withdraw", "提现", String.valueOf(id));
                order.addProperty("number", "W" + id);
                order.addProperty("signName", str(a, "signName"));
                order.addProperty("amount", amount);
                order.addProperty("withdrawalStatus", 0);
                order.addProperty("createTime", System.currentTimeMillis());
                // the fast withdraw's unpaid-order fields (WithdrawalUnpaid): the card paid to, the time left
                JsonArray cards = a.getAsJsonArray("bankCards");
                order.addProperty("bankCardNo", cards.size() > 0 ? str(cards.get(0).getAsJsonObject(), "cardNumber") : "");
                order.addProperty("bankCode", cards.size() > 0 ? str(cards.get(0).getAsJsonObject(), "bankCode") : "");
                order.addProperty("payerName", str(a, "realName"));
                order.addProperty("expiredTime", "15:00");
                order.addProperty("expiredTime1", System.currentTimeMillis() + 15 * 60 * 1000L);
                order.addProperty("limitTime", System.currentTimeMillis() + 15 * 60 * 1000L);
                order.addProperty("isMatch", false);
                // a payer is matched a minute after the order is made: until then the fast-withdraw page offers 取消提现
                order.addProperty("matchTime", System.currentTimeMillis() + 60 * 1000L);
                order.addProperty("isCheck", false);
                order.addProperty("withdrawType", (int) num(body, "type"));
                order.addProperty("type", (int) num(body, "type"));
                // the account paid to, as the request names it (a Pix key: no accountType, its id in pixId)
                order.add("accountType", body.get("accountType"));
                order.add("accountBankId", body.get("accountBankId"));
                order.add("pixId", body.get("pixId"));
                withdrawOrders.add(order);
                return ok(order);
            }
            case "transaction/canceloutorder": {
                // cancels an open withdraw order and gives the amount back
                for (JsonElement o : mine(withdrawOrders, a)) {
                    JsonObject order = o.getAsJsonObject();
                    if (order.get("id").getAsLong() != (long) num(body, "id") || order.get("withdrawalStatus").getAsInt() != 0) continue;
                    order.addProperty("withdrawalStatus", 3);
                    addBalance(a, num(order, "amount"), "withdraw", "提现取消", str(order, "id"));
                    return ok(null);
                }
                return fail("订单不存在", -30003);
            }
            case "transaction/confirmorderasync":
            case "transaction/fastcardv2/confirmorderv2async":
            case "enterprise/withdraw/confirmorder": {
                // the user confirms the money arrived: the order is done
                for (JsonElement o : mine(withdrawOrders, a)) {
                    JsonObject order = o.getAsJsonObject();
                    if (order.get("id").getAsLong() == (long) num(body, "id")) {
                        order.addProperty("withdrawalStatus", 2);
                        order.addProperty("isCheck", true);
                        return ok(null);
                    }
                }
                return fail("订单不存在", -30003);
            }
            case "transaction/fastcardv2/getunpaidv2":
            case "enterprise/withdraw/cumulativeorder": {
                // the withdraw orders summed up (CumulativeOrder): done, open, and each open one
                double arrived = 0, waiting = 0, total = 0;
                JsonArray detail = new JsonArray();
                for (JsonElement o : mine(withdrawOrders, a)) {
                    JsonObject order = o.getAsJsonObject();
                    int status = order.get("withdrawalStatus").getAsInt();
                    if (status == 3) continue;
                    total += num(order, "amount");
                    if (status == 2) arrived += num(order, "amount");
                    else {
                        waiting += num(order, "amount");
                        detail.add(order);
                    }
                }
                // none being paid out: no summary (the screens' shortcut then shows no withdrawal in progress)
                if (detail.size() == 0) return ok(null);
                JsonObject c = new JsonObject();
                c.addProperty("arrivedAmount", arrived);
                c.addProperty("pendingAmount", waiting);
                c.addProperty("waitingAmount", waiting);
                c.addProperty("withdrawAmount", total);
                c.addProperty("totalLimit", 50000);
                c.addProperty("bonusMinute", 0);
                c.addProperty("bonusRate", 0);
                c.addProperty("isBonus", false);
                c.add("detailList", detail);
                return ok(c);
            }
            case "transaction/getunpaid": {
                // the open withdraw order: unmatched (cancellable) until its match time, a payer matched from then on
                JsonObject open = null;
                for (JsonElement o : mine(withdrawOrders, a)) {
                    if (o.getAsJsonObject().get("withdrawalStatus").getAsInt() < 2) open = o.getAsJsonObject();
                }
                if (open != null && System.currentTimeMillis() >= open.get("matchTime").getAsLong()) open.addProperty("isMatch", true);
                return ok(open);
            }
            case "transaction/gowithdrawalpage": {
                // the withdraw records page (WithdrawalPage): whole amounts, time and state as text
                JsonArray list = new JsonArray();
                int sum = 0;
                for (JsonElement e : mine(withdrawOrders, a)) {
                    JsonObject order = e.getAsJsonObject();
                    int status = order.get("withdrawalStatus").getAsInt();
                    JsonObject d = new JsonObject();
                    d.addProperty("id", order.get("id").getAsInt());
                    d.addProperty("amount", (int) Math.round(num(order, "amount")));
                    d.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(order.get("createTime").getAsLong())));
                    d.addProperty("withdrawalStatus", status == 2 ? "提现成功" : status == 3 ? "已取消" : "待处理");
                    d.addProperty("withdrawalType", order.get("type") != null && order.get("type").getAsInt() != 0 ? "极速提现" : "银行卡");
                    list.add(d);
                    if (status != 3) sum += (int) Math.round(num(order, "amount"));
                }
                JsonObject total = new JsonObject();
                total.addProperty("amount", sum);
                total.addProperty("createTime", "");
                total.addProperty("id", 0);
                total.addProperty("withdrawalStatus", "");
                total.addProperty("withdrawalType", "");
                JsonObject o = page(list);
                o.add("pageSize", o.get("size"));
                o.add("pageTotal", o.get("pages"));
                o.addProperty("hasRecords", list.size() > 0);
                o.addProperty("isFirstPage", o.get("current").getAsInt() == 1);
                o.addProperty("isLastPage", o.get("current").getAsInt() >= o.get("pages").getAsInt());
                o.add("totalData", total);
                return ok(o);
            }
            case "transaction/getpagelist": {
                int action = (int) num(body, "action");
                JsonArray list = new JsonArray();
                for (JsonElement t : mine(transactions, a)) {
                    if ((action == 0 || t.getAsJsonObject().get("transactionType").getAsInt() == action)
                            && inScope(t.getAsJsonObject().get("createTimeTimeStampMilli").getAsLong(), (int) num(body, "timeScope"))) list.add(t);
                }
                return ok(page(list));
            }
            case "transaction/transactiondetail2": {
                String id = str(body, "id");
                for (JsonElement t : mine(transactions, a)) {
                    if (id != null && id.equals(str(t.getAsJsonObject(), "referenceId"))) return ok(transactionDetail(t.getAsJsonObject()));
                }
                return fail("记录不存在", -30003);
            }
            // ---- bank cards and wallet addresses
            case "bank/getbanks":
                return ok(seed.get("banks"));
            case "bank/getbankcards": {
                JsonObject o = new JsonObject();
                o.add("bankCardInfoList", a.get("bankCards"));
                o.add("qrCodeInfoList", list(a, "qrCodes"));
                o.add("pixInfoList", list(a, "pixAccounts"));
                return ok(o);
            }
            case "bank/bindpix": {
                JsonObject pix = new JsonObject();
                pix.addProperty("id", ids());
                pix.addProperty("type", (int) num(body, "type"));
                pix.addProperty("pixAccount", str(body, "pixAccount"));
                list(a, "pixAccounts").add(pix);
                return ok("");
            }
            case "bank/bindqrcode": {
                JsonObject qr = new JsonObject();
                qr.addProperty("id", ids());
                qr.addProperty("type", (int) num(body, "type"));
                qr.addProperty("nickName", str(body, "nickname") != null ? str(body, "nickname") : str(body, "name"));
                qr.addProperty("account", str(body, "account"));
                qr.addProperty("routeAddr", str(body, "routeAddr"));
                list(a, "qrCodes").add(qr);
                return ok("");
            }
            case "bank/deletepix":
            case "bank/deleteqrcode": {
                JsonArray items = list(a, path.endsWith("pix") ? "pixAccounts" : "qrCodes");
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (items.get(i).getAsJsonObject().get("id").getAsLong() == (long) num(body, "id")) items.remove(i);
                }
                return ok("");
            }
            case "bank/uploadqrcode": {
                // the uploaded picture's address, to be bound with BindQrCode
                JsonObject o = new JsonObject();
                String key = "qr" + ids();
                o.addProperty("key", key);
                o.addProperty("name", key + ".png");
                o.addProperty("type", 1);
                o.addProperty("value", origin() + "/upload/" + key + ".png");
                return ok(o);
            }
            case "bank/checkbankcard":
                return ok(true);
            case "bank/bindbankcard": {
                JsonObject card = new JsonObject();
                card.addProperty("id", ids.incrementAndGet());
                card.addProperty("cardNumber", str(body, "cardNum"));
                for (JsonElement b : seed.getAsJsonArray("banks")) {
                    if (b.getAsJsonObject().get("id").getAsLong() == (long) num(body, "bankId")) {
                        card.addProperty("bankCode", str(b.getAsJsonObject(), "code"));
                        card.addProperty("bankName", str(b.getAsJsonObject(), "name"));
                    }
                }
                a.getAsJsonArray("bankCards").add(card);
                // the first card bound registers the holder's name as the account's real name
                if (str(a, "realName") == null || str(a, "realName").isEmpty()) a.addProperty("realName", str(body, "realName"));
                return ok(card);
            }
            case "bank/unbindbankcard": {
                JsonArray cards = a.getAsJsonArray("bankCards");
                for (int i = cards.size() - 1; i >= 0; i--) {
                    if (cards.get(i).getAsJsonObject().get("id").getAsLong() == (long) num(body, "id")) cards.remove(i);
                }
                return ok(null);
            }
            case "digitalcurrencywalletaddress/getlist": {
                JsonObject o = new JsonObject();
                o.addProperty("delMsg", "");
                o.add("walletAddressInfos", a.get("walletAddresses"));
                return ok(o);
            }
            case "digitalcurrencywalletaddress/bind": {
                JsonObject w = new JsonObject();
                w.addProperty("id", ids.incrementAndGet());
                w.addProperty("currencyTypeCode", str(body, "currencyTypeCode"));
                w.addProperty("protocol", str(body, "protocol"));
                w.addProperty("walletAddress", str(body, "walletAddress"));
                w.addProperty("walletName", str(body, "walletName"));
                w.addProperty("isEnable", true);
                w.addProperty("walletType", (int) num(body, "walletType"));
                a.getAsJsonArray("walletAddresses").add(w);
                return ok(null);
            }
            case "digitalcurrencywalletaddress/delete": {
                JsonArray list = a.getAsJsonArray("walletAddresses");
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).getAsJsonObject().get("id").getAsLong() == (long) num(body, "id")) list.remove(i);
                }
                return ok(null);
            }
            // ---- account changes
            case "account/changesignname":
                if (!String.valueOf(str(a, "password")).equals(str(body, "password"))) return fail("密码错误", -10005);
                // fall through
            case "account/modifyaccount":
            case "account/upgradeaccount": {
                String newName = str(body, "newSignName");
                if (newName != null && !newName.isEmpty() && !newName.equals(str(a, "signName"))) {
                    if (accounts.containsKey(newName)) return fail("账号已存在", -10004);
                    rename(a, newName);
                }
                if (str(body, "newPassword") != null && !str(body, "newPassword").isEmpty()) a.addProperty("password", str(body, "newPassword"));
                if (str(body, "phoneNumber") != null) a.addProperty("mobile", str(body, "phoneNumber"));
                a.remove("changeAccountNotify"); // changed: the hub asks no more
                return ok("");
            }
            case "account/setagenttransferpassword":
                a.addProperty("walletPassword", str(body, "agentTransferPassword"));
                return ok("");
            case "account/changeagenttransferpassword":
                if (!String.valueOf(str(a, "walletPassword")).equals(str(body, "oldAgentTransferPassword"))) return fail("原密码错误", -10005);
                a.addProperty("walletPassword", str(body, "newAgentTransferPassword"));
                return ok("");
            // ---- mail and feedback
            case "accfeedback/deletemail": {
                JsonArray mails = seed.getAsJsonArray("mails");
                boolean all = body.has("isSelectAll") && body.get("isSelectAll").getAsBoolean();
                for (int i = mails.size() - 1; i >= 0; i--) {
                    JsonObject mail = mails.get(i).getAsJsonObject();
                    if (str(a, "signName").equals(str(mail, "signName"))
                            && (all || java.util.Arrays.asList(String.valueOf(str(body, "id")).split(",")).contains(String.valueOf(mail.get("id").getAsLong())))) mails.remove(i);
                }
                return ok("");
            }
            case "accfeedback/createfeedback": {
                JsonObject f = new JsonObject();
                f.addProperty("id", ids());
                f.addProperty("signName", str(a, "signName"));
                f.addProperty("title", str(body, "title"));
                f.addProperty("content", str(body, "content"));
                f.addProperty("createTime", now());
                feedbacks.add(f);
                return ok("");
            }
            // ---- deposit follow-up
            case "recharge/confirmorderasync": {
                for (JsonElement o : mine(depositOrders, a)) {
                    if (o.getAsJsonObject().get("id").getAsLong() == (long) num(body, "id")) return ok(paid(a, o.getAsJsonObject()));
                }
                return fail("订单不存在", -30003);
            }
            case "recharge/getmanulfunddata": {
                JsonObject o = new JsonObject();
                o.addProperty("account68", "68000001");
                o.addProperty("account68Sec", "68000002");
                o.addProperty("url68", origin() + "/68");
                return ok(o);
            }
            // ---- promotions: the red-envelope rain (one envelope per account)
            case "activitypromotions/redenveloperain/startandnext":
                return ok(redEnvelopeRain());
            case "activitypromotions/redenveloperain/join":
            case "activitypromotions/redenveloperain/receive": {
                JsonObject o = new JsonObject();
                boolean received = a.has("redEnvelope");
                if (path.endsWith("receive") && !received) {
                    a.addProperty("redEnvelope", 8.88);
                    addBalance(a, 8.88, "bonus", "红包雨");
                }
                o.addProperty("id", (int) num(body, "id"));
                o.addProperty("amount", path.endsWith("receive") || received ? 8.88 : 0);
                o.addProperty("count", received || path.endsWith("receive") ? 1 : 0);
                JsonArray winners = new JsonArray();
                for (JsonObject other : accounts.values()) {
                    if (!other.has("redEnvelope")) continue;
                    JsonObject w = new JsonObject();
                    w.addProperty("signName", str(other, "signName"));
                    w.addProperty("amount", num(other, "redEnvelope"));
                    winners.add(w);
                }
                o.add("dataList", winners);
                return ok(o);
            }
            // ---- reports and game lists
            case "reports/getbetstatisticsbygame": {
                // the account's sport bets of the time scope asked for, per platform; the net from the settled ones
                JsonArray detail = new JsonArray();
                int count = 0;
                double stake = 0, won = 0;
                Object[][] platforms = {{33, "FB", "FB体育"}, {39, "PANDA", "熊猫体育"}, {103, "GO", "GO体育"}};
                for (Object[] p : platforms) {
                    int n = 0;
                    double sum = 0, net = 0;
                    for (JsonElement e : mine(bets, a)) {
                        if (!p[1].equals(str(e.getAsJsonObject(), "platform"))
                                || !inScope(e.getAsJsonObject().get("createTime").getAsLong(), (int) num(body, "timeScope"))) continue;
                        n++;
                        sum += num(e.getAsJsonObject(), "stake");
                        net += net(e.getAsJsonObject());
                    }
                    if (n == 0) continue;
                    JsonObject d = new JsonObject();
                    d.addProperty("gameId", (Integer) p[0]);
                    d.addProperty("gameName", (String) p[2]);
                    d.addProperty("gameManageLogoUrlH5", "");
                    d.addProperty("betCount", n);
                    d.addProperty("realBetAmount", sum);
                    d.addProperty("netAmount", net);
                    detail.add(d);
                    count += n;
                    stake += sum;
                    won += net;
                }
                JsonObject o = new JsonObject();
                o.addProperty("betCount", count);
                o.addProperty("realBetAmount", stake);
                o.addProperty("netAmount", won);
                o.addProperty("domain", origin());
                o.add("detail", detail);
                return ok(o);
            }
            case "reports/singledata":
                return ok(new JsonObject());
            case "games/getgameplaylist": {
                // the games of the electronic platform asked for (see menuList), their icons under the domain
                JsonArray games = new JsonArray();
                for (JsonElement t : menuList().getAsJsonArray("gameTypes")) {
                    for (JsonElement p : t.getAsJsonObject().getAsJsonArray("gamePlatformTypes")) {
                        if (p.getAsJsonObject().get("gameId").getAsInt() == (int) num(body, "gameId")) games = p.getAsJsonObject().getAsJsonArray("gameList");
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("domain", origin());
                o.add("gameList", games);
                return ok(o);
            }
            case "games/getsportlivestreambutton": {
                JsonObject o = new JsonObject();
                o.addProperty("isShowBtn", 0);
                return ok(o);
            }
            case "gamelive/getgamelivescorebasketball":
            case "gamelive/getgamelivescorefootball": {
                // the seed match's score (GameLiveScoreFootball / GameLiveScoreBasketball); no other statistics
                JsonArray out = new JsonArray();
                JsonObject e = findEvent((long) num(body, "gameId"));
                if (e == null) return ok(out);
                JsonObject[] sides = new JsonObject[2];
                for (int i = 0; i < 2; i++) {
                    int score = e.getAsJsonArray("score").get(i).getAsInt();
                    JsonObject side = new JsonObject();
                    if (path.endsWith("football")) {
                        side.addProperty("score", score);
                        side.addProperty("scoreHalf", score);
                        side.addProperty("corner", 0);
                        side.addProperty("redCard", 0);
                        side.addProperty("yellowCard", 0);
                    } else {
                        side.addProperty("round1", score);
                        side.addProperty("round2", 0);
                        side.addProperty("round3", 0);
                        side.addProperty("round4", 0);
                        side.addProperty("ot", 0);
                    }
                    sides[i] = side;
                }
                JsonObject o = new JsonObject();
                o.addProperty("gameInfoId", e.get("id").getAsString());
                o.addProperty("matchId", e.get("id").getAsString());
                if (path.endsWith("football")) {
                    o.add("home", sides[0]);
                    o.add("away", sides[1]);
                    JsonObject live = liveData(e);
                    o.add("technicalStatistics", live.has("technicalStatistics") ? live.get("technicalStatistics") : new JsonArray());
                    JsonObject weather = new JsonObject();
                    for (String k : new String[]{"humidity", "pressure", "temperature", "wind"}) weather.addProperty(k, "");
                    weather.addProperty("id", 0);
                    o.add("weather", weather);
                } else {
                    JsonObject score = new JsonObject();
                    score.add("home", sides[0]);
                    score.add("away", sides[1]);
                    o.add("score", score);
                    JsonObject stats = new JsonObject();
                    for (String k : new String[]{"home", "away"}) {
                        JsonObject t = new JsonObject();
                        t.addProperty("freeThrowsScored", 0);
                        t.addProperty("fouls", 0);
                        t.addProperty("threePointsScored", 0);
                        stats.add(k, t);
                    }
                    o.add("techStatistics", stats);
                }
                out.add(o);
                return ok(out);
            }
            case "gamelive/getgamelivedetailfootball":
            case "gamelive/getgamelivedetailbasketball": {
                // the match's analysis (seed "liveData" by match id: ranks, history, team news, line-ups), under its teams' names
                JsonObject e = findEvent((long) num(body, "gameId"));
                if (e == null || !liveData(e).has("detail")) return ok(JsonNull.INSTANCE);
                JsonObject d = liveData(e).getAsJsonObject("detail").deepCopy();
                d.addProperty("homeTeamName", str(e, "home"));
                d.addProperty("awayTeamName", str(e, "away"));
                return ok(d);
            }
            case "gamelive/getbasketballgamelivedatastream": {
                // the match's text commentary (seed "liveData" by match id), oldest line first
                JsonObject e = findEvent((long) num(body, "gameId"));
                JsonObject o = new JsonObject();
                o.addProperty("gameInfoId", String.valueOf((long) num(body, "gameId")));
                o.add("liveTexts", e != null && liveData(e).has("liveTexts") ? liveData(e).get("liveTexts") : new JsonArray());
                return ok(o);
            }
            case "gamelive/getgameschedulebasketball":
            case "gamelive/getgameschedulefootball": {
                // the seed's finished matches of the sport and dates asked for, one entry per league (MatchResult)
                boolean football = path.endsWith("football");
                JsonArray out = new JsonArray();
                for (JsonObject r : results(football ? 1 : 2, str(body, "startTime"), str(body, "endTime"))) {
                    JsonObject team = new JsonObject();
                    team.addProperty("matchId", str(r, "id"));
                    team.addProperty("matchTime", r.get("startTime").getAsLong() / 1000);
                    team.addProperty("matchStatus", football ? 8 : 10);
                    team.addProperty("homeTeamName", str(r, "home"));
                    team.addProperty("awayTeamName", str(r, "away"));
                    team.addProperty("homeScore", r.getAsJsonArray("score").get(0).getAsInt());
                    team.addProperty("awayScore", r.getAsJsonArray("score").get(1).getAsInt());
                    JsonArray teams = new JsonArray();
                    teams.add(team);
                    JsonObject o = new JsonObject();
                    o.addProperty("leagueId", str(r, "leagueId"));
                    o.addProperty("league", str(r, "leagueName"));
                    o.add("teams", teams);
                    out.add(o);
                }
                return ok(out);
            }
            case "gamelive/getgamelivelist":
                // no live-data source: no live-data list
                return ok(new JsonArray());
            case "vips/myvip":
                return ok(seed.getAsJsonArray("vips").get(Math.min((int) num(a, "myVip"), seed.getAsJsonArray("vips").size() - 1)));
            case "vips/rebatelist":
                return ok(seed.get("vips"));
            case "records/getbetsbygame": {
                // the account's bets in the game asked for (the sport platforms: FB 33, PANDA 39, GO 103), with totals
                String platform = (int) num(body, "gameId") == 33 ? "FB" : (int) num(body, "gameId") == 39 ? "PANDA"
                        : (int) num(body, "gameId") == 103 ? "GO" : null;
                JsonArray list = new JsonArray();
                double stake = 0, won = 0;
                for (JsonElement e : mine(bets, a)) {
                    JsonObject b = e.getAsJsonObject();
                    if (platform != null && !platform.equals(str(b, "platform"))) continue;
                    if (!inScope(b.get("createTime").getAsLong(), (int) num(body, "timeScope"))) continue;
                    JsonObject d = new JsonObject();
                    d.addProperty("billNo", str(b, "id"));
                    d.addProperty("betTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(b.get("createTime").getAsLong())));
                    d.addProperty("playTypeName", str(b, "platform"));
                    d.addProperty("betAmount", num(b, "stake"));
                    d.addProperty("realBetAmount", num(b, "stake"));
                    d.addProperty("netAmount", net(b));
                    list.add(d);
                    stake += num(b, "stake");
                    won += net(b);
                }
                JsonObject total = new JsonObject();
                total.addProperty("sumRealBetAmount", stake);
                total.addProperty("sumNetAmount", won);
                JsonObject o = page(list);
                o.add("totalData", total);
                return ok(o);
            }
            default:
                // the other actions (codes, passwords, promotions, feedback, ...) succeed without changing anything
                return ok(null);
        }
    }

    private JsonObject domains(boolean typed) {
        JsonObject domain = new JsonObject();
        domain.addProperty("domain", origin());
        domain.addProperty("logoUrl", origin());
        JsonArray domainList = new JsonArray();
        domainList.add(domain);
        JsonObject entry = new JsonObject();
        if (typed) entry.addProperty("type", 1);
        entry.add("domainList", domainList);
        JsonArray data = new JsonArray();
        data.add(entry);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    // FB: v1/<match|user|order>/...
    private MockResponse fbRoute(String path, RecordedRequest request) {
        JsonObject a = sportUser(request);
        if (a == null) return fb(null, 14010, "token expired");
        JsonObject body = body(request);
        switch (path) {
            case "match/statistical": {
                // match counts per type (market: 1 live, 2 today and live, 3 early) and sport (sportId), as the lists answer
                JsonArray statistics = new JsonArray();
                for (int market = 1; market <= 3; market++) {
                    JsonArray sportList = new JsonArray();
                    for (JsonElement sp : seed.getAsJsonArray("sports")) {
                        int sid = sp.getAsJsonObject().get("sportId").getAsInt();
                        JsonObject c = new JsonObject();
                        c.addProperty("sportId", sid);
                        c.addProperty("count", events(sid, market).size());
                        sportList.add(c);
                    }
                    JsonObject st = new JsonObject();
                    st.addProperty("market", market);
                    st.add("sportList", sportList);
                    statistics.add(st);
                }
                JsonObject o = new JsonObject();
                o.addProperty("total", events(null, null).size());
                o.add("statisticList", statistics);
                return fb(o, 0, "");
            }
            case "match/getonsaleleagues": {
                JsonArray out = new JsonArray();
                for (JsonElement l : seed.getAsJsonArray("leagues")) {
                    JsonObject league = l.getAsJsonObject();
                    if (body.has("sportId") && !body.get("sportId").isJsonNull()
                            && body.get("sportId").getAsInt() != league.get("sportId").getAsInt()) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", league.get("id").getAsLong());
                    o.addProperty("na", str(league, "name"));
                    o.addProperty("lurl", "");
                    o.addProperty("sid", league.get("sportId").getAsInt());
                    out.add(o);
                }
                return fb(out, 0, "");
            }
            case "match/getlist":
            case "match/getlistbyleagueids": {
                Integer sport = null;
                if (body.has("sportIds") && body.get("sportIds").isJsonArray() && body.getAsJsonArray("sportIds").size() > 0) {
                    sport = body.getAsJsonArray("sportIds").get(0).getAsInt();
                }
                // type: 1 live, 2 today and live, 3 early, 4 outrights
                int type = (int) num(body, "type");
                JsonArray list = new JsonArray();
                for (JsonElement e : chosen(type == 4 ? outrights(sport) : events(sport, type == 0 ? -1 : type), body.get("leagueIds"), body.get("matchIds"))) {
                    // a day asked for (beginTime, endTime in ms) keeps the matches kicking off in it
                    long start = e.getAsJsonObject().get("startTime").getAsLong();
                    if (num(body, "beginTime") > 0 && (start < num(body, "beginTime") || start > num(body, "endTime"))) continue;
                    list.add(fbEvent(e.getAsJsonObject()));
                }
                return fb(page(list), 0, "");
            }
            case "match/getmatchdetail": {
                JsonObject e = findEvent((long) num(body, "matchId"));
                return fb(e == null ? null : fbEvent(e), 0, "");
            }
            case "user/balance": {
                JsonObject b = new JsonObject();
                b.addProperty("uid", str(a, "signName"));
                b.addProperty("bl", num(a, "balance"));
                b.addProperty("cy", "CNY");
                return fb(b, 0, "");
            }
            case "order/singlepass":
            case "order/betmultiple": {
                double amount = 0;
                JsonArray list = body.has("singleBetList") ? body.getAsJsonArray("singleBetList") : null;
                if (list != null) {
                    for (JsonElement e : list) amount += num(e.getAsJsonObject(), "unitStake");
                } else if (body.has("betMultipleData")) {
                    for (JsonElement e : body.getAsJsonArray("betMultipleData")) amount += num(e.getAsJsonObject(), "unitStake");
                }
                JsonObject bet = placeBet(a, "FB", amount, body);
                if (bet == null) return fb(null, 1001, "余额不足");
                bet.addProperty("combo", list == null);
                // the selections as the bet records show them
                JsonArray options = new JsonArray();
                JsonArray chosen = list != null && list.size() > 0
                        ? list.get(0).getAsJsonObject().getAsJsonArray("betOptionList") : body.getAsJsonArray("betOptionList");
                boolean live = false;
                if (chosen != null) {
                    for (JsonElement c : chosen) {
                        JsonObject choice = c.getAsJsonObject();
                        options.add(fbOption((long) num(choice, "marketLineId"), (long) num(choice, "selectionId"), num(choice, "odds")));
                        JsonObject[] found = seedMarket((long) num(choice, "marketLineId"));
                        live |= found != null && found[0].get("live").getAsBoolean();
                    }
                }
                bet.add("fbOptions", options);
                // the orders placed: id, state (FbOrderStatus name: a bet on a live match stays 1 confirming until its
                // status is asked, order/stakeorderstatus answers 4 confirmed) and stake
                JsonObject placed = new JsonObject();
                placed.addProperty("id", str(bet, "id"));
                placed.addProperty("status", live ? "1" : "4");
                placed.addProperty("stake", amount);
                JsonArray orders = new JsonArray();
                orders.add(placed);
                return fb(orders, 0, "");
            }
            case "order/cashout/apply": {
                // a cash-out settles the order at the offered stake
                String id = str(body, "id");
                for (JsonElement e : betsOf(a, "FB", false)) {
                    JsonObject b = e.getAsJsonObject();
                    if (id != null && id.equals(str(b, "id"))) {
                        b.addProperty("settled", true);
                        b.addProperty("cashOut", num(body, "cashOutStake"));
                        addBalance(a, num(body, "cashOutStake"), "cashout", "FB提前结算");
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("status", 1);
                return fb(o, 0, "");
            }
            case "order/cashout/askamount": {
                // every unsettled order asked for may be bought back at 0.9 of its stake
                JsonArray out = new JsonArray();
                if (body.has("ids")) {
                    for (JsonElement id : body.getAsJsonArray("ids")) {
                        JsonObject o = new JsonObject();
                        o.addProperty("oid", id.getAsString());
                        o.addProperty("amt", 0.9);
                        out.add(o);
                    }
                }
                return fb(out, 0, "");
            }
            case "order/cashout/status": {
                JsonArray out = new JsonArray();
                if (body.has("ids")) {
                    for (JsonElement id : body.getAsJsonArray("ids")) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", id.getAsString());
                        o.addProperty("orderStatus", "5");
                        out.add(o);
                    }
                }
                return fb(out, 0, "");
            }
            case "order/stakeorderstatus": {
                JsonArray out = new JsonArray();
                JsonArray asked = body.has("orderIds") && body.get("orderIds").isJsonArray() ? body.getAsJsonArray("orderIds") : null;
                for (JsonElement e : betsOf(a, "FB", false)) {
                    if (asked != null && asked.size() > 0 && !asked.contains(e.getAsJsonObject().get("id"))) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("orderId", str(e.getAsJsonObject(), "id"));
                    o.addProperty("status", "4");
                    out.add(o);
                }
                return fb(out, 0, "");
            }
            case "order/betlist": {
                boolean settled = body.has("isSettled") && body.get("isSettled").getAsBoolean();
                JsonArray records = new JsonArray();
                for (JsonElement e : betsOf(a, "FB", settled)) {
                    JsonObject b = e.getAsJsonObject();
                    // the period asked for (ms; an absent bound leaves that side open)
                    long at = b.get("createTime").getAsLong();
                    if (num(body, "startTime") > 0 && at < (long) num(body, "startTime")) continue;
                    if (num(body, "endTime") > 0 && at > (long) num(body, "endTime")) continue;
                    double odds = 1;
                    if (b.has("fbOptions")) for (JsonElement op : b.getAsJsonArray("fbOptions")) odds *= num(op.getAsJsonObject(), "odd");
                    JsonObject r = new JsonObject();
                    r.addProperty("id", str(b, "id"));
                    r.addProperty("status", settled ? "5" : "4");
                    r.addProperty("serialType", b.has("combo") && b.get("combo").getAsBoolean() ? "COMBO" : "SINGLE");
                    // the stake, the most it can win (profit at the odds taken), a cash-out's cost and price
                    r.addProperty("settleAmountTotal", num(b, "stake"));
                    r.addProperty("mostWinAmount", Math.round(num(b, "stake") * (odds - 1) * 100) / 100.0);
                    if (b.has("cashOut")) {
                        r.addProperty("cashOutedCost", num(b, "stake"));
                        r.addProperty("cashOutedPrice", num(b, "cashOut"));
                        r.addProperty("settleAmount", 0);
                    }
                    r.addProperty("createTime", b.get("createTime").getAsLong());
                    r.add("optionList", b.has("fbOptions") ? b.get("fbOptions") : new JsonArray());
                    records.add(r);
                }
                return fb(page(records), 0, "");
            }
            case "order/batchbetmatchmarket": {
                // each selection's current odds and single-bet limits; for two or more, the combo "N串1"
                JsonArray matches = new JsonArray();
                double comboOdds = 1;
                JsonArray asked = body.has("betMatchMarkets") ? body.getAsJsonArray("betMatchMarkets") : new JsonArray();
                for (JsonElement m : asked) {
                    JsonObject q = m.getAsJsonObject();
                    JsonObject option = seedOption((long) num(q, "marketId"), (long) num(q, "type"));
                    double odds = option == null ? 0 : option.get("odds").getAsDouble();
                    comboOdds *= odds;
                    JsonObject match = new JsonObject();
                    match.addProperty("matchId", (long) num(q, "matchId"));
                    match.addProperty("marketId", (long) num(q, "marketId"));
                    match.addProperty("type", (long) num(q, "type"));
                    JsonObject od = new JsonObject();
                    od.addProperty("odd", odds);
                    match.add("option", od);
                    match.addProperty("singleMin", 10);
                    match.addProperty("singleMax", 50000);
                    match.addProperty("isParlay", true);
                    matches.add(match);
                }
                JsonArray settings = new JsonArray();
                if (asked.size() > 1) {
                    JsonObject setting = new JsonObject();
                    // the series N串1 (the slip shows "N串1"): N legs, one bet
                    setting.addProperty("type", asked.size());
                    setting.addProperty("count", asked.size());
                    setting.addProperty("itemCount", 1);
                    setting.addProperty("odds", Math.round(comboOdds * 1000) / 1000.0);
                    setting.addProperty("minBet", 10);
                    setting.addProperty("maxBet", 50000);
                    settings.add(setting);
                }
                JsonObject o = new JsonObject();
                o.add("betMatchList", matches);
                o.add("betSettingList", settings);
                return fb(o, 0, "");
            }
            case "order/reserve/parameter": {
                JsonObject o = new JsonObject();
                o.addProperty("mis", 10);
                o.addProperty("mly", 50000);
                o.addProperty("mio", 1.01);
                o.addProperty("mao", 100);
                return fb(o, 0, "");
            }
            case "order/reserve/bet": {
                // a reserve bet waits for its odds (rst 1: 预约中); its stake is taken when it is placed
                JsonObject r = new JsonObject();
                String id = "R" + ids();
                r.addProperty("id", id);
                r.addProperty("signName", str(a, "signName"));
                r.addProperty("rst", "1");
                r.addProperty("sert", "SINGLE");
                r.addProperty("settleAmountTotal", num(body, "betAmount"));
                r.addProperty("createTime", System.currentTimeMillis());
                JsonArray ops = new JsonArray();
                if (body.has("betOptionList")) {
                    for (JsonElement c : body.getAsJsonArray("betOptionList")) {
                        JsonObject choice = c.getAsJsonObject();
                        ops.add(fbOption((long) num(choice, "marketId"), (long) num(choice, "optionType"), num(choice, "odds")));
                    }
                }
                r.add("ops", ops);
                reserves.add(r);
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("success", true);
                return fb(o, 0, "");
            }
            case "order/reserve/list": {
                // pending reserve bets; none of the stand-in's fails
                JsonArray list = new JsonArray();
                if (!(body.has("isFailed") && body.get("isFailed").getAsBoolean())) list = mine(reserves, a);
                JsonObject p = page(list);
                p.add("ods", list);
                return fb(p, 0, "");
            }
            case "order/reserve/update":
            case "order/reserve/cancel": {
                for (int i = reserves.size() - 1; i >= 0; i--) {
                    JsonObject r = reserves.get(i).getAsJsonObject();
                    if (!str(r, "id").equals(str(body, "reserveId")) || !str(a, "signName").equals(str(r, "signName"))) continue;
                    if (path.endsWith("cancel")) {
                        reserves.remove(i);
                    } else {
                        r.addProperty("settleAmountTotal", num(body, "unitStake"));
                        for (JsonElement op : r.getAsJsonArray("ops")) op.getAsJsonObject().addProperty("betOdd", num(body, "odds"));
                    }
                    return fb(true, 0, "");
                }
                return fb(false, 1002, "预约单不存在");
            }
            case "user/bulletin": {
                JsonArray records = new JsonArray();
                for (JsonElement n : seed.getAsJsonArray("announcements")) {
                    JsonObject r = new JsonObject();
                    r.addProperty("id", n.getAsJsonObject().get("id").getAsString());
                    r.addProperty("title", str(n.getAsJsonObject(), "title"));
                    r.addProperty("content", str(n.getAsJsonObject(), "content"));
                    r.addProperty("createTime", System.currentTimeMillis());
                    records.add(r);
                }
                return fb(page(records), 0, "");
            }
            default:
                return fb(new JsonObject(), 0, "");
        }
    }

    // GO: api/<match|favorite|bet|order|user>/...
    private MockResponse goRoute(String path, RecordedRequest request) {
        JsonObject a = sportUser(request);
        if (a == null && !path.equals("user/announcements")) return go(null, 401, "token expired");
        JsonObject body = body(request);
        HttpUrl url = request.getRequestUrl();
        switch (path) {
            case "match/list": {
                // matchGroup: 1 early, 2 today, 3 live, 4 outrights
                String sport = str(body, "sportType");
                int group = (int) num(body, "matchGroup");
                JsonArray list = new JsonArray();
                Integer sportId = sport == null ? null : Integer.valueOf(sport);
                for (JsonElement e : chosen(group == 4 ? outrights(sportId) : events(sportId, group == 3 ? 1 : group == 1 ? 3 : group == 2 ? 2 : -1), body.get("leagueIds"), null)) {
                    // a window asked for (beginTime, endTime in seconds) keeps the matches kicking off in it
                    long start = e.getAsJsonObject().get("startTime").getAsLong() / 1000;
                    if (num(body, "beginTime") > 0 && (start < num(body, "beginTime") || start > num(body, "endTime"))) continue;
                    list.add(goEvent(e.getAsJsonObject()));
                }
                JsonObject p = page(list);
                p.add("totalPage", p.get("pages"));
                return go(p, 200, "");
            }
            case "favorite/list": {
                JsonArray list = new JsonArray();
                JsonArray mids = goFavorites.getOrDefault(str(a, "signName"), new JsonArray());
                for (JsonElement mid : mids) {
                    JsonObject e = findEvent(mid.getAsLong());
                    if (e == null) continue;
                    JsonObject g = goEvent(e);
                    g.addProperty("favorite", true);
                    list.add(g);
                }
                JsonObject p = page(list);
                p.add("totalPage", p.get("pages"));
                return go(p, 200, "");
            }
            case "favorite/add":
            case "favorite/remove": {
                JsonArray mids = goFavorites.computeIfAbsent(str(a, "signName"), k -> new JsonArray());
                for (JsonElement mid : body.has("mids") ? body.getAsJsonArray("mids") : new JsonArray()) {
                    mids.remove(mid);
                    if (path.equals("favorite/add")) mids.add(mid);
                }
                return go(null, 200, "");
            }
            case "bet/status": {
                // the state (GoBetStatus ids: 1 confirmed) of each order asked for
                JsonArray out = new JsonArray();
                for (JsonElement id : body.has("list") ? body.getAsJsonArray("list") : new JsonArray()) {
                    for (JsonElement e : mine(bets, a)) {
                        if (!id.getAsString().equals(e.getAsJsonObject().get("num").getAsString())) continue;
                        JsonObject o = new JsonObject();
                        o.addProperty("id", id.getAsString());
                        o.addProperty("state", 1);
                        out.add(o);
                    }
                }
                return go(out, 200, "");
            }
            case "match/champion": {
                // one item of the sport's outrights
                JsonArray leagues = new JsonArray();
                for (JsonElement e : outrights(Integer.valueOf(url.queryParameter("sportId")))) leagues.add(goEvent(e.getAsJsonObject()));
                JsonObject item = new JsonObject();
                item.add("leagues", leagues);
                JsonArray items = new JsonArray();
                items.add(item);
                JsonObject o = new JsonObject();
                o.addProperty("total", leagues.size());
                o.add("items", items);
                return go(o, 200, "");
            }
            case "match/results": {
                // the seed's finished matches of the sport and day (range: start, end) asked for
                JsonArray range = body.has("range") ? body.getAsJsonArray("range") : new JsonArray();
                JsonArray items = new JsonArray();
                if (range.size() == 2) {
                    for (JsonObject r : results((int) num(body, "sportId"), range.get(0).getAsString(), range.get(1).getAsString())) {
                        items.add(goEvent(r));
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("total", items.size());
                o.add("items", items);
                return go(o, 200, "");
            }
            case "match/livescore/football":
            case "match/livescore/basketball": {
                JsonObject e = findEvent(Long.parseLong(url.queryParameter("mid")));
                if (e == null) return go(null, 200, "");
                JsonObject o = new JsonObject();
                o.addProperty("match_id", e.get("id").getAsLong());
                JsonArray home = new JsonArray(), away = new JsonArray(), score = new JsonArray();
                home.add(str(e, "home"));
                away.add(str(e, "away"));
                score.add(e.getAsJsonArray("score").get(0).getAsInt() + "-" + e.getAsJsonArray("score").get(1).getAsInt());
                o.add("home_name", home);
                o.add("away_name", away);
                o.add("score_data", score);
                o.addProperty("match_time", String.valueOf(e.get("startTime").getAsLong() / 1000));
                o.addProperty("state", e.get("live").getAsBoolean() ? "1" : "0");
                return go(o, 200, "");
            }
            case "match/detail": {
                JsonObject e = findEvent((long) num(body, "mid"));
                JsonObject d = new JsonObject();
                if (e != null) d.add("match", goEvent(e));
                return go(d, 200, "");
            }
            case "match/leagues": {
                // leagues on sale of one sport (sid)
                String sid = url.queryParameter("sid");
                JsonArray leagues = new JsonArray();
                for (JsonElement l : seed.getAsJsonArray("leagues")) {
                    JsonObject league = l.getAsJsonObject();
                    if (sid != null && !sid.equals(league.get("sportId").getAsString())) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", league.get("id").getAsLong());
                    o.addProperty("name", str(league, "name"));
                    o.addProperty("logoUrl", "");
                    o.addProperty("count", 1);
                    leagues.add(o);
                }
                JsonObject sport = new JsonObject();
                sport.addProperty("sid", sid == null ? 1 : Integer.parseInt(sid));
                sport.add("leagues", leagues);
                JsonArray sports = new JsonArray();
                sports.add(sport);
                JsonObject o = new JsonObject();
                o.add("sports", sports);
                return go(o, 200, "");
            }
            case "match/stat": {
                // match counts per sport (sid) and match group (mt: 1 early, 2 today, 3 live), as the lists answer
                JsonArray out = new JsonArray();
                for (JsonElement sp : seed.getAsJsonArray("sports")) {
                    int sid = sp.getAsJsonObject().get("sportId").getAsInt();
                    int[][] counts = {{1, events(sid, 3).size()}, {2, events(sid, 2).size()}, {3, events(sid, 1).size()}};
                    for (int[] c : counts) {
                        JsonObject o = new JsonObject();
                        o.addProperty("sid", sid);
                        o.addProperty("mt", c[0]);
                        o.addProperty("count", c[1]);
                        out.add(o);
                    }
                }
                return go(out, 200, "");
            }
            case "user/balance": {
                JsonObject b = new JsonObject();
                b.addProperty("currency", "CNY");
                b.addProperty("amount", num(a, "balance"));
                b.addProperty("balance", num(a, "balance"));
                JsonArray list = new JsonArray();
                list.add(b);
                return go(list, 200, "");
            }
            case "user/announcements": {
                JsonArray items = new JsonArray();
                for (JsonElement n : seed.getAsJsonArray("announcements")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", n.getAsJsonObject().get("id").getAsLong());
                    o.addProperty("title", str(n.getAsJsonObject(), "title"));
                    o.addProperty("content", str(n.getAsJsonObject(), "content"));
                    o.addProperty("createAt", System.currentTimeMillis() / 1000);
                    items.add(o);
                }
                JsonObject o = new JsonObject();
                o.addProperty("total", items.size());
                o.add("items", items);
                return go(o, 200, "");
            }
            case "bet/preload": {
                // each selection's current order, the stake limits per order and for a parlay ("parlay"), the parlay's odds
                // (the legs' odds multiplied)
                JsonArray items = new JsonArray();
                JsonObject limits = new JsonObject();
                JsonArray details = body.has("betDetails") ? body.getAsJsonArray("betDetails") : new JsonArray();
                double parOdds = 1;
                for (JsonElement d : details) {
                    JsonObject detail = d.getAsJsonObject();
                    parOdds *= num(detail, "arat");
                    JsonObject order = new JsonObject();
                    order.addProperty("id", str(detail, "oid"));
                    order.addProperty("odds", num(detail, "arat"));
                    order.addProperty("lsa", (int) num(detail, "scount"));
                    order.addProperty("lsb", (int) num(detail, "ecount"));
                    JsonObject item = new JsonObject();
                    item.add("order", order);
                    items.add(item);
                    JsonObject limit = new JsonObject();
                    limit.addProperty("min", 10);
                    limit.addProperty("max", 50000);
                    limits.add(str(detail, "oid"), limit);
                }
                JsonObject parlay = new JsonObject();
                parlay.addProperty("min", 10);
                parlay.addProperty("max", 50000);
                limits.add("parlay", parlay);
                JsonArray parTypes = new JsonArray();
                if (details.size() > 1) {
                    JsonObject t = new JsonObject();
                    t.addProperty("parType", details.size());
                    t.addProperty("parTotal", 1);
                    t.addProperty("name", details.size() + "串1");
                    t.addProperty("odds", Math.round(parOdds * 1000) / 1000.0);
                    parTypes.add(t);
                }
                JsonObject o = new JsonObject();
                o.add("items", items);
                o.add("limits", limits);
                o.add("parTypes", parTypes);
                return go(o, 200, "");
            }
            case "bet/save": {
                JsonObject bet = placeBet(a, "GO", num(body, "betAmt"), body.get("itemList"));
                if (bet == null) return go(null, 500, "余额不足");
                JsonArray ids = new JsonArray();
                ids.add(bet.get("num"));
                JsonObject o = new JsonObject();
                o.add("ids", ids);
                return go(o, 200, "");
            }
            case "bet/listsave": {
                JsonArray requests = body.has("list") ? body.getAsJsonArray("list") : new JsonArray();
                JsonArray ids = new JsonArray();
                for (JsonElement r : requests) {
                    JsonObject bet = placeBet(a, "GO", num(r.getAsJsonObject(), "betAmount"), r.getAsJsonObject().get("betDetails"));
                    if (bet == null) return go(null, 500, "余额不足");
                    ids.add(bet.get("num"));
                }
                JsonObject result = new JsonObject();
                result.addProperty("betStatus", "CONFIRMED");
                JsonObject o = new JsonObject();
                o.add("ids", ids);
                o.add("allBetTicketResult", result);
                return go(o, 200, "");
            }
            case "order/settled":
            case "order/unsettled": {
                JsonArray items = new JsonArray();
                // range: the first and last day asked for (yyyy-MM-dd, either order; none: all)
                JsonArray range = body.has("range") && body.get("range").isJsonArray() ? body.getAsJsonArray("range") : new JsonArray();
                for (JsonElement e : betsOf(a, "GO", path.equals("order/settled"))) {
                    JsonObject b = e.getAsJsonObject();
                    String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(b.get("createTime").getAsLong()));
                    if (range.size() == 2) {
                        String x = range.get(0).getAsString(), y = range.get(1).getAsString();
                        if (day.compareTo(x.compareTo(y) < 0 ? x : y) < 0 || day.compareTo(x.compareTo(y) < 0 ? y : x) > 0) continue;
                    }
                    JsonObject o = new JsonObject();
                    o.add("id", b.get("num"));
                    JsonArray legs = b.has("selections") && b.get("selections").isJsonArray() ? b.getAsJsonArray("selections") : new JsonArray();
                    o.addProperty("parCount", Math.max(legs.size(), 1));
                    o.addProperty("betAmt", num(b, "stake"));
                    o.addProperty("otype", 1);
                    o.addProperty("state", (int) num(b, "status"));
                    // the result once settled (GoBetOutcome: 1 won, 2 lost, 3 drawn; 0 open)
                    o.addProperty("winType", !b.get("settled").getAsBoolean() ? 0 : net(b) > 0 ? 1 : net(b) < 0 ? 2 : 3);
                    // GO's times are its display strings
                    o.addProperty("createAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(b.get("createTime").getAsLong())));
                    // each leg: the GO odds id is "<market>-<option>" (see goEvent)
                    JsonArray details = new JsonArray();
                    double odds = 1;
                    for (JsonElement leg : legs) {
                        String oid = str(leg.getAsJsonObject(), "oid");
                        if (oid == null || !oid.contains("-")) continue;
                        String[] parts = oid.split("-");
                        JsonObject[] found = seedMarket(Long.parseLong(parts[0]));
                        JsonObject option = seedOption(Long.parseLong(parts[0]), Long.parseLong(parts[1]));
                        if (found == null || option == null) continue;
                        JsonObject d = new JsonObject();
                        d.addProperty("mid", found[0].get("id").getAsLong());
                        d.addProperty("sid", found[0].get("sportId").getAsInt());
                        d.addProperty("mt", found[0].get("live").getAsBoolean() ? 3 : 1);
                        d.addProperty("otype", 1);
                        d.addProperty("odds", option.get("odds").getAsDouble());
                        d.addProperty("lname", str(found[0], "leagueName"));
                        d.addProperty("aname", str(found[0], "home"));
                        d.addProperty("bname", str(found[0], "away"));
                        d.addProperty("mtime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(found[0].get("startTime").getAsLong())));
                        // the score: a live leg's when taken (lsa, lsb), a settled leg's result (ascore, bscore)
                        JsonArray score = found[0].getAsJsonArray("score");
                        if (found[0].get("live").getAsBoolean()) { d.add("lsa", score.get(0)); d.add("lsb", score.get(1)); }
                        if (b.get("settled").getAsBoolean()) { d.add("ascore", score.get(0)); d.add("bscore", score.get(1)); }
                        d.addProperty("betName", str(found[1], "name") + " " + str(option, "name"));
                        details.add(d);
                        odds *= option.get("odds").getAsDouble();
                    }
                    o.add("details", details);
                    // the return: once settled what it won or lost, before that the profit at the odds taken
                    o.addProperty("retAmt", b.get("settled").getAsBoolean() ? net(b) : Math.round(num(b, "stake") * (odds - 1) * 100) / 100.0);
                    items.add(o);
                }
                // the page asked for (current, size)
                JsonObject p = page(items);
                p.add("items", p.get("list"));
                return go(p, 200, "");
            }
            default:
                return go(new JsonObject(), 200, "");
        }
    }

    // PANDA: panda/<match|user|bet|cashOut>/...
    private MockResponse pandaRoute(String path, RecordedRequest request) {
        JsonObject a = sportUser(request);
        if (a == null) return panda(null, "0401013", "token expired");
        JsonObject body = body(request);
        switch (path) {
            case "match/menu/init": {
                // the match counts as PANDA's menu: per group (menuType 1 live, 3 today, 4 early) one item per sport,
                // its menuId the PANDA sport id plus 0, 200 or 300; its count that of the group's list
                JsonArray menus = new JsonArray();
                int[][] groups = {{1, 0}, {3, 200}, {4, 300}};
                for (int[] g : groups) {
                    JsonArray items = new JsonArray();
                    for (JsonElement sp : seed.getAsJsonArray("sports")) {
                        int sid = sp.getAsJsonObject().get("sportId").getAsInt();
                        if (!PANDA_SPORTS.containsKey(sid)) continue;
                        items.add(pandaMenu(PANDA_SPORTS.get(sid) + g[1], g[0], str(sp.getAsJsonObject(), "name"),
                                events(sid, g[0] == 1 ? 1 : g[0] == 3 ? 2 : 3).size(), String.valueOf(sid), new JsonArray()));
                    }
                    menus.add(pandaMenu(g[0], g[0], "", 0, "", items));
                }
                return panda(menus, "0000000", "");
            }
            case "match/leagues": {
                // leagues on sale of the sport asked for (sportId): sportVOs with their tournamentList
                JsonArray vos = new JsonArray();
                Integer asked = pandaSport(request.getRequestUrl().queryParameter("sportId"));
                for (JsonElement sp : seed.getAsJsonArray("sports")) {
                    JsonObject sport = sp.getAsJsonObject();
                    if (asked != null && asked != sport.get("sportId").getAsInt()) continue;
                    JsonArray tournaments = new JsonArray();
                    for (JsonElement l : seed.getAsJsonArray("leagues")) {
                        JsonObject league = l.getAsJsonObject();
                        if (league.get("sportId").getAsInt() != sport.get("sportId").getAsInt()) continue;
                        JsonObject t = new JsonObject();
                        t.addProperty("id", league.get("id").getAsInt());
                        t.addProperty("nameText", str(league, "name"));
                        t.addProperty("num", 1);
                        tournaments.add(t);
                    }
                    JsonObject vo = new JsonObject();
                    vo.addProperty("id", sport.get("sportId").getAsString());
                    vo.addProperty("nameText", str(sport, "name"));
                    vo.add("tournamentList", tournaments);
                    vos.add(vo);
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", "1");
                o.addProperty("introduction", "");
                o.addProperty("spell", "");
                o.add("sportVOs", vos);
                JsonArray list = new JsonArray();
                list.add(o);
                return panda(list, "0000000", "");
            }
            case "match/matchespage":
            case "match/matches":
            case "match/leaguefiltermatches": {
                // euid: the sport id, plus 200 for today's list and 300 for the early one; tid: league ids, comma separated;
                // type: 1 live, 2 or 3 today (matchesPage's list of the day has the matches in play, the others not: the
                // app asks match/live for those), 4 early
                String sport = str(body, "euid");
                int type = (int) num(body, "type");
                JsonArray leagues = new JsonArray();
                if (str(body, "tid") != null) for (String t : str(body, "tid").split(",")) if (t.trim().matches("\\d+")) leagues.add(Long.parseLong(t.trim()));
                JsonArray data = new JsonArray();
                // md: a day asked for (its start in ms) keeps the matches kicking off that day
                String md = str(body, "md");
                int group = type == 1 ? 1 : type == 4 ? 3 : type == 2 || type == 3 ? (path.equals("match/matchespage") ? 2 : 0) : -1;
                for (JsonElement e : chosen(events(pandaSport(sport), group), leagues, null)) {
                    long start = e.getAsJsonObject().get("startTime").getAsLong();
                    if (md != null && md.matches("\\d+") && (start < Long.parseLong(md) || start >= Long.parseLong(md) + 86400000L)) continue;
                    data.add(pandaEvent(e.getAsJsonObject()));
                }
                // the page asked for (current, size)
                JsonObject page = page(data), p = new JsonObject();
                p.addProperty("pages", page.get("pages").getAsString());
                p.addProperty("total", String.valueOf(data.size()));
                p.add("data", page.get("list"));
                return panda(p, "0000000", "");
            }
            case "match/champion": {
                JsonArray data = new JsonArray();
                for (JsonElement e : outrights(pandaSport(str(body, "euid")))) data.add(pandaEvent(e.getAsJsonObject()));
                return panda(data, "0000000", "");
            }
            case "match/live": {
                JsonArray data = new JsonArray();
                for (JsonElement e : events(pandaSport(str(body, "euid")), true)) data.add(pandaEvent(e.getAsJsonObject()));
                return panda(data, "0000000", "");
            }
            case "match/detail": {
                JsonObject e = findEvent(Long.parseLong(request.getRequestUrl().queryParameter("mid")));
                return panda(e == null ? null : pandaEvent(e), "0000000", "");
            }
            case "user/balance": {
                JsonObject b = new JsonObject();
                b.addProperty("amount", num(a, "balance"));
                b.addProperty("uid", str(a, "signName"));
                return panda(b, "0000000", "");
            }
            case "bet/place": {
                // a series stakes its legs' betAmount once per bet it holds (seriesSum)
                double amount = 0;
                JsonArray legs = new JsonArray();
                if (body.has("seriesOrders")) {
                    for (JsonElement e : body.getAsJsonArray("seriesOrders")) {
                        JsonObject s = e.getAsJsonObject();
                        JsonArray detail = s.has("orderDetailList") ? s.getAsJsonArray("orderDetailList") : new JsonArray();
                        if (detail.size() == 0) continue;
                        amount += num(detail.get(0).getAsJsonObject(), "betAmount") * Math.max(1, num(s, "seriesSum"));
                        if (legs.size() == 0) legs = detail;
                    }
                }
                JsonObject bet = placeBet(a, "PANDA", amount, body.get("seriesOrders"));
                if (bet == null) return panda(null, "0400500", "余额不足");
                // the orders placed (one per series) and the new balance
                JsonObject order = new JsonObject();
                order.addProperty("orderNo", str(bet, "id"));
                // a bet on a live match stays 2 (confirming) until bet/orderstatus is asked, which answers it accepted
                boolean live = false;
                for (JsonElement leg : legs) {
                    String oid = str(leg.getAsJsonObject(), "playOptionsId");
                    JsonObject[] found = oid != null && oid.matches("\\d+") ? seedMarket(Long.parseLong(oid) / 100) : null;
                    live |= found != null && found[0].get("live").getAsBoolean();
                }
                order.addProperty("orderStatusCode", live ? "2" : "1");
                order.addProperty("seriesValue", legs.size() > 1 ? legs.size() + "串1" : "单关");
                order.addProperty("matchInfo", legs.size() > 0 ? pandaMatchInfo(str(legs.get(0).getAsJsonObject(), "playOptionsId")) : "");
                order.addProperty("betAmount", amount);
                JsonArray orders = new JsonArray();
                orders.add(order);
                JsonObject o = new JsonObject();
                o.add("orderDetailRespList", orders);
                o.addProperty("balance", num(a, "balance"));
                return panda(o, "0000000", "");
            }
            case "bet/orders": {
                boolean settled = num(body, "orderStatus") != 0;
                JsonArray records = new JsonArray();
                for (JsonElement e : betsOf(a, "PANDA", settled)) {
                    JsonObject b = e.getAsJsonObject();
                    // the date tab asked for (timeType: 1 today … 4 the last 30 days; absent for the unsettled)
                    if (body.has("timeType") && !inScope(b.get("createTime").getAsLong(), (int) num(body, "timeType"))) continue;
                    JsonObject r = new JsonObject();
                    r.addProperty("orderNo", str(b, "id"));
                    r.addProperty("orderStatus", "1");
                    JsonArray legs = b.get("selections").isJsonArray() && b.getAsJsonArray("selections").size() > 0
                            ? b.getAsJsonArray("selections").get(0).getAsJsonObject().getAsJsonArray("orderDetailList") : new JsonArray();
                    r.addProperty("seriesType", legs.size() > 1 ? "2" : "1");
                    r.addProperty("seriesValue", legs.size() > 1 ? legs.size() + "串1" : "单关");
                    r.addProperty("seriesSum", 1);
                    r.addProperty("marketType", "EU");
                    r.addProperty("orderAmountTotal", num(b, "stake"));
                    double odds = 1;
                    for (JsonElement leg : legs) odds *= pandaOdds(leg.getAsJsonObject());
                    // the most it can win (profit at the odds taken); an open order may be settled early at FB's price (0.9 of
                    // its stake); a settled one: what came back and its result (ObOutcomeType: 4 won, 3 lost, 2 even)
                    r.addProperty("maxWinAmount", Math.round(num(b, "stake") * (odds - 1) * 100) / 100.0);
                    r.addProperty("enablePreSettle", !settled);
                    if (!settled) r.addProperty("preSettleMaxWin", Math.round(num(b, "stake") * 0.9 * 100) / 100.0);
                    r.addProperty("backAmount", settled ? num(b, "cashOut") + num(b, "payout") : 0);
                    if (settled) r.addProperty("outcome", net(b) > 0 ? "4" : net(b) < 0 ? "3" : "2");
                    r.addProperty("betTime", String.valueOf(b.get("createTime").getAsLong()));
                    JsonArray details = new JsonArray();
                    for (JsonElement leg : legs) {
                        JsonObject l = leg.getAsJsonObject();
                        String[] parts = pandaOid(str(l, "playOptionsId"));
                        JsonObject[] found = parts.length == 2 ? seedMarket(Long.parseLong(parts[0])) : null;
                        if (found == null) continue;
                        JsonObject d = new JsonObject();
                        d.addProperty("sportId", found[0].get("sportId").getAsInt());
                        d.addProperty("matchId", found[0].get("id").getAsString());
                        d.addProperty("matchInfo", pandaMatchInfo(str(l, "playOptionsId")));
                        d.addProperty("matchName", str(found[0], "leagueName"));
                        d.addProperty("matchType", String.valueOf((int) num(l, "matchType")));
                        // the pick: the option with its market's line
                        JsonObject picked = seedOption(Long.parseLong(parts[0]), Long.parseLong(parts[1]));
                        d.addProperty("marketValue", (picked == null ? "" : str(picked, "name")) + (found[1].has("line") ? " " + str(found[1], "line") : ""));
                        d.addProperty("playName", str(found[1], "name"));
                        d.addProperty("oddFinally", String.valueOf(pandaOdds(l)));
                        d.addProperty("beginTime", found[0].get("startTime").getAsString());
                        // a settled leg's result, "home-away", once its match has finished (a cash-out may come before)
                        if (settled && finished(found[0].get("id").getAsLong())) d.addProperty("settleScore", found[0].getAsJsonArray("score").get(0) + "-" + found[0].getAsJsonArray("score").get(1));
                        details.add(d);
                    }
                    r.add("detailList", details);
                    records.add(r);
                }
                return panda(page(records), "0000000", "");
            }
            case "match/odds": {
                // the match's plays with their lines (GetMatchOddsInfoResponse)
                JsonObject e = findEvent(Long.parseLong(request.getRequestUrl().queryParameter("mid")));
                JsonArray plays = new JsonArray();
                if (e != null) {
                    for (JsonElement hp : pandaEvent(e).getAsJsonArray("hps")) {
                        JsonObject play = hp.getAsJsonObject();
                        play.addProperty("hids", "1");
                        plays.add(play);
                    }
                }
                return panda(plays, "0000000", "");
            }
            case "match/categories": {
                // the match's tabs and their plays (hpid): "0" all of them, 热门 every play, 让球&大小 the handicaps (4) and
                // totals (2); a tab without plays is left out
                JsonObject e = findEvent(Long.parseLong(request.getRequestUrl().queryParameter("mid")));
                String[][] tabs = {{"0", "全部"}, {"热门", "热门"}, {"让球&大小", "让球&大小"}};
                JsonArray out = new JsonArray();
                for (String[] tab : tabs) {
                    JsonArray plays = new JsonArray();
                    if (e != null) for (JsonElement hp : pandaEvent(e).getAsJsonArray("hps")) {
                        long play = hp.getAsJsonObject().get("hpid").getAsLong();
                        if (!tab[0].equals("让球&大小") || play == 4 || play == 2) plays.add(play);
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("id", tab[0]);
                    o.addProperty("name", tab[1]);
                    o.add("plays", plays);
                    if (plays.size() > 0) out.add(o);
                }
                return panda(out, "0000000", "");
            }
            case "match/favorites": {
                JsonArray data = new JsonArray();
                for (String mid : String.valueOf(str(body, "mids")).split(",")) {
                    if (!mid.trim().matches("\\d+")) continue;
                    JsonObject e = findEvent(Long.parseLong(mid.trim()));
                    if (e != null) data.add(pandaEvent(e));
                }
                JsonObject o = new JsonObject();
                o.add("data", data);
                return panda(o, "0000000", "");
            }
            case "cashout/status":
                return panda(new JsonArray(), "0000000", "");
            case "bet/latestmarketinfo": {
                // each selection's current odds (× 100000), by its option id (see pandaOid)
                JsonArray out = new JsonArray();
                for (JsonElement q : body.has("idList") ? body.getAsJsonArray("idList") : new JsonArray()) {
                    JsonObject item = q.getAsJsonObject();
                    String[] parts = pandaOid(str(item, "selectionId"));
                    JsonObject option = parts.length == 2 ? seedOption(Long.parseLong(parts[0]), Long.parseLong(parts[1])) : null;
                    JsonObject odds = new JsonObject();
                    odds.addProperty("id", str(item, "selectionId"));
                    odds.addProperty("oddsType", parts.length == 2 ? parts[1] : "");
                    odds.addProperty("oddsValue", option == null ? 0 : Math.round(option.get("odds").getAsDouble() * 100000));
                    odds.addProperty("active", option == null ? 0 : 1);
                    JsonArray list = new JsonArray();
                    list.add(odds);
                    JsonObject o = new JsonObject();
                    o.addProperty("matchInfoId", str(item, "matchId"));
                    // the selection's market line (hid); the request's marketId is its play (hpid)
                    o.addProperty("marketId", parts.length == 2 ? parts[0] : str(item, "marketId"));
                    o.add("marketOddsList", list);
                    out.add(o);
                }
                return panda(out, "0000000", "");
            }
            case "bet/maxminbetmoney": {
                // one selection: its single-bet limits; two or more: the series "2串1" … "N串1" (the app counts
                // each series' bets from its place in this list), each with its payout per unit of stake: the odds of its
                // combinations added up (the sums of the legs' odds' products, k at a time)
                JsonArray out = new JsonArray();
                JsonArray asked = body.has("betMatchMarketList") ? body.getAsJsonArray("betMatchMarketList") : new JsonArray();
                double[] series = new double[asked.size() + 1];
                series[0] = 1;
                for (JsonElement q : asked) {
                    for (int k = asked.size(); k > 0; k--) series[k] += series[k - 1] * num(q.getAsJsonObject(), "odds");
                }
                for (JsonElement q : asked) {
                    if (asked.size() > 1) break;
                    JsonObject o = new JsonObject();
                    o.addProperty("playOptionsId", str(q.getAsJsonObject(), "oid"));
                    o.addProperty("type", "1");
                    o.addProperty("minBet", "10");
                    o.addProperty("orderMaxPay", "50000");
                    out.add(o);
                }
                for (int n = 2; n <= asked.size(); n++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("playOptionsId", "");
                    o.addProperty("type", n + "001");
                    o.addProperty("minBet", "10");
                    o.addProperty("orderMaxPay", "50000");
                    o.addProperty("seriesOdds", Math.round(series[n] * 1000) / 1000.0);
                    out.add(o);
                }
                return panda(out, "0000000", "");
            }
            case "bet/orderstatus": {
                JsonArray out = new JsonArray();
                for (String no : String.valueOf(request.getRequestUrl().queryParameter("orderNos")).split(",")) {
                    for (JsonElement e : betsOf(a, "PANDA", false)) {
                        if (!no.equals(str(e.getAsJsonObject(), "id"))) continue;
                        JsonObject o = new JsonObject();
                        o.addProperty("orderNo", no);
                        o.addProperty("status", "0");
                        o.addProperty("newMaxWinAmount", (int) num(e.getAsJsonObject(), "stake"));
                        o.add("oddsChangeList", new JsonArray());
                        o.addProperty("userId", str(a, "signName"));
                        out.add(o);
                    }
                }
                return panda(out, "0000000", "");
            }
            case "cashout/apply": {
                // settles the order early at the price offered (frontSettleAmount; settleAmount is the stake settled), and
                // answers as PANDA does that the application is taken (the app then asks its detail)
                for (JsonElement e : betsOf(a, "PANDA", false)) {
                    JsonObject b = e.getAsJsonObject();
                    if (!String.valueOf(str(body, "orderNo")).equals(str(b, "id"))) continue;
                    b.addProperty("settled", true);
                    b.addProperty("cashOut", Double.parseDouble(str(body, "frontSettleAmount")));
                    addBalance(a, Double.parseDouble(str(body, "frontSettleAmount")), "cashout", "提前结算");
                    return panda(null, "0400524", "提交申请成功,请等待确认");
                }
                return panda(null, "0400496", "提前结算,不符合条件,订单非待结算状态");
            }
            case "cashout/detail": {
                JsonArray out = new JsonArray();
                for (JsonElement e : betsOf(a, "PANDA", true)) {
                    JsonObject b = e.getAsJsonObject();
                    if (!str(b, "id").equals(request.getRequestUrl().queryParameter("orderNo")) || !b.has("cashOut")) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("orderNo", str(b, "id"));
                    o.addProperty("preSettleAmount", num(b, "cashOut"));
                    o.addProperty("settleAmount", num(b, "cashOut"));
                    o.addProperty("createTime", now());
                    out.add(o);
                }
                return panda(out, "0000000", "");
            }
            case "user/bulletin": {
                JsonArray nb = new JsonArray();
                for (JsonElement n : seed.getAsJsonArray("announcements")) {
                    JsonObject x = n.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("id", x.get("id").getAsString());
                    o.addProperty("title", str(x, "title"));
                    o.addProperty("context", str(x, "content"));
                    o.addProperty("isShuf", 0);
                    o.addProperty("isTop", 0);
                    o.addProperty("noticeType", x.get("type").getAsInt());
                    o.addProperty("noticeTypeName", "公告");
                    o.addProperty("sendTime", str(x, "sendTime"));
                    o.addProperty("sendTimeOther", String.valueOf(System.currentTimeMillis()));
                    nb.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("nb", nb);
                o.add("nl", new JsonArray());
                o.add("nt", new JsonArray());
                return panda(o, "0000000", "");
            }
            default:
                return panda(new JsonArray(), "0000000", "");
        }
    }

    // chat API: api/Streams, api/ShareOrder, api/ChatRoom, api/Donate, api/sports/v2/matches
    private MockResponse chatRoute(String path, RecordedRequest request) {
        if (path.equals("streams/gameliveurl")) {
            // the match's streams (GameLiveUrl): one video stream (type 1) at the stand-in
            String pull = origin() + "/live/" + request.getRequestUrl().queryParameter("eventId") + ".m3u8";
            JsonObject stream = new JsonObject();
            stream.addProperty("type", 1);
            stream.addProperty("url", pull);
            JsonArray urls = new JsonArray();
            urls.add(stream);
            JsonObject o = new JsonObject();
            o.addProperty("url", pull);
            o.addProperty("pullUrl", pull);
            o.add("urls", urls);
            return ok(o);
        }
        if (path.equals("streams/anchorstreamlist")) {
            // the anchors on air (seed "anchors") of the sport asked for (0 all): each with its match (nami status: 1 not
            // started, 2 first half; time its kick-off in seconds) and its stream at the stand-in
            int sportId = (int) num(body(request), "sportId");
            JsonArray out = new JsonArray();
            for (JsonElement el : seed.has("anchors") ? seed.getAsJsonArray("anchors") : new JsonArray()) {
                JsonObject anchor = el.getAsJsonObject(), e = findEvent(anchor.get("eventId").getAsLong());
                if (e == null || sportId != 0 && e.get("sportId").getAsInt() != sportId) continue;
                int state = e.get("live").getAsBoolean() ? 2 : 1;
                JsonObject o = new JsonObject();
                o.addProperty("source", anchor.get("source").getAsInt());
                o.addProperty("sportType", e.get("sportId").getAsInt());
                o.addProperty("matchId", e.get("id").getAsLong());
                o.addProperty("matchType", state);
                o.addProperty("matchLifeCycle", state);
                o.addProperty("matchTime", e.get("startTime").getAsLong());
                o.addProperty("matchStatus", state);
                o.addProperty("matchStatusText", state == 2 ? "上半场" : "未开赛");
                o.addProperty("time", e.get("startTime").getAsLong() / 1000);
                o.addProperty("leagueId", e.get("leagueId").getAsInt());
                o.addProperty("leagueName", str(e, "leagueName"));
                o.addProperty("homeTeamName", str(e, "home"));
                o.addProperty("awayTeamName", str(e, "away"));
                o.addProperty("homeScore", e.getAsJsonArray("score").get(0).getAsString());
                o.addProperty("awayScore", e.getAsJsonArray("score").get(1).getAsString());
                o.addProperty("streamerId", str(anchor, "streamerId"));
                o.addProperty("streamerNickName", str(anchor, "nickName"));
                o.addProperty("streamerTagName", str(anchor, "tagName"));
                o.addProperty("streamerTagColor", str(anchor, "tagColor"));
                o.addProperty("streamUrl", origin() + "/live/" + e.get("id").getAsLong() + ".m3u8");
                o.addProperty("streamStatus", 1);
                out.add(o);
            }
            return ok(out);
        }
        if (path.startsWith("donate/list")) {
            JsonArray gifts = new JsonArray();
            String[][] seedGifts = {{"1", "鲜花", "1"}, {"2", "跑车", "100"}};
            for (String[] g : seedGifts) {
                JsonObject o = new JsonObject();
                o.addProperty("donateId", Integer.parseInt(g[0]));
                o.addProperty("donateItemName", g[1]);
                o.addProperty("donateItemPrice", g[2]);
                o.addProperty("donateItemLogo", "");
                o.addProperty("donateItemAnimation", "");
                gifts.add(o);
            }
            return ok(gifts);
        }
        if (path.startsWith("shareorder/share")) {
            // a bet shared into the chat room; the room's list and best plan show it
            JsonObject body = body(request);
            JsonObject a = user(request);
            JsonObject o = new JsonObject();
            o.addProperty("billNo", str(body, "billNo"));
            o.addProperty("betMoney", num(body, "betMoney"));
            o.addProperty("winMoney", 0);
            o.addProperty("betTime", now());
            o.addProperty("status", 0);
            o.addProperty("betInfo", str(body, "billNo"));
            o.addProperty("userName", a == null ? "" : str(a, "signName"));
            o.addProperty("chatroomCode", str(body, "chatroomCode"));
            sharedOrders.add(o);
            return ok("");
        }
        if (path.startsWith("shareorder/list")) {
            JsonObject o = new JsonObject();
            o.addProperty("total", sharedOrders.size());
            o.add("dataList", sharedOrders);
            return ok(o);
        }
        if (path.startsWith("shareorder/bestplan")) {
            JsonObject best = new JsonObject();
            for (JsonElement e : sharedOrders) {
                if (num(e.getAsJsonObject(), "betMoney") > num(best, "betMoney")) best = e.getAsJsonObject();
            }
            return ok(best);
        }
        if (path.startsWith("shareorder/update") || path.startsWith("shareorder/addbet")) return ok("");
        if (path.startsWith("donate/send")) {
            // a gift to the streamer: its price (quantity × unit price) leaves the balance; one beyond it is refused
            JsonObject a = user(request);
            double price = num(body(request), "price");
            if (a == null) return fail("请先登录", 401);
            if (price <= 0 || price > num(a, "balance")) return fail("余额不足", -30002);
            addBalance(a, -price, "donate", "礼物");
            return ok(true);
        }
        if (path.equals("sports/v2/matches/football/score") || path.equals("sports/v2/matches/basketball/score")) {
            // live info of the matches asked for: score, names, and for a match in play its video stream at the stand-in
            boolean football = path.contains("football");
            JsonArray out = new JsonArray();
            JsonElement ids = body(request).get("gameId");
            for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                JsonObject e = id.getAsString().matches("\\d+") ? findEvent(Long.parseLong(id.getAsString())) : null;
                if (e == null || e.get("sportId").getAsInt() != (football ? 1 : 2)) continue;
                JsonObject info = new JsonObject();
                info.addProperty("gameInfoId", id.getAsString());
                info.addProperty("matchId", id.getAsString());
                JsonObject names = new JsonObject();
                names.addProperty("homeTeamName", str(e, "home"));
                names.addProperty("awayTeamName", str(e, "away"));
                names.addProperty("leagueName", str(e, "leagueName"));
                info.add("leagueAndTeamInfo", names);
                if (e.get("live").getAsBoolean()) {
                    JsonObject streaming = new JsonObject();
                    streaming.addProperty("gameLiveType", 1);
                    streaming.addProperty("gameLiveUrl", origin() + "/live/" + id.getAsString() + ".m3u8");
                    streaming.addProperty("liveStreaming", true);
                    info.add("streamingInfo", streaming);
                }
                info.addProperty("matchTime", e.get("startTime").getAsLong());
                info.addProperty("updateTime", System.currentTimeMillis());
                JsonObject score = new JsonObject();
                JsonArray goals = e.getAsJsonArray("score");
                for (int side = 0; side < 2; side++) {
                    JsonObject group = new JsonObject();
                    int total = goals.get(side).getAsInt();
                    if (football) {
                        group.addProperty("score", total);
                        group.addProperty("scoreHalf", total);
                        group.addProperty("corner", 0);
                        group.addProperty("redCard", 0);
                        group.addProperty("yellowCard", 0);
                    } else {
                        group.addProperty("round1", total);
                        group.addProperty("round2", 0);
                        group.addProperty("round3", 0);
                        group.addProperty("round4", 0);
                        group.addProperty("ot", 0);
                    }
                    score.add(side == 0 ? "home" : "away", group);
                }
                info.add("score", score);
                out.add(info);
            }
            return ok(out);
        }
        if (path.startsWith("chatroom/code")) {
            // the match's own chat room (ChatroomCodeDataResponses): "room-" and the match id (eventId); open, anyone may speak
            String code = "room-" + str(body(request), "eventId");
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("chatroomCode", code);
            o.addProperty("chatroomEnabled", true);
            o.addProperty("chatEnabled", true);
            o.addProperty("accountRole", 0);
            o.addProperty("isBlack", false);
            o.addProperty("isWhiteList", false);
            o.addProperty("chatConditionType", 0);
            o.addProperty("shareOrderLimitationType", 0);
            return ok(o);
        }
        return ok(new JsonArray());
    }

    // install tracing: api/Trace/Match, api/Trace/Account
    private MockResponse traceRoute(String path, RecordedRequest request) {
        if (path.equals("match")) {
            JsonObject data = new JsonObject();
            data.addProperty("logId", ids.incrementAndGet());
            data.addProperty("referralCode", "");
            JsonObject o = new JsonObject();
            o.add("data", data);
            o.addProperty("errorCode", 0);
            o.addProperty("isSuccess", true);
            o.addProperty("location", "");
            o.addProperty("message", "");
            o.addProperty("messageType", 0);
            o.addProperty("refreshTime", 0);
            o.addProperty("title", "");
            return json(o);
        }
        return new MockResponse().setBody("{}");
    }
}
