package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.internal.GmsServiceBroker
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsManagerTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    private fun prefs(name: String) = ctx.getSharedPreferences(name, 0)

    @Test fun migrationCheck() = runBlocking {
        val p = prefs("old").apply { edit().putString("b", "1").commit() }
        fun check(keys: Set<String>, pass: Boolean = true) =
            SharedPrefsChecker(ctx, "old", keys, { pass }, { _, d -> d })
        val no = check(MigrationKeys.ALL, false)
        assertFalse(no.needsMigration(null))
        assertFalse(no.prefs.isInitialized())
        assertTrue(check(MigrationKeys.ALL).needsMigration(null))
        val keys = mutableSetOf("a", "c")
        val listed = check(keys)
        keys += "b"
        assertFalse(listed.needsMigration(null))
        p.edit().putString("a", "1").commit()
        assertTrue(listed.needsMigration(null))
        p.edit().clear().commit()
        assertFalse(check(MigrationKeys.ALL).needsMigration(null))
    }

    @Test fun brokerGetsRequest() {
        val broker = GmsServiceBroker()
        val cb = ServiceCallback()
        GmsServiceBrokerProxy(broker).getService(cb, ServiceRequest(1, 7, "pkg", Bundle().apply { putString("k", "v") }))
        assertSame(cb, broker.callbacks)
        with(broker.request) { assertEquals(listOf(7, "pkg", "v"), listOf(serviceId, callingPackage, extras.getString("k"))) }
    }

    @Test fun restoredPrefsWipedOnce() {
        val p = prefs("com.google.android.gms.appid").apply { edit().putString("t", "old").commit() }
        SettingsManager(ctx, 28)
        assertTrue(p.all.isEmpty())
        p.edit().putString("t", "new").commit()
        SettingsManager(ctx, 28)
        assertEquals("new", p.getString("t", null))
    }

    @Test fun signInStorage() {
        val store = SignInStorage.getInstance(ctx).prefs
        store.edit().putString("defaultGoogleSignInAccount", "42")
            .putString("googleSignInOptions:42", "{bad").commit()
        SettingsManager.instance = null
        val m = SettingsManager.getInstance(ctx)
        assertSame(m, SettingsManager.getInstance(ctx))
        store.edit().putString("googleSignInOptions:42", "{}").commit()
        SettingsManager(ctx, 0).clearPrefs()
        assertTrue(store.all.isEmpty())
    }

    @Test fun crashSettingsAndHandler() {
        val dir = ctx.cacheDir
        val file = File(dir, "com.crashlytics.settings.json")
        val m = SettingsManager(FileStore(dir))
        assertNull(m.readCachedSettings())
        file.writeText("{oops")
        assertNull(m.readCachedSettings())
        file.writeText("""{"v":2}""")
        assertEquals(2, m.readCachedSettings().getInt("v"))
        val reports = File(dir, "reports")
        var ranOn: String? = null
        SettingsManager(0, CrashController(reports, BackgroundWorker()))
            .handleUncaughtException({ Thread.sleep(100); ranOn = Thread.currentThread().name; JSONObject() }, Thread.currentThread(), Error("x"))
        assertEquals(BackgroundWorker.THREAD_NAME, ranOn)
        assertTrue(reports.list()!!.single().startsWith("crash-"))
    }

    @Test fun resultsPairFifo() {
        val host = FragmentHost()
        val got = mutableListOf<Int>()
        host.fragmentStore.byWho["a"] = HostedFragment { code, result, _ -> got += listOf(code, result) }
        host.pendingLaunches.add(LaunchedInfo("a", 1)); host.pendingLaunches.add(LaunchedInfo("zz", 2)); host.pendingLaunches.add(LaunchedInfo("a", 3))
        val m = SettingsManager(0, host)
        repeat(4) { m.deliverResult(LaunchResult(it, Intent())) }
        assertEquals(listOf(1, 0, 3, 2), got)
    }

    @Test fun hoverPostedAndCancelled() {
        val popup = CascadingPopup(Handler(Looper.getMainLooper()))
        val (m1, m2, m3) = List(3) { MenuModel() }
        popup.show(m1); popup.show(m2)
        val m = SettingsManager(0, popup)
        fun idle(ms: Long): List<MenuModel> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
            return popup.showingMenus.map { it.menu }
        }
        m.scheduleCallback(m3, MenuEntry(true, m3))
        assertEquals(listOf(m1, m2), idle(1000))
        m.scheduleCallback(m1, MenuEntry(true, m3))
        m.onMenuItemAction(m1, null)
        assertEquals(listOf(m1, m2), idle(1000))
        m.scheduleCallback(m1, MenuEntry(true, m3))
        assertEquals(listOf(m1, m2), idle(199))
        assertEquals(listOf(m1, m3), idle(1))
    }

    @Test fun layoutBounds() {
        val rv = RecyclerView(ctx).apply { setPadding(5, 11, 7, 13) }
        val child = View(ctx)
        child.layoutParams = DecoratedLayoutParams(10, 10).apply {
            topMargin = 4; bottomMargin = 4; decorInsets.set(0, 8, 0, 8)
        }
        rv.addView(child)
        child.layout(0, 100, 10, 200)
        val m = SettingsManager(0, LayoutManagerBase(rv, 300))
        assertEquals(listOf(287, 11, 88, 212), listOf(m.offset, m.itemCount, m.getTopDecorOffset(child), m.getBottomDecorOffset(child)))
        assertSame(child, m.getChildView(0))
        SettingsManager(0, rv).removeChildAt(0)
        assertEquals(0, rv.childCount)
    }

    @Test fun packageChecks() {
        val m = SettingsManager(0, ctx)
        assertEquals(ctx.packageName, m.getPackageInfo(0, ctx.packageName).packageName)
        assertEquals(ctx.packageName, m.getApplicationInfo(0, ctx.packageName).packageName)
        assertThrows(PackageManager.NameNotFoundException::class.java) { m.getApplicationInfo(0, "no.such") }
        assertFalse(m.isCallerInstantApp())
    }
}
