package unnamed;

import android.content.Intent;

/**
 * A fragment that gets the results of its launches.
 */
public interface HostedFragment {
    /**
     * Called with the launch's request code, then its result code and data.
     */
    void onLaunchResult(int requestCode, int resultCode, Intent data);
}
