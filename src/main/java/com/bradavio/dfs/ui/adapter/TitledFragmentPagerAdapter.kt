/*
 * Supplies a FragmentPagerAdapter from two parallel lists, with one fragment and one title for
 * each page.
 */
package com.bradavio.dfs.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The page count comes only from fragmentList, so fragmentTitleList needs at least as many entries
 * or getPageTitle fails for later pages.
 */
class TitledFragmentPagerAdapter(
    fragmentTitleList: ArrayList<String>,
    fragmentList: ArrayList<Fragment>,
    fm: FragmentManager
) :
    FragmentPagerAdapter(fm) {
    private val titles: ArrayList<String> = fragmentTitleList
    private val fragments: ArrayList<Fragment> = fragmentList

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
