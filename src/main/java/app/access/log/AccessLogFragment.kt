/*
 * Shows the recorded usage log behind a usage-access switch and mixes native ads into the list.
 * onResume reads the usage-stats app op to set the switch. setupViews wires the header, the ad
 * banner and the adapter, then asks the view model for the log. Each log emission is appended to
 * the adapter with ads spliced in. Tapping an entry opens the per-app detail screen in
 * EmptyActivity and passes a PutModel under "ActivityArgs". The header's switch and its how-to
 * link both go through AccessClickListener.
 */
package app.access.log

import android.Manifest
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.Utils
import app.databinding2.MenuAdsBaseBinding
import app.screen.BaseActivity
import app.screen.BaseFragment
import app.wallpaper.adapter.ItemAdapter
import com.valvotra.wallpaper.EmptyActivity
import com.valvotra.wallpaper.R
import com.valvotra.wallpaper.common.MyApp
import com.valvotra.wallpaper.model.CommonModel
import com.valvotra.wallpaper.model.PutModel
import com.valvotra.wallpaper.model.ScreenModel

class AccessLogFragment : BaseFragment<MenuAdsBaseBinding, AccessLogViewModel>() {

	lateinit var listAdapter: ItemAdapter

	override fun onResume() {
		super.onResume()

		if (adView != null) {
			adView?.resume()
		}

		// Usage access is an app op; in default mode the permission itself decides
		val appOps = requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
		// checkOpNoThrow reports the mode for this uid and package instead of throwing. Any mode
		// other than MODE_DEFAULT counts as granted only when it is exactly MODE_ALLOWED.
		val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), requireContext().packageName)
		val allow = if (mode == AppOpsManager.MODE_DEFAULT) {
			requireContext().checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
		} else mode == AppOpsManager.MODE_ALLOWED

		// This runs on every resume, so the switch picks up a change the user made in system
		// settings before returning.
		binding.menuItem.state.isChecked = allow
	}

	override fun getLayoutId(): Int {
		return R.layout.log_fragment
	}

	override fun setupViews() {

		viewModel.logList.observe(viewLifecycleOwner, Observer<List<CommonModel>> {
			var i = 0

			// An empty log still shows one small native ad when the app holds one, so the list is
			// never blank.
			if (it.isNullOrEmpty()) {
				val app = requireActivity().applicationContext as MyApp
				if (app.nativeAd != null) {
					listAdapter.addItem(Utils.nativeSmallItem(app.nativeAd))
				}
			}

			// A native ad is inserted before every sixth item
			for (model in it) {
				// i counts log items only, so ads land before items 6, 12 and so on. For example,
				// 14 items give 16 rows: items 0–5, an ad, items 6–11, an ad, then items 12–13.
				if (i != 0 && i % 6 == 0) {
					if (requireActivity().applicationContext is MyApp) {
						val app = requireActivity().applicationContext as MyApp
						if (app.nativeAd != null) {
							listAdapter.addItem(Utils.nativeItem(app.nativeAd))
						}
					}
				}
				listAdapter.addItem(model)
				i++
			}

			// Lists of 1 to 6 items never reach the in-loop ad, so one full-size ad is appended
			// after them instead.
			if (it.isNotEmpty()) {
				if (it.size < 7) {
					if (requireActivity().applicationContext is MyApp) {
						val app = requireActivity().applicationContext as MyApp
						if (app.nativeAd != null) {
							listAdapter.addItem(Utils.nativeItem(app.nativeAd))
						}
					}
				}
			}
		})

		binding.menuItem.iv.visibility = View.GONE
		binding.menuItem.itemText.setText(R.string.Required_Permissions)
		binding.menuItem.description.setText(R.string.access_log_required_des)
		// Type 0 makes the switch open the system usage-access settings rather than toggle
		// anything itself; onResume then re-reads the real state.
		binding.menuItem.state.setOnClickListener(AccessClickListener(0, this))
		binding.ads.addView(loadAdView())

		// The adapter starts empty and only the observer adds rows, without clearing them, so each
		// emission adds to what is already shown.
		listAdapter = ItemAdapter(requireContext(), mutableListOf(), object : ItemAdapter.ItemListener {
			override fun onItemClicked(model: CommonModel) {

				val activity = requireActivity()
				if (activity is BaseActivity) {
					val intent = Intent(activity, EmptyActivity::class.java)
					val putModel= PutModel()
					putModel.name = model.name
					putModel.pkg = model.pkg
					// LogDetailsFragment reads this key back as a PutModel in its onCreate, so the
					// key and type must match there.
					intent.putExtra("ActivityArgs", putModel)
					intent.putExtra(ScreenModel.Args, ScreenModel.LOG_DETAILS)
					activity.startActivity(intent)
					activity.overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity)
				}
			}
		})
		binding.list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
		binding.list.adapter = listAdapter


		binding.menuItem.howToEnable.setVisibility(View.VISIBLE)
		// Any type other than 0 opens the enabling guide instead of the settings.
		binding.menuItem.howToEnable.setOnClickListener(AccessClickListener(1, this))

		// The load is started last, after the adapter and the list are in place.
		viewModel.getAccessLog()
	}

	/**
	 * Type 0 opens usage-access settings and shows a toast when no activity handles that intent.
	 * Any other type opens the guide screen, and only when the host is a BaseActivity.
	 */
	class AccessClickListener(private val type: Int, private val owner: AccessLogFragment)
		: View.OnClickListener {
		override fun onClick(view: View) {

			if (type == 0) {
				try {
					owner.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
				} catch (e: ActivityNotFoundException) {
					val context: Context = owner.requireContext()
					Toast.makeText(context, context.resources.getString(R.string.settings_not_found),
						Toast.LENGTH_SHORT).show()
				}
			} else {
				val activity = owner.requireActivity()
				if (activity is BaseActivity) {
					val intent = Intent(activity, EmptyActivity::class.java)
					intent.putExtra(ScreenModel.Args, ScreenModel.ACCESS_LOG_GUIDE)
					intent.putExtra("access", 0)
					activity.startActivity(intent)
					activity.overridePendingTransition(R.anim.move_right_in_activity, R.anim.move_left_out_activity)
				}
			}
		}
	}

	override fun getViewModel(): AccessLogViewModel {
		// The view model is scoped to this fragment, and the context is attached again on every
		// call.
		val viewModel = ViewModelProvider(this).get(AccessLogViewModel::class.java)
		viewModel.attachContext(requireContext())
		return viewModel
	}


	override fun setupObservers() {}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
