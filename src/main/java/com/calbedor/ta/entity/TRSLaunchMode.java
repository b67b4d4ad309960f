/*
 * Four ways the app can be launched, held by each TRSAppEvent.
 */
package com.calbedor.ta.entity;

public enum  TRSLaunchMode {
    DEFAULT,
    FROM_NOTIFICATION,
    FROM_LINK,
    FROM_BACKGROUND
}
