/*
 * The caller principal of an inbound stock message: the trading user's name.
 */
package examples.javaee6.jca.adapter.inbound;

import java.io.Serializable;
import java.security.Principal;

/**
 * Identity is by name alone. equals and hashCode both use only the name, so two principals for the
 * same trading user are interchangeable as map or set keys, even across serialization.
 */
public class StockPrincipal implements Principal, Serializable {
    private static final long serialVersionUID = 36L;

    private final String name;

    public StockPrincipal(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also accepts subclasses, so a subclass instance with the same name
        // compares equal.
        return other instanceof StockPrincipal && name.equals(((StockPrincipal) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "StockPrincipal[" + name + "]";
    }
}
