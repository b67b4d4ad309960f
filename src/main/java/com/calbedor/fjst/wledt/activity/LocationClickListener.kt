package com.calbedor.fjst.wledt.activity

import android.view.View

/**
 * Opens the area picker for the current city; the choice comes back in onActivityResult.
 */
class LocationClickListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        LocationSelectActivity.go(activity, activity.mylocationstr, activity.TOAREASELECT)
    }
}
