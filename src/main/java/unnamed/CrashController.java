package unnamed;

import java.io.File;

/**
 * Records crashes as files in reportsDir, on its worker.
 */
public final class CrashController {
    public final File reportsDir;
    public final WorkerHolder workerHolder;

    public CrashController(File reportsDir, BackgroundWorker worker) {
        this.reportsDir = reportsDir;
        // The worker is wrapped once here; the holder keeps it only as a plain Object.
        this.workerHolder = new WorkerHolder(worker);
    }

    public static final class WorkerHolder {
        public final Object target;

        public WorkerHolder(Object target) {
            this.target = target;
        }
    }
}
