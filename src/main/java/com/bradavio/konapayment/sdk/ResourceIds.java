package com.bradavio.konapayment.sdk;

/**
 * Declares named int constants whose values climb in step with the fields' ASCII name order, from
 * 2131886080 up to 2131887076, so every value is positive and below Integer.MAX_VALUE
 * (2147483647). Each field is static final with a constant initializer, so Java copies the number
 * into any class that reads it at compile time; editing a value here reaches such a class only
 * when it is recompiled. Java does not check that the values are distinct, but every shown value
 * is. The values come in runs of consecutive numbers separated by gaps.
 */
public final class ResourceIds {
    /**
     * First run: the abc_ fields take each value from 2131886080 to 2131886118, one step per
     * field, so the 39th field lands on 2131886080 + 38 = 2131886118.
     */
    public static final int abc_action_bar_home_description = 2131886080;
    public static final int abc_action_bar_up_description = 2131886081;
    public static final int abc_action_menu_overflow_description = 2131886082;
    public static final int abc_action_mode_done = 2131886083;
    public static final int abc_activity_chooser_view_see_all = 2131886084;
    public static final int abc_activitychooserview_choose_application = 2131886085;
    /**
     * The capital_off and capital_on pair sits at 2131886086 and 2131886087; names differing only
     * in their last word still get separate, adjacent values.
     */
    public static final int abc_capital_off = 2131886086;
    public static final int abc_capital_on = 2131886087;
    /**
     * Twelve font_family fields fill 2131886088 through 2131886099 (2131886099 − 2131886088 = 11
     * steps) in name order, so display_1 to display_4 take 2131886092 to 2131886095.
     */
    public static final int abc_font_family_body_1_material = 2131886088;
    public static final int abc_font_family_body_2_material = 2131886089;
    public static final int abc_font_family_button_material = 2131886090;
    public static final int abc_font_family_caption_material = 2131886091;
    public static final int abc_font_family_display_1_material = 2131886092;
    public static final int abc_font_family_display_2_material = 2131886093;
    public static final int abc_font_family_display_3_material = 2131886094;
    public static final int abc_font_family_display_4_material = 2131886095;
    public static final int abc_font_family_headline_material = 2131886096;
    public static final int abc_font_family_menu_material = 2131886097;
    public static final int abc_font_family_subhead_material = 2131886098;
    public static final int abc_font_family_title_material = 2131886099;
    /**
     * The nine menu shortcut labels run 2131886100 to 2131886108; abc_prepend_shortcut_label
     * follows at 2131886109, keeping name order and value order aligned.
     */
    public static final int abc_menu_alt_shortcut_label = 2131886100;
    public static final int abc_menu_ctrl_shortcut_label = 2131886101;
    public static final int abc_menu_delete_shortcut_label = 2131886102;
    public static final int abc_menu_enter_shortcut_label = 2131886103;
    public static final int abc_menu_function_shortcut_label = 2131886104;
    public static final int abc_menu_meta_shortcut_label = 2131886105;
    public static final int abc_menu_shift_shortcut_label = 2131886106;
    public static final int abc_menu_space_shortcut_label = 2131886107;
    public static final int abc_menu_sym_shortcut_label = 2131886108;
    public static final int abc_prepend_shortcut_label = 2131886109;
    /**
     * The search entries take 2131886110 to 2131886115, with abc_search_hint ahead of the
     * searchview fields because '_' sorts before 'v' in ASCII.
     */
    public static final int abc_search_hint = 2131886110;
    public static final int abc_searchview_description_clear = 2131886111;
    public static final int abc_searchview_description_query = 2131886112;
    public static final int abc_searchview_description_search = 2131886113;
    public static final int abc_searchview_description_submit = 2131886114;
    public static final int abc_searchview_description_voice = 2131886115;
    public static final int abc_shareactionprovider_share_with = 2131886116;
    public static final int abc_shareactionprovider_share_with_application = 2131886117;
    /**
     * Closes the first run at 2131886118; the next value used is 97 higher.
     */
    public static final int abc_toolbar_collapse_description = 2131886118;
    /**
     * app_name stands alone at 2131886215: 97 past 2131886118 and 117 short of the next field's
     * 2131886332, so the numbers between are not used by any field here.
     */
    public static final int app_name = 2131886215;
    /**
     * The common_google_play_services fields form a run of 15, 2131886332 through 2131886346
     * (2131886346 − 2131886332 = 14), with enable, install, notification, unknown, unsupported,
     * update, updating and wear names in that ASCII order.
     */
    public static final int common_google_play_services_enable_button = 2131886332;
    public static final int common_google_play_services_enable_text = 2131886333;
    public static final int common_google_play_services_enable_title = 2131886334;
    public static final int common_google_play_services_install_button = 2131886335;
    public static final int common_google_play_services_install_text = 2131886336;
    public static final int common_google_play_services_install_title = 2131886337;
    public static final int common_google_play_services_notification_channel_name = 2131886338;
    public static final int common_google_play_services_notification_ticker = 2131886339;
    public static final int common_google_play_services_unknown_issue = 2131886340;
    public static final int common_google_play_services_unsupported_text = 2131886341;
    public static final int common_google_play_services_update_button = 2131886342;
    public static final int common_google_play_services_update_text = 2131886343;
    public static final int common_google_play_services_update_title = 2131886344;
    public static final int common_google_play_services_updating_text = 2131886345;
    public static final int common_google_play_services_wear_update_text = 2131886346;
    /**
     * After that run the steps widen: common_open_on_phone is 8 past 2131886346, and the adjacent
     * sign-in pair at 2131886361 and 2131886362 starts 7 past it.
     */
    public static final int common_open_on_phone = 2131886354;
    public static final int common_signin_button_text = 2131886361;
    public static final int common_signin_button_text_long = 2131886362;
    /**
     * Isolated at 2131886497, which is 135 above 2131886362 and 160 below the next value,
     * 2131886657.
     */
    public static final int fcm_fallback_notification_channel_label = 2131886497;
    /**
     * The two kona_pay_sdk fields are adjacent at 2131886657 and 2131886658; they precede the
     * konapayment_ fields because '_' sorts before 'p', and 2131886659 is skipped before the next
     * run.
     */
    public static final int kona_pay_sdk_aar_build_time = 2131886657;
    public static final int kona_pay_sdk_version_code = 2131886658;
    /**
     * Largest run: 118 consecutive values, 2131886660 through 2131886777 (2131886777 − 2131886660
     * = 117), from konapayment_404_message to konapayment_service_not_found_for_activation with no
     * gap.
     */
    public static final int konapayment_404_message = 2131886660;
    public static final int konapayment_500_message = 2131886661;
    /**
     * Inside the run a field's offset from 2131886660 equals its position minus one;
     * konapayment_sdk_add_card_request_pending is third, at 2131886660 + 2 = 2131886662.
     */
    public static final int konapayment_sdk_add_card_request_pending = 2131886662;
    public static final int konapayment_sdk_add_card_title = 2131886663;
    public static final int konapayment_sdk_amount = 2131886664;
    public static final int konapayment_sdk_app_name = 2131886665;
    public static final int konapayment_sdk_btn_no = 2131886666;
    public static final int konapayment_sdk_btn_yes = 2131886667;
    public static final int konapayment_sdk_can_not_save_smart_card_service_apk = 2131886668;
    public static final int konapayment_sdk_cancel = 2131886669;
    public static final int konapayment_sdk_card_init_fail_message = 2131886670;
    public static final int konapayment_sdk_card_initialized_on_other_device = 2131886671;
    public static final int konapayment_sdk_card_login_failed = 2131886672;
    public static final int konapayment_sdk_card_name_enter_message = 2131886673;
    public static final int konapayment_sdk_card_not_initialized = 2131886674;
    public static final int konapayment_sdk_card_password_info_text = 2131886675;
    public static final int konapayment_sdk_card_pin_info_text = 2131886676;
    public static final int konapayment_sdk_card_removed = 2131886677;
    public static final int konapayment_sdk_card_se_init_failed = 2131886678;
    public static final int konapayment_sdk_card_tap_prompt = 2131886679;
    public static final int konapayment_sdk_changing_default_card = 2131886680;
    public static final int konapayment_sdk_checking_pki_pin = 2131886681;
    public static final int konapayment_sdk_cloning_service = 2131886682;
    public static final int konapayment_sdk_close = 2131886683;
    public static final int konapayment_sdk_could_not_generate_barcode = 2131886684;
    public static final int konapayment_sdk_could_not_generate_qrcode = 2131886685;
    public static final int konapayment_sdk_date = 2131886686;
    public static final int konapayment_sdk_default_error_message = 2131886687;
    public static final int konapayment_sdk_default_service_not_found = 2131886688;
    public static final int konapayment_sdk_device_change_req_sent = 2131886689;
    public static final int konapayment_sdk_device_removed = 2131886690;
    public static final int konapayment_sdk_encryption_failed = 2131886691;
    public static final int konapayment_sdk_enter_payment_pin = 2131886692;
    /**
     * konapayment_sdk_error and konapayment_sdk_error_parsing_key are adjacent at 2131886693 and
     * 2131886694, because a name that is a prefix of another sorts first.
     */
    public static final int konapayment_sdk_error = 2131886693;
    public static final int konapayment_sdk_error_parsing_key = 2131886694;
    public static final int konapayment_sdk_error_processing_transaction = 2131886695;
    public static final int konapayment_sdk_exp = 2131886696;
    public static final int konapayment_sdk_failed_to_connect_server_message = 2131886697;
    public static final int konapayment_sdk_fingerprint_not_matched = 2131886698;
    public static final int konapayment_sdk_initializing_card = 2131886699;
    public static final int konapayment_sdk_invalid_kona_pay_response = 2131886700;
    public static final int konapayment_sdk_issue_se_failed = 2131886701;
    public static final int konapayment_sdk_issue_se_success = 2131886702;
    public static final int konapayment_sdk_loading = 2131886703;
    public static final int konapayment_sdk_message_card_removed = 2131886704;
    public static final int konapayment_sdk_message_for_insecured_device = 2131886705;
    public static final int konapayment_sdk_message_for_rooted_device = 2131886706;
    public static final int konapayment_sdk_message_for_tampered_application = 2131886707;
    public static final int konapayment_sdk_message_login_failed = 2131886708;
    public static final int konapayment_sdk_message_smart_card_service_installation = 2131886709;
    public static final int konapayment_sdk_message_tap_card = 2131886710;
    public static final int konapayment_sdk_mobile_card = 2131886711;
    public static final int konapayment_sdk_network_connection_failed = 2131886712;
    public static final int konapayment_sdk_nfc_default_card_request_wording = 2131886713;
    public static final int konapayment_sdk_nfc_request_loading = 2131886714;
    public static final int konapayment_sdk_nfc_request_wording = 2131886715;
    public static final int konapayment_sdk_nfc_request_wording_card_pay_online = 2131886716;
    public static final int konapayment_sdk_no_internet_warning = 2131886717;
    /**
     * Position check: konapayment_sdk_ok is 2131886718, which is 2131886660 + 58, making it the
     * 59th field of the run.
     */
    public static final int konapayment_sdk_ok = 2131886718;
    public static final int konapayment_sdk_online_payment_dialog_title = 2131886719;
    public static final int konapayment_sdk_payment_barcode = 2131886720;
    public static final int konapayment_sdk_payment_code_desc = 2131886721;
    public static final int konapayment_sdk_payment_detail_text = 2131886722;
    public static final int konapayment_sdk_payment_failed = 2131886723;
    public static final int konapayment_sdk_payment_finish = 2131886724;
    public static final int konapayment_sdk_payment_nfc = 2131886725;
    public static final int konapayment_sdk_payment_nfc_desc = 2131886726;
    public static final int konapayment_sdk_payment_pin_hint = 2131886727;
    public static final int konapayment_sdk_payment_qrcode = 2131886728;
    public static final int konapayment_sdk_payment_status = 2131886729;
    public static final int konapayment_sdk_payment_success = 2131886730;
    /**
     * The pin_ fields take 2131886731 to 2131886736, with konapayment_sdk_pin first as the prefix
     * of the rest.
     */
    public static final int konapayment_sdk_pin = 2131886731;
    public static final int konapayment_sdk_pin_can_not_be_empty = 2131886732;
    public static final int konapayment_sdk_pin_can_not_contain_only_white_space = 2131886733;
    public static final int konapayment_sdk_pin_does_not_mach = 2131886734;
    public static final int konapayment_sdk_pin_length_invalid_message = 2131886735;
    public static final int konapayment_sdk_pin_must_be_numeric = 2131886736;
    public static final int konapayment_sdk_pki_login_405_pin_wrong = 2131886737;
    public static final int konapayment_sdk_please_re_enter_pin = 2131886738;
    public static final int konapayment_sdk_processing_transaction = 2131886739;
    public static final int konapayment_sdk_reason = 2131886740;
    public static final int konapayment_sdk_reference_number = 2131886741;
    public static final int konapayment_sdk_remote_pay = 2131886742;
    public static final int konapayment_sdk_remote_pay_confirmation = 2131886743;
    public static final int konapayment_sdk_remote_payment = 2131886744;
    public static final int konapayment_sdk_replanish_failed = 2131886745;
    public static final int konapayment_sdk_requested_service_update_in_progress = 2131886746;
    public static final int konapayment_sdk_required_data_not_found = 2131886747;
    public static final int konapayment_sdk_required_transaction_data_not_present = 2131886748;
    /**
     * konapayment_sdk_sdk_add_card_successful sorts under 'sdk_s', after the required_ fields and
     * just before the sdk_password field at 2131886750.
     */
    public static final int konapayment_sdk_sdk_add_card_successful = 2131886749;
    public static final int konapayment_sdk_sdk_password_info_text = 2131886750;
    public static final int konapayment_sdk_se_connection_fail = 2131886751;
    public static final int konapayment_sdk_searching_secure_element = 2131886752;
    public static final int konapayment_sdk_seconds = 2131886753;
    public static final int konapayment_sdk_secured_keyboard = 2131886754;
    public static final int konapayment_sdk_service_data_corrupted = 2131886755;
    public static final int konapayment_sdk_service_not_cloneable = 2131886756;
    public static final int konapayment_sdk_set_default_card_title = 2131886757;
    public static final int konapayment_sdk_smart_card_service_installation = 2131886758;
    public static final int konapayment_sdk_tag_lost = 2131886759;
    public static final int konapayment_sdk_title_error = 2131886760;
    public static final int konapayment_sdk_touch_card_for_service_update = 2131886761;
    public static final int konapayment_sdk_transaction_abort = 2131886762;
    public static final int konapayment_sdk_transaction_completed = 2131886763;
    public static final int konapayment_sdk_transaction_data_generation_failure_message = 2131886764;
    public static final int konapayment_sdk_transaction_declined = 2131886765;
    public static final int konapayment_sdk_transaction_in_progress_wait_message = 2131886766;
    public static final int konapayment_sdk_transaction_key_not_present = 2131886767;
    public static final int konapayment_sdk_transaction_profile_invalid = 2131886768;
    public static final int konapayment_sdk_twice_back_pressed_message = 2131886769;
    public static final int konapayment_sdk_unable_to_process_transaction_with_invalid_data = 2131886770;
    public static final int konapayment_sdk_unknown_error_message = 2131886771;
    public static final int konapayment_sdk_update_kona_card_service = 2131886772;
    public static final int konapayment_sdk_updating_kona_card_service = 2131886773;
    public static final int konapayment_sdk_user_access_violation = 2131886774;
    public static final int konapayment_sdk_verifying_user_pin = 2131886775;
    public static final int konapayment_sdk_wrong_card_name = 2131886776;
    /**
     * Ends the run at 2131886777; it follows konapayment_sdk_wrong_card_name at 2131886776 because
     * 'sdk' sorts before 'ser'.
     */
    public static final int konapayment_service_not_found_for_activation = 2131886777;
    /**
     * The map_sdk_common pair sits at 2131886790 and 2131886791, 13 past the end of the large run.
     */
    public static final int map_sdk_common_no_internet_message = 2131886790;
    public static final int map_sdk_common_server_error = 2131886791;
    /**
     * Four message_initialize fields run 2131886801 to 2131886804, 10 past 2131886791, with the
     * kona_card pair ahead of the kona_soft pair in name order.
     */
    public static final int message_initialize_kona_card_se_failure = 2131886801;
    public static final int message_initialize_kona_card_se_successful = 2131886802;
    public static final int message_initialize_kona_soft_se_failure = 2131886803;
    public static final int message_initialize_kona_soft_se_successful = 2131886804;
    /**
     * search_menu_title jumps 207 to 2131887011; the last field sits 65 further at 2131887076, the
     * largest value declared.
     */
    public static final int search_menu_title = 2131887011;
    public static final int status_bar_notification_info_overflow = 2131887076;
}
