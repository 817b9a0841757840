package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ellatix.telugumemes.ui.explore.ExploreFragment
import com.ellatix.telugumemes.ui.feed.TemplateFeedFragment

/** The explore tabs: all templates, and the templates with a dialogue. */
class ExploreViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Must match createFragment: position 0 gets ExploreFragment, and every other position gets
     * TemplateFeedFragment.
     */
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) ExploreFragment() else TemplateFeedFragment()
}
