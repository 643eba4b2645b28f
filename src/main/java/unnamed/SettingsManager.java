/*
 * Multipurpose adapter whose behaviour is chosen by kind, with a single payload field holding
 * whatever object that kind needs: a factory, map, preferences, file, view helper, popup, layout
 * manager or state flow. Each constructor fixes kind and builds or stores the payload. Each method
 * casts payload to the type it expects, so a method called on an instance built for another kind
 * fails with ClassCastException. Only get() branches on kind at call time; the other methods rely
 * on the matching constructor having been used. A static instance, created lazily by getInstance,
 * shares one sign-in storage wrapper.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsManager implements ExpirySource, NodeProvider, ResultCallback, MenuHoverListener, InstanceProvider, TypeSource, BoundsCallback {
    /**
     * Used as the second factory whenever the descriptor-based factory cannot be loaded by
     * reflection.
     */
    public static final BasicInfoFactory fallbackFactory = new BasicInfoFactory(1);
    /**
     * Set once by every constructor. The int-only and context constructors switch on it to build
     * payload, and get() reads it to pick between its two variants.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind and constructor: for example, a separator String for
     * appendTo or a File for readCachedSettings. Kind 29 leaves it null.
     */
    public Object payload;
    /**
     * Set lazily by getInstance and null until its first call.
     */
    public static SettingsManager instance;

    /**
     * Kinds 2, 4, 8, 11, 19, 22 and 25 each build their own payload, and 29 builds none. Every
     * other kind, 0 included, builds a composite info factory.
     */
    public SettingsManager(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.payload = new NodeProviderImpl(this);
                return;
            case 4:
                this.payload = new AtomicReference<>(null);
                return;
            case 8: {
                this.payload = new TimedHolder(SharedDefaults.DEFAULT);
                return;
            }
            case 11:
                this.payload = FlowFactory.newStateFlow(UninitializedState.INSTANCE);
                return;
            case 19:
                // The third argument true makes iteration follow access order: each get or put
                // moves that entry to the end, so the least recently used entry comes first.
                this.payload = new LinkedHashMap<>(0, 0.75f, true);
                return;
            case 22:
                this.payload = new LongSparseMap(null);
                return;
            case 25:
                this.payload = new LinkedHashSet<>();
                return;
            case 29:
                return;
            default: {
                InfoFactory descriptorFactory;
                // Use the descriptor-based factory when it is on the classpath.
                try {
                    // A null parameter list selects the no-argument static getInstance. Any
                    // failure, such as the class being absent or the call throwing, falls through
                    // to fallbackFactory.
                    descriptorFactory = (InfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    descriptorFactory = fallbackFactory;
                }
                // The basic factory is placed before the descriptor one in the composite's array.
                InfoFactory[] factories = {BasicInfoFactory.INSTANCE, descriptorFactory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = factories;
                this.payload = composite;
                return;
            }
        }
    }

    public SettingsManager(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 28: {
                // Kind 28 keeps these private preferences as payload.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                this.payload = sharedPreferences;
                // The no-backup directory is excluded from device backup, so this marker file is
                // absent after a fresh install or a restore. When createNewFile succeeds while the
                // preferences already hold entries, those entries are treated as restored and
                // wiped.
                File file = new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup");
                if (!file.exists()) {
                    try {
                        if (file.createNewFile()) {
                            boolean empty;
                            // The read and the clear both lock this instance, so they do not
                            // interleave with other blocks synchronized on the same object.
                            synchronized (this) {
                                empty = sharedPreferences.getAll().isEmpty();
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                synchronized (this) {
                                    // commit writes synchronously, so the cleared state reaches
                                    // storage before the constructor returns.
                                    sharedPreferences.edit().clear().commit();
                                }
                            }
                        }
                    } catch (IOException e) {
                        // An IO failure is only logged, and the preferences are left untouched.
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                        }
                    }
                }
                return;
            }
            default: {
                // Any other kind wraps the sign-in storage for this context and calls prepare on
                // it before reading.
                SignInStorage storage = SignInStorage.getInstance(context);
                this.payload = storage;
                storage.prepare();
                // Options are looked up only when a default account id is stored; an empty or
                // missing id skips the lookup.
                String accountId = storage.getString("defaultGoogleSignInAccount");
                if (!TextUtils.isEmpty(accountId)) {
                    // The options key is built from the account id, so each account has its own
                    // entry; a missing entry skips parsing.
                    String optionsJson = storage.getString(SignInStorage.keyFor("googleSignInOptions", accountId));
                    if (optionsJson != null) {
                        try {
                            GoogleSignInOptions.c(optionsJson);
                        } catch (JSONException e) {
                            // Unparseable stored options are ignored.
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Kind is fixed at 26. Calling getClass() on a null delegate throws NullPointerException, so
     * null is rejected before it is stored.
     */
    public SettingsManager(Delegate delegate) {
        this.kind = 26;
        delegate.getClass();
        this.payload = delegate;
    }

    /**
     * Kind 5 points payload at the settings JSON file inside the store's directory;
     * readCachedSettings later reads that file.
     */
    public SettingsManager(FileStore fileStore) {
        this.kind = 5;
        this.payload = new File((File) fileStore.directory, "com.crashlytics.settings.json");
    }

    /**
     * Kind 27 stores an insets helper chosen by platform level; every other kind stores the view
     * itself.
     */
    public SettingsManager(View view, int kind) {
        this.kind = kind;
        switch (kind) {
            case 27:
                // On API 30 and above, the helper also has the view assigned to its view field;
                // older levels get a TaggedHolder with the same tag 28.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    InsetsHelper helper = new InsetsHelper(28, view);
                    helper.view = view;
                    this.payload = helper;
                } else {
                    this.payload = new TaggedHolder(28, view);
                }
                return;
            default: {
                this.payload = view;
                LazyInitializer initializer = new LazyInitializer(7, this);
                Lazies.lazy(LazyMode.NONE, initializer);
                return;
            }
        }
    }

    /**
     * Stores any payload as given, with no check that it matches what kind's methods will cast it
     * to.
     */
    public SettingsManager(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 14 wraps the text view in a helper.
     */
    public SettingsManager(TextView textView) {
        this.kind = 14;
        this.payload = new TextViewHelper(textView);
    }

    /**
     * The class lock is held both by the static synchronized modifier and by the inner block, so
     * concurrent first calls build only one manager. That manager is built from the application
     * context with kind 0, which takes the sign-in storage branch, so every caller shares it
     * whatever context they pass.
     */
    public static synchronized SettingsManager getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        SettingsManager current;
        synchronized (SettingsManager.class) {
            current = instance;
            if (current == null) {
                current = new SettingsManager(applicationContext, 0);
                instance = current;
            }
        }
        return current;
    }

    /**
     * Expects the kind-0 context payload. It holds the storage's own lock while clearing, and
     * apply() schedules the disk write without waiting for it.
     */
    public synchronized void clearPrefs() {
        SignInStorage storage = (SignInStorage) this.payload;
        ReentrantLock lock = storage.lock;
        lock.lock();
        try {
            storage.prefs.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Resolves a value through three sources in order: the node's own source, then the style
     * local, then the theme local. The value 16 sends the lookup on to the next source. For
     * example, a source value of 16 with no style present returns the theme's value.
     */
    @Override
    public long getExpiry() {
        StyledNode node = (StyledNode) this.payload;
        long value = node.source.getExpiry();
        if (value != 16) {
            return value;
        }
        LocalStyle style = (LocalStyle) ComposeSupport.currentValueOf(node, StyleLocals.LOCAL);
        if (style != null && style.value != 16) {
            return style.value;
        }
        return ((LongValue) ComposeSupport.currentValueOf(node, ThemeLocals.LOCAL)).value;
    }

    public void notifyStart(int id, BackstackAccessor info, String key, Bundle arguments) {
    }

    /**
     * pollFirst removes the oldest pending launch, so results are matched to launches in the order
     * they were started. An empty queue only logs a warning and drops the result.
     */
    @Override
    public void deliverResult(Object obj) {
        LaunchResult result = (LaunchResult) obj;
        FragmentHost host = (FragmentHost) this.payload;
        LaunchedInfo info = (LaunchedInfo) host.pendingLaunches.pollFirst();
        if (info == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = info.who;
        int requestCode = info.requestCode;
        // The launch record keeps the fragment's who key and request code. If that fragment is no
        // longer in the store, the result is dropped with a warning.
        HostedFragment fragment = host.fragmentStore.findByWho(who);
        if (fragment != null) {
            fragment.onLaunchResult(requestCode, result.resultCode, result.data);
        } else {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
        }
    }

    /**
     * Extent minus end padding; for example, 1000 and 24 give 976.
     */
    @Override
    public int getOffset() {
        LayoutManagerBase layout = (LayoutManagerBase) this.payload;
        return layout.extent - layout.getEndPadding();
    }

    /**
     * Hover callbacks are posted with the menu as token, so removing by that token cancels only
     * this menu's pending callbacks.
     */
    @Override
    public void onMenuItemAction(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.payload).hoverHandler.removeCallbacksAndMessages(menu);
    }

    /**
     * Top edge moved up past the decoration inset and the top margin; top 100, inset 8 and margin
     * 4 give 88.
     */
    @Override
    public int getTopDecorOffset(View view) {
        DecoratedLayoutParams layoutParams = (DecoratedLayoutParams) view.getLayoutParams();
        return view.getTop() - layoutParams.decorInsets.top - layoutParams.topMargin;
    }

    /**
     * Joins the iterator's items into builder, putting payload as a separator only between items:
     * [a, b, c] with "," yields a,b,c, and an empty iterator appends nothing. A null item throws
     * NullPointerException. StringBuilder never throws IOException, so the catch only satisfies
     * the Appendable signature and reports such a failure as an AssertionError.
     */
    public void appendTo(StringBuilder builder, Iterator iterator) {
        try {
            if (iterator.hasNext()) {
                Object first = iterator.next();
                Objects.requireNonNull(first);
                ((Appendable) builder).append(first instanceof CharSequence ? (CharSequence) first : first.toString());
                while (iterator.hasNext()) {
                    // The payload holds the separator.
                    ((Appendable) builder).append((String) this.payload);
                    Object next = iterator.next();
                    Objects.requireNonNull(next);
                    ((Appendable) builder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }
            return;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Kind 10 builds a new context factory on each call from the context in its TaggedHolder
     * payload. Every other kind builds from the BuildInput in a ValueHolder payload and rejects a
     * null input through getClass().
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 10: {
                Context context = (Context) ((TaggedHolder) this.payload).value;
                ClockVariant clockVariant = new ClockVariant(2);
                TimerVariant timerVariant = new TimerVariant(0);
                return new ContextFactory(context, clockVariant, timerVariant, 14);
            }
            default: {
                BuildInput input = (BuildInput) ((ValueHolder) this.payload).value;
                input.getClass();
                return Builders.create(input);
            }
        }
    }

    /**
     * First clears every pending callback on the handler, not just this menu's. If menu is among
     * the showing menus, it posts a hover runnable 200 ms later, tagged with menu. The runnable
     * carries the next showing menu, or null when menu is the last: for menus [A, B] and menu A,
     * it carries B. A menu that is not showing schedules nothing.
     */
    @Override
    public void scheduleCallback(MenuModel menu, MenuEntry entry) {
        CascadingPopup popup = (CascadingPopup) this.payload;
        Handler handler = popup.hoverHandler;
        handler.removeCallbacksAndMessages(null);
        ArrayList menus = popup.showingMenus;
        int size = menus.size();
        int i = 0;
        while (true) {
            // Linear search by identity; -1 marks not found.
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((MenuInfo) menus.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        int next = i + 1;
        handler.postAtTime(new HoverRunnable(this, next < menus.size() ? (MenuInfo) menus.get(next) : null, entry, menu, 0), menu, SystemClock.uptimeMillis() + 200);
    }

    /**
     * Fixed shifts are returned unchanged. Any other shift is wrapped with the negated payload
     * amount, so an amount of 12 gives an offset of -12.
     */
    public Shift negate(Shift shift) {
        if (shift instanceof FixedShift) {
            return shift;
        }
        return new OffsetShift(-((Measured) this.payload).amount(), shift);
    }

    @Override
    public Type getType() {
        return (Type) this.payload;
    }

    /**
     * The future is registered as the completer's cancel handler, wrapped with tag 7, before it is
     * returned.
     */
    @Override
    public Object createSubscriber(Completer completer) {
        FutureResult future = new FutureResult(completer);
        completer.setCancelHandler(new TaggedHolder(7, future));
        return future;
    }

    @Override
    public View getChildView(int i) {
        return ((LayoutManagerBase) this.payload).childAt(i);
    }

    @Override
    public int getItemCount() {
        return ((LayoutManagerBase) this.payload).getStartPadding();
    }

    /**
     * Bottom edge pushed down by the decoration inset and the bottom margin; bottom 200, inset 8
     * and margin 4 give 212.
     */
    @Override
    public int getBottomDecorOffset(View view) {
        DecoratedLayoutParams layoutParams = (DecoratedLayoutParams) view.getLayoutParams();
        return view.getBottom() + layoutParams.decorInsets.bottom + layoutParams.bottomMargin;
    }

    public BackstackAccessor getFragmentAt(int i) {
        return null;
    }

    public BackstackAccessor findFragment(int i) {
        return null;
    }

    /**
     * Takes flags before the package name, the reverse of PackageManager's order; payload must be
     * a Context.
     */
    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) this.payload).getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Same argument order and payload requirement as getPackageInfo.
     */
    public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) this.payload).getPackageManager().getApplicationInfo(packageName, flags);
    }

    public DataState currentState() {
        return (DataState) ((StateFlowRef) this.payload).getValue();
    }

    /**
     * A calling uid equal to this process's uid, which includes the case where no binder call is
     * in progress, uses the local check. For any other caller, the uid is resolved to a package
     * name, and a uid with no name counts as not an instant app.
     */
    public boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppCheck.isInstantApp((Context) this.payload);
        }
        String nameForUid = ((Context) this.payload).getPackageManager().getNameForUid(Binder.getCallingUid());
        if (nameForUid != null) {
            return ((Context) this.payload).getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }

    /**
     * Holds the controller's lock for the whole call, so a second crash waits until the first has
     * been handled. A crash task stamped with the current time is submitted to the controller's
     * worker and awaited. A timeout or any other failure is logged, not rethrown.
     */
    public void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable throwable) {
        CrashController controller = (CrashController) this.payload;
        synchronized (controller) {
            StringBuilder sb = new StringBuilder("Handling uncaught exception \"");
            sb.append(throwable);
            sb.append("\" from thread ");
            sb.append(thread.getName());
            String message = sb.toString();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            CrashUtils.checkState();
            long currentTimeMillis = System.currentTimeMillis();
            BackgroundWorker worker = (BackgroundWorker) controller.workerHolder.target;
            CrashTask crashTask = new CrashTask(controller, currentTimeMillis, throwable, thread, settingsProvider);
            PendingTask task = worker.submitTask(crashTask);
            try {
                Awaits.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public boolean onTransact(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * Pairs each incoming pointer with the record kept for its id from the previous event, then
     * updates that record. A pointer seen for the first time reports its own uptime and position
     * as previous, with previous down false. Pointers that are down are stored for the next event;
     * others are removed. Example: id 3 goes down, then up. The first call reports previous down
     * false and stores the pointer; the second reports previous down true and drops it.
     */
    public PointerEventBatch buildUpdatedCache(ObjectKey event, PositionMapper positions) {
        LongSparseMap previousPointers = (LongSparseMap) this.payload;
        List pointers = (List) event.pointers;
        LongSparseMap changes = new LongSparseMap(pointers.size());
        int size = pointers.size();
        for (int i = 0; i < size; i++) {
            PointerData data = (PointerData) pointers.get(i);
            long id = data.id;
            PreviousPointer previous = (PreviousPointer) previousPointers.get(id);
            long previousUptime = data.uptime;
            long previousPosition = data.position;
            boolean previousDown = false;
            if (previous != null) {
                previousUptime = previous.uptime;
                previousDown = previous.down;
                // Stored positions are in screen space and are converted to local space through
                // positions.
                previousPosition = positions.toLocal(previous.screenPosition);
            }
            changes.put(data.id, new PointerChange(data.id, data.uptime, data.position, data.down, data.pressure, previousUptime, previousPosition, previousDown, data.consumed, data.type, data.historical, data.scrollDelta, data.originalPosition, data.classification));
            if (data.down) {
                previousPointers.put(id, new PreviousPointer(data.uptime, data.screenPosition, data.down));
            } else {
                previousPointers.remove(id);
            }
        }
        return new PointerEventBatch(changes, event);
    }

    /**
     * Returns the parsed settings, or null when the file does not exist or reading or parsing
     * fails; the failure is logged, not thrown. The stream is closed in finally on every path.
     */
    public JSONObject readCachedSettings() {
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        FileInputStream fileInputStream = null;
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject settings = null;
        try {
            File file = (File) this.payload;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                fileInputStream = new FileInputStream(file);
                String content = ListUtil.readFully(fileInputStream);
                settings = new JSONObject(content);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            settings = null;
        } finally {
            ListUtil.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
        return settings;
    }

    /**
     * Clears any running animation on the child and passes it to RecyclerView.H before the view at
     * index i is removed. A missing child still reaches removeViewAt.
     */
    public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.payload;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            RecyclerView.H(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    /**
     * Retries compare-and-set until a write lands without another writer changing the value in
     * between. Pending or uninitialized state is replaced. Versioned state is replaced only by a
     * strictly higher version: v3 with a new v5 stores v5, while a new v2 keeps v3. Closed state
     * is kept. Invalid state reports a bug and any other state is treated as unexpected; both
     * return without writing.
     */
    public void updateState(DataState newState) {
        // getClass() rejects a null newState with NullPointerException.
        newState.getClass();
        StateFlowRef flow = (StateFlowRef) this.payload;
        Object value;
        Object next;
        do {
            value = flow.getValue();
            next = (DataState) value;
            if (!(next instanceof PendingState) && !Equality.areEqual(next, UninitializedState.INSTANCE)) {
                if (!(next instanceof VersionedState)) {
                    if (!(next instanceof ClosedState)) {
                        if (next instanceof InvalidState) {
                            Checks.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                            return;
                        }
                        Failures.unexpectedState();
                        return;
                    }
                } else if (newState.version > ((VersionedState) next).version) {
                    next = newState;
                }
            } else {
                next = newState;
            }
            NullMarker nullMarker = FlowSymbols.NULL;
            // Both the read value and the chosen value are given as the NULL marker instead of
            // null before compareAndSet compares them.
            if (value == null) {
                value = nullMarker;
            }
            if (next == null) {
                next = nullMarker;
            }
        } while (!flow.compareAndSet(value, next));
    }
}
