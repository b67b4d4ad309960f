/*
 * Three account event kinds, carrying no data of their own.
 */
package com.calbedor.ta.entity;

public enum TRSAccountEventType {
    LOGIN, LOGOUT, MODIFY
}
