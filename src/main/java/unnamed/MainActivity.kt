package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/** Opens the site: builds the app's graph from its settings and loads the URL it resolves. */
class MainActivity : Activity() {
    lateinit var webView: WebView
    /** What the app asks of the page, collected onto the WebView. */
    val events = MutableSharedFlow<WebViewEvent>()
    /**
     * Built on first use; its coroutines run on the main thread through the activity's main
     * executor.
     */
    private val scope by lazy { CoroutineScope(mainExecutor.asCoroutineDispatcher()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The WebView is created and shown before the graph is built.
        webView = WebView(this).also(::setContentView)
        val koin = graph(applicationContext, settings())
        // A MutableSharedFlow with no replay drops events emitted while nobody collects, so this
        // starts first.
        scope.launch { events.collect(StateMachineInvoker(4, null, webView)::invoke) }
        DispatchFunction(0, koin.get<Adapter>()).invoke(webView, null)
        scope.launch {
            // Seeding finishes before the URL is resolved; a null URL loads nothing.
            seed(koin)
            koin.get<UrlResolver>().resolve(this@MainActivity, intent.data)?.let { webView.loadUrl(it.toString()) }
        }
    }

    override fun onDestroy() {
        // Cancels the seed and collector coroutines so none touch the WebView after destruction.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /** The settings file; a system property of the same name overrides a key. */
        fun settings() = Properties().apply {
            // The file must sit beside MainActivity's class on the classpath; if missing, !!
            // throws NullPointerException.
            MainActivity::class.java.getResourceAsStream("app.properties")!!.use(::load)
            // Only keys already in the file can be overridden; other system properties are
            // ignored.
            stringPropertyNames().forEach { key -> System.getProperty(key)?.let { setProperty(key, it) } }
        }

        /** SwitchFunction's factories and the values they resolve; Session is case 24, case 26's is named "26". */
        fun graph(app: Context, settings: Properties): Koin = koinApplication {
            modules(module {
                single { app }
                // app.mode must name a ServiceType in any case, e.g. basic gives BASIC; a missing
                // or unknown name throws.
                single { Mode(ServiceType.valueOf(settings.getProperty("app.mode").uppercase()), settings.getProperty("app.probe")) }
                // Empty values become null; app.partnerKey must be present, app.downloadId may be
                // missing.
                single { Config(settings.getProperty("app.partnerKey").ifEmpty { null }, settings.getProperty("app.downloadId", "").ifEmpty { null }) }
                single { ProductApiService(settings.getProperty("app.backend")) }
                // Names are comma-separated and trimmed; an empty value gives one empty name.
                single { Policy(settings.getProperty("app.domains").split(',').map(String::trim)) }
                single { LazyDomainQueue() }
                single { Repository(get()) }
                single { DomainRepository(get()) }
                single { Client() }
                single { Clock() }
                single { Timer() }
                // Each value comes from its SwitchFunction case; the declared type is a cast that
                // throws on mismatch.
                single<DomainChecker> { make(16) }
                single<WrappedHandle> { make(17) }
                single<SettingsSource> { make(18) }
                single<SubscribeJsActionsUseCase> { make(19) }
                single<DownloadAppUseCase> { make(20) }
                single<Holder> { make(21) }
                single<Builder> { make(22) }
                single<Registry> { make(23) }
                // factory, not single: each get builds a new Session.
                factory<Session> { make(24) }
                single<Adapter> { make(25) }
                // Also built anew on every get, apart from the unnamed Session.
                factory<Session>(named("26")) { make(26) }
                single<Listener> { make(27) }
                single<DownloadInfo> { make(28) }
                single<UrlResolver> { make(-1) }
            })
        }.koin

        private inline fun <reified T> Scope.make(case: Int) = SwitchFunction(case).apply(Container(this), null) as T

        /** Stores the built-in domains when none are; in basic mode, the first as the settings when none are. */
        suspend fun seed(koin: Koin) {
            val app = koin.get<Context>()
            val domains = koin.get<Policy>().domains
            if (DomainPreferences.domains(app).isEmpty()) DomainPreferences.addDomains(app, domains.map(::parseDomain))
            // A non-basic mode never reads the repository settings.
            if (koin.get<Mode>().kind == ServiceType.BASIC && koin.get<Repository>().settings() == null) {
                SettingsWriter.update(app, TargetSettings(domains.first()))
            }
        }
    }
}
