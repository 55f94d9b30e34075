package ir.kmelodi.test.testbubble_navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the given fragments in list order; MainActivity passes its five tabs.
 */
public class ScreenSlidePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public ScreenSlidePagerAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
