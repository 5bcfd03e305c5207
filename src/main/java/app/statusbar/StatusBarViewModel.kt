/*
 * Holds the status bar screen's state as LiveData and writes each change to the
 * "custom_status_bar" preferences before publishing it. The fragment fills the starting values and
 * sets context. The seek bar listener and showColorPicker both dereference that context, so they
 * must not run before it is set. The keys written here (sizeDots, micDots, gpsDot, cameraDots) are
 * the same ones the fragment reads at load time.
 */
package app.statusbar

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.data.AppUtils
import app.screen.BaseViewModel
import app.wallpaper.adapter.ColorPickerDialog

class StatusBarViewModel : BaseViewModel() {
    val cameraColor = MutableLiveData<Int>()
    // Read as a field by ModelCardBinding.
    @JvmField
    val locationGranted = MutableLiveData<Boolean>().apply { value = false }
    val micColor = MutableLiveData<Int>()
    val gpsColor = MutableLiveData<Int>()
    val iconSizePx = MutableLiveData<Int>()
    val sizeLabel = MutableLiveData<String>()
    val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * On each progress change it saves the raw progress with commit, which writes synchronously,
     * then publishes the size as progress + 10. For example, progress 0 gives the label "10" and a
     * 10 dp size in pixels.
     */
    val sizeChangeListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                Log.d(tag, "onProgressChanged:${seekBar.progress}")
                val prefs: SharedPreferences =
                    context!!.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putInt("sizeDots", seekBar.progress)
                editor.commit()
                sizeLabel.value = (seekBar.progress + 10).toString()
                iconSizePx.value = AppUtils.dpToPx((seekBar.progress + 10), context!!)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                Log.d(tag, "onStartTrackingTouch")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.d(tag, "onStopTrackingTouch:" + seekBar.progress)
            }
        }
    /**
     * Type codes for showColorPicker. Any other value, such as the 0 the fragment uses for the
     * camera icon, selects the camera colour.
     */
    val audioId = 1
    val gpsId = 2

    /**
     * Opens a colour dialog seeded with the current colour of the chosen type. The value!! reads
     * require that colour to be loaded already, and context must be a FragmentActivity. A picked
     * colour is saved under its own key and then posted, so the fragment's observer redraws that
     * icon. Cancelling leaves both the preferences and the LiveData unchanged.
     */
    fun showColorPicker(type: Int) {
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        ColorPickerDialog(
            when (type) {
                audioId -> micColor.value!!
                gpsId -> gpsColor.value!!
                else -> cameraColor.value!!
            }, object : ColorPickerDialog.ColorPickListener {
                override fun onColorPicked(color: Int) {
                    if (type == audioId) {
                        val prefs: SharedPreferences =
                            context!!.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
                        val editor = prefs.edit()
                        editor.putInt("micDots", color)
                        editor.commit()
                        micColor.value = color
                    } else if (type == gpsId) {
                        val prefs: SharedPreferences =
                            context!!.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
                        val editor = prefs.edit()
                        editor.putInt("gpsDot", color)
                        editor.commit()
                        gpsColor.value = color
                    } else {
                        val prefs: SharedPreferences =
                            context!!.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
                        val editor = prefs.edit()
                        editor.putInt("cameraDots", color)
                        editor.commit()
                        cameraColor.value = color
                    }
                }


                override fun onCancel() {

                }
            }).show(fragmentManager, "UnlockFragment")
    }
}
