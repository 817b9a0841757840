/*
 * Hosts a tabbed pager and a connectivity banner above it. onCreateView wires the pager adapter to
 * the tab layout and holds the enter transition until the first pre-draw. The observer is
 * registered only between onStart and onStop, so onStateChange runs only while started. An online
 * state turns the banner green and later collapses it through HideProgressListener. Any other
 * state cancels that collapse and shows the banner red.
 */
package com.ellatix.telugumemes.ui.exploreviewpager

import adapter.ExploreViewPagerAdapter
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ellatix.telugumemes.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import network.ConnectivityObserver
import connectivity.LegacyConnectivityObserver
import connectivity.NetworkConnectivityObserver
import app.databinding.TabPagerBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tabs.TabConfigStrategy

class ExploreViewPagerFragment : Fragment(), ConnectivityObserver.Listener {

    /**
     * Public because HideProgressListener reads it to hide the banner; it is set in onCreateView
     * and never reset to null in this class.
     */
    var binding: TabPagerBinding? = null

    /** The pending collapse of the green banner, cancelled when the connection is lost again. */
    private var connectedJob: Job? = null

    /**
     * Lazy because requireContext() needs the fragment attached. API 24 and up uses
     * NetworkConnectivityObserver, older versions use LegacyConnectivityObserver.
     */
    private val connectivityObserver: ConnectivityObserver by lazy {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NetworkConnectivityObserver(connectivityManager)
        } else {
            LegacyConnectivityObserver(requireContext(), connectivityManager)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.explore_view_pager_fragment,
            null,
            false
        )
        // The transition waits for the first pre-draw so it starts once the layout is measured;
        // the listener removes itself so it runs once, and returning true lets that frame draw.
        postponeEnterTransition()
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.root.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                startPostponedEnterTransition()
                binding!!.root.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
        val layout: TabLayout = binding!!.tabLayout
        val pager: ViewPager2 = binding!!.pager
        pager.adapter = ExploreViewPagerAdapter(this)
        // The adapter must be set before attach(), which then keeps the selected tab and the pager
        // page in sync.
        TabLayoutMediator(layout, pager, TabConfigStrategy(1, this)).attach()

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // The lazy observer calls requireContext(), so it is first built here, once the fragment
        // is attached.
        connectivityObserver.register(this)
    }

    override fun onStop() {
        super.onStop()
        connectivityObserver.unregister(this)
    }

    override fun onStateChange(state: ConnectivityObserver.State) {
        // Only a Changed state with connected true counts as online. Every other state shows
        // the red banner.
        if (state is ConnectivityObserver.State.Changed && state.connected) {
            // The job is kept so a later offline state can cancel the pending collapse.
            connectedJob = this@ExploreViewPagerFragment
                .lifecycleScope
                .launch {
                    val newColor = ContextCompat.getColor(requireContext(), R.color.colorGreen)
                    binding!!.container.setBackgroundColor(newColor)
                    binding!!.titleText.text = "\ud83d\ude05 Connected!"
                    // Example: the banner stays green for 1200 ms, then shrinks to zero height
                    // over 300 ms, so it is gone about 1.5 s after reconnecting.
                    delay(1200)
                    binding!!.container
                        .animate()
                        .scaleY(0f)
                        .setDuration(300)
                        .setListener(HideProgressListener(this@ExploreViewPagerFragment))
                }
        } else {
            // The banner may have been set to GONE by an earlier collapse, so show it again; a
            // collapse still pending or running is cancelled.
            connectedJob?.cancel()
            // The listener is cleared before cancel() because cancelling still fires
            // onAnimationEnd, which would set the banner being shown here to GONE.
            binding!!.container.animate().setListener(null).cancel()
            binding!!.container.scaleY = 1f
            binding!!.container.visibility = View.VISIBLE
            val newColor = ContextCompat.getColor(requireContext(), R.color.colorRed)
            binding!!.container.setBackgroundColor(newColor)
            binding!!.titleText.text = "\ud83d\ude28 No Internet connection"

        }
    }
}
