/*
 * Public-field holder for a live item's start/end time strings, type and status.
 */
package com.calbedor.fjst.wledt.bean;

import com.calbedor.fjst.wledt.base.BaseBean;

public class LiveDocBean extends BaseBean {

  public String endTime;
  public int liveType;
  public String startTime;
  public int status;

}
