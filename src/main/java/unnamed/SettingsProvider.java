package unnamed;

import org.json.JSONObject;

/**
 * The crash-report settings, fetched before reports are sent.
 */
public interface SettingsProvider {
    /**
     * The keys it holds are up to the implementation.
     */
    JSONObject getSettings();
}
