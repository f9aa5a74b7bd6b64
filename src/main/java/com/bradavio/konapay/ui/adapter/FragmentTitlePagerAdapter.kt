/*
 * Gives a view pager a fixed set of prebuilt fragments, each with a title, and pairs the two lists
 * by position.
 */
package com.bradavio.konapay.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

class FragmentTitlePagerAdapter(
    private val fragmentTitleList: ArrayList<String>,
    private val fragmentList: ArrayList<Fragment>,
    fm: FragmentManager
) :
    FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * The title is looked up with the fragment's index. If the title list is shorter than the
     * fragment list, this throws IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return fragmentTitleList[position]
    }
}
