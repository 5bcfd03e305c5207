/*
 * Lists the usage log of one package, chosen by the PutModel the launching screen put in the
 * activity intent. onCreate must read that model before setupViews runs. setupViews then titles
 * the action bar, builds the adapter and loads the first page. Later pages come from the scroll
 * listener. Each page the view model emits is appended to the list with native ads spliced in.
 */
package app.access.log

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.AccessLogDatabase
import app.data.Utils
import app.databinding2.ListContainerBinding
import app.screen.BaseFragment
import app.wallpaper.adapter.ItemAdapter
import com.valvotra.wallpaper.EmptyActivity
import com.valvotra.wallpaper.R
import com.valvotra.wallpaper.common.MyApp
import com.valvotra.wallpaper.model.CommonModel
import com.valvotra.wallpaper.model.PutModel

class LogDetailsFragment : BaseFragment<ListContainerBinding, LogDetailsViewModel>() {

	lateinit var putModel: PutModel
	lateinit var listAdapter: ItemAdapter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The cast throws if the extra is missing or is not a PutModel.
		putModel = requireActivity().intent.getSerializableExtra("ActivityArgs") as PutModel
		Log.d(tag, "_pkg:" + putModel.pkg)
	}

	override fun getLayoutId(): Int {
		return R.layout.log_details_fragment
	}

	override fun setupViews() {

		// Without a package nothing is set up: no observer, ad banner, adapter or request.
		if (putModel.pkg.isNullOrEmpty()) {
			return
		}

		if (requireActivity() is EmptyActivity) {
			(requireActivity() as EmptyActivity)
				.supportActionBar
				?.setTitle(putModel.name)
		}

		viewModel.logList.observe(viewLifecycleOwner, Observer<List<CommonModel>> {
			// i restarts for each page, so ads fall after every six items within a page rather
			// than across the whole list.
			var i = 0
			// A native ad is inserted before every sixth item
			for (model in it) {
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
			// A page of 0 to 6 items ends with one ad, so even an empty last page appends an ad.
			if (it.size < 7) {
				if (requireActivity().applicationContext is MyApp) {
					val app = requireActivity().applicationContext as MyApp
					if (app.nativeAd != null) {
						listAdapter.addItem(Utils.nativeItem(app.nativeAd))
					}
				}
			}
		})

		binding.ads.addView(loadAdView())

		listAdapter = ItemAdapter(requireContext(), mutableListOf(), object : ItemAdapter.ItemListener {
			override fun onItemClicked(model: CommonModel) {

			}
		})

		binding.list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
		binding.list.adapter = listAdapter
		// At the end of the list a full last page may have older uses after it: the next page is
		// the ids below the last use loaded, asked for once.
		var requestedId = 0
		binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				// Only the latest page is checked; a page shorter than the limit means there are
				// no older entries to fetch.
				val page = viewModel.logList.value ?: return
				// For example, if the last id is 120, the first scroll at the bottom requests from
				// 120. Later scroll events there are skipped until a page with a different last id
				// arrives.
				if (!recyclerView.canScrollVertically(1) && page.size == AccessLogDatabase.getInstance(requireContext()).pageLimit
					&& page.last().id != requestedId) {
					requestedId = page.last().id
					viewModel.getAccessLog(putModel.pkg!!, requestedId)
				}
			}
		})

		// The !! cannot throw here because the early return above rejects a null package.
		viewModel.getAccessLog(putModel.pkg!!, 0)
	}

	override fun getViewModel(): LogDetailsViewModel {
		val viewModel = ViewModelProvider(this).get(LogDetailsViewModel::class.java)
		viewModel.attachContext(requireContext())
		return viewModel
	}

	override fun setupObservers() {}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
