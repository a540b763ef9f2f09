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
    private final AtomicLong ids = new AtomicLong(10000);

    private BackendStandIn(JsonObject seed) {
        this.seed = seed;
        for (JsonElement a : seed.getAsJsonArray("accounts")) {
            JsonObject account = a.getAsJsonObject();
            accounts.put(account.get("signName").getAsString(), account);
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

    /** The requests answered so far (for checks). */
    public int requestCount() {
        return server.getRequestCount();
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
        login.addProperty("agentToken", "");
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

    private JsonArray mine(JsonArray all, JsonObject account) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (account.get("signName").getAsString().equals(str(e.getAsJsonObject(), "signName"))) out.add(e);
        }
        return out;
    }

    private JsonObject page(JsonArray list) {
        JsonObject p = new JsonObject();
        p.add("list", list);
        p.add("records", list);
        p.add("dataList", list);
        p.addProperty("total", list.size());
        p.addProperty("current", 1);
        p.addProperty("pageIndex", 1);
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

    private JsonArray events(Integer sportId, Boolean live) {
        JsonArray out = new JsonArray();
        for (JsonElement el : seed.getAsJsonArray("events")) {
            JsonObject e = el.getAsJsonObject();
            if (sportId != null && sportId != 0 && e.get("sportId").getAsInt() != sportId) continue;
            if (live != null && e.get("live").getAsBoolean() != live) continue;
            out.add(event(e));
        }
        return out;
    }

    /** a seed event in the FB platform's match shape (FbEvent: bt, lg, ts, mc, nsg, tms, mg) */
    private JsonObject fbEvent(JsonObject e) {
        JsonObject o = new JsonObject();
        o.addProperty("id", e.get("id").getAsLong());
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
        if (e.get("live").getAsBoolean()) {
            JsonObject mc = new JsonObject();
            mc.addProperty("pe", 1002);
            mc.addProperty("s", 1800);
            o.add("mc", mc);
        }
        JsonObject score = new JsonObject();
        score.addProperty("tyg", 5);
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
            line.addProperty("mty", 1000 + index++);
            line.addProperty("pe", 1001);
            line.addProperty("nm", str(market, "name"));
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
        play.addProperty("gameId", 501);
        play.addProperty("platformId", 50);
        play.addProperty("gamePlayId", 1);
        play.addProperty("playName", "水果机");
        play.addProperty("icon", "");
        JsonArray plays = new JsonArray();
        plays.add(play);
        JsonArray electronic = new JsonArray();
        electronic.add(gamePlatform(501, 50, "电子游戏", plays));
        JsonArray types = new JsonArray();
        types.add(gameType(1, "SPORT", "体育", sports));
        types.add(gameType(2, "ELECTRONIC", "电子", electronic));
        JsonObject o = new JsonObject();
        o.add("gameTypes", types);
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
        p.addProperty("icon", "");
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
        return o;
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
        o.addProperty("mcg", e.get("live").getAsBoolean() ? 1 : 0);
        JsonArray msc = new JsonArray();
        JsonArray score = e.getAsJsonArray("score");
        msc.add("S1|" + score.get(0).getAsInt() + ":" + score.get(1).getAsInt());
        o.add("msc", msc);
        JsonArray hps = new JsonArray();
        for (JsonElement m : e.getAsJsonArray("markets")) {
            JsonObject market = m.getAsJsonObject();
            JsonArray ol = new JsonArray();
            for (JsonElement x : market.getAsJsonArray("options")) {
                JsonObject option = x.getAsJsonObject();
                JsonObject odd = new JsonObject();
                odd.addProperty("oid", market.get("id").getAsString() + "-" + option.get("type").getAsInt());
                odd.addProperty("ot", String.valueOf(option.get("type").getAsInt()));
                odd.addProperty("ov", Math.round(option.get("odds").getAsDouble() * 100000));
                odd.addProperty("on", str(option, "name"));
                odd.addProperty("os", 1);
                odd.addProperty("cds", "");
                odd.addProperty("onb", str(option, "name"));
                odd.addProperty("otd", 0);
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
            hp.addProperty("hpid", market.get("id").getAsString());
            hp.addProperty("hpn", str(market, "name"));
            hp.addProperty("hs", 0);
            hp.add("hl", hlList);
            hps.add(hp);
        }
        o.add("hps", hps);
        return o;
    }

    private JsonObject findEvent(long id) {
        for (JsonElement el : seed.getAsJsonArray("events")) {
            if (el.getAsJsonObject().get("id").getAsLong() == id) return event(el.getAsJsonObject());
        }
        return null;
    }

    /** records a sport bet of {@code amount} for the account, taking the stake off its balance */
    private JsonObject placeBet(JsonObject account, String platform, double amount, JsonElement selections) {
        if (amount <= 0 || amount > num(account, "balance")) return null;
        addBalance(account, -amount, "bet", platform);
        JsonObject bet = new JsonObject();
        String id = platform + ids.incrementAndGet();
        bet.addProperty("id", id);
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

    private MockResponse route(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().replaceAll("^/+", "").toLowerCase(Locale.ROOT);
        if (path.endsWith("negotiate")) return negotiate();
        if (path.endsWith("hub") || path.endsWith("hubs/notification")) return hub();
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

    /** SignalR hub: answers the handshake, pings back, completes invocations with no result */
    private MockResponse hub() {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                for (String record : text.split("\u001e")) {
                    if (record.isEmpty()) continue;
                    JsonObject m = JsonParser.parseString(record).getAsJsonObject();
                    if (m.has("protocol")) {
                        webSocket.send("{}\u001e");
                    } else if (m.has("type") && m.get("type").getAsInt() == 1 && m.has("invocationId")) {
                        webSocket.send("{\"type\":3,\"invocationId\":\"" + m.get("invocationId").getAsString() + "\"}\u001e");
                    } else if (m.has("type") && m.get("type").getAsInt() == 6) {
                        webSocket.send("{\"type\":6}\u001e");
                    }
                }
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
            }
        });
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
            case "login/senddcode":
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
                o.addProperty("frontPageLogo", "");
                return ok(o);
            }
            case "initialize/getcustomerservice":
                return ok(seed.get("customerService"));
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
                return ok(new JsonArray());
            case "carousel/getsalelist":
            case "merchantcarousel/alert":
                return ok(new JsonArray());
            default:
                break;
        }
        JsonObject a = user(request);
        if (a == null) return new MockResponse().setResponseCode(401);
        switch (path) {
            case "account/getinfo":
                return ok(userInfo(a));
            case "account/getuserbalance":
            case "account/getuserrecyclebalance":
                return ok(balance(a));
            case "account/getmyextrainfo":
                return ok(new JsonObject());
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
            case "accfeedback/getunreadcount":
            case "announcement/getunreadcount": {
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
                            || String.valueOf(mail.get("id").getAsLong()).equals(str(body, "id"))) mail.addProperty("isRead", true);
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
                g.addProperty("url", origin() + "/game?token=" + sportSession(a));
                g.addProperty("gameUrl", origin() + "/game?token=" + sportSession(a));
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
                return ok("");
            case "recharge/getway":
            case "enterprise/recharge/getway":
                return ok(seed.get("depositWays"));
            case "recharge/accountrecharge":
            case "recharge/accountdigitalrecharge":
            case "enterprise/recharge/accountrecharge": {
                for (JsonElement o : mine(depositOrders, a)) {
                    if (o.getAsJsonObject().get("status").getAsInt() == 0) return fail("您有未完成的充值订单", -30001);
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
                depositOrders.add(order);
                return ok(order);
            }
            case "recharge/getunpaidv2":
            case "recharge/getunpaiddigital":
            case "enterprise/recharge/unpaidrechargeorder": {
                for (JsonElement o : mine(depositOrders, a)) {
                    if (o.getAsJsonObject().get("status").getAsInt() == 0) return ok(o);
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
            case "recharge/getrechargepage":
                return ok(page(mine(depositOrders, a)));
            // ---- withdraw and transactions
            case "transaction/withdraw/configasync":
            case "enterprise/withdraw/getway":
                return ok(seed.get("withdrawWays"));
            case "transaction/gowithdrawal":
            case "transaction/digitalwithdrawal":
            case "transaction/fastcardwithdrawal":
            case "enterprise/withdraw/createwithdraw": {
                double amount = num(body, "amount");
                if (amount <= 0 || amount > num(a, "balance")) return fail("余额不足", -30002);
                JsonObject order = new JsonObject();
                order.addProperty("id", ids.incrementAndGet());
                addBalance(a, -amount, "withdraw", "提现", String.valueOf(ids.get()));
                order.addProperty("number", "W" + ids.get());
                order.addProperty("signName", str(a, "signName"));
                order.addProperty("amount", amount);
                order.addProperty("withdrawalStatus", 0);
                order.addProperty("createTime", System.currentTimeMillis());
                withdrawOrders.add(order);
                return ok(order);
            }
            case "transaction/getunpaid": {
                JsonArray mine = mine(withdrawOrders, a);
                return ok(mine.size() == 0 ? null : mine.get(mine.size() - 1));
            }
            case "transaction/gowithdrawalpage":
                return ok(page(mine(withdrawOrders, a)));
            case "transaction/getpagelist": {
                int action = (int) num(body, "action");
                JsonArray list = new JsonArray();
                for (JsonElement t : mine(transactions, a)) {
                    if (action == 0 || t.getAsJsonObject().get("transactionType").getAsInt() == action) list.add(t);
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
                o.add("qrCodeInfoList", new JsonArray());
                o.add("pixInfoList", new JsonArray());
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
            case "vips/myvip":
                return ok(seed.getAsJsonArray("vips").get(Math.min((int) num(a, "myVip"), seed.getAsJsonArray("vips").size() - 1)));
            case "vips/rebatelist":
                return ok(seed.get("vips"));
            case "records/getbetsbygame":
                return ok(page(mine(bets, a)));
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
                // match counts per sport (sid) and type (ty: 1 live, 3 early; 2 today holds every match)
                JsonArray sl = new JsonArray();
                for (JsonElement sp : seed.getAsJsonArray("sports")) {
                    int sid = sp.getAsJsonObject().get("sportId").getAsInt();
                    int all = events(sid, null).size(), live = events(sid, true).size();
                    int[][] counts = {{1, live}, {2, all}, {3, all - live}};
                    for (int[] c : counts) {
                        JsonObject o = new JsonObject();
                        o.addProperty("sid", sid);
                        o.addProperty("ty", c[0]);
                        o.addProperty("tc", c[1]);
                        sl.add(o);
                    }
                }
                JsonObject st = new JsonObject();
                st.addProperty("total", events(null, null).size());
                st.add("sl", sl);
                return fb(st, 0, "");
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
                JsonArray list = new JsonArray();
                for (JsonElement e : events(sport, null)) list.add(fbEvent(e.getAsJsonObject()));
                return fb(page(list), 0, "");
            }
            case "match/getmatchdetail": {
                JsonObject e = findEvent((long) num(body, "matchId"));
                return fb(e == null ? null : fbEvent(e), 0, "");
            }
            case "user/balance":
                return fb(balance(a), 0, "");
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
                // the orders placed: id, state (FbOrderStatus name) and stake
                JsonObject placed = new JsonObject();
                placed.addProperty("id", str(bet, "id"));
                placed.addProperty("status", "CONFIRMED");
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
                        o.addProperty("orderStatus", "SETTLED");
                        out.add(o);
                    }
                }
                return fb(out, 0, "");
            }
            case "order/stakeorderstatus": {
                JsonArray out = new JsonArray();
                for (JsonElement e : betsOf(a, "FB", false)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("orderId", str(e.getAsJsonObject(), "id"));
                    o.addProperty("status", "CONFIRMED");
                    out.add(o);
                }
                return fb(out, 0, "");
            }
            case "order/betlist": {
                boolean settled = body.has("isSettled") && body.get("isSettled").getAsBoolean();
                JsonArray records = new JsonArray();
                for (JsonElement e : betsOf(a, "FB", settled)) {
                    JsonObject b = e.getAsJsonObject();
                    JsonObject r = new JsonObject();
                    r.addProperty("id", str(b, "id"));
                    r.addProperty("status", settled ? "SETTLED" : "CONFIRMED");
                    r.addProperty("settleAmountTotal", num(b, "stake"));
                    r.addProperty("mostWinAmount", num(b, "stake"));
                    r.addProperty("createTime", b.get("createTime").getAsLong());
                    r.add("optionList", new JsonArray());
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
                String sport = str(body, "sportType");
                JsonArray list = new JsonArray();
                for (JsonElement e : events(sport == null ? null : Integer.valueOf(sport), null)) list.add(goEvent(e.getAsJsonObject()));
                JsonObject p = page(list);
                p.addProperty("totalPage", 1);
                return go(p, 200, "");
            }
            case "favorite/list": {
                JsonObject p = page(new JsonArray());
                p.addProperty("totalPage", 1);
                return go(p, 200, "");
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
                // match counts per sport (sid) and match group (mt: 1 early, 2 today, 3 live)
                JsonArray out = new JsonArray();
                for (JsonElement sp : seed.getAsJsonArray("sports")) {
                    int sid = sp.getAsJsonObject().get("sportId").getAsInt();
                    int all = events(sid, null).size(), live = events(sid, true).size();
                    int[][] counts = {{1, all - live}, {2, all}, {3, live}};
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
                // each selection's current order, the stake limits per order and for a parlay ("parlay")
                JsonArray items = new JsonArray();
                JsonObject limits = new JsonObject();
                JsonArray details = body.has("betDetails") ? body.getAsJsonArray("betDetails") : new JsonArray();
                for (JsonElement d : details) {
                    JsonObject detail = d.getAsJsonObject();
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
                ids.add(ids());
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
                    ids.add(ids());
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
                for (JsonElement e : betsOf(a, "GO", path.equals("order/settled"))) {
                    JsonObject b = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("id", ids());
                    o.addProperty("parCount", 1);
                    o.addProperty("betAmt", num(b, "stake"));
                    o.addProperty("retAmt", 0);
                    o.addProperty("otype", 1);
                    o.addProperty("state", 1);
                    o.addProperty("createAt", b.get("createTime").getAsLong() / 1000);
                    o.add("details", new JsonArray());
                    items.add(o);
                }
                JsonObject p = new JsonObject();
                p.addProperty("total", items.size());
                p.add("items", items);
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
            case "match/menu/init":
                return panda(seed.get("sports"), "0000000", "");
            case "match/leagues": {
                // leagues on sale per sport: sportVOs with their tournamentList
                JsonArray vos = new JsonArray();
                for (JsonElement sp : seed.getAsJsonArray("sports")) {
                    JsonObject sport = sp.getAsJsonObject();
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
                String sport = str(body, "euid");
                JsonArray data = new JsonArray();
                for (JsonElement e : events(sport == null ? null : Integer.valueOf(sport), null)) data.add(pandaEvent(e.getAsJsonObject()));
                JsonObject p = new JsonObject();
                p.addProperty("pages", "1");
                p.addProperty("total", String.valueOf(data.size()));
                p.add("data", data);
                return panda(p, "0000000", "");
            }
            case "match/live": {
                JsonArray data = new JsonArray();
                for (JsonElement e : events(null, true)) data.add(pandaEvent(e.getAsJsonObject()));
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
                double amount = 0;
                if (body.has("seriesOrders")) {
                    for (JsonElement e : body.getAsJsonArray("seriesOrders")) {
                        JsonObject s = e.getAsJsonObject();
                        amount += num(s, "betAmount") != 0 ? num(s, "betAmount") : num(s, "productAmountTotal");
                    }
                }
                JsonObject bet = placeBet(a, "PANDA", amount, body.get("seriesOrders"));
                if (bet == null) return panda(null, "0400500", "余额不足");
                // the orders placed (one per series) and the new balance
                JsonObject order = new JsonObject();
                order.addProperty("orderNo", str(bet, "id"));
                order.addProperty("orderStatusCode", "CONFIRMED");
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
                    JsonObject r = new JsonObject();
                    r.addProperty("orderNo", str(b, "id"));
                    r.addProperty("orderStatus", "CONFIRMED");
                    r.addProperty("seriesType", "1");
                    r.addProperty("marketType", "EU");
                    r.addProperty("orderAmountTotal", num(b, "stake"));
                    r.addProperty("maxWinAmount", num(b, "stake"));
                    r.addProperty("backAmount", 0);
                    r.addProperty("betTime", String.valueOf(b.get("createTime").getAsLong()));
                    r.add("detailList", new JsonArray());
                    records.add(r);
                }
                JsonObject p = new JsonObject();
                p.addProperty("pages", 1);
                p.addProperty("total", records.size());
                p.add("records", records);
                return panda(p, "0000000", "");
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
        if (path.startsWith("shareorder/list")) return ok(page(new JsonArray()));
        if (path.startsWith("donate/send")) return ok(true);
        if (path.startsWith("chatroom/code")) {
            // the match's chat room (ChatroomCodeDataResponses): open, anyone may speak
            JsonObject o = new JsonObject();
            o.addProperty("code", "room-1");
            o.addProperty("chatroomCode", "room-1");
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
