/*
 * Read-only card record of id, brand and last4 with no setters, filled by Gson when
 * SharedPreferencesHelper reads the stored default card.
 */
package mobi.ixtevan.raylibrary.object;

import java.io.Serializable;
import java.util.Objects;

/**
 * A saved card; two cards are equal when all their fields are.
 */
public class CreditCard implements Serializable {
    private String id;
    private String brand;
    private String last4;

    public String getId() {
        return id;
    }

    public String getBrand() {
        return brand;
    }

    public String getLast4() {
        return last4;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, and an instance of a subclass can compare equal.
        if (!(o instanceof CreditCard)) return false;
        CreditCard card = (CreditCard) o;
        return Objects.equals(id, card.id) && Objects.equals(brand, card.brand) && Objects.equals(last4, card.last4);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, brand, last4);
    }
}
