package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * The launches waiting for results, oldest first, and the fragments by who.
 */
public final class FragmentHost {
    /**
     * ArrayDeque rejects null launches; the oldest launch sits at the head.
     */
    public final ArrayDeque<LaunchedInfo> pendingLaunches = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();

    public static final class FragmentStore {
        public final Map<String, HostedFragment> byWho = new HashMap<>();

        public HostedFragment findByWho(String who) {
            // Null when no fragment is stored under that who.
            return this.byWho.get(who);
        }
    }
}
