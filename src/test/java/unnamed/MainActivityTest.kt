package unnamed

import android.os.Looper
import backend.BackendServer
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start (A1): the activity as Robolectric starts it, against the stubs/ backend; prints what it loaded. */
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
    @Test fun user() = assertEquals("https://site-two.test/home?lang=en", start("user"))

    // Basic mode (A3): the stored settings' URL, seeded from the first built-in domain.
    @Test fun basic() = assertEquals("https://site-one.test", start("basic"))
}
