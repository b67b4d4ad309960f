package com.calbedor.ta;

/**
 * Marker for the analytics classes that build event data (TRSExtrasBuilder).
 */
public interface ITAConstant {
}
