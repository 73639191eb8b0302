/*
 * Hosts a two-page tabbed screen. createView binds a TabLayout and ViewPager into a
 * TabPagerBinding. setupView copies them into fields, gives the pager a PopePagerAdapter built on
 * the child FragmentManager, links the tabs to the pager and sets the action bar title. onResume
 * refreshes the adapter each time the fragment resumes, which relies on setupView having already
 * filled popeViewPager. PopePagerAdapter supplies the intro and list fragments and their tab
 * titles.
 */
package com.ralterex.lanpyataryar.ui.pope;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.main.binding.TabPagerBinding;

import com.google.android.material.tabs.TabLayout;
import com.ralterex.lanpyataryar.R;
import com.ralterex.lanpyataryar.base.BaseFragment;

import java.util.Objects;

public final class PopeFragment extends BaseFragment {

    public TabPagerBinding binding;
    public TabLayout popeTab;
    public ViewPager popeViewPager;

    @Override
    public void onResume() {
        super.onResume();
        if (this.popeViewPager.getAdapter() != null) {
            ViewPager viewPager = this.popeViewPager;
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                // Refresh the pager's pages
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container argument is not used.
        View view = getLayoutInflater().inflate(R.layout.fragment_pope, null, false);
        // Bind the required views; a missing one is reported by its resource name
        int missingId = R.id.popeTabs;
        TabLayout popeTabs = view.findViewById(R.id.popeTabs);
        if (popeTabs != null) {
            // missingId moves to popeVP before its lookup, so the exception names whichever view
            // is absent first.
            missingId = R.id.popeVP;
            ViewPager popeVP = view.findViewById(R.id.popeVP);
            if (popeVP != null) {
                binding = new TabPagerBinding((ConstraintLayout) view, popeTabs, popeVP);
                ConstraintLayout root = binding.rootLayout;
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupView(View view, Bundle bundle) {
        TabLayout tabLayout = binding.tabLayout;
        this.popeTab = tabLayout;
        ViewPager viewPager = binding.viewPager;
        this.popeViewPager = viewPager;
        // The child FragmentManager scopes the page fragments to this fragment rather than to the
        // activity.
        PopePagerAdapter pagerAdapter = new PopePagerAdapter(getChildFragmentManager());
        this.popeViewPager.setAdapter(pagerAdapter);
        // Connect the tabs to the pager from the view's message queue
        this.popeTab.post(new Runnable() {
            @Override
            public void run() {
                PopeFragment fragment = PopeFragment.this;
                TabLayout tabLayout2 = fragment.popeTab;
                ViewPager viewPager = fragment.popeViewPager;
                // setupWithViewPager builds the tabs from the adapter's page titles, so the
                // adapter must already be set, as it is above.
                tabLayout2.setupWithViewPager(viewPager);
            }
        });
        // Requires the host to be an AppCompatActivity with a support action bar; otherwise the
        // cast throws or setTitle hits a null action bar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setTitle("About Pope");
    }

    /**
     * FragmentPagerAdapter keeps created pages in the FragmentManager, so getItem is called only
     * for a position that has no page yet.
     */
    public static final class PopePagerAdapter extends FragmentPagerAdapter {
        public PopePagerAdapter(FragmentManager fm) {
            // Fails fast with NullPointerException on a null manager.
            super(Objects.requireNonNull(fm));
        }

        @Override
        public Fragment getItem(int i) {
            // Page 0 is the introduction, page 1 the list, as getPageTitle names them.
            return i == 0 ? new PopeIntroFragment() : new PopeListFragment();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // Titles exist only for positions 0 and 1; any other position gets null, and a
            // getCount of 2 keeps other positions from being requested.
            if (i != 0) {
                if (i != 1) {
                    return null;
                }
                return "\u1010\u1005\u103a\u1025\u102e\u1038\u1001\u103b\u1004\u103a\u1038";
            }
            return "\u1019\u102d\u1010\u103a\u1006\u1000\u103a";
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
