/*
 * Each choice in the main menu popup first dismisses it. It then opens the skin page, starts
 * scanning through MainActivity, or opens the history list once checkLoginStatus lets it through.
 */
package com.calbedor.fjst.wledt.activity

import com.calbedor.fjst.wledt.view.MainMenuPopupWindow

/**
 * The "+" menu: skins, scan, and the reading history (type 3).
 */
class MenuChooseListener(private val activity: MainActivity, private val popup: MainMenuPopupWindow) :
    MainMenuPopupWindow.onChooseListener {
    override fun goSkins() {
        popup.dismiss()
        SkinsActivity.go(activity, activity.SKINSSELECT)
    }

    override fun goSpan() {
        popup.dismiss()
        activity.openScan()
    }

    override fun goHistory() {
        popup.dismiss()
        activity.checkLoginStatus { MineHistoryDataActivity.go(activity, 3) }
    }
}
