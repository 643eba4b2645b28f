package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import java.util.concurrent.ConcurrentHashMap

// DataStore allows one instance per file, so each file's store is made once and shared.
private val dataStores = ConcurrentHashMap<File, DataStore<Preferences>>()

/**
 * Settings and aff params are each stored as one JSON string; renaming a key loses the stored
 * value.
 */
private val TARGET_SETTINGS = stringPreferencesKey("target_uri_settings")
private val AFF_PARAMS = stringPreferencesKey("aff_params")

/** The app's preferences: stored settings, aff params, domains and the auth token. */
val Context.dataStore: DataStore<Preferences>
    get() = dataStores.computeIfAbsent(File(filesDir, "datastore/settings.preferences_pb")) { file ->
        PreferenceDataStoreFactory.create(produceFile = { file })
    }

/** The stored settings, null when none are stored. */
fun Preferences.toTargetUriSettings(): TargetSettings? =
    this[TARGET_SETTINGS]?.let { JsonProvider.json.decodeFromString(TargetSettings.serializer(), it) }

fun MutablePreferences.saveSettings(settings: TargetSettings) {
    // Replaces any stored settings; toTargetUriSettings decodes them back and throws on malformed
    // JSON.
    this[TARGET_SETTINGS] = JsonProvider.json.encodeToString(TargetSettings.serializer(), settings)
}

fun MutablePreferences.saveAffParams(params: AffParams) {
    // Replaces the previous params whole; fields are not merged.
    this[AFF_PARAMS] = JsonProvider.json.encodeToString(AffParams.serializer(), params)
}
