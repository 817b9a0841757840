/*
 * Abstract binding holding a LinearLayoutCompat container, a MaterialTextView title, a ViewPager2
 * and a TabLayout. All four are set once from the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class TabPagerBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final LinearLayoutCompat container;
    public final MaterialTextView titleText;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    /**
     * The parameters are stored in the order given, so the caller must pass the title text before
     * the pager and the pager before the tab layout.
     */
    public TabPagerBinding(Object obj, View view, LinearLayoutCompat container, MaterialTextView materialTextView, ViewPager2 viewPager2, TabLayout tabLayout) {
        super(obj, view, 0);
        this.container = container;
        this.titleText = materialTextView;
        this.pager = viewPager2;
        this.tabLayout = tabLayout;
    }
}
