/*
 * Serves fragments and tab titles to a pager from two parallel lists, index by index. addFragment
 * appends to both lists together so that position N of one matches position N of the other. Lists
 * passed in with unequal lengths would break that pairing.
 */
package com.bradavio.dfs.ui.contact

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabPagerAdapter(private val fragmentTitleList: ArrayList<String>,
                      private val fragmentList: ArrayList<Fragment>,
                      fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return fragmentTitleList[position]
    }
}
