/*
 * Holds a domain's id, name and feature list, and finds a feature by scanning that list in order,
 * returning the first match by name or by id, or null when none matches.
 */
package mobi.ixtevan.raylibrary.object;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A community the user belongs to, with the features it offers.
 */
public class Domain implements Serializable {
    private int id;
    private String name;
    private List<Feature> features = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public Feature getFeatureByName(String name) {
        for (Feature feature : features) {
            if (feature.getName().equals(name)) return feature;
        }
        return null;
    }

    public Feature getFeatureByID(String id) {
        for (Feature feature : features) {
            // The int id is compared as text, so "7" finds id 7 but "07" does not.
            if (String.valueOf(feature.getId()).equals(id)) return feature;
        }
        return null;
    }
}
