// Stand-in for the analytics SDK (com.calbedor.ta), which can't be had here: events are only logged.
package com.calbedor.ta;

/**
 * Marker for the analytics classes that build event data (TRSExtrasBuilder).
 */
public interface ITAConstant {
}
