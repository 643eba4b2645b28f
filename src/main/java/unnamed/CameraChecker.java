package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * One camera check: type 0 the legacy camera count, type 1 the camera2 id list, any other type
 * the device policy.
 */
public final class CameraChecker {
    public final int type;

    public CameraChecker(int type) {
        this.type = type;
    }

    /** Whether the camera's characteristics can be read; a failing read is logged. */
    public static boolean checkCamera(CameraManager cameraManager, String id) {
        try {
            // Any failure, such as an unknown id or an unavailable camera service, is logged and
            // yields false.
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
            // A null result counts as unreadable too.
            return characteristics != null;
        } catch (Exception e) {
            Logger.error("[CameraChecker]", "Can't read the characteristics of camera " + id, e);
            return false;
        }
    }
}
