/*
 * Carries no fields, so posting it signals only that the event happened.
 */
package com.calbedor.fjst.wledt.event;

public class RelocationEvent { //位置移动事件
}
