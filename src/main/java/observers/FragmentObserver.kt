package observers

import android.widget.TextView
import androidx.lifecycle.Observer
import app.banner.onboarding2.BannerCardsReviewBgWhiteViewModel
import app.banner.onboarding2.SelectProduct
import app.banner2.PurchaseUtils
import banner.cardsreviews.BannerCardsReviewsViewModel
import banner.cardsreviews.ReviewsAuthLambda
import banner.cardsreviews.ReviewsRefreshLambda
import billing.BillingProduct
import com.google.android.material.snackbar.Snackbar
import com.ixlaro.banner.onboarding.cardsreviews.BannerCardsReviewsFragment
import com.ixlaro.banner.onboarding.cardsreviewbgwhite.BannerCardsReviewBgWhiteFragment
import fast.safe.guard.vpn.R
import paywall.PriceFormatter

/**
 * The observers two paywall fragments register, chosen by kind: 8 draws the white
 * cards-with-reviews screen's state, 9 handles the cards-with-reviews screen's events.
 */
class FragmentObserver(private val target: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            8 -> renderReviewBgWhite(value as BannerCardsReviewBgWhiteViewModel.ViewState)
            9 -> onCardsReviewsEvent(value as BannerCardsReviewsViewModel.UiEvent?)
        }
    }

    private fun renderReviewBgWhite(state: BannerCardsReviewBgWhiteViewModel.ViewState) {
        val fragment = target as BannerCardsReviewBgWhiteFragment
        val binding = fragment.binding
        val context = fragment.requireContext()

        // Subscriptions show their period, one-time products "lifetime"; no product "-/--".
        fun title(product: BillingProduct?): String = when (product?.type) {
            2 -> PriceFormatter.formatPeriodName(context, product.offer?.period?.unit)
            1 -> context.getString(R.string.tv_lifetime)
            else -> "-/--"
        }

        // The cards are the views whose listeners pick that plan: twoProduct the first (MIN),
        // ivClose with tvPricePerPeriod over it the middle (BETWEEN), threeProduct the third (MAX).
        binding.planCard.tv1.text = title(state.productOne)
        (binding.planCard.tv2 as TextView).text = state.productOne?.offer?.formattedPrice ?: "-/--"
        binding.root.findViewById<TextView>(R.id.tvPricePerPeriod)!!.text =
            title(state.productTwo) + "\n" + (state.productTwo?.offer?.formattedPrice ?: "-/--")
        binding.rightPanel.tvTitle.text = title(state.productThree)
        binding.rightPanel.tvDesc.text = state.productThree?.offer?.formattedPrice ?: "-/--"

        binding.planCard.root.isSelected = state.selectProduct == SelectProduct.MIN
        binding.image.isSelected = state.selectProduct == SelectProduct.BETWEEN
        binding.rightPanel.root.isSelected = state.selectProduct == SelectProduct.MAX

        val selected = when (state.selectProduct) {
            SelectProduct.MIN -> state.productOne
            SelectProduct.BETWEEN -> state.productTwo
            SelectProduct.MAX -> state.productThree
        }
        // incPrivacy's tv_terms buys the selected plan.
        binding.header.tvText.text = context.getString(
            if (selected?.trialOffer != null) R.string.start_free_trial else R.string.btn_continue
        )
    }

    private fun onCardsReviewsEvent(event: BannerCardsReviewsViewModel.UiEvent?) {
        val fragment = target as BannerCardsReviewsFragment
        when (event) {
            // The result is written before dismiss so the previous screen reads it.
            BannerCardsReviewsViewModel.UiEvent.PurchaseSuccessEvent -> {
                fragment.viewModelFactory?.set("purchaseSuccessful", true)
                fragment.dismiss()
            }
            BannerCardsReviewsViewModel.UiEvent.CardsSeenEvent,
            BannerCardsReviewsViewModel.UiEvent.DismissEvent -> {
                fragment.viewModelFactory?.set("purchaseSuccessful", false)
                fragment.dismiss()
            }
            BannerCardsReviewsViewModel.UiEvent.NotLoggedEvent -> fragment.activityLauncher.launch(Unit)
            BannerCardsReviewsViewModel.UiEvent.ErrorEvent ->
                Snackbar.make(fragment.binding.root, R.string.error, Snackbar.LENGTH_SHORT).show()
            // With the premium flag on, back asks first: close as seen, or buy the trial product.
            BannerCardsReviewsViewModel.UiEvent.BackPressed -> PurchaseUtils.showBuyDialog(
                fragment,
                ReviewsRefreshLambda(fragment),
                ReviewsAuthLambda(fragment),
                if (fragment.viewModel.viewState.skuPremium?.trialOffer != null) R.string.tv_free_trial else R.string.btn_continue
            )
            null -> Unit
        }
    }
}
