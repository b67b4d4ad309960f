package com.calbedor.fjst.wledt.activity

/**
 * The unselected icon loads the same way as the selected one.
 */
typealias TabUnselectedIconListener = TabSelectedIconListener
