/*
 * Base for screens that share the activity's host view model for banner ads. When the view is
 * created, it first subscribes an optional ad container to the view model's ad loading, tied to
 * the view lifecycle. It then reports this screen's banner flags to the same view model.
 * Subclasses change the ad behaviour only through the open hooks, which are read during that step.
 */
package app.model2

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.ixlaro.home.presentation.AchievementsFragment
import com.ixlaro.home.presentation.home.HomeFragment
import core.MainHostVm
import org.koin.androidx.viewmodel.ViewModelOwner
import m7.e_2
import org.koin.core.qualifier.TypeQualifier

abstract class BaseFragment(@LayoutRes layout: Int) : Fragment(layout) {
    // Host view model shared with the activity, looked up by its type qualifier.
    private val hostVm: ViewModel by lazy(LazyThreadSafetyMode.NONE) {
        e_2.u0(
            this@BaseFragment,
            TypeQualifier(AdListener2::class),
            app.di5.MainViewModel::class,
        ) {
            ViewModelOwner.from(requireActivity(), requireActivity())
        }
    }

    /**
     * Throws ClassCastException if the host view model is not an AdListener2.
     */
    val vm: AdListener2
        get() = hostVm as AdListener2

    open val isBannerEnabled: Boolean = true
    
    open fun getSecondaryAdId(): Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super so that the view, and with it the viewLifecycleOwner used by
        // observeAdId, already exists. A null container id is still passed on to loadAd.
        observeAdId(getAdContainerId())
        vm.onAdStateChanged(
            isBannerEnabled,
            getSecondaryAdId(),
            isAchievementsScreen(),
            this is HomeFragment,
        )
    }

    open fun getAdContainerId(): Int? = null

    open fun isAchievementsScreen(): Boolean {
        return this is AchievementsFragment
    }

    fun observeAdId(@IdRes adId: Int?) {
        vm.loadAd(adId, viewLifecycleOwner) {
            onBannerSizeChanged(it)
        }
    }

    open fun onBannerSizeChanged(size: Int) {}
}
