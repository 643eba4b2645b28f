/*
 * Single-method contract for launching an Intent with one integer argument.
 */
package unnamed;

import android.content.Intent;

public interface ActivityLauncher {
    void launch(Intent intent, int i);
}
