/*
 * Shows a paywall where the user picks among three purchase options, pays for the chosen one, and
 * leaves the screen once a purchase is owned. The selected option is tracked by clickSub, a suffix
 * appended to the package name to form the product id sent to coreMainVM.makePurchase. The option
 * click handlers keep clickSub and the highlighted card in step through setRedClick and
 * setWhiteClick. onCreateView builds the initial state, then observes owned purchases and product
 * details so that prices are filled in and the screen closes whenever that data changes. A
 * ViewPager2 with a dots indicator pages through a fixed list of feature cards.
 */
package pl.weldevo.compass.feature.subscribe

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.imageview.ShapeableImageView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.compass.R
import pl.weldevo.compass.utils.FirebaseEvent
import pl.weldevo.compass.utils.gone
import pl.weldevo.compass.utils.visible
import pl.weldevo.core.utils.Utils
import pl.weldevo.extensions.observe

@AndroidEntryPoint
class SubscribeFragment : Hilt_SubscribeFragment() {

    /**
     * Created with the fragment and attached to the pager in initViewPager; the card list is
     * submitted once per view creation.
     */
    private val subscribeAdapter = SubscribeAdapter()
    /**
     * Product-id suffix of the selected option; it starts on the 12-month suffix because initView
     * highlights the 12-month card, and each option handler must set both together.
     */
    var clickSub = ".subs_12_not_test"

    /**
     * All handlers look views up in the inflated root each time they run, so they work only while
     * that root is the fragment's view.
     */
    private fun initClickListener(view: View) {
        view.findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            findNavController().navigateUp()
        }

        view.findViewById<Button>(R.id.subscribeButton).setOnClickListener {
            // The purchase needs a host activity; when the fragment is detached, the click does
            // nothing.
            activity?.let {
                coreMainVM.makePurchase(it, coreMainVM.packageName + clickSub)
            }
        }

        // Selecting an option highlights it, resets the other two cards, stores its suffix and
        // sets the button label, so exactly one card is highlighted at a time.
        view.findViewById<View>(R.id.sub1month).setOnClickListener {
            setRedClick(view.findViewById(R.id.sub1month))
            clickSub = ".subs_01"
            view.findViewById<TextView>(R.id.subscribePolicy).visibility = View.VISIBLE

            setWhiteClick(view.findViewById(R.id.sub12month))
            setWhiteClick(view.findViewById(R.id.onePaymentButton))

            view.findViewById<Button>(R.id.subscribeButton)
                .text = getString(R.string.subscribe_now)
        }

        view.findViewById<View>(R.id.sub12month).setOnClickListener {
            setWhiteClick(view.findViewById(R.id.sub1month))
            setWhiteClick(view.findViewById(R.id.onePaymentButton))
            clickSub = ".subs_12_not_test"
            view.findViewById<TextView>(R.id.subscribePolicy).visibility = View.VISIBLE
            setRedClick(view.findViewById(R.id.sub12month))
            view.findViewById<Button>(R.id.subscribeButton)
                .text = getString(R.string.subscribe_now)
        }

        // The one-time option hides the subscription policy text, using INVISIBLE so the layout
        // keeps its space, and switches the button label to the buy text.
        view.findViewById<View>(R.id.onePaymentButton).setOnClickListener {
            setWhiteClick(view.findViewById(R.id.sub1month))
            setWhiteClick(view.findViewById(R.id.sub12month))
            setRedClick(view.findViewById(R.id.onePaymentButton))
            view.findViewById<TextView>(R.id.subscribePolicy).visibility = View.INVISIBLE
            clickSub = ".noads"
            view.findViewById<Button>(R.id.subscribeButton)
                .text = getString(R.string.buy_now)
        }

        view.findViewById<TextView>(R.id.privacyPolicyLink).setOnClickListener {
            Utils.openLink(activity, getString(R.string.weldevo_privacy_policy_url))
        }
    }

    /**
     * Builds the five pager cards in a fixed order, with indices 0 to 4 matching their position.
     */
    private fun initSubList(): List<SubscribeItem> = mutableListOf<SubscribeItem>().apply {
        add(
            SubscribeItem(
                0, getString(R.string.sub_1), R.drawable.img_premium_weather
            )
        )
        add(
            SubscribeItem(
                1, getString(R.string.sub_2), R.drawable.img_premium_card_manager
            )
        )
        add(
            SubscribeItem(
                2, getString(R.string.sub_3), R.drawable.img_premium_noads
            )
        )
        add(
            SubscribeItem(
                3, getString(R.string.sub_4), R.drawable.img_premium_air_q
            )
        )
        add(
            SubscribeItem(
                4, getString(R.string.sub_5), R.drawable.img_premium_moon
            )
        )
    }

    /**
     * Sets the first-run look: the 1-month card loses its savings and yearly-cost views and gets
     * the gray stroke, while the 12-month card gets the red stroke, red label and checked box,
     * matching the default clickSub.
     */
    private fun initView(view: View) {
        view.findViewById<View>(R.id.sub1month)
            .findViewById<ShapeableImageView>(R.id.saveInformation).gone()
        view.findViewById<View>(R.id.sub1month)
            .findViewById<TextView>(R.id.yearCostText).gone()
        view.findViewById<View>(R.id.sub1month)
            .findViewById<TextView>(R.id.saveText).gone()
        view.findViewById<View>(R.id.sub1month)
            .findViewById<ShapeableImageView>(R.id.saveInformation).gone()
        view.findViewById<View>(R.id.sub1month)
            .findViewById<TextView>(R.id.subscribeMonth)
            .setTextColor(resources.getColor(R.color.text_on_dark_1))

        view.findViewById<View>(R.id.sub1month)
            .findViewById<ShapeableImageView>(R.id.strokeRed).gone()
        view.findViewById<View>(R.id.sub1month)
            .findViewById<ShapeableImageView>(R.id.strokeGray).visible()

        view.findViewById<View>(R.id.sub12month)
            .findViewById<ShapeableImageView>(R.id.strokeRed).visible()
        view.findViewById<View>(R.id.sub12month)
            .findViewById<TextView>(R.id.subscribeMonth).text = getString(R.string.months_12)
        view.findViewById<View>(R.id.sub12month)
            .findViewById<TextView>(R.id.subscribeMonth)
            .setTextColor(resources.getColor(R.color.red_elements))
        view.findViewById<View>(R.id.sub12month)
            .findViewById<ShapeableImageView>(R.id.strokeGray).gone()

        view.findViewById<View>(R.id.sub12month)
            .findViewById<CheckBox>(R.id.checkbox).isChecked = true

        // ORs the underline flag into the existing paint flags so that flags already set stay in
        // place.
        view.findViewById<TextView>(R.id.privacyPolicyLink).paintFlags =
            view.findViewById<TextView>(R.id.privacyPolicyLink).paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * The indicator is bound after the adapter is set, and the list is submitted last, so the dots
     * follow the pager's pages.
     */
    private fun initViewPager(view: View) {
        val viewPager: ViewPager2 = view.findViewById(R.id.viewPager)
        viewPager.adapter = subscribeAdapter
        val indicator = view.findViewById<DotsIndicator>(R.id.indicator)
        indicator.setViewPager2(viewPager)
        subscribeAdapter.submitList(initSubList())
    }

    /**
     * Each new list of owned product ids is passed to onNoAdsChange while the fragment's view is
     * alive.
     */
    private fun observePaymentStatus() {
        coreMainVM.ownedPurchasesSkuLD.observe(viewLifecycleOwner) {
            onNoAdsChange(it)
        }
    }

    /**
     * Closes the screen as soon as any of the three product ids is owned, even when the purchase
     * already existed on entry.
     */
    private fun onNoAdsChange(list: List<String>) {
        // Without a context no product id can be built, so the list is ignored.
        val packageName = context?.packageName ?: return
        if (list.contains(packageName + ".subs_12_not_test") ||
            list.contains(packageName + ".subs_01") ||
            list.contains(packageName + ".noads")
        ) {
            // Analytics events are sent only for the two subscriptions; owning only the one-time
            // product closes the screen without an event.
            if (list.contains(packageName + ".subs_12_not_test")) {
                subscribeViewModel.sendToFirebaseAnalytics(FirebaseEvent.user_buy_subs_12)
            }
            if (list.contains(packageName + ".subs_01")) {
                subscribeViewModel.sendToFirebaseAnalytics(FirebaseEvent.user_buy_subs_1)
            }
            findNavController().navigateUp()
        }
    }

    /**
     * Marks an option card as selected; the safe calls skip the two text colors when the card has
     * no such child view.
     */
    private fun setRedClick(view: View) {
        view.findViewById<ShapeableImageView>(R.id.strokeRed).visible()
        view.findViewById<ShapeableImageView>(R.id.strokeGray).gone()
        view.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        view.findViewById<TextView>(R.id.subscribeMonth)
            ?.setTextColor(resources.getColor(R.color.red_elements))
        view.findViewById<TextView>(R.id.payment)
            ?.setTextColor(resources.getColor(R.color.red_elements))
    }

    /**
     * Reverses setRedClick for an unselected card, using different dimmed colors for the label and
     * the payment text.
     */
    private fun setWhiteClick(view: View) {
        view.findViewById<ShapeableImageView>(R.id.strokeRed).gone()
        view.findViewById<ShapeableImageView>(R.id.strokeGray).visible()
        view.findViewById<CheckBox>(R.id.checkbox).isChecked = false
        view.findViewById<TextView>(R.id.subscribeMonth)
            ?.setTextColor(resources.getColor(R.color.text_on_dark_2))
        view.findViewById<TextView>(R.id.payment)
            ?.setTextColor(resources.getColor(R.color.text_on_dark_1))
    }

    val subscribeViewModel: SubscribeViewModel by viewModels()

    /**
     * The order is fixed: initView sets the default highlight before the listeners can change it,
     * and the pager is set up last.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_layout_subscribe, container, false)
        initView(view)
        observePaymentStatus()
        initClickListener(view)
        initViewPager(view)

        // Runs on every new product list, rebuilding all price texts; each option is found by
        // matching its full product id, package name plus suffix.
        coreMainVM.skuDetailsLD.observe(viewLifecycleOwner) { skuList ->
            val sub1 = skuList.firstOrNull { it.productId == activity?.packageName + ".subs_01" }
            val sub12 =
                skuList.firstOrNull { it.productId == activity?.packageName + ".subs_12_not_test" }
            val onePayment = skuList.firstOrNull { it.productId == activity?.packageName + ".noads" }

            val noAdsInfo =
                skuList.firstOrNull { it.productId == activity?.packageName + ".noads_info" }

            // Price amounts in micros are divided by one million, so 4,990,000 shows as 4.99
            // followed by the currency code and the month suffix.
            view.findViewById<View>(R.id.sub1month)
                .findViewById<TextView>(R.id.monthCostText).text =
                "${sub1?.priceAmountMicros?.div(1000000.0)} ${sub1?.priceCurrencyCode}${getString(R.string.month)}"
            // The 12-month card shows its per-month price, doublePrice divided by 12 with two
            // decimals, so 59.99 becomes 5.00.
            view.findViewById<View>(R.id.sub12month)
                .findViewById<TextView>(R.id.monthCostText).text =
                "${
                    String.format(
                        "%.2f",
                        ((sub12?.doublePrice?.div(12)))
                    )
                } ${sub12?.priceCurrencyCode}${getString(R.string.month)}"

            // The full 12-month price is shown next to the per-12-months text, using the same
            // micros conversion.
            view.findViewById<View>(R.id.sub12month)
                .findViewById<TextView>(R.id.yearCostText).text =
                "${sub12?.priceAmountMicros?.div(1000000.0)} ${sub12?.priceCurrencyCode} ${getString(R.string.ever_12_months)}"


            // save tv
            val percent =
                if ((sub1 != null && sub12 != null) && (sub1.priceAmountMicros != null && sub12.priceAmountMicros != null)) {
                    ((100 - ((sub12?.priceAmountMicros!!.toDouble() / 12) / sub1?.priceAmountMicros!!) * 100)).toInt()
                } else
                    0
            // The saving is 100 minus the 12-month monthly price as a percent of the 1-month
            // price, truncated by toInt: with 60,000,000 and 10,000,000 micros this gives 100 - 50
            // = 50, and it stays 0 when either price is missing.
            view.findViewById<View>(R.id.sub12month)
                .findViewById<TextView>(R.id.saveText).text =
                getString(R.string.save) + " " + percent + "%"

            // The one-time card's top price is taken from the separate noads_info product rather
            // than the product being sold.
            view.findViewById<View>(R.id.onePaymentButton)
                .findViewById<TextView>(R.id.monthCostText).text =
                "${noAdsInfo?.priceAmountMicros?.div(1000000.0)} ${noAdsInfo?.priceCurrencyCode}"
           // That reference price is struck through by ORing the flag into the existing paint
           // flags.
           view.findViewById<View>(R.id.onePaymentButton)
                       .findViewById<TextView>(R.id.monthCostText)
                   .paintFlags =
                view.findViewById<View>(R.id.onePaymentButton)
                    .findViewById<TextView>(R.id.monthCostText).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The price of the product actually bought with the one-time option is shown in the
            // card's second text view.
            view.findViewById<View>(R.id.onePaymentButton)
                .findViewById<TextView>(R.id.yearCostText).text =
                "${onePayment?.priceAmountMicros?.div(1000000.0)} ${onePayment?.priceCurrencyCode}"
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Returns a fresh instance with no arguments; the fragment reads no arguments.
         */
        fun newInstance(): SubscribeFragment {
            return SubscribeFragment()
        }
    }
}
