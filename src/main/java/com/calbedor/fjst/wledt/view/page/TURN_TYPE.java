/*
 * Page turn modes: NORMAL moves the page directly, REAL uses the simulated turn.
 */
package com.calbedor.fjst.wledt.view.page;

public enum TURN_TYPE {
	/**
	 * 无动画，直接挪
	 */
	NORMAL,
	/**
	 * 仿真
	 */
	REAL
}
