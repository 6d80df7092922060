/*
 * Copies each rating bar change into the dialog view model, whether the user made it or not. The
 * rating is truncated to Int (3.5 becomes 3) and set on the LiveData immediately.
 */
package app.ratereview.dialog

import android.widget.RatingBar
import androidx.lifecycle.MutableLiveData
import com.ixlaro.ratereview.presentation.RateReviewFirstDialog

class RatingChangeListener(val dialog: RateReviewFirstDialog) :
    RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        val viewModel = dialog.viewModel
        val newState = viewModel.viewState.copy(rating.toInt())
        viewModel.viewState = newState
        (viewModel.viewStateLiveData as MutableLiveData<RatingPromptViewModel.RatingViewState>).value = newState
    }
}
