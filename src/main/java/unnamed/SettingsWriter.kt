package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit

object SettingsWriter {
    /** Stores the settings, replacing the stored ones. */
    suspend fun update(context: Context, settings: TargetSettings) {
        // DataStore applies the edit as one transaction, so a reader sees the old or the new
        // settings, never a mix.
        context.dataStore.edit { it.saveSettings(settings) }
    }
}
