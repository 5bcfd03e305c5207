/*
 * Shows the home menu of three rows and routes each tap by the row's id. onViewCreated resets the
 * MainActivity header and fills an ItemAdapter with rows built by menuItem. onItemClicked then
 * opens the dots settings fragment in R.id.main, starts EmptyActivity on the access log screen, or
 * toggles BarService. Starting the bars goes through startBars, which first needs the RECORD_AUDIO
 * grant and then, on Android M and later, the overlay permission. audioRequest is registered as a
 * field so that it exists before the fragment starts, as the Activity Result API requires.
 */
package app.custom.statusbar.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.AppUtils
import app.databinding2.RecyclerLayoutBinding
import app.statusbar.StatusBarConfigFragment
import app.wallpaper.adapter.ItemAdapter
import com.valvotra.wallpaper.EmptyActivity
import com.valvotra.wallpaper.MainActivity
import com.valvotra.wallpaper.R
import com.valvotra.wallpaper.controller.BarService
import com.valvotra.wallpaper.model.CommonModel
import com.valvotra.wallpaper.model.ScreenModel

/**
 * Home screen of MainActivity: one menu row each for the dots settings, the access log and the
 * music bars.
 */
class WallpaperFragment : Fragment(), ItemAdapter.ItemListener {
    private lateinit var binding: RecyclerLayoutBinding
    // The visualizer needs RECORD_AUDIO: the bars start once it is granted.
    private val audioRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startBars()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is made again when the back stack returns here, so the header goes back to
        // its root state.
        (activity as? MainActivity)?.apply {
            setBackButtonVisible(false)
            setHeaderTitle(getString(R.string.app_name))
        }
        val items = mutableListOf(
            menuItem(DOTS, R.string.status_bar_dots, R.string.status_bar_dots_des),
            menuItem(ACCESS_LOG, R.string.access_log, R.string.access_log_des),
            menuItem(MUSIC_BARS, R.string.music_bars, R.string.music_bars_des)
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = ItemAdapter(requireContext(), items, this)
    }

    /**
     * Builds one menu row. The id is what onItemClicked switches on, and for the dots row the
     * title is also passed on as the settings screen's title.
     */
    private fun menuItem(id: Int, title: Int, description: Int) = CommonModel().also {
        it.type = CommonModel.MENU_ITEM
        it.id = id
        it.title = getString(title)
        it.description = getString(description)
    }

    override fun onItemClicked(model: CommonModel) {
        val activity = requireActivity()
        // An id other than DOTS, ACCESS_LOG or MUSIC_BARS falls through and does nothing.
        when (model.id) {
            // Tagged so the transaction goes on the back stack and back returns here.
            DOTS -> AppUtils.replaceFragment(
                activity.supportFragmentManager, "StatusBarConfigFragment", R.id.main,
                StatusBarConfigFragment(model.title)
            )
            ACCESS_LOG -> {
                val intent = Intent(activity, EmptyActivity::class.java)
                intent.putExtra(ScreenModel.Args, ScreenModel.ACCESS_LOG)
                activity.startActivity(intent)
                // This must follow startActivity so that the slide animation replaces the default
                // activity transition.
                activity.overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity)
            }
            MUSIC_BARS -> {
                val intent = Intent(activity, BarService::class.java)
                // The same row both starts and stops the bars: a running service is stopped, and
                // otherwise startBars checks the permissions first.
                if (AppUtils.isServiceRunning(BarService::class.java, activity)) activity.stopService(intent)
                else startBars()
            }
        }
    }

    private fun startBars() {
        val activity = requireActivity()
        // Each call handles only the first missing permission. After the audio grant, audioRequest
        // calls startBars again, but after the overlay screen the user must tap the row once more.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            audioRequest.launch(Manifest.permission.RECORD_AUDIO)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
            // The bars are an overlay window: its permission screen opens instead, as from the
            // permission card.
            activity.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)))
        } else {
            activity.startService(Intent(activity, BarService::class.java))
        }
    }

    /**
     * These ids match the order in which onViewCreated adds the rows, but routing uses only the
     * id.
     */
    companion object {
        const val DOTS = 0
        const val ACCESS_LOG = 1
        const val MUSIC_BARS = 2
    }
}
