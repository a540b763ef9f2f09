/*
 * Reads a text asset, named by the subclass through getAssetName, line by line into a map from key
 * to string array as soon as an instance is built; getMappings then returns that map.
 */
package asset.map;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import mapping.MappingBase;

public abstract class AssetMappingLoader extends MappingBase {
    public final Context context;
    public final Map<String, String[]> entries;

    public AssetMappingLoader(Context context) {
        this.context = context.getApplicationContext();
        // Must be assigned before loadMappings runs, since loading writes into it.
        this.entries = new HashMap<>();
        // Runs inside this constructor, so the subclass's getAssetName is called before the
        // subclass's own fields are initialized and cannot rely on them.
        loadMappings();
    }

    @Override
    public Map<String, String[]> getMappings() {
        // Returns the live map, so changes made through it are seen by every caller.
        return entries;
    }

    // Each line holds two whitespace-separated fields: apostrophe-separated values, then their key.
    public final void loadMappings() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(getAssetName())));
            String line;
            while ((line = reader.readLine()) != null) {
                // Splits on runs of whitespace: "a'b key" gives two parts, but a line with leading
                // whitespace gives an empty first part and three parts, and a blank line gives one
                // part, so both are skipped.
                String[] parts = line.split("\\s+");
                if (parts != null && parts.length == 2) {
                    String[] coordinates = parts[0].split("'");
                    // For "a'b'c key" this stores ["a","b","c"] under "key"; a repeated key keeps
                    // the last line's values, and split drops trailing empty values, so "a'b' key"
                    // stores ["a","b"].
                    entries.put(parts[1], coordinates);
                }
            }
        } catch (IOException e) {
            // A failed open or read is only logged; construction still succeeds with whatever
            // lines were loaded before the error.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public abstract String getAssetName();
}
