package unnamed;

import android.content.Intent;

/**
 * Result code and data of one finished launch, kept as given.
 */
public final class LaunchResult {
    public final int resultCode;
    public final Intent data;

    public LaunchResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
