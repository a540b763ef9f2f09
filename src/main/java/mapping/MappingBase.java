package mapping;

import java.util.Map;

/**
 * A table of keys to value lists that a subclass fills (AssetMappingLoader reads one from an asset).
 */
public abstract class MappingBase {

    /**
     * Each key with its values, in the order its source gave them.
     */
    public abstract Map<String, String[]> getMappings();
}
