package com.calbedor.fjst.wledt.activity

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pairs the main fragments with their tabs by index. The page title is the tab's chinese name,
 * which MainActivity reads back through Tab.INSTANCE[title].
 */
class MainPagerAdapter(context: Context, private val fragments: List<Fragment>, private val tabs: List<MainActivity.Tab>,
                       fragmentManager: FragmentManager, behavior: Int) : FragmentPagerAdapter(fragmentManager, behavior) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = tabs[position].chinese
}
