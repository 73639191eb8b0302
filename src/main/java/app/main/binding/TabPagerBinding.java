/*
 * Holder that groups a constraint-layout root with a tab layout and a view pager; it only stores
 * them and does not link the tabs to the pager.
 */
package app.main.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerBinding(ConstraintLayout rootLayout2, TabLayout tabs, ViewPager pager) {
        this.rootLayout = rootLayout2;
        this.tabLayout = tabs;
        this.viewPager = pager;
    }
}
