package tabs

import androidx.fragment.app.Fragment
import com.ellatix.telugumemes.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Names the explore tabs; the first argument picks the set of titles (1: the explore tabs). */
class TabConfigStrategy(private val tabs: Int, private val fragment: Fragment) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Only set 1 is named, and any other value leaves the tabs untitled. Position 0 gets
        // templates and every later position gets dialogues.
        if (tabs == 1) {
            tab.text = fragment.getString(
                if (position == 0) R.string.tab_templates else R.string.tab_dialogues)
        }
    }
}
