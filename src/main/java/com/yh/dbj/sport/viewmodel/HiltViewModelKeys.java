package com.yh.dbj.sport.viewmodel;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Hilt finds a view model by the name of its class. The keys name the view models as
 * com.yh.dbj.viewmodel.X, while most of them are the classes com.yh.dbj.sport.viewmodel.X; this
 * turns such a key into the name of the class that stands in the sport package.
 */
public final class HiltViewModelKeys {

    private static final String KEY_PACKAGE = "com.yh.dbj.viewmodel.";
    private static final String CLASS_PACKAGE = "com.yh.dbj.sport.viewmodel.";

    private HiltViewModelKeys() {
    }

    public static String className(String key) {
        if (!key.startsWith(KEY_PACKAGE)) {
            return key;
        }
        String name = CLASS_PACKAGE + key.substring(KEY_PACKAGE.length());
        try {
            Class.forName(name, false, HiltViewModelKeys.class.getClassLoader());
            return name;
        } catch (ClassNotFoundException e) {
            return key;
        }
    }

    public static Set<String> of(Set<String> keys) {
        Set<String> names = new LinkedHashSet<>();
        for (String key : keys) {
            names.add(className(key));
        }
        return names;
    }

    public static <V> Map<String, V> of(Map<String, V> map) {
        Map<String, V> named = new LinkedHashMap<>();
        for (Map.Entry<String, V> entry : map.entrySet()) {
            named.put(className(entry.getKey()), entry.getValue());
        }
        return named;
    }
}
