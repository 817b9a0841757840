package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for a tabbed pager layout: a title, a tab strip and a ViewPager2.
 */
public abstract class TabPagerBinding extends e0.f_2 {
    public static final int NO_ID = 0;
    public final LinearLayoutCompat linearLayoutCompat;
    public final MaterialTextView textView;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;

    public TabPagerBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, MaterialTextView materialTextView, ViewPager2 viewPager2, TabLayout tabLayout) {
        // The 0 passed here means there are no observable fields.
        super(view, 0, obj);
        this.linearLayoutCompat = linearLayoutCompat;
        this.textView = materialTextView;
        this.viewPager = viewPager2;
        this.tabLayout = tabLayout;
    }
}
