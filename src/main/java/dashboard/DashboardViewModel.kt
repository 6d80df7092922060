package dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The dashboard's offer state: the user's state, which may hold an offer, and whether that offer
 * can be shown (billing ready and an offer held).
 */
class DashboardViewModel : ViewModel() {
    val userState = MutableLiveData<UserState>()
    val isOfferAvailable = MutableLiveData<Boolean>()

    class UserState(private val offer: Any?) {
        fun getOffer(): Any? = offer
    }
}
