/*
 * Pushes a Material slider's value into the view state of the dialog it is attached to, choosing
 * the dialog type by kind, then republishes that state through the view model's LiveData so
 * observers redraw. The float value is truncated to an Int and used as a list index, so the
 * slider's range must stay within that list's size.
 */
package app.banner.pricescale

import t.c0_2
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.Slider
import com.ixlaro.banner.onboarding.pricescale.BannerPriceScaleFragment
import com.ixlaro.ratereview.presentation.RateReviewSecondDialog
import app.ratereview.dialog.RatingSelectViewModel
import mapping.ActionStateMapper

/**
 * kind must match the fragment's real class: 0 expects BannerPriceScaleFragment and any other
 * value expects RateReviewSecondDialog, or the cast below throws ClassCastException.
 */
class SliderChangeListener(private val fragment: DialogFragment, private val kind: Int) : Slider.OnChangeListener {

    /**
     * fromUser is not checked, so values set from code are forwarded the same way as user drags.
     */
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        handleSliderChange(slider, value)
    }

    private fun handleSliderChange(slider: Slider, value: Float) {
        when (kind) {
            0 -> {
                val fragmentCast: BannerPriceScaleFragment = fragment as BannerPriceScaleFragment
                // The state is replaced with a copy rather than changed in place, and that same
                // object is then assigned to the LiveData.
                val viewModel = fragmentCast.viewModel
                // The slider position indexes the available SKU values
                viewModel.viewState =
                    viewModel.viewState.copy(selectSku = ActionStateMapper.values(3).get(value.toInt()))
                (viewModel.viewStateLiveData as MutableLiveData<Any>).value = viewModel.viewState
            }
            else -> {
                // value.toInt() truncates, so 2.9 becomes 2, and that one index serves as both the
                // rating and the position in the list.
                val fragmentCast: RateReviewSecondDialog = fragment as RateReviewSecondDialog
                // The slider position is both the rating and the index of the selected function
                fragmentCast.viewModel.viewState = RatingSelectViewModel.RatingSelectViewState(
                    value.toInt(),
                    c0_2.b()[value.toInt()]
                )
                (fragmentCast.viewModel.viewStateLiveData as MutableLiveData<RatingSelectViewModel.RatingSelectViewState>).value = fragmentCast.viewModel.viewState
            }
        }
    }
}
