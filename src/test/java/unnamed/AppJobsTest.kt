package unnamed

import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Looper
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import backend.BackendServer
import java.net.URI
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLog

/** The app's work, on the objects MainActivity.graph joins, against the stubs/ backend. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val servers = mutableListOf<BackendServer>()

    @After fun close() {
        servers.forEach(BackendServer::close)
        System.clearProperty("app.mode")
    }

    /** The graph on a backend answering from [data] (else the stubs' file), settings overridden by [props]. */
    private fun graph(data: String? = null, vararg props: Pair<String, String>): Koin {
        val file = data?.let { Files.writeString(Files.createTempFile("backend", ".json"), it) }
        val server = BackendServer(file ?: Path.of("stubs/backend/backend.json")).also(servers::add)
        val settings = MainActivity.settings().apply { setProperty("app.backend", server.baseUrl()) }
        props.forEach { settings.setProperty(it.first, it.second) }
        return MainActivity.graph(app, settings)
    }

    // Only site-three passes; partner-1's settings are on site-one.
    private val rotate = """{"probe": "ok", "domains": ["https://site-three.test"], "settings": {"partner-1":
        {"targetUri": "https://site-one.test/home", "extraParams": {"lang": "en"}}}}"""
    private val three = parseDomain("https://site-three.test")
    private val id = MainActivity.settings().getProperty("app.downloadId")

    // Failing domains rotate, each switch stored, until one passes or none is left; a target on a
    // stored host moves onto the domain that passed, another host is loaded as given.
    @Test fun loadingUrlRotatesDomains() = runBlocking {
        val koin = graph(rotate, "app.domains" to "https://site-one.test,https://site-two.test,https://site-three.test")
        MainActivity.seed(koin)
        val store = koin.get<UrlResolver>()
        val target = Uri.parse("https://site-two.test/p?q=1#f")
        assertEquals("https://site-three.test/p?q=1&did=$id&lang=en#f", store.resolve(app, target).toString())
        assertEquals(TargetSettings("https://site-three.test", mapOf("lang" to "en")), Repository(app).settings())
        assertEquals(listOf(three), DomainPreferences.domains(app))
        assertSame(target, store.resolve(app, target))
        DomainPreferences.removeDomains(app, setOf(three))
        SettingsWriter.update(app, TargetSettings("https://site-one.test"))
        assertNull(store.resolve(app, null))
    }

    // The token goes on the query as it is, after a switch only; a stored token drops did and the params.
    @Test fun loadingUrlQueryFollowsAuth() = runBlocking {
        val store = graph(rotate).get<UrlResolver>()
        suspend fun load(from: String, token: String? = null): String {
            SettingsWriter.update(app, TargetSettings(from, mapOf("lang" to "en")))
            DomainPreferences.addDomains(app, listOf(parseDomain(from), three))
            token?.let { t -> app.dataStore.edit { it[stringPreferencesKey("auth_token")] = t } }
            return store.resolve(app, null).toString()
        }
        assertEquals("https://site-three.test?did=$id&lang=en", load("https://site-one.test/home?a=1"))
        assertEquals("https://site-three.test?t=a b", load("https://site-one.test/home?a=1", "t=a b"))
        assertEquals("https://site-three.test/home?a=1", load("https://site-three.test/home?a=1"))
    }

    // The backend's settings for the partner key are saved with their aff params; stored ones come first.
    @Test fun settingsFetchedAndStored() = runBlocking {
        val source = graph().get<SettingsSource>()
        val fetched = TargetSettings("https://site-two.test/home", mapOf("lang" to "en"))
        assertEquals(fetched, source.provideTargetUriSettings())
        assertEquals(fetched, Repository(app).settings())
        val aff = app.dataStore.data.first()[stringPreferencesKey("aff_params")]!!
        assertEquals(AffParams("aff-7", "packet-1", "sub2", "server-9", "source-3", "utm-5"),
            JsonProvider.json.decodeFromString(AffParams.serializer(), aff))
        SettingsWriter.update(app, TargetSettings("https://stored.test"))
        assertEquals(TargetSettings("https://stored.test"), source.provideTargetUriSettings())
    }

    // A failed fetch is tried three times in all; with no partner key, the first stored domain, else the policy's.
    @Test fun settingsWithoutBackendOrKey() = runBlocking {
        assertNull(graph(null, "app.backend" to "http://127.0.0.1:1/").get<SettingsSource>().provideTargetUriSettings())
        assertEquals(3, ShadowLog.getLogsForTag("[ProductApiService]").size)
        val noKey = graph(null, "app.partnerKey" to "").get<SettingsSource>()
        assertEquals(URI("https://site-one.test"), noKey.provideTargetUriSettings())
        DomainPreferences.addDomains(app, listOf(parseDomain("https://site-two.test")))
        assertEquals(URI("https://site-two.test"), noKey.provideTargetUriSettings())
    }

    // A domain passes only when the backend's probe answers the mode's value.
    @Test fun domainCheck() = runBlocking {
        val two = parseDomain("https://site-two.test")
        val checker = graph().get<DomainChecker>()
        assertTrue(checker.check(two))
        assertFalse(checker.check(parseDomain("https://site-one.test")))
        assertFalse(graph(null, "app.probe" to "other").get<DomainChecker>().check(two))
        assertFalse(graph(null, "app.backend" to "http://127.0.0.1:1/").get<DomainChecker>().check(two))
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    // The activity's events reach its WebView: a message as a quoted JSON script, a reload without cache.
    @Test fun pageMessages() {
        System.setProperty("app.mode", "basic")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val web = shadowOf(activity.webView)
        idleUntil { web.lastLoadedUrl != null }
        val message = SendDataEvent(WebMessageContext("1", "auth", "hi", String.serializer()))
        CoroutineScope(Dispatchers.Unconfined).launch { activity.events.emit(message); activity.events.emit(ReloadEvent) }
        idleUntil { web.reloadInvocations == 1 }
        assertEquals("""javascript:window.handleNativeMessage("{\"id\":\"1\",\"type\":\"auth\",\"data\":\"hi\"}")""",
            web.lastLoadedUrl)
        assertEquals(WebSettings.LOAD_NO_CACHE, activity.webView.settings.cacheMode)
    }

    // The checkers run by type (legacy count, camera2 ids), the first failing one ends the run and answers true.
    @Test fun mediaDevicesCheck() {
        val check = DispatchFunction(0, graph().get<Adapter>())
        val web = WebView(app)
        fun run(disable: Boolean): List<String> {
            ShadowLog.clear()
            assertEquals(disable, check.invoke(web, null))
            return ShadowLog.getLogs().filter { it.tag.startsWith("[Camera") }.map { it.msg }.drop(1)
        }
        val camera2 = "Camera ids: true"
        assertEquals(listOf(camera2), run(false))
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        assertEquals(listOf("Can't read the characteristics of camera 0"), run(true))
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        assertEquals(listOf(camera2), run(false))
    }
}
