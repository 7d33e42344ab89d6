/*
 * Stores widget records in one SharedPreferences file using two key schemes: an orientation letter
 * followed by the widget id maps to an int layout, and the bare widget id maps to a class name
 * string. Writes go through an editor with apply(), so the in-memory values change at once while
 * the disk write happens later. The two lookup methods scan every entry and tell the schemes
 * apart, one by key prefix and the other by value type.
 */
package com.weldaZa.local;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class SharedPrefWidgetImpl implements SharedPrefWidget {
    private SharedPreferences mSharedPreferences;
    private static final String TAG = SharedPrefWidgetImpl.class.getSimpleName();

    /**
     * Each constant supplies the single-letter key prefix returned by toString();
     * getWidgets(Orientation) relies on that prefix being exactly one character when it strips
     * START characters.
     */
    public enum Orientation {
        VERTICAL("v"),
        HORIZONTAL("h");

        private final String orientation;

        Orientation(String orientation) {
            this.orientation = orientation;
        }

        @Override
        public String toString() {
            return orientation;
        }
    }

    @Inject
    public SharedPrefWidgetImpl(@Named("widget") SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }


    @Override
    public void saveWidget(int widgetId, int widgetLayout, String orientation) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // The key is the orientation string followed by the id, e.g. "v" and 12 give "v12". Saving
        // the same id and orientation again overwrites the earlier layout.
        editor.putInt(orientation + String.valueOf(widgetId), widgetLayout);
        editor.apply();
    }

    @Override
    public void deleteWidget(int widgetId, Orientation orientation) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // Builds the same key that saveWidget(int, int, String) writes; removing an absent key
        // leaves the store unchanged.
        editor.remove(orientation.toString() + String.valueOf(widgetId));
        editor.apply();
    }

    @Override
    public Map<Integer, Integer> getWidgets(Orientation orientation) {
        Map<Integer, Integer> res = new HashMap<>();
        Map<String, ?> allEntries = mSharedPreferences.getAll();
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            // Drops the first START (1) character to get the id part, e.g. "v12" gives "12". This
            // is computed for every entry but used only when the prefix matches.
            String word = entry.getKey().toString().substring(START, entry.getKey().toString().length());
            // Only keys starting with the requested letter are kept, so bare numeric keys and the
            // other orientation's keys are skipped. E.g. for VERTICAL, "v12" -> 7 yields 12 -> 7,
            // while "h12" is ignored.
            if (entry.getKey().toString().startsWith(orientation.toString())) {
                res.put(Integer.valueOf(word), (Integer) entry.getValue());
            }
        }
        return res;
    }

    @Override
    public boolean isWidgetExists(int widgetId, Orientation orientation) {
        // Checks the same prefixed key format that saveWidget(int, int, String) writes.
        return mSharedPreferences.contains(orientation.toString() + String.valueOf(widgetId));

    }

    @Override
    public void saveWidget(int widgetId, String widgetClass) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // The bare id is the key, with no letter prefix, so it cannot collide with the
        // orientation-prefixed layout keys.
        editor.putString(String.valueOf(widgetId), widgetClass);
        editor.apply();
    }

    @Override
    public Map<Long, String> getWidgets() {
        Map<Long, String> res = new HashMap<>();
        Map<String, ?> allEntries = mSharedPreferences.getAll();
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            // Only String values belong to the class-name scheme. Skipping the int layout entries
            // also keeps Long.valueOf away from prefixed keys such as "v12".
            if (!(entry.getValue() instanceof String)) {
                continue;
            }
            new StringBuilder("getWidgets: widgetLayout: ").append(entry.getKey().toString())
                    .append(" widgetClass: ").append(entry.getValue().toString());
            res.put(Long.valueOf(entry.getKey().toString()), entry.getValue().toString());
        }
        return res;
    }

    @Override
    public void deleteWidget(int widgetId) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(String.valueOf(widgetId));
        editor.apply();
    }

    /**
     * Length of the orientation prefix that getWidgets(Orientation) strips from each key.
     */
    private final static int START = 1;
}
