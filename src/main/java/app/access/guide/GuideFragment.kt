/*
 * Shows the guide steps as pages in a ViewPager, with a horizontal row of dot items that stays in
 * step with the pager. onViewCreated picks the string array from the hosting activity's "access"
 * extra and hands it to StepAdapter. It then builds one CommonModel dot per step, with only the
 * first one focused. Tapping a dot moves the pager to that dot's id, and every page change calls
 * updateFocus on the dot adapter, so the pager position and the focused dot move together.
 * onCreateView must run first because it sets binding, which onViewCreated reads.
 */
package app.access.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding2.IconTextItemBinding
import app.databinding2.PagerLayoutBinding
import app.wallpaper.adapter.ItemAdapter
import com.valvotra.wallpaper.R
import com.valvotra.wallpaper.model.CommonModel

/**
 * Step-by-step guide: one page per step and a row of dots that follows the page.
 */
class GuideFragment : Fragment() {
    private lateinit var binding: PagerLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.guide_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The "access" extra tells the guides apart: 1 = accessibility service, 0 = usage access.
        val access = requireActivity().intent.getIntExtra("access", 0)
        // Any value other than 1 selects the usage-access steps, including a missing extra, which
        // reads as 0.
        val steps = resources.getStringArray(if (access == 1) R.array.guide_accessibility else R.array.guide_usage_access)
        binding.viewPager.adapter = StepAdapter(steps)

        // One dot is made per step, so the row has exactly one entry per page. Dot 0 starts
        // focused because the pager opens on page 0.
        val dots = steps.indices.mapTo(mutableListOf()) { i ->
            CommonModel().also { it.type = CommonModel.GUIDE; it.isFocus = i == 0 }
        }
        // A tapped dot reports its position in model.id (ImageItemHolder).
        val dotAdapter = ItemAdapter(requireContext(), dots, object : ItemAdapter.ItemListener {
            override fun onItemClicked(model: CommonModel) {
                binding.viewPager.currentItem = model.id
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = dotAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Setting currentItem from a dot tap also changes the page, so this one listener
                // keeps the focus right for both swipes and taps.
                dotAdapter.updateFocus(position)
            }
        })
    }

    class StepAdapter(private val steps: Array<String>) : PagerAdapter() {
        override fun getCount() = steps.size

        /**
         * Pages are matched by their root view itself, because instantiateItem returns page.root
         * as the key.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = DataBindingUtil.inflate<IconTextItemBinding>(
                LayoutInflater.from(container.context), R.layout.image_fragment, container, false
            )
            // A placeholder picture until the guide has real screenshots.
            page.icon.setImageResource(R.drawable.ic_launcher)
            page.message.text = steps[position]
            // The page is added to the container here, and destroyItem removes the same view when
            // it gets it back as obj.
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
