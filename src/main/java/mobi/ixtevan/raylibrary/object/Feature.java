package mobi.ixtevan.raylibrary.object;

import java.io.Serializable;

import mobi.ixtevan.raylibrary.Domain.DomainManager;

/**
 * A feature of a domain; name is its feature key (news, lease_management, ...).
 */
public class Feature implements Serializable {
    /**
     * The id is an int, but Domain.getFeatureByID matches it as text.
     */
    private int id;
    private String name;
    private String displayName;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * The active domain's display name for a feature key, or the key itself when the domain lacks it.
     */
    public static String getDisplayNameByName(String name) {
        Feature feature = DomainManager.getActiveDomain().getFeatureByName(name);
        // A matching feature whose display name is null returns null, not the key.
        return feature != null ? feature.getDisplayName() : name;
    }
}
