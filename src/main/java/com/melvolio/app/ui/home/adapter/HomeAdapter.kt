/*
 * Builds the home screen as a RecyclerView of sections, one per CoreLandingModel in
 * homeProductList, and fills each section with a nested RecyclerView that has its own adapter.
 * getItemViewType turns a section's layout string into an integer type. getViewResourceId picks
 * the layout to inflate for that type, and onCreateViewHolder wraps the inflated view in the
 * holder class for the type. onBindViewHolder then dispatches on the holder's runtime class to an
 * overloaded bind. Each bind sets the section title through setTitle and checkPlaceHolder, then
 * attaches a layout manager and nested adapter that receive the click handler and, in most cases,
 * the view model.
 */
package com.melvolio.app.ui.home.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.model.coreApi.CoreLandingModel
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.util.CustomRecyclerView
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.getStringResource

/**
 * homeProductList is read by position on every adapter call and is not copied here, so its
 * contents must match what this adapter has been notified about. appLang is applied on each holder
 * creation. The constructor's preferenceStorage goes only to the horoscope section; other code
 * reads viewModel.preferenceStorage.
 */
class HomeAdapter(
    private val activity: Activity,
    private var appLang: String,
    private val context: Context,
    private val homeProductList: ArrayList<CoreLandingModel>,
    private var homeClickEvent: HomeClickEvent,
    private var preferenceStorage: PreferenceStorage,
    private var viewModel: CoreMainViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once from the constructor's context and reused for every holder inflation.
     */
    private val inflater: LayoutInflater =
        LayoutInflater.from(context)

    /**
     * Each row's type comes from getItemViewType and is the key that both getViewResourceId and
     * onCreateViewHolder switch on, so adding a section type means adding a case in all three
     * places. MOTIVATIONAL appears only in getViewResourceId, because no layout string in
     * getItemViewType maps to it.
     */
    companion object {
        private const val SCROLL_TYPE = 0
        private const val DUO_TYPE = 1
        private const val UNO_TYPE = 2
        private const val HOROSCOPE_BOX = 3
        private const val BANNER_ITEM = 4
        // Returned for any layout value not matched in getItemViewType.
        private const val EMPTY = 5
        private const val TOP_DOUBLE_ITEM = 6
        private const val FEATURED_ITEM = 7
        private const val MOTIVATIONAL = 8
        private const val DOUBLE_LONG_ITEM = 9
        private const val SINGLE_LONG_ITEM = 10
        private const val STACK_ITEM = 11
        private const val MOON_BOX = 12
        private const val QUADRUPLE_ITEM = 13
        private const val DOUBLE_VERTICAL_ITEM = 14
        private const val LEFT_VERTICAL_TRIPLE_ITEM = 15
        private const val RIGHT_VERTICAL_TRIPLE_ITEM = 16
    }

    override fun getItemViewType(position: Int): Int {
        val homeProduct = homeProductList[position]
        // Matching is exact and case-sensitive, and the strings do not always equal the constant
        // names. For example, "SCROLL_ITEMS" gives SCROLL_TYPE (0), "DOUBLE_ITEM" gives DUO_TYPE
        // (1) and "SINGLE_ITEM" gives UNO_TYPE (2).
        when (homeProduct.layout) {
            "DOUBLE_LONG_ITEM" -> return DOUBLE_LONG_ITEM
            "SCROLL_ITEMS" -> return SCROLL_TYPE
            "DOUBLE_ITEM" -> return DUO_TYPE
            "SINGLE_LONG_ITEM" -> return SINGLE_LONG_ITEM
            "SINGLE_ITEM" -> return UNO_TYPE
            "STACK_ITEM" -> return STACK_ITEM
            "HOROSCOPE_BOX" -> return HOROSCOPE_BOX
            "BANNER_ITEM" -> return BANNER_ITEM
            "TOP_DOUBLE_ITEM" -> return TOP_DOUBLE_ITEM
            "FEATURED_ITEM" -> return FEATURED_ITEM
            "MOON_BOX" -> return MOON_BOX
            "QUADRUPLE_ITEM" -> return QUADRUPLE_ITEM
            "DOUBLE_VERTICAL_ITEM" -> return DOUBLE_VERTICAL_ITEM
            "LEFT_VERTICAL_TRIPLE_ITEM" -> return LEFT_VERTICAL_TRIPLE_ITEM
            "RIGHT_VERTICAL_TRIPLE_ITEM" -> return RIGHT_VERTICAL_TRIPLE_ITEM
        }
        // Reached for any unmatched value. For example, "scroll_items" in lower case yields EMPTY,
        // which later becomes an EmptyTypeHolder that nothing is bound to.
        return EMPTY
    }


    /**
     * Several types share one layout file, and the holder class chosen in onCreateViewHolder must
     * find its view ids in that file. For example, TOP_DOUBLE_ITEM, QUADRUPLE_ITEM and the three
     * vertical types all inflate recycler_view_item_scroll_type and look up scrollRecyclerView and
     * tvProductTitle.
     */
    private fun getViewResourceId(viewType: Int): Int {

        return when (viewType) {
            SCROLL_TYPE -> R.layout.recycler_view_item_scroll_type
            DUO_TYPE -> R.layout.recycler_view_item_duo_type
            UNO_TYPE -> R.layout.recycler_view_item_one_type
            HOROSCOPE_BOX -> R.layout.recycler_view_item_horoscope
            // BANNER_ITEM inflates the same layout as the else branch used by EMPTY.
            BANNER_ITEM -> R.layout.layout_view_item_uno_type
            TOP_DOUBLE_ITEM -> R.layout.recycler_view_item_scroll_type
            FEATURED_ITEM -> R.layout.recycler_view_item_one_type
            MOTIVATIONAL -> R.layout.recycler_view_item_one_type
            DOUBLE_LONG_ITEM -> R.layout.recycler_view_item_duo_type
            SINGLE_LONG_ITEM -> R.layout.recycler_view_item_one_type
            STACK_ITEM -> R.layout.recycler_view_item_stack_type
            MOON_BOX -> R.layout.recycler_view_item_one_type
            QUADRUPLE_ITEM -> R.layout.recycler_view_item_scroll_type
            DOUBLE_VERTICAL_ITEM -> R.layout.recycler_view_item_scroll_type
            LEFT_VERTICAL_TRIPLE_ITEM -> R.layout.recycler_view_item_scroll_type
            RIGHT_VERTICAL_TRIPLE_ITEM -> R.layout.recycler_view_item_scroll_type
            else -> R.layout.layout_view_item_uno_type
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Runs on every holder creation, before inflation, with the language given to the
        // constructor.
        LocaleUtils.setLocale(activity,appLang)
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself;
        // the parent is passed only so the layout params resolve.
        val itemView = inflater.inflate(getViewResourceId(viewType), parent, false)
        val viewHolder: RecyclerView.ViewHolder
        val view = viewType
        // BANNER_ITEM has no case here, so it falls to else along with EMPTY and MOTIVATIONAL and
        // gets an EmptyTypeHolder.
        when (view) {
            SCROLL_TYPE -> viewHolder = ScrollTypeHolder(itemView)
            DUO_TYPE -> viewHolder = DuoTypeHolder(itemView)
            UNO_TYPE -> viewHolder = SingleTypeHolder(itemView)
            HOROSCOPE_BOX -> viewHolder = HoroscopeTypeHolder(itemView)
            TOP_DOUBLE_ITEM -> viewHolder = TopDoubleTypeHolder(itemView)
            FEATURED_ITEM -> viewHolder = NoticeBoxHolder(itemView)
            DOUBLE_LONG_ITEM -> viewHolder = DoubleLongTypeHolder(itemView)
            SINGLE_LONG_ITEM -> viewHolder = SingleLongTypeHolder(itemView)
            STACK_ITEM -> viewHolder = StackItemTypeHolder(itemView)
            MOON_BOX -> viewHolder = MoonBoxTypeHolder(itemView)
            QUADRUPLE_ITEM -> viewHolder = QuadrupleTypeHolder(itemView)
            DOUBLE_VERTICAL_ITEM -> viewHolder = DoubleVerticalTypeHolder(itemView)
            LEFT_VERTICAL_TRIPLE_ITEM -> viewHolder = LeftVerticalTripleTypeHolder(itemView)
            RIGHT_VERTICAL_TRIPLE_ITEM -> viewHolder = RightVerticalTripleTypeHolder(itemView)
            else -> viewHolder = EmptyTypeHolder(itemView)
        }
        return viewHolder
    }

    /**
     * Each holder class is distinct, so at most one branch matches and the order of the checks
     * does not change the result. An EmptyTypeHolder matches none, so its row shows only the
     * inflated layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val homeProduct = homeProductList.get(position)
        if (holder is ScrollTypeHolder) {
            bind(holder, homeProduct)
        } else if (holder is DuoTypeHolder) {
            bind(holder, homeProduct)
        } else if (holder is SingleTypeHolder) {
            bind(holder, homeProduct)
        } else if (holder is HoroscopeTypeHolder) {
            bind(holder, homeProduct)
        } else if (holder is TopDoubleTypeHolder) {
            bind(holder, homeProduct)
        } else if (holder is NoticeBoxHolder) {
            bind(holder, homeProduct)
        } else if (holder is DoubleLongTypeHolder) {
            bind(holder, homeProduct)
        } else if (holder is SingleLongTypeHolder) {
            bind(holder, homeProduct)
        } else if (holder is StackItemTypeHolder) {
            bind(holder, homeProduct)
        } else if (holder is MoonBoxTypeHolder) {
            bind(holder, homeProduct)
        } else if (holder is QuadrupleTypeHolder) {
            bind(holder, homeProduct)
        } else if (holder is DoubleVerticalTypeHolder) {
            bind(holder, homeProduct)
        } else if (holder is LeftVerticalTripleTypeHolder) {
            bind(holder, homeProduct)
        } else if (holder is RightVerticalTripleTypeHolder) {
            bind(holder, homeProduct)
        }
    }

    /**
     * Equals the list size, so every position passed to getItemViewType and onBindViewHolder
     * indexes a valid entry while the list and the adapter's notifications stay in step.
     */
    override fun getItemCount(): Int {
        return homeProductList.size
    }

    /**
     * The double-vertical, left-triple and right-triple binds share one nested adapter class and
     * differ only in the ProductItemType they pass. All three stack their items vertically.
     */
    private fun bind(holder: DoubleVerticalTypeHolder, homeProduct: CoreLandingModel) {
        setTitle(homeProduct.title, holder.tvProductTitle)
        // A new layout manager and adapter are made on every bind. When a recycled holder is
        // rebound, its nested list is fully replaced with the new section's items.
        holder.scrollRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        holder.scrollRecyclerView.adapter =
            ProductDoubleVerticalTypeAdapter(
                context,
                homeProduct.items,
                homeClickEvent,
                viewModel,
                ProductDoubleVerticalTypeAdapter.ProductItemType.DOUBLE_VERTICAL_ITEM
            )
    }

    private fun bind(holder: LeftVerticalTripleTypeHolder, homeProduct: CoreLandingModel) {
        setTitle(homeProduct.title, holder.tvProductTitle)
        holder.scrollRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        holder.scrollRecyclerView.adapter =
            ProductDoubleVerticalTypeAdapter(
                context,
                homeProduct.items,
                homeClickEvent,
                viewModel,
                ProductDoubleVerticalTypeAdapter.ProductItemType.LEFT_VERTICAL_ITEM
            )
    }


    private fun bind(holder: RightVerticalTripleTypeHolder, homeProduct: CoreLandingModel) {
        setTitle(homeProduct.title, holder.tvProductTitle)
        holder.scrollRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        holder.scrollRecyclerView.adapter =
            ProductDoubleVerticalTypeAdapter(
                context,
                homeProduct.items,
                homeClickEvent,
                viewModel,
                ProductDoubleVerticalTypeAdapter.ProductItemType.RIGHT_VERTICAL_ITEM
            )
    }


    private fun bind(holder: QuadrupleTypeHolder, homeProduct: CoreLandingModel) {
        setTitle(homeProduct.title, holder.tvProductTitle)
        // Horizontal, not reversed: items run left to right in a single row.
        holder.scrollRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.scrollRecyclerView.adapter =
            ProductQuadrupleTypeAdapter(context, homeProduct.items, homeClickEvent, viewModel)
    }

    private fun bind(holder: MoonBoxTypeHolder, homeProduct: CoreLandingModel) {
        setTitle(homeProduct.title, holder.tvProductTitle)
        holder.scrollRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.scrollRecyclerView.adapter =
            MoonBoxTypeAdapter(context, homeProduct.items, homeProduct.dailyMoonInfo, homeClickEvent)
    }

    private fun bind(holder: StackItemTypeHolder, homeProduct: CoreLandingModel) {
        // The flag comes from viewModel.preferenceStorage, and the title is the fixed key
        // "homeMotivationTitle", resolved by setTitle; homeProduct.title is ignored. When the flag
        // is false, nothing on the holder is touched, so the row keeps whatever visibility its
        // layout or an earlier bind gave it.
        if (viewModel.preferenceStorage.isShowMotiCategoriesList) {
            setTitle("homeMotivationTitle", holder.tvProductTitle)
            holder.lnStakItem.visibility = View.VISIBLE
            holder.stackRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    private fun bind(holder: SingleLongTypeHolder, homeProduct: CoreLandingModel) {
        setTitle(homeProduct.title, holder.tvProductTitle)
        holder.scrollRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.scrollRecyclerView.adapter =
            ProductSingleLongTypeAdapter(
                context,
                homeProduct.items,
                homeClickEvent,
                viewModel
            )
    }

    private fun bind(holder: NoticeBoxHolder, homeProduct: CoreLandingModel) {
        setTitle(homeProduct.title, holder.tvProductTitle)
        holder.scrollRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.scrollRecyclerView.adapter =
            NoticeBoxAdapter(context, homeProduct.items, homeClickEvent)
    }

    private fun bind(holder: DuoTypeHolder, homeProduct: CoreLandingModel) {
        setTitle(homeProduct.title, holder.tvProductTitle)
        // A span count of 2 lays items out in two columns, filled row by row. For example, 5 items
        // give 3 rows, and the last row holds one item.
        holder.duoRecyclerView.layoutManager = GridLayoutManager(context, 2)
        holder.duoRecyclerView.adapter =
            ProductDuoTypeAdapter(context, homeProduct.items, homeClickEvent, viewModel)
    }

    private fun bind(holder: DoubleLongTypeHolder, homeProduct: CoreLandingModel) {
        setTitle(homeProduct.title, holder.tvProductTitle)
        holder.duoRecyclerView.layoutManager = GridLayoutManager(context, 2)
        holder.duoRecyclerView.adapter =
            ProductDoubleLongTypeAdapter(context, homeProduct.items, viewModel, homeClickEvent)
    }

    private fun bind(holder: TopDoubleTypeHolder, homeProduct: CoreLandingModel) {
        setTitle(homeProduct.title, holder.tvProductTitle)
        // Uses the same two-column grid as the duo sections, even though this type inflates the
        // scroll layout.
        holder.scrollRecyclerView.layoutManager = GridLayoutManager(context, 2)
        holder.scrollRecyclerView.adapter =
            ProductTopDoubleItemAdapter(context, homeProduct.items, homeClickEvent, viewModel)
    }

    private fun bind(holder: ScrollTypeHolder, homeProduct: CoreLandingModel) {
        setTitle(homeProduct.title, holder.tvProductTitle)
        holder.scrollRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.scrollRecyclerView.adapter =
            ProductScrollTypeAdapter(context, homeProduct.items, homeClickEvent, viewModel)
    }

    private fun bind(holder: SingleTypeHolder, homeProduct: CoreLandingModel) {
        setTitle(homeProduct.title, holder.tvProductTitle)
        holder.scrollRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.scrollRecyclerView.adapter =
            ProductOneTypeAdapter(context, homeProduct.items, homeClickEvent, viewModel)
    }

    private fun bind(holder: HoroscopeTypeHolder, homeProduct: CoreLandingModel) {
        setTitle(homeProduct.title, holder.tvProductTitle)
        holder.scrollRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.scrollRecyclerView.adapter =
            ProductHoroscopeAdapter(
                context,
                homeProduct.items,
                homeClickEvent,
                preferenceStorage
            )
    }

    // Puts the user's name into "%s"; without a name, keeps the text before "," and after "%s".
    private fun checkPlaceHolder(data: String):String {
        // Example: "Good morning, %s!" with no name takes "Good morning, " before "%s", then "Good
        // morning" before the comma, and appends the trimmed "!" after "%s", giving "Good
        // morning!".
        var strTemp = data
        val name = viewModel.preferenceStorage.userProfile?.name
        if (strTemp.contains("%s")) {
            // isNullOrEmpty covers both a missing profile and an empty name. A name of only spaces
            // is not empty and is inserted as is.
            if (!name.isNullOrEmpty()) {
                strTemp = String.format(strTemp, name)
            } else {
                // Only the first "%s" splits the text, and any text between the last comma before
                // it and "%s" is dropped. For example, "Hi, %s, welcome" becomes "Hi" plus ",
                // welcome", giving "Hi, welcome".
                strTemp = strTemp.substringBefore("%s").substringBefore(",").trim() + strTemp.substringAfter("%s").trim()
            }
        }
        return strTemp
    }
    private fun setTitle(title: String?, textView: TextView?) {
        // Visibility is set in both branches because holders are recycled. A row that earlier hid
        // its title must show it again when rebound with a title, and the reverse.
        if (title.isNullOrEmpty()) {
            textView?.visibility = View.GONE
        } else {
            textView?.visibility = View.VISIBLE
            // The title is first used as a key for getStringResource. If that gives null or an
            // empty string, the raw title text is shown instead, and either result still goes
            // through checkPlaceHolder.
            val titleNameTemp =
                getStringResource(title, context) ?: "";
            val titleName =
                titleNameTemp.ifEmpty {
                    title
                }
            textView?.text = checkPlaceHolder(titleName);
        }
    }

    /**
     * Used for EMPTY, BANNER_ITEM and MOTIVATIONAL. It looks up no views, so it works with any
     * inflated layout.
     */
    inner class EmptyTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Each holder finds its views once, when it is created. If the inflated layout lacks one of
     * these ids, assigning null to the non-null property throws at creation.
     */
    inner class DoubleLongTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val duoRecyclerView: RecyclerView = itemView.findViewById(R.id.duoRecyclerView)
        val tvProductTitle: TextView = itemView.findViewById(R.id.tvProductTitle)
    }

    inner class SingleLongTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scrollRecyclerView: RecyclerView = itemView.findViewById(R.id.scrollRecyclerView)
        val tvProductTitle: TextView = itemView.findViewById(R.id.tvProductTitle)
    }

    inner class DuoTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val duoRecyclerView: RecyclerView = itemView.findViewById(R.id.duoRecyclerView)
        val tvProductTitle: TextView = itemView.findViewById(R.id.tvProductTitle)
    }

    inner class SingleTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scrollRecyclerView: RecyclerView = itemView.findViewById(R.id.scrollRecyclerView)
        val tvProductTitle: TextView = itemView.findViewById(R.id.tvProductTitle)
    }

    inner class HoroscopeTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scrollRecyclerView: RecyclerView = itemView.findViewById(R.id.scrollRecyclerView)
        val tvProductTitle: TextView = itemView.findViewById(R.id.tvProductTitle)
    }

    /**
     * These three holders type their nested list as CustomRecyclerView, while the other holders
     * use a plain RecyclerView for the same id.
     */
    inner class TopDoubleTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scrollRecyclerView: CustomRecyclerView =
            itemView.findViewById(R.id.scrollRecyclerView)
        val tvProductTitle: TextView = itemView.findViewById(R.id.tvProductTitle)
    }

    inner class NoticeBoxHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scrollRecyclerView: CustomRecyclerView =
            itemView.findViewById(R.id.scrollRecyclerView)
        val tvProductTitle: TextView = itemView.findViewById(R.id.tvProductTitle)
    }

    inner class ScrollTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scrollRecyclerView: CustomRecyclerView =
            itemView.findViewById(R.id.scrollRecyclerView)
        val tvProductTitle: TextView = itemView.findViewById(R.id.tvProductTitle)
    }

    inner class StackItemTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The stack layout uses its own ids: the nested list, a smaller title view, and the
         * lnStakItem container that the stack bind makes visible.
         */
        val stackRecyclerView: RecyclerView =
            itemView.findViewById(R.id.motivationalCategoriesRecycler)
        val tvProductTitle: TextView = itemView.findViewById(R.id.tvProductTitleSmall)

        val lnStakItem: LinearLayout = itemView.findViewById(R.id.lnStakItem)
    }

    inner class MoonBoxTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scrollRecyclerView: RecyclerView = itemView.findViewById(R.id.scrollRecyclerView)
        val tvProductTitle: TextView = itemView.findViewById(R.id.tvProductTitle)
    }

    inner class QuadrupleTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scrollRecyclerView: RecyclerView = itemView.findViewById(R.id.scrollRecyclerView)
        val tvProductTitle: TextView = itemView.findViewById(R.id.tvProductTitle)
    }

    inner class DoubleVerticalTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scrollRecyclerView: RecyclerView = itemView.findViewById(R.id.scrollRecyclerView)
        val tvProductTitle: TextView = itemView.findViewById(R.id.tvProductTitle)
    }

    inner class LeftVerticalTripleTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scrollRecyclerView: RecyclerView = itemView.findViewById(R.id.scrollRecyclerView)
        val tvProductTitle: TextView = itemView.findViewById(R.id.tvProductTitle)
    }

    inner class RightVerticalTripleTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scrollRecyclerView: RecyclerView = itemView.findViewById(R.id.scrollRecyclerView)
        val tvProductTitle: TextView = itemView.findViewById(R.id.tvProductTitle)
    }

}
