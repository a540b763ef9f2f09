package stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in keeps what a request changes: a placed bet, a deposit order (the services not yet built). */
public class BackendStandInTest {
    private BackendStandIn backend;
    private final OkHttpClient client = new OkHttpClient();

    @Before
    public void start() throws Exception {
        backend = BackendStandIn.start();
    }

    @After
    public void stop() throws Exception {
        backend.shutdown();
    }

    private JsonObject post(String path, String header, String value, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(backend.baseUrl() + path)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        if (header != null) b.header(header, value);
        try (Response r = client.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private String login() throws Exception {
        return post("api/Rec/Login/LoginBotion", null, null, "{\"username\":\"test01\",\"password\":\"abc12345\"}")
                .getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void betLowersBalanceAndShowsUnsettled() throws Exception {
        String bearer = "Bearer " + login();
        String gameUrl = post("api/Rec/Games/GetGameSportTokenV2", "Authorization", bearer, "{}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("gameUrl").getAsString();
        String fbToken = gameUrl.replaceAll(".*token=([^&]+).*", "$1");
        assertTrue(post("v1/match/getList", "Authorization", fbToken, "{\"sportIds\":[1]}")
                .getAsJsonObject("data").getAsJsonArray("records").size() > 0);
        post("v1/order/singlePass", "Authorization", fbToken, "{\"singleBetList\":[{\"unitStake\":100}]}");
        assertEquals(900.0, post("api/Rec/Account/GetUserBalance", "Authorization", bearer, "{}")
                .getAsJsonObject("data").get("balance").getAsDouble(), 0.001);
        assertEquals(1, post("v1/order/betList", "Authorization", fbToken, "{\"isSettled\":false}")
                .getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void depositOrderIsUnpaid() throws Exception {
        String bearer = "Bearer " + login();
        post("api/Rec/Recharge/AccountRecharge", "Authorization", bearer, "{\"amount\":200}");
        assertEquals(0, post("api/Rec/Recharge/GetUnpaidV2", "Authorization", bearer, "{}")
                .getAsJsonObject("data").get("status").getAsInt());
    }
}
