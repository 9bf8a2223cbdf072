/*
 * Backs a ViewPager with two parallel arrays, fragments and titles, paired by index. Only
 * fragments sets getCount, so titles must be at least as long. Both arrays start empty, so there
 * are no pages until setFragments is called.
 */
package divider;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.Arrays;

/**
 * Pages of fragments with titles, paired by index. The fragments may be set again in another
 * order: each page is keyed by its fragment, so a kept fragment moves with its page.
 */
public class DividerPagerAdapter extends FragmentPagerAdapter {
    private Fragment[] fragments = new Fragment[0];
    private String[] titles = new String[0];

    public DividerPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setFragments(Fragment[] fragments) {
        // This does not notify the pager; the caller calls notifyDataSetChanged to apply the new
        // array.
        this.fragments = fragments;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public String[] getTitles() {
        return titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public long getItemId(int position) {
        // Ids come from fragment identity instead of position, so FragmentPagerAdapter's id-based
        // fragment tag still finds a kept fragment after a reorder.
        return System.identityHashCode(fragments[position]);
    }

    @Override
    public int getItemPosition(Object object) {
        int position = Arrays.asList(fragments).indexOf(object);
        // A fragment that is no longer in the array gives POSITION_NONE, so its page is removed; a
        // fragment that moved gives its new index.
        return position >= 0 ? position : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
