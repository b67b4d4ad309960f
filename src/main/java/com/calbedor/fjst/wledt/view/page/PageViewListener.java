/*
 * Callbacks a page view uses for progress text, settings-bar toggling and navigation requests.
 */
package com.calbedor.fjst.wledt.view.page;

public interface PageViewListener {

	void updateProgress(String title);

	void showOrHideSettingBar();

	void nextPage();

	void prePage();
	
	void next();

    void pre();
	
}
