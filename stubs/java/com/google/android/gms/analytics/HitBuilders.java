package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics' HitBuilders (com.google.android.gms.analytics, not served). Each
 * builder makes the parameter map that {@link Tracker#send} keeps.
 */
public class HitBuilders {

    /**
     * These key and value names are this stub's own; Google Analytics' builders use measurement
     * protocol keys such as &t and &ec.
     */
    public static final String KEY_HIT_TYPE = "hitType";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_ACTION = "action";
    public static final String KEY_LABEL = "label";

    public static final String HIT_SCREEN_VIEW = "screenview";
    public static final String HIT_EVENT = "event";

    public static class ScreenViewBuilder {

        public Map<String, String> build() {
            Map<String, String> params = new HashMap<>();
            params.put(KEY_HIT_TYPE, HIT_SCREEN_VIEW);
            return params;
        }
    }

    public static class EventBuilder {

        private final Map<String, String> params = new HashMap<>();

        public EventBuilder() {
            params.put(KEY_HIT_TYPE, HIT_EVENT);
        }

        public EventBuilder setCategory(String category) {
            params.put(KEY_CATEGORY, category);
            return this;
        }

        public EventBuilder setAction(String action) {
            params.put(KEY_ACTION, action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            params.put(KEY_LABEL, label);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }
}
