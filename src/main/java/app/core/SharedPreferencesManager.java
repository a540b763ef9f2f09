/*
 * Keeps the app's settings in one SharedPreferences. Plain values go in and out directly under the
 * caller's keys. Cached objects are turned into JSON strings by the private read and write helpers
 * and stored under fixed keys. Every write except changeLocale uses apply(), so a read right after
 * a write already sees the new value while the disk write finishes in the background. A getter
 * returns null for an object that was never saved or cannot be parsed, so callers must handle
 * null.
 */
package app.core;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yh.dbj.bean.OssData;
import com.yh.dbj.bean.response.Area;
import com.yh.dbj.bean.response.BankCards;
import com.yh.dbj.bean.response.Login;
import com.yh.dbj.bean.response.MyExtraInfo;
import com.yh.dbj.bean.response.RebateList;
import com.yh.dbj.bean.response.UserInfo;
import com.yh.dbj.bean.response.WalletAddresses;
import com.yh.dbj.bean.response.fb.FbFavorite;
import com.yh.dbj.bean.response.ob.ObFavorite;
import com.yh.dbj.bean.response.panda.PandaFavorite;
import com.yh.dbj.constant.SupportedLocale;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * The app's own settings in the "pref_dbj" preferences (AppModule provides them): the tokens and
 * sport sessions as plain strings under their keys, and the objects the screens cache (login, user,
 * OSS configuration, bank cards, wallet addresses, areas, favourites, shortcut maps, locale) as JSON.
 */
public class SharedPreferencesManager {

    /**
     * SessionRestarter clears the token by writing null under the literal "key_token", so changing
     * this value also means changing that call.
     */
    private static final String KEY_TOKEN = "key_token";
    private static final String KEY_LOGIN = "key_login";
    private static final String KEY_USER_INFO = "key_user_info";
    private static final String KEY_MY_EXTRA_INFO = "key_my_extra_info";
    private static final String KEY_OSS_DATA = "key_oss_data";
    private static final String KEY_BANK_CARDS = "key_bank_cards";
    private static final String KEY_WALLET_ADDRESSES = "key_wallet_addresses";
    private static final String KEY_AREAS = "key_areas";
    private static final String KEY_REBATE_LIST = "key_rebate_list";
    private static final String KEY_FB_FAVORITE = "key_fb_favorite";
    private static final String KEY_PANDA_FAVORITE = "key_panda_favorite";
    private static final String KEY_OB_FAVORITE = "key_ob_favorite";
    private static final String KEY_ORDER_SHORTCUT_MAP = "key_order_shortcut_map";
    private static final String KEY_UNPAID_SHORTCUT_MAP = "key_unpaid_shortcut_map";
    private static final String KEY_LOCALE = "key_locale";

    private final SharedPreferences sharedPreferences;
    /**
     * One Gson instance serves every object key, and Gson maps fields by name, so a field renamed
     * in a cached class comes back with its default value from JSON saved before the rename.
     */
    private final Gson gson = new Gson();

    public SharedPreferencesManager(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    // ---- plain values ----

    /** The stored string, or "" when the key was never written. */
    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // A null value removes the key, so getString(key) then returns "" again, not null.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    /** The stored number, or 0 when the key was never written (e.g. the floating window's saved place). */
    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    /** Whether a one-time notice under this key has been shown. */
    public boolean isShown(String key) {
        // A key that was never written reads as false, so a notice counts as not shown until
        // setShown(key, true) runs.
        return sharedPreferences.getBoolean(key, false);
    }

    public void setShown(String key, boolean shown) {
        putBoolean(key, shown);
    }

    // ---- session ----

    /** The access token, null when nobody is logged in. */
    public String getToken() {
        // The default here is null, unlike the one-argument getString, so an absent token and an
        // empty one are different results; isLoggedIn treats both as logged out.
        return sharedPreferences.getString(KEY_TOKEN, null);
    }

    public boolean isLoggedIn() {
        String token = getToken();
        return token != null && !token.isEmpty();
    }

    public Login getLogin() {
        return read(KEY_LOGIN, Login.class);
    }

    public void saveLogin(Login login) {
        // saveLogin(null) removes the key through write, and getLogin then returns null;
        // SessionRestarter relies on this on log-out.
        write(KEY_LOGIN, login);
    }

    public UserInfo getUserInfo() {
        return read(KEY_USER_INFO, UserInfo.class);
    }

    public void saveUserInfo(UserInfo userInfo) {
        write(KEY_USER_INFO, userInfo);
    }

    public MyExtraInfo getMyExtraInfo() {
        return read(KEY_MY_EXTRA_INFO, MyExtraInfo.class);
    }

    public void saveMyExtraInfo(MyExtraInfo myExtraInfo) {
        write(KEY_MY_EXTRA_INFO, myExtraInfo);
    }

    /** Drops everything stored for the user (log out). */
    public void clearAll() {
        // clear() removes every key in this preferences file, not only the session ones: the
        // locale goes back to ZH, one-time notices show again and the cached OSS data, favourites
        // and shortcut maps are gone too.
        sharedPreferences.edit().clear().apply();
    }

    // ---- cached server data ----

    public OssData getOssData() {
        return read(KEY_OSS_DATA, OssData.class);
    }

    /** The configuration from object storage with the fastest API host (InitializeViewModel.getOssData). */
    public void setOssData(OssData ossData) {
        write(KEY_OSS_DATA, ossData);
    }

    public BankCards getBankCards() {
        return read(KEY_BANK_CARDS, BankCards.class);
    }

    public void saveBankCards(BankCards bankCards) {
        write(KEY_BANK_CARDS, bankCards);
    }

    public WalletAddresses getWalletAddresses() {
        return read(KEY_WALLET_ADDRESSES, WalletAddresses.class);
    }

    public void saveWalletAddresses(WalletAddresses walletAddresses) {
        write(KEY_WALLET_ADDRESSES, walletAddresses);
    }

    public List<Area> getAreas() {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds Area objects
        // rather than generic maps.
        return read(KEY_AREAS, new TypeToken<List<Area>>() { }.getType());
    }

    public void saveAreas(List<Area> areas) {
        write(KEY_AREAS, areas);
    }

    public RebateList getRebateList() {
        return read(KEY_REBATE_LIST, RebateList.class);
    }

    public void setRebateList(RebateList rebateList) {
        write(KEY_REBATE_LIST, rebateList);
    }

    // ---- favourites per sport platform ----

    public FbFavorite getFbFavorite() {
        return read(KEY_FB_FAVORITE, FbFavorite.class);
    }

    public void saveFbFavorite(FbFavorite favorite) {
        write(KEY_FB_FAVORITE, favorite);
    }

    public PandaFavorite getPandaFavorite() {
        return read(KEY_PANDA_FAVORITE, PandaFavorite.class);
    }

    public void savePandaFavorite(PandaFavorite favorite) {
        write(KEY_PANDA_FAVORITE, favorite);
    }

    public ObFavorite getObFavorite() {
        return read(KEY_OB_FAVORITE, ObFavorite.class);
    }

    // ---- deposit shortcuts, keyed by sign name ----

    public HashMap<String, Boolean> getOrderShortcutMap() {
        // Each call parses a new map, so a change to the returned map only lasts if it is passed
        // back to setOrderShortcutMap.
        return read(KEY_ORDER_SHORTCUT_MAP, new TypeToken<HashMap<String, Boolean>>() { }.getType());
    }

    public void setOrderShortcutMap(HashMap<String, Boolean> map) {
        write(KEY_ORDER_SHORTCUT_MAP, map);
    }

    public HashMap<String, Boolean> getUnpaidShortcutMap() {
        return read(KEY_UNPAID_SHORTCUT_MAP, new TypeToken<HashMap<String, Boolean>>() { }.getType());
    }

    public void setUnpaidShortcutMap(HashMap<String, Boolean> map) {
        write(KEY_UNPAID_SHORTCUT_MAP, map);
    }

    // ---- language ----

    /** The chosen language; Chinese until the user picks another. */
    public SupportedLocale getLocale() {
        // The name is stored as locale.name(), so it must match an enum constant exactly; an
        // absent key and a name that does not match both end in the ZH fallback.
        String name = sharedPreferences.getString(KEY_LOCALE, null);
        if (name != null) {
            try {
                return SupportedLocale.valueOf(name);
            } catch (IllegalArgumentException ignored) {
                // a language this version no longer offers
            }
        }
        return SupportedLocale.ZH;
    }

    public void changeLocale(SupportedLocale locale) {
        // commit, not apply: the caller restarts the app right after
        sharedPreferences.edit().putString(KEY_LOCALE, locale.name()).commit();
    }

    /**
     * An absent key and an empty string both give null, and so does JSON that does not parse,
     * because the parse error is a RuntimeException. A damaged entry therefore reads as if nothing
     * were cached instead of crashing the screen.
     */
    private <T> T read(String key, Type type) {
        String json = sharedPreferences.getString(key, null);
        if (json == null || json.isEmpty()) return null;
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void write(String key, Object value) {
        // Null removes the key, while an empty value is kept: saveAreas with an empty list stores
        // "[]" and reads back as an empty list, not null.
        sharedPreferences.edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }
}
