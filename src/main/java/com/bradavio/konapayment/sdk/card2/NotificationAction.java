/*
 * Pairs each notification action with the string code it carries. The codes follow no single
 * pattern: some have an action_ prefix, some an _action suffix, and some neither.
 */
package com.bradavio.konapayment.sdk.card2;

public enum NotificationAction {
  ACTION_SERVICE_DELETE("service_delete_action"),
  ACTION_SERVICE_SUSPEND("service_suspend_action"),
  ACTION_SERVICE_RESUME("service_resume_action"),
  ACTION_SERVICE_ACTIVATE_FAIL("action_service_activate_fail"),
  ACTION_SERVICE_ACTIVATE_SUCCESS("action_service_activate_success"),
  ACTION_DP_COMPLETE("action_dp_complete"),
  ACTION_BOARDING_PASS_RECEIVED("action_boarding_pass_received"),
  ACTION_DELETE_ALL("all_service_delete_action"),
  ACTION_RESET("reset_wallet_action"),
  ACTION_USER_DELETION("action_user_deletion"),
  ACTION_APK_UPDATE_MESSAGE("action_apk_update_message"),
  ACTION_EXTEND_EXPIRE("action_extend_expire"),
  ACTION_WALLET_SUSPEND("wallet_suspend"),
  ACTION_CLEAR_WALLET_DATA("clear_wallet_data"),
  /**
   * The unknown case has a code of its own, "notification_not_recognized", like any other entry.
   */
  ACTION_UNKNOWN("notification_not_recognized"),
  ACTION_EMERGENCY_NOTICE("action_emergency_notice"),
  ACTION_SERVER_UNDER_CONSTRUCTION("action_server_under_construction"),
  ACTION_WALLET_RESUME("action_wallet_resume"),
  ACTION_WALLET_LOG_OUT("action_wallet_log_out");

  /**
   * There is no lookup by code here, so getCode is the only link from a constant to its string.
   */
  private final String code;

  NotificationAction(String code) {
    this.code = code;
  }

  public String getCode() { return this.code; }
}
