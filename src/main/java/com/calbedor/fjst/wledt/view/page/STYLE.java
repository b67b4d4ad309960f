/*
 * Seven style positions for the page view, LEFT through BOTTOM_RIGHT, plus NONE.
 */
package com.calbedor.fjst.wledt.view.page;

public enum STYLE {
	LEFT, CENTER, RIGHT, TOP_RIGHT, CENTER_RIGHT, BOTTOM_RIGHT, NONE
}
