package shared

import androidx.lifecycle.Observer
import com.ixlaro.home.presentation.home.HomeFragment

// Observer shared by several screens; [kind] selects which handler runs for [owner].
class SharedObserver(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // The agree dialog's answer ("agreeAccepted") goes to the home view model.
            else -> (owner as HomeFragment).viewModel.onAgreeResult(value as Boolean)
        }
    }
}
