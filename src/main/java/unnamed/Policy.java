package unnamed;

import java.util.List;

/**
 * The app's built-in domains, as URLs, from its settings.
 */
public final class Policy {
    public final List<String> domains;

    public Policy(List<String> domains) {
        this.domains = domains;
    }

    /**
     * Gives the same list the constructor received, not a copy.
     */
    public List<String> fetchDomains() {
        return this.domains;
    }
}
