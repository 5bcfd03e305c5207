/*
 * Builds the settings screen for coloured privacy dots. It loads saved colours, size and
 * permission state from the "custom_status_bar" preferences into a StatusBarViewModel, then binds
 * LiveData observers that redraw or resize three preview icons. Each preview is a bitmap of two
 * rings and a centre dot made by createDotsBitmap. A two-column grid lists four corner positions
 * built from saved booleans, and a seek bar drives the dot size through the view model, which
 * saves it. Tapping the GPS preview requests fine location, and a grant is passed to the view
 * model and broadcast.
 */
package app.statusbar

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.data.AppUtils
import app.databinding2.PanelsBinding
import app.screen.BaseFragment
import app.wallpaper.adapter.ItemAdapter
import com.valvotra.wallpaper.MainActivity
import com.valvotra.wallpaper.R
import com.valvotra.wallpaper.model.CommonModel

/**
 * msg becomes the header title, but only when the host is MainActivity.
 */
class StatusBarConfigFragment(val msg: String = "") :
    BaseFragment<PanelsBinding, StatusBarViewModel>() {
    // Once location is granted the GPS preview shows, and a running dots service is told to add
    // its GNSS callback; a refusal changes nothing.
    private val locationRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                getViewModel().locationGranted.value = true
                requireContext().sendBroadcast(Intent("REGISTER_GPS"))
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.config_fragment
    }

    /**
     * ViewModelProvider returns the same instance for this fragment, but each call re-reads the
     * preferences and reassigns every LiveData. A call from a click handler therefore also
     * re-fires the colour and size observers. It also stores the activity as the view model's
     * context, which the view model's listeners dereference with !!.
     */
    override fun getViewModel(): StatusBarViewModel {
        val vm = ViewModelProvider(this)[StatusBarViewModel::class.java]
        vm.context = requireActivity()
        val prefs: SharedPreferences =
            vm.context!!.getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
        vm.cameraColor.value = prefs.getInt("cameraDots", Color.GREEN)
        vm.micColor.value = prefs.getInt("micDots", Color.RED)
        vm.gpsColor.value = prefs.getInt("gpsDot", Color.BLUE)
        // The stored value is an offset: a saved 5 gives a label of "15" and a 15 dp size
        // converted to pixels. The seek bar listener applies the same +10 rule.
        vm.sizeLabel.value = (prefs.getInt("sizeDots", 5) + 10).toString()
        vm.iconSizePx.value = AppUtils.dpToPx(prefs.getInt("sizeDots", 5) + 10, vm.context!!)
        // Seeds locationGranted from a live permission check, so it is already true when fine
        // location was granted earlier, without a new request.
        vm.locationGranted.value =
            ContextCompat.checkSelfPermission(vm.context!!, vm.locationPermission) == PackageManager.PERMISSION_GRANTED

        return vm
    }

    override fun setupViews() {
        if (activity is MainActivity) {
            (activity as MainActivity).setBackButtonVisible(true)
            (activity as MainActivity).setMenuCardVisible(true)
            (activity as MainActivity).setHeaderTitle(msg)
        }

        binding.colorConfig.iconFour.setOnClickListener {
            locationRequest.launch(getViewModel().locationPermission)
        }

        // Observers bound to the view lifecycle receive the current value once they become active,
        // so the icons are drawn and sized from the values loaded above. The integer picks which
        // views an IconColorObserver updates.
        getViewModel().cameraColor.observe(viewLifecycleOwner, IconColorObserver(0, this))
        getViewModel().micColor.observe(viewLifecycleOwner, IconColorObserver(1, this))
        getViewModel().gpsColor.observe(viewLifecycleOwner, IconColorObserver(2, this))
        getViewModel().iconSizePx.observe(viewLifecycleOwner, IconColorObserver(3, this))

        val context: Context = requireContext()
        val adapterImg = ItemAdapter(context, ArrayList(), true, StatusBarItemListener(context))

        binding.settingPosition.recyclerView.layoutManager =
            GridLayoutManager(activity, 2)
        binding.settingPosition.recyclerView.adapter = adapterImg


        val list = ArrayList<CommonModel>()
        val leftPrefs: SharedPreferences =
            requireContext().getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
        // Each entry pairs a label with its saved flag and the preference key it is stored under.
        // With nothing saved yet, only the top-right corner is on.
        val leftShow = leftPrefs.getBoolean("leftShow", false)
        list.add(CommonModel("TOP | LEFT", leftShow, "leftShow"))
        val rightPrefs: SharedPreferences =
            requireContext().getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
        val rightShow = rightPrefs.getBoolean("rightShow", true)
        list.add(CommonModel("TOP | RIGHT", rightShow, "rightShow"))
        val bottomLeftPrefs: SharedPreferences =
            requireContext().getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
        val bottomLeft = bottomLeftPrefs.getBoolean("bottomLeft", false)
        list.add(CommonModel("BOTTOM | LEFT", bottomLeft, "bottomLeft"))
        val bottomRightPrefs: SharedPreferences =
            requireContext().getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
        val bottomRight = bottomRightPrefs.getBoolean("bottomRight", false)
        list.add(CommonModel("BOTTOM | RIGHT", bottomRight, "bottomRight"))

        list.forEach { commonModel -> commonModel.type = CommonModel.POSITION_ITEM }
        for (model in list) {
            adapterImg.addItem(model)
        }
        // The listener is attached before progress is assigned. When the saved value differs from
        // the bar's current progress, the listener runs, writes the same value back and refreshes
        // the label and size.
        binding.sizeDots.seekBar.setOnSeekBarChangeListener(getViewModel().sizeChangeListener)
        val sizePrefs: SharedPreferences =
            requireContext().getSharedPreferences("custom_status_bar", Context.MODE_PRIVATE)
        binding.sizeDots.seekBar.progress =
            sizePrefs.getInt("sizeDots", 5)
    }


    override fun setupObservers() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Routes one LiveData to the preview views. Values 0, 1 and 2 of which redraw the camera,
     * audio and third icon with a dot bitmap in the new colour. Value 3 treats the incoming number
     * as a pixel size for all three icons, and any other value does nothing.
     */
    class IconColorObserver(val which: Int, private val fragment: StatusBarConfigFragment) :
        Observer<Int> {

        override fun onChanged(value: Int) {
            when (which) {
                0 -> {
                    fragment.binding.colorConfig.cameraIcon.setImageBitmap(
                        createDotsBitmap(
                            fragment.requireContext(), value
                        )
                    )
                }

                1 -> {
                    fragment.binding.colorConfig.audioIcon.setImageBitmap(
                        createDotsBitmap(
                            fragment.requireContext(), value
                        )
                    )
                }

                2 -> {
                    fragment.binding.colorConfig.iconThree.setImageBitmap(
                        createDotsBitmap(
                            fragment.requireContext(),
                            value
                        )
                    )
                }

                3 -> run {
                    // The changed params are assigned back because setting layoutParams is what
                    // makes the view request a new layout; mutating the object alone does not.
                    fragment.binding.colorConfig.cameraIcon.layoutParams.let {
                        it.width = value
                        it.height = value
                        fragment.binding.colorConfig.cameraIcon.layoutParams = it
                    }
                    fragment.binding.colorConfig.audioIcon.layoutParams.let {
                        it.width = value
                        it.height = value
                        fragment.binding.colorConfig.audioIcon.layoutParams = it
                    }
                    fragment.binding.colorConfig.iconThree.layoutParams.let {
                        it.width = value
                        it.height = value
                        fragment.binding.colorConfig.iconThree.layoutParams = it
                    }
                }
            }
        }
    }
}

// Draws two rings and a filled centre dot in the given colour on a 300x300 bitmap.
private fun createDotsBitmap(context: Context, color: Int): Bitmap {
    // On the 300 px canvas the centre is (150, 150), so the two rings have radii 135 and 105 and
    // the filled dot has radius 75; each ring is stroked 5 px wide.
    val finalBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(finalBitmap)
    val centerX = canvas.width / 2f
    val centerY = canvas.height / 2f
    val radius = centerX - 15
    val outerPaint = Paint()
    outerPaint.isAntiAlias = true
    outerPaint.color = color
    outerPaint.strokeWidth = 5f
    outerPaint.style = Paint.Style.STROKE
    canvas.drawCircle(centerX, centerY, radius, outerPaint)
    val innerPaint = Paint()
    innerPaint.isAntiAlias = true
    innerPaint.color = color
    innerPaint.strokeWidth = 5f
    innerPaint.style = Paint.Style.STROKE
    canvas.drawCircle(centerX, centerY, radius - 30, innerPaint)
    val dotPaint = Paint()
    dotPaint.isAntiAlias = true
    dotPaint.color = color
    canvas.drawCircle(centerX, centerY, radius - 60, dotPaint)
    return finalBitmap
}
