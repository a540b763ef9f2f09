/*
 * Keeps two generations of odds by string key. saveOdd writes into the current map; refresh moves
 * the current map into the previous one and empties the current. Callers can then compare
 * getOldOdd with getNewOdd for any key.
 */
package com.yh.dbj.api.manager;

import java.util.HashMap;

public class SportOddsManager {
    private static SportOddsManager INSTANCE;
    private HashMap<String, String> oldMap = new HashMap<>();
    private HashMap<String, String> newMap = new HashMap<>();

    private SportOddsManager() {
    }

    public static SportOddsManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SportOddsManager();
        }
        return INSTANCE;
    }

    public void clear() {
        this.oldMap.clear();
        this.newMap.clear();
    }

    /**
     * Missing keys and keys saved with a null odd both read as "0". After saveOdd("a", "1.5") and
     * refresh, getOldOdd("a") is "1.5" and getNewOdd("a") is "0".
     */
    public String getNewOdd(String key) {
        return this.newMap.get(key) == null ? "0" : this.newMap.get(key);
    }

    public String getOldOdd(String key) {
        return this.oldMap.get(key) == null ? "0" : this.oldMap.get(key);
    }

    public void refresh() {
        this.oldMap.clear();
        this.oldMap.putAll(this.newMap);
        this.newMap.clear();
    }

    public void saveOdd(String key, String odd) {
        if (this.newMap.get(key) != null) {
            this.newMap.remove(key);
        }
        this.newMap.put(key, odd);
    }
}
