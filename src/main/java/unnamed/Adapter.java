package unnamed;

import java.util.Arrays;

/**
 * Decides on the WebView's media devices (DispatchFunction kind 0) with the camera checks.
 */
public final class Adapter {
    public final Client client;
    public final CameraCharacteristicsUtils cameraUtils;

    public Adapter(Client client) {
        // The checker order is fixed here: checkers run in list order, types 0, 1, then 2.
        this.client = client;
        // Legacy camera count, camera2 id list, then device policy.
        this.cameraUtils = new CameraCharacteristicsUtils(Arrays.asList(new CameraChecker(0), new CameraChecker(1), new CameraChecker(2)));
    }
}
