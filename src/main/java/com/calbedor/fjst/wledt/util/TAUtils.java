/*
 * Reports analytics events through the recorder from TAController. The news methods build extras
 * with TRSExtrasBuilder, with object type "C01" and success true. They send them under either the
 * fixed id "A0010" or an id the caller passes. The page methods mark the start and end of a named
 * page. The three account methods build the same TRSUserAccount from the current UserInfo bean and
 * differ only in the event type they send: LOGIN, LOGOUT or MODIFY.
 */
package com.calbedor.fjst.wledt.util;

import com.calbedor.fjst.wledt.info.UserInfo;
import com.calbedor.ta.TAController;
import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.ta.entity.TRSExtrasBuilder;
import com.calbedor.ta.entity.TRSUserAccount;

import java.util.Map;

public class TAUtils {
    public static void WMopenNews(String pageType, String objectID, String objectName, String eventName, String eventDetail) {
        Map<String, Object> extras = new TRSExtrasBuilder()
                .pageType(pageType)
                .objectType("C01")
                .objectID(objectID)
                .eventName(eventName)
                .success(true)
                .build();
        // Every call of this method records under the same event id.
        TAController.getRecorder().onEvent("A0010", extras);
    }

    public static void WMNews( String pageType,String objectID,String objectName,  String eventName, String eventDetail, String eventId) {
        Map<String, Object> extras = new TRSExtrasBuilder()
                .pageType(pageType)
                .objectType("C01")
                .objectID(objectID)
                .eventName(eventName)
                .eventDetail(eventDetail)
                .success(true)
                .build();
        // The caller chooses the event id, so this extras layout can be recorded under any event.
        TAController.getRecorder().onEvent(eventId, extras);
    }

    public static void WMPageStart(String pageName) {
        // Callers pass the same pageName to WMPageEnd for the matching end; extras are attached
        // only at that end call.
        TAController.getRecorder().onPageStart(pageName);
    }

    public static void WMPageEnd( String pageName,Map<String, Object> extras) {
        TAController.getRecorder().onPageEnd(pageName,extras);
    }
    public static void WMLogin() {
        // Every field comes from UserInfo.Companion.getBean(), fetched again on each line. A null
        // bean, or a null counters value, throws a NullPointerException before anything is
        // recorded.
        TRSUserAccount account=new TRSUserAccount(UserInfo.Companion.getBean().getAccountId());
        account.name(UserInfo.Companion.getBean().getUsername());
        account.addExtra("modDate",UserInfo.Companion.getBean().getModDate());
        account.addExtra("tenantId",UserInfo.Companion.getBean().getTenantId());
        account.addExtra("domain",UserInfo.Companion.getBean().getDomain());
        account.addExtra("fullname",UserInfo.Companion.getBean().getFullname());
        account.addExtra("gender",UserInfo.Companion.getBean().getGender());
        account.addExtra("email",UserInfo.Companion.getBean().getEmail());
        account.addExtra("mobile",UserInfo.Companion.getBean().getMobile());
        account.addExtra("status",UserInfo.Companion.getBean().getStatus());
        account.addExtra("lastLogin",UserInfo.Companion.getBean().getLastLogin());
        account.addExtra("registerTime",UserInfo.Companion.getBean().getRegisterTime());
        account.addExtra("siteId",UserInfo.Companion.getBean().getSiteId());
        account.addExtra("approvalTime",UserInfo.Companion.getBean().getApprovalTime());
        account.addExtra("userType",UserInfo.Companion.getBean().getUserType());
        account.addExtra("inviteCode",UserInfo.Companion.getBean().getInviteCode());
        // counters is sent as its toString text, not as a structured value.
        account.addExtra("counters",UserInfo.Companion.getBean().getCounters().toString());

        // Only the event type differs from WMLogout and WMNotify, so a field added here must be
        // added to all three to keep the payloads matching.
        TAController.getRecorder().onEvent(TRSAccountEventType.LOGIN, account);
    }
    public static void WMLogout() {
        // Same account payload as WMLogin, recorded as a LOGOUT event.
        TRSUserAccount account=new TRSUserAccount(UserInfo.Companion.getBean().getAccountId());
        account.name(UserInfo.Companion.getBean().getUsername());
        account.addExtra("modDate",UserInfo.Companion.getBean().getModDate());
        account.addExtra("tenantId",UserInfo.Companion.getBean().getTenantId());
        account.addExtra("domain",UserInfo.Companion.getBean().getDomain());
        account.addExtra("fullname",UserInfo.Companion.getBean().getFullname());
        account.addExtra("gender",UserInfo.Companion.getBean().getGender());
        account.addExtra("email",UserInfo.Companion.getBean().getEmail());
        account.addExtra("mobile",UserInfo.Companion.getBean().getMobile());
        account.addExtra("status",UserInfo.Companion.getBean().getStatus());
        account.addExtra("lastLogin",UserInfo.Companion.getBean().getLastLogin());
        account.addExtra("registerTime",UserInfo.Companion.getBean().getRegisterTime());
        account.addExtra("siteId",UserInfo.Companion.getBean().getSiteId());
        account.addExtra("approvalTime",UserInfo.Companion.getBean().getApprovalTime());
        account.addExtra("userType",UserInfo.Companion.getBean().getUserType());
        account.addExtra("inviteCode",UserInfo.Companion.getBean().getInviteCode());
        account.addExtra("counters",UserInfo.Companion.getBean().getCounters().toString());

        TAController.getRecorder().onEvent(TRSAccountEventType.LOGOUT, account);
    }
    public static void WMNotify() {
        // Same account payload as WMLogin, recorded as a MODIFY event.
        TRSUserAccount account=new TRSUserAccount(UserInfo.Companion.getBean().getAccountId());
        account.name(UserInfo.Companion.getBean().getUsername());
        account.addExtra("modDate",UserInfo.Companion.getBean().getModDate());
        account.addExtra("tenantId",UserInfo.Companion.getBean().getTenantId());
        account.addExtra("domain",UserInfo.Companion.getBean().getDomain());
        account.addExtra("fullname",UserInfo.Companion.getBean().getFullname());
        account.addExtra("gender",UserInfo.Companion.getBean().getGender());
        account.addExtra("email",UserInfo.Companion.getBean().getEmail());
        account.addExtra("mobile",UserInfo.Companion.getBean().getMobile());
        account.addExtra("status",UserInfo.Companion.getBean().getStatus());
        account.addExtra("lastLogin",UserInfo.Companion.getBean().getLastLogin());
        account.addExtra("registerTime",UserInfo.Companion.getBean().getRegisterTime());
        account.addExtra("siteId",UserInfo.Companion.getBean().getSiteId());
        account.addExtra("approvalTime",UserInfo.Companion.getBean().getApprovalTime());
        account.addExtra("userType",UserInfo.Companion.getBean().getUserType());
        account.addExtra("inviteCode",UserInfo.Companion.getBean().getInviteCode());
        account.addExtra("counters",UserInfo.Companion.getBean().getCounters().toString());

        TAController.getRecorder().onEvent(TRSAccountEventType.MODIFY, account);
    }

}
