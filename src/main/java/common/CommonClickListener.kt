package common

import android.view.View
import app.model2.ScanType
import com.ixlaro.home.presentation.home.HomeFragment

// Click listener shared by several screens; [kind] selects which handler runs for [owner].
class CommonClickListener(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // The junk tile of the home screen.
            else -> (owner as HomeFragment).viewModel.openFeature(ScanType.JUNK)
        }
    }
}
