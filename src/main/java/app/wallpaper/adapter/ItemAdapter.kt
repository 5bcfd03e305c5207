/*
 * Shows a mixed list of CommonModel rows in a RecyclerView, where each row's integer type picks a
 * layout, a holder class and a way of filling that holder. getItemViewType passes the model's type
 * to onCreateViewHolder, which inflates a layout and builds the holder once. onBindViewHolder then
 * fills that holder again for each position it shows, switching on the holder's class. Most
 * holders are built with this adapter, which gives them onItemClick to reach the outer
 * ItemListener. The items list is shared with the caller, so any change to it must go through
 * addItem, refreshItem, updateFocus or another notify call, or the shown rows fall out of step
 * with the data.
 */
package app.wallpaper.adapter

import app.ui.holder.BindingHolder
import app.ui.holder.CircleDotsHolder
import app.ui.holder.ColorClickListener
import app.ui.holder.ColorHolder
import app.ui.holder.ColorPickerHolder
import app.ui.holder.ContextHolder
import app.ui.holder.FontIndexClickListener
import app.ui.holder.ImageItemHolder
import app.ui.holder.ItemClickHolder
import app.ui.holder.ModelClickListener
import app.ui.holder.ModelHolder
import app.ui.holder.NativeAdHolder
import app.ui.holder.NetworkHolder
import app.ui.holder.SeekBarHolder
import app.ui.holder.SeekBarListener
import app.ui.holder.SimpleHolder
import app.ui.holder.SimpleItemHolder
import app.ui.holder.ToggleClickListener
import app.ui.holder.ToggleHolder
import app.screen.BaseViewHolder
import app.databinding2.ContainerBinding
import app.databinding2.CommonModelBinding
import app.databinding2.IconMessageBinding
import app.databinding2.ImageItemBaseBinding
import app.databinding2.ImagePairBinding
import app.databinding2.ItemCommonBinding
import app.databinding2.MenuBinding
import app.databinding2.LogItemBaseBinding
import app.databinding2.SeekBarBaseBinding
import app.databinding2.TextFrameBaseBinding
import app.databinding2.TextItemBinding
import app.databinding2.TitleItemBaseBinding
import app.databinding2.TitleFrameBaseBinding
import app.data.AppUtils
import app.data.PreferenceKeys
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valvotra.wallpaper.BR
import com.valvotra.wallpaper.R
import com.valvotra.wallpaper.model.CommonModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * The list is held by reference and not copied, so changes the caller makes to items are only seen
 * after a notify call on this adapter.
 */
class ItemAdapter(var context: Context, var items: MutableList<CommonModel>, var listener: ItemListener?):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var inlineAds = false
    var isColorList = false

    /**
     * Runs the primary constructor first, then sets inlineAds.
     */
    constructor(context: Context, items: MutableList<CommonModel>, inlineAds: Boolean, listener: ItemListener?): this(context,items,listener){
        this.inlineAds = inlineAds
    }

    /**
     * Gets the model of a clicked row, reached through onItemClick.
     */
    interface ItemListener {
        fun onItemClicked(model: CommonModel)
    }

    /**
     * Each case pairs one CommonModel type constant with one layout and one holder class, and
     * onBindViewHolder relies on that pairing to know which views a holder has.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Stays null when viewType matches none of the cases below, so the holder!! at the end
        // throws a NullPointerException for an unknown type.
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            CommonModel.TITLE -> {
                val binding = DataBindingUtil.inflate<TitleFrameBaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.title_item,
                    parent,
                    false
                )
                holder = BindingHolder(binding, context)
            }

            CommonModel.TITLE_WITH_ICON -> {
                val binding = DataBindingUtil.inflate<IconMessageBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.title_with_icon_item,
                    parent,
                    false
                )
                holder = SimpleHolder(binding, context, this)
            }

            CommonModel.APP_NAME -> {
                val binding = DataBindingUtil.inflate<TitleItemBaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.app_name_item,
                    parent,
                    false
                )
                holder = ColorHolder(binding, context, this)
            }

            CommonModel.FONT -> {
                val binding = DataBindingUtil.inflate<TextFrameBaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.font_item,
                    parent,
                    false
                )
                holder = ContextHolder(binding, context, this)
            }

            // The two native ad types differ only in their layout and share NativeAdHolder, which
            // is filled later from model.nativeAd.
            CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE -> {
                val unifiedNativeLayoutView = LayoutInflater.from(
                    parent.context
                ).inflate(
                    R.layout.ad_unified,
                    parent, false
                )
                holder = NativeAdHolder(unifiedNativeLayoutView)
            }

            CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL -> {
                val unifiedSmallNativeLayoutView = LayoutInflater.from(
                    parent.context
                ).inflate(
                    R.layout.ad_unified_small,
                    parent, false
                )
                holder = NativeAdHolder(unifiedSmallNativeLayoutView)
            }

            CommonModel.ADS -> {
                val adsBinding = DataBindingUtil.inflate<ContainerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.ads_item,
                    parent,
                    false
                )
                val adView = AppUtils.createAdView(context)
                holder = SimpleItemHolder(adsBinding, context, adView)
            }

            CommonModel.INLINE_ADS -> {
                val adsBinding = DataBindingUtil.inflate<ContainerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.ads_item,
                    parent,
                    false
                )
                // Reads the "isPro" flag from the "custom_status_bar" preferences, which default
                // to false when the key is absent.
                val pref = context.getSharedPreferences(
                    "custom_status_bar",
                    Context.MODE_PRIVATE
                )

                pref.edit()
                val isPro = pref.getBoolean("isPro", false);

                val mAdView = if(isPro) AdView(context) else AdView(context)
                // The ad is set up and requested here, when the holder is created, not on bind. A
                // recycled holder therefore shows the ad it already has, and only a newly created
                // holder makes a new request.
                if (!isPro) {
                    // Asks for an inline adaptive banner 320 dp wide, sized for the screen's
                    // current orientation.
                    mAdView.adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, 320)
                    mAdView.adUnitId = "ca-app-pub-0000000000000000/0000000000"

                    val adRequest = AdRequest.Builder()


                    mAdView.loadAd(adRequest.build())
                }
                // When isPro is true, the AdView given to the holder has no size, no unit id and
                // no loaded ad.
                holder = SimpleItemHolder(adsBinding, context, mAdView)
            }

            CommonModel.ACCESS_LOG -> {
                // inflateBinding returns a plain ViewDataBinding, so these casts only hold while
                // each layout's generated binding class matches the cast type. A mismatch throws
                // ClassCastException here.
                val logBinding = inflateBinding(parent, R.layout.log_item) as LogItemBaseBinding
                holder = ItemClickHolder(logBinding, context, this)
            }

            CommonModel.ACCESS_LOG_DETAILS -> {
                val logDetailsBinding = inflateBinding(parent, R.layout.log_item_details) as ImageItemBaseBinding
                holder = CircleDotsHolder(logDetailsBinding, context, this)
            }

            CommonModel.MENU_ITEM -> {
                val menuBinding = DataBindingUtil.inflate<MenuBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.menu_item,
                    parent,
                    false
                )

                holder = ModelHolder(menuBinding, context, this)
            }

            CommonModel.COLOR_ITEM -> {
                val colorBinding = DataBindingUtil.inflate<TextItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.multi_color_item,
                    parent,
                    false
                )

                holder = ColorPickerHolder(colorBinding, context, this)
            }

            CommonModel.SEEKBAR_ITEM -> {
                val seekBarBinding = DataBindingUtil.inflate<SeekBarBaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.seek_bar_item,
                    parent,
                    false
                )

                holder = SeekBarHolder(seekBarBinding, context, this)
            }

            CommonModel.BORDER_ICON_ITEM -> {
                val iconItemBinding = DataBindingUtil.inflate<ImagePairBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.border_icon_item,
                    parent,
                    false
                )

                holder = NetworkHolder(iconItemBinding, context, this)
            }

            CommonModel.POSITION_ITEM -> {
                val switchBinding = DataBindingUtil.inflate<CommonModelBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.position_item,
                    parent,
                    false
                )
                holder = ToggleHolder(switchBinding, context, this)
            }

            CommonModel.GUIDE -> {
                val circleBinding = inflateBinding(parent, R.layout.guide_item) as ItemCommonBinding
                holder = ImageItemHolder(circleBinding, context, this)
            }
        }
        // The result of the when above, which fails as noted when no case matched.
        return holder!!
    }

    /**
     * Each row is filled from items[position], and the click listeners keep that position from
     * this bind. A row whose index changes must therefore be notified so it is bound again.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val model = items[position]

        // Branches are tested in order and only the first matching class runs, so a holder that is
        // an instance of more than one listed class is filled only by the earlier branch.
        when (holder) {
            is BindingHolder -> {


                holder.binding.setModel(model)
            }

            is ModelHolder -> {
                // Every bind sets visibility and texts again, so a recycled menu row keeps nothing
                // from its earlier model. The click passes both the model and the clicked view to
                // the holder.
                holder.binding.also {
                    it.iv.visibility = View.VISIBLE
                    it.state.visibility = View.GONE
                    it.itemText.text = model.title
                    it.description.text = model.description
                    it.itemClick.setOnClickListener {
                        holder.notifyModelClicked(
                            model,
                            it
                        )
                    }
                }
            }

            is ToggleHolder -> {
                holder.binding.also {
                    it.setModel(model)
                    // The listener is given the position at bind time, so it reports the row this
                    // holder held when it was last bound.
                    it.root.setOnClickListener(
                        ToggleClickListener(
                            holder,
                            model,
                            position
                        )
                    )
                }
            }

            is BaseViewHolder<*> -> {
                // Binds through the generated BR.model id, not a typed setter, so it works for any
                // binding whose layout declares a model variable. bindItem then runs the holder's
                // own logic.
                holder.binding.setVariable(BR.model, model)
                holder.bindItem(model, position)
            }

            is ColorHolder -> {
                holder.binding.also {
                    it.setModel(model)
                    it.container.setOnClickListener(ColorClickListener(holder, model))
                }
            }

            is SimpleHolder -> {
                holder.binding.also {
                    it.icon.setImageResource(model.icon)
                    it.message.text = model.title
                    it.container.setOnClickListener(ModelClickListener(holder, model))
                }
            }

            is NetworkHolder -> {
                holder.binding.also {
                    // Finds the drawable by model.name at run time. getIdentifier returns 0 when
                    // no drawable of that name exists in the package.
                    it.image.setImageResource(
                        holder.context.resources.getIdentifier(
                            model.name,
                            "drawable",
                            holder.context.packageName
                        )
                    )

                    // isFocus picks the border, and updateFocus sets it and rebinds, so only the
                    // focused icon gets the focus border.
                    it.container.setBackgroundResource(if (model.isFocus) R.drawable.icon_border_focus else R.drawable.icon_border)
                    it.lock.apply {
                        visibility = if (model.isLock) View.VISIBLE else View.GONE
                    }
                    it.container.setOnClickListener { }
                }
            }

            is ContextHolder -> {
                holder.binding.also {
                    // Background and text color are both chosen from isFocus, so a focused font
                    // row shows the white text on the focus background.
                    it.title.setBackgroundResource(if (model.isFocus) R.drawable.font_focus else R.drawable.font_unfocus)
                    it.title.setTextColor(holder.context.resources.getColor(if (model.isFocus) R.color.colorWhite else R.color.colorPrimary))
                    it.container.setOnClickListener(
                        FontIndexClickListener(
                            holder,
                            position,
                            model
                        )
                    )
                    it.title.typeface = model.typeface
                }
            }

            is SeekBarHolder -> {
                holder.binding.also {
                    // The label normally shows the value plus one. For example, a stored value of
                    // 4 shows "5".
                    it.value.text = (model.value + 1).toString()
                    if (model.enumModel != null) {
                        // Only enum ordinals 9, 10 and 11 set a new max. Ordinal 11 also shows the
                        // raw value, so a value of 4 shows "4" instead of "5". Any other ordinal,
                        // or a null enumModel, leaves max and label as set above.
                        when (model.enumModel.ordinal) {
                            9 -> {
                                it.seekBar.max = 24
                            }

                            10 -> {
                                it.seekBar.max = 49
                            }

                            11 -> {
                                it.seekBar.max = 30
                                it.value.text = model.value.toString()
                            }

                            else -> {}
                        }
                    }
                    it.title.text = model.title
                    // The listener is attached before progress is assigned. SeekBar reports
                    // changes made in code to its listener (with fromUser false), so the new
                    // listener may be called with this model's value.
                    it.seekBar.setOnSeekBarChangeListener(
                        SeekBarListener(
                            holder,
                            model,
                            position
                        )
                    )
                    // Assigned after max, because SeekBar clamps progress to the current max. With
                    // max 49, a value of 40 stays 40, but set under an older max of 24 it would
                    // become 24.
                    it.seekBar.progress = model.value
                }
            }

            is ColorPickerHolder -> {
                if (model != null) {


                    holder.binding.root.also {

                        // The background is built on every bind, from the model's color, the white
                        // color and the color_size dimension in pixels, cut to a whole number by
                        // toInt.
                        it.background = AppUtils.createBorderDrawable(
                            model.color,
                            holder.context.resources.getColor(R.color.colorWhite),
                            holder.context.applicationContext.resources.getDimension(R.dimen.color_size).toInt()
                        )

                        it.setOnClickListener {
                            holder.onPickerClick(model, position, it)
                        }
                    }
                }
            }

            is SimpleItemHolder -> {
                holder.binding.also {
                    // The container is emptied first because the same AdView is added again on
                    // each bind. A view can have only one parent, and adding it while it is still
                    // a child throws IllegalStateException.
                    it.container.removeAllViews()
                    it.container.addView(holder.adView)
                }
            }

            is NativeAdHolder -> {
                // model.nativeAd is read without a null check, so rows of the native ad types need
                // a loaded ad in their model.
                val nativeAd = model.nativeAd
                val adView = holder.adView

                (adView.headlineView as TextView).text = nativeAd.headline

                adView.mediaView.setMediaContent(nativeAd.mediaContent)

                // Optional asset fields are set to INVISIBLE when empty, which keeps their space
                // in the layout. The icon below uses GONE, which gives up its space.
                if (nativeAd.body == null) {
                    adView.bodyView.visibility = View.INVISIBLE
                } else {
                    adView.bodyView.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = nativeAd.body
                }

                if (nativeAd.callToAction == null) {
                    adView.callToActionView.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView.visibility = View.VISIBLE
                    (adView.callToActionView as Button).text =
                        nativeAd.callToAction
                }

                // The icon's drawable is shown only when an icon asset exists. Otherwise the view
                // is collapsed.
                if (nativeAd.icon == null) {
                    adView.iconView.visibility = View.GONE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(
                        nativeAd.icon.drawable
                    )
                    adView.iconView.visibility = View.VISIBLE
                }

                if (nativeAd.price == null) {
                    adView.priceView.visibility = View.INVISIBLE
                } else {
                    adView.priceView.visibility = View.VISIBLE
                    (adView.priceView as TextView).text = nativeAd.price
                }

                if (nativeAd.store == null) {
                    adView.storeView.visibility = View.INVISIBLE
                } else {
                    adView.storeView.visibility = View.VISIBLE
                    (adView.storeView as TextView).text = nativeAd.store
                }

                if (nativeAd.starRating == null) {
                    adView.starRatingView.visibility = View.INVISIBLE
                } else {
                    (adView.starRatingView as RatingBar).rating = nativeAd
                        .starRating!!.toFloat()
                    adView.starRatingView.visibility = View.VISIBLE
                }

                if (nativeAd.advertiser == null) {
                    adView.advertiserView.visibility = View.INVISIBLE
                } else {
                    (adView.advertiserView as TextView).text = nativeAd.advertiser
                    adView.advertiserView.visibility = View.VISIBLE
                }

                // Called after every asset view is filled, so the SDK registers the ad view with
                // its content already in place.
                adView.setNativeAd(nativeAd)

                // Video lifecycle callbacks are attached only when the media holds video, so
                // still-image ads get none.
                val videoController = nativeAd.mediaContent.videoController

                if (videoController.hasVideoContent()) {
                    videoController.videoLifecycleCallbacks = AdVideoCallbacks()
                }
            }
        }
    }

    /**
     * The type read here is the viewType that onCreateViewHolder receives, so every model's type
     * must be one of the constants handled there.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun getItemCount(): Int = items.size

    /**
     * Appends to the end and announces only that one insertion. For example, with 3 items the new
     * model lands at index 3 and only that row is laid out and bound.
     */
    fun addItem(model: CommonModel) {
        items.add(model)
        val position = items.size - 1
        notifyItemInserted(position)
    }

    /**
     * Makes RecyclerView call onBindViewHolder again for that row with the current
     * items[position]. The position is not checked against items.size.
     */
    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * Forwards holder clicks to the outer listener. When the listener is null the click is
     * dropped.
     */
    fun onItemClick(model: CommonModel) {
        listener?.onItemClicked(model)
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView adds the row view to itself. The
     * parent is still passed so the layout's own layout parameters are used.
     */
    fun inflateBinding(parent: ViewGroup, layoutRes: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(
                parent.context
            ), layoutRes, parent, false
        )
    }

    /**
     * Moves focus to one index in a single pass. The target is set and any other focused item is
     * cleared, and only those rows are notified. For example, with focus at 2 and position 5, only
     * rows 2 and 5 rebind. A position outside the list only clears the old focus.
     */
    fun updateFocus(position: Int) {
        for (i in 0..<items.size) {
            if (i == position) {
                items[i].isFocus = true

                if (items[i].type == CommonModel.BORDER_ICON_ITEM) {
                    // the preferences instance and the item are read but not used further
                    PreferenceKeys(context)
                    items[i]
                }

                // Rebinds the target even when it was already focused, so calling this twice with
                // the same position still refreshes that row.
                notifyItemChanged(i)
            } else if (items[i].isFocus) {
                items[i].isFocus = false
                if (items[i].type == CommonModel.BORDER_ICON_ITEM) {
                    PreferenceKeys(context)
                    items[i]
                }
                // Each row that lost focus is rebound so its border or font colors return to the
                // unfocused state.
                notifyItemChanged(i)
            }
        }
    }
}
