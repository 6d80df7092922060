package actions

import android.view.View
import app.model2.ScanType
import com.ixlaro.home.presentation.home.HomeFragment

// Click listener shared by several screens; [kind] selects which handler runs for [owner].
class ActionClickListener(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // The antivirus tile of the home screen.
            else -> (owner as HomeFragment).viewModel.openFeature(ScanType.ANTIVIRUS)
        }
    }
}
