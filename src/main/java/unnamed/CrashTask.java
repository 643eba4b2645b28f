package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.concurrent.Callable;

/**
 * Writes the crash to crash-TIME.txt in the controller's reports directory, then gives the settings.
 */
public final class CrashTask implements Callable<Object> {
    public final CrashController controller;
    public final long timeMillis;
    public final Throwable error;
    public final Thread thread;
    public final SettingsProvider settingsProvider;

    public CrashTask(CrashController controller, long timeMillis, Throwable error, Thread thread, SettingsProvider settingsProvider) {
        this.controller = controller;
        this.timeMillis = timeMillis;
        this.error = error;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object call() throws Exception {
        // FileWriter cannot create missing directories, so they are made first; a failed mkdirs
        // shows up as the open failing.
        this.controller.reportsDir.mkdirs();
        // A timeMillis of 1234 gives crash-1234.txt; an existing file with that name is
        // overwritten.
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(this.controller.reportsDir, "crash-" + this.timeMillis + ".txt")))) {
            out.println("thread: " + this.thread.getName());
            this.error.printStackTrace(out);
        }
        // Reached only after the report is written and closed; a write failure skips this and
        // surfaces through the future.
        return this.settingsProvider.getSettings();
    }
}
