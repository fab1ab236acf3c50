package mobi.ixtevan.raylibrary.comm.handlers;

import java.util.HashMap;
import java.util.Map;

/**
 * Profile field ids the server uses: the gender field's value is one of these numbers.
 */
public class ProfileDynamicHandler {
    /**
     * Lookups are case-sensitive, so "Male" finds nothing. The map is shared and mutable.
     */
    public static final Map<String, Integer> GenderHashMap = new HashMap<>();

    static {
        GenderHashMap.put("male", 1);
        GenderHashMap.put("female", 2);
    }
}
