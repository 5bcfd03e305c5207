package app.wallpaper.adapter

import android.hardware.camera2.CameraManager
import android.location.GnssStatus
import android.media.AudioManager
import android.media.AudioRecordingConfiguration

/**
 * The platform callbacks MyAccessibilityService registers, each reporting its access code
 * (0 = camera, 1 = microphone, 2 = location) to the service callbacks.
 */
class RecordingCallbacks(private val serviceCallbacks: ServiceCallbacks) {

    // Ids of the cameras some app has open: the camera use starts with the first and stops with
    // the last. Free cameras reported at registration are not in the set and stop nothing.
    private val camerasInUse = HashSet<String>()

    // A camera becomes unavailable while some app has it open.
    val cameraCallback: CameraManager.AvailabilityCallback =
        object : CameraManager.AvailabilityCallback() {
            // A new id that makes the set size one starts the use; ids already in the set or later
            // cameras add nothing.
            override fun onCameraUnavailable(cameraId: String) {
                if (camerasInUse.add(cameraId) && camerasInUse.size == 1) serviceCallbacks.accessStarted(0)
            }

            override fun onCameraAvailable(cameraId: String) {
                if (camerasInUse.remove(cameraId) && camerasInUse.isEmpty()) serviceCallbacks.accessStopped(0)
            }
        }

    // The microphone is in use while any recording configuration is active.
    val audioCallback: AudioManager.AudioRecordingCallback =
        object : AudioManager.AudioRecordingCallback() {
            // Each call lists every active recording. An empty list ends the use, and any change
            // while recording starts it again.
            override fun onRecordingConfigChanged(configs: List<AudioRecordingConfiguration>) {
                if (configs.isNotEmpty()) {
                    serviceCallbacks.accessStarted(1)
                } else {
                    serviceCallbacks.accessStopped(1)
                }
            }
        }

    val gnssCallback: GnssStatus.Callback = object : GnssStatus.Callback() {
        // Follows the GNSS engine as a whole starting and stopping, not the request of any one
        // app.
        override fun onStarted() {
            serviceCallbacks.accessStarted(2)
        }

        override fun onStopped() {
            serviceCallbacks.accessStopped(2)
        }
    }
}
