package unnamed

import android.os.Looper
import backend.BackendServer
import java.nio.file.Path
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.koin.core.qualifier.named
import org.robolectric.Shadows.shadowOf

/** The start: the activity as Robolectric starts it, against the stubs/ backend; prints what it loaded. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = BackendServer(Path.of("stubs/backend/backend.json"))

    @After fun close() {
        server.close()
        System.clearProperty("app.mode")
        System.clearProperty("app.backend")
    }

    private fun start(mode: String): String? {
        System.setProperty("app.mode", mode)
        System.setProperty("app.backend", server.baseUrl())
        val web = shadowOf(Robolectric.buildActivity(MainActivity::class.java).setup().get().webView)
        val deadline = System.currentTimeMillis() + 20_000
        while (web.lastLoadedUrl == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return web.lastLoadedUrl.also { println("Loaded: $it") }
    }

    // User mode: partner-1's settings from the backend, its domain passing the probe, its extra params.
    @Test fun user() = assertEquals("https://site-two.test/home?did=3f2504e0-4f89-11d3-9a0c-0305e82c3301&lang=en", start("user"))

    // The other factories build their objects from the values registered in the container.
    @Test fun factories() {
        val koin = MainActivity.graph(RuntimeEnvironment.getApplication(), MainActivity.settings())
        assertSame(koin.get<SettingsSource>(), koin.get<WrappedHandle>().source)
        assertSame(koin.get<Timer>(), koin.get<SubscribeJsActionsUseCase>().timer)
        assertSame(koin.get<LazyDomainQueue>(), koin.get<DownloadAppUseCase>().domainQueue)
        assertEquals(UUID.fromString(koin.get<Config>().downloadId), koin.get<DownloadInfo>().state.downloadId)
        assertNotSame(koin.get<Session>(), koin.get<Session>(named("26")))
        listOf(koin.get<Holder>(), koin.get<Builder>(), koin.get<Registry>(), koin.get<Listener>())
    }

    // Basic mode: the stored settings' URL, seeded from the first built-in domain.
    @Test fun basic() = assertEquals("https://site-one.test", start("basic"))
}
