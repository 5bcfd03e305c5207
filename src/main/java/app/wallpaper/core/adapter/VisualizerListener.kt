package app.wallpaper.core.adapter

import android.media.audiofx.Visualizer
import com.valvotra.wallpaper.controller.BarService
import com.valvotra.wallpaper.visualizer.BarVisualizer

/**
 * Hands each waveform capture to every bar currently in the service's overlay.
 */
class VisualizerListener(private val service: BarService) : Visualizer.OnDataCaptureListener {

    override fun onWaveFormDataCapture(visualizer: Visualizer?, waveform: ByteArray?, samplingRate: Int) {
        // A null capture leaves every bar showing its previous frame.
        if (waveform == null) return
        val bars = service.frameLayout
        // Every bar gets the same array; children that are not BarVisualizer are skipped.
        for (i in 0 until bars.childCount) {
            (bars.getChildAt(i) as? BarVisualizer)?.setRawAudioBytes(waveform)
        }
    }

    // BarService asks for waveform captures only.
    override fun onFftDataCapture(visualizer: Visualizer?, fft: ByteArray?, samplingRate: Int) {
    }
}
