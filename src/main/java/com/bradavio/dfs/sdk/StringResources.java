/*
 * Maps several hundred names to fixed int values, so callers can refer to each string resource
 * identifier by name instead of by a bare number. The class has no methods and no instance state,
 * and every member is a public static final int that callers read directly by name. Every field
 * except common_currency_sign gets a literal in its declaration, which makes it a compile-time
 * constant; common_currency_sign is assigned instead in the static block at the bottom. Going down
 * the file, the values strictly increase in the same order as the names sorted by character code,
 * so no value appears twice.
 */
package com.bradavio.dfs.sdk;

/**
 * String resource identifiers.
 */
public final class StringResources {

    /**
     * The entries from here through abc_toolbar_collapse_description are 39 fields with 39
     * consecutive values, 2131886080 to 2131886118, with no gaps. Each of these fields is a
     * compile-time constant, so the compiler copies its value into any class that reads it.
     * Changing a number here therefore reaches a caller only after that caller is recompiled as
     * well.
     */
    public static final int abc_action_bar_home_description = 2131886080;

    public static final int abc_action_bar_up_description = 2131886081;

    public static final int abc_action_menu_overflow_description = 2131886082;

    public static final int abc_action_mode_done = 2131886083;

    public static final int abc_activity_chooser_view_see_all = 2131886084;

    public static final int abc_activitychooserview_choose_application = 2131886085;

    /**
     * abc_capital_off sorts before abc_capital_on because 'f' has a lower character code than 'n',
     * and its value, 2131886086, is one lower to match.
     */
    public static final int abc_capital_off = 2131886086;

    public static final int abc_capital_on = 2131886087;

    /**
     * The twelve abc_font_family_ entries take the unbroken run 2131886088 to 2131886099, ordered
     * by the text after the prefix: body, button, caption, display, headline, menu, subhead,
     * title.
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
     * The nine abc_menu_*_shortcut_label entries hold 2131886100 to 2131886108, and
     * abc_prepend_shortcut_label continues the run at 2131886109, because "menu" sorts before
     * "prepend".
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

    public static final int abc_search_hint = 2131886110;

    public static final int abc_searchview_description_clear = 2131886111;

    public static final int abc_searchview_description_query = 2131886112;

    public static final int abc_searchview_description_search = 2131886113;

    public static final int abc_searchview_description_submit = 2131886114;

    public static final int abc_searchview_description_voice = 2131886115;

    public static final int abc_shareactionprovider_share_with = 2131886116;

    public static final int abc_shareactionprovider_share_with_application = 2131886117;

    public static final int abc_toolbar_collapse_description = 2131886118;

    /**
     * After 2131886118 the next value is 2131886209, so the numbers in between belong to no name
     * here. Even inside this group single values are skipped: all_images is 2131886209 but
     * all_videos is 2131886211, not 2131886210. An identifier therefore cannot be derived by
     * adding an offset to another one unless both lie in an unbroken run.
     */
    public static final int all_images = 2131886209;

    public static final int all_videos = 2131886211;

    public static final int app_name = 2131886215;

    public static final int appbar_scrolling_view_behavior = 2131886218;

    public static final int bottom_sheet_behavior = 2131886257;

    /**
     * The camera_ entries do not form a run: camera_label is 2131886267 but camera_pick_wallpaper
     * is 2131886270, and camera_share at 2131886274 is followed by camera_toss at 2131886276.
     */
    public static final int camera_attach = 2131886264;

    public static final int camera_cancel = 2131886265;

    public static final int camera_crop = 2131886266;

    public static final int camera_label = 2131886267;

    public static final int camera_pick_wallpaper = 2131886270;

    public static final int camera_play = 2131886271;

    public static final int camera_set = 2131886272;

    public static final int camera_setas_wallpaper = 2131886273;

    public static final int camera_share = 2131886274;

    public static final int camera_toss = 2131886276;

    /**
     * camerasettings comes after every camera_ entry because at the seventh character 's' has a
     * higher code than '_'. Its value, 2131886277, is higher than camera_toss's 2131886276 to
     * match.
     */
    public static final int camerasettings = 2131886277;

    /**
     * capture_picture and capture_video hold the adjacent values 2131886285 and 2131886286, and
     * character_counter_pattern jumps ahead to 2131886314.
     */
    public static final int capture_picture = 2131886285;

    public static final int capture_video = 2131886286;

    public static final int character_counter_pattern = 2131886314;

    /**
     * This field has no initializer, so it is a blank final that the static block at the end of
     * the class must assign exactly once; the class does not compile if that assignment is removed
     * or repeated. Because it is not a constant expression, its value is not copied into callers.
     * Each read goes through the field at run time, which first triggers this class's
     * initialization. Unlike its neighbours, it cannot serve as a switch case label or an
     * annotation value.
     */
    public static final int common_currency_sign;

    /**
     * Its value, 2131886326, is one above the 2131886325 that the static block gives
     * common_currency_sign, so the ascending order still holds even though that value is assigned
     * later.
     */
    public static final int common_currency_symbol = 2131886326;

    /**
     * The fifteen common_google_play_services_ entries take the consecutive values 2131886332
     * through 2131886346. After them come gaps before common_open_on_phone at 2131886354 and the
     * two common_signin_button_text entries at 2131886361 and 2131886362.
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

    public static final int common_open_on_phone = 2131886354;

    public static final int common_signin_button_text = 2131886361;

    public static final int common_signin_button_text_long = 2131886362;

    /**
     * The four confirm_delete_ entries take 2131886370 to 2131886373. In this group "message",
     * "multiple" and "title" sort ahead of "video" by their first letter.
     */
    public static final int confirm_delete_message = 2131886370;

    public static final int confirm_delete_multiple_message = 2131886371;

    public static final int confirm_delete_title = 2131886372;

    public static final int confirm_delete_video_message = 2131886373;

    public static final int context_menu_header = 2131886376;

    /**
     * The crop_ entries take 2131886379 to 2131886381, and the default_value_pref_gallery_ entries
     * that follow start again at 2131886393.
     */
    public static final int crop_discard_text = 2131886379;

    public static final int crop_label = 2131886380;

    public static final int crop_save_text = 2131886381;

    /**
     * Like every field here, each default_value_pref_gallery_ entry is only an int identifier from
     * the same ascending sequence, 2131886393 to 2131886396, not a preference value itself.
     */
    public static final int default_value_pref_gallery_size = 2131886393;

    public static final int default_value_pref_gallery_slideshow_interval = 2131886394;

    public static final int default_value_pref_gallery_slideshow_transition = 2131886395;

    public static final int default_value_pref_gallery_sort = 2131886396;

    public static final int delete_images_message = 2131886400;

    /**
     * details and the 22 details_ entries after it form 23 consecutive values, 2131886410 through
     * 2131886432. details comes first because a shorter name sorts ahead of any longer name that
     * begins with it.
     */
    public static final int details = 2131886410;

    public static final int details_bit_rate = 2131886411;

    public static final int details_codec = 2131886412;

    public static final int details_date_taken = 2131886413;

    public static final int details_dimension_x = 2131886414;

    public static final int details_duration = 2131886415;

    public static final int details_file_size = 2131886416;

    public static final int details_format = 2131886417;

    public static final int details_fps = 2131886418;

    public static final int details_frame_rate = 2131886419;

    public static final int details_hms = 2131886420;

    public static final int details_image_latitude = 2131886421;

    public static final int details_image_location = 2131886422;

    public static final int details_image_longitude = 2131886423;

    public static final int details_image_make = 2131886424;

    public static final int details_image_model = 2131886425;

    public static final int details_image_resolution = 2131886426;

    public static final int details_image_whitebalance = 2131886427;

    public static final int details_kbps = 2131886428;

    public static final int details_mbps = 2131886429;

    public static final int details_ms = 2131886430;

    public static final int details_ok = 2131886431;

    public static final int details_panel_title = 2131886432;

    /**
     * For N from 0 to 9, digit_N equals 2131886439 + N; for example, digit_7 is 2131886439 + 7 =
     * 2131886446. The run stops at digit_9, and the next identifier,
     * fcm_fallback_notification_channel_label, jumps to 2131886497.
     */
    public static final int digit_0 = 2131886439;

    public static final int digit_1 = 2131886440;

    public static final int digit_2 = 2131886441;

    public static final int digit_3 = 2131886442;

    public static final int digit_4 = 2131886443;

    public static final int digit_5 = 2131886444;

    public static final int digit_6 = 2131886445;

    public static final int digit_7 = 2131886446;

    public static final int digit_8 = 2131886447;

    public static final int digit_9 = 2131886448;

    public static final int fcm_fallback_notification_channel_label = 2131886497;

    public static final int file_info_title = 2131886500;

    /**
     * gadget_title and the five gallery_ entries form the unbroken run 2131886506 to 2131886511.
     */
    public static final int gadget_title = 2131886506;

    public static final int gallery_camera_bucket_name = 2131886507;

    public static final int gallery_camera_media_bucket_name = 2131886508;

    public static final int gallery_camera_videos_bucket_name = 2131886509;

    public static final int gallery_label = 2131886510;

    public static final int gallery_picker_label = 2131886511;

    /**
     * The uppercase letters in this name do not affect its position, which is set at the
     * fourteenth character where 'N' follows "image_gallery_". The next value, key_code_48's
     * 2131886630, lies well above this 2131886598.
     */
    public static final int image_gallery_NoImageView_text = 2131886598;

    /**
     * For key_code_48 through key_code_60 the value is 2131886582 + N, where N is the number in
     * the name; key_code_52 gives 2131886582 + 52 = 2131886634. The two key_code_negative_ entries
     * continue the run at 2131886643 and 2131886644 but do not follow that formula, so code that
     * maps a number to its field must handle them separately.
     */
    public static final int key_code_48 = 2131886630;

    public static final int key_code_49 = 2131886631;

    public static final int key_code_50 = 2131886632;

    public static final int key_code_51 = 2131886633;

    public static final int key_code_52 = 2131886634;

    public static final int key_code_53 = 2131886635;

    public static final int key_code_54 = 2131886636;

    public static final int key_code_55 = 2131886637;

    public static final int key_code_56 = 2131886638;

    public static final int key_code_57 = 2131886639;

    public static final int key_code_58 = 2131886640;

    public static final int key_code_59 = 2131886641;

    public static final int key_code_60 = 2131886642;

    public static final int key_code_negative_4 = 2131886643;

    public static final int key_code_negative_5 = 2131886644;

    /**
     * For N from 0 to 9, key_label_N equals 2131886645 + N; key_label_3, for example, is
     * 2131886648. key_label_del and key_label_done follow at 2131886655 and 2131886656. The digit_
     * and key_label_ runs are separate ranges, so a key_label_ value never equals a digit_ value
     * even when the digit matches.
     */
    public static final int key_label_0 = 2131886645;

    public static final int key_label_1 = 2131886646;

    public static final int key_label_2 = 2131886647;

    public static final int key_label_3 = 2131886648;

    public static final int key_label_4 = 2131886649;

    public static final int key_label_5 = 2131886650;

    public static final int key_label_6 = 2131886651;

    public static final int key_label_7 = 2131886652;

    public static final int key_label_8 = 2131886653;

    public static final int key_label_9 = 2131886654;

    public static final int key_label_del = 2131886655;

    public static final int key_label_done = 2131886656;

    /**
     * The two kona_pay_sdk_ entries hold 2131886657 and 2131886658. The value 2131886659 is then
     * skipped before konapayment_404_message and konapayment_500_message at 2131886660 and
     * 2131886661.
     */
    public static final int kona_pay_sdk_aar_build_time = 2131886657;

    public static final int kona_pay_sdk_version_code = 2131886658;

    public static final int konapayment_404_message = 2131886660;

    public static final int konapayment_500_message = 2131886661;

    /**
     * From konapayment_sdk_add_card_request_pending to konapayment_sdk_wrong_card_name, 115
     * entries take the 115 consecutive values 2131886662 through 2131886776.
     * konapayment_service_not_found_for_activation continues the run at 2131886777. A new name
     * placed inside this run can keep the ascending order only if later values shift, and any
     * shifted value changes what compiled callers have already inlined.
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
     * konapayment_sdk_sdk_add_card_successful sorts here, after
     * konapayment_sdk_required_transaction_data_not_present, because the text after the shared
     * prefix begins with 's'. Its value, 2131886749, is the next one in the run.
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

    public static final int konapayment_service_not_found_for_activation = 2131886777;

    /**
     * loading_video at 2131886781 and the two map_sdk_common_ entries at 2131886790 and 2131886791
     * sit between gaps, so none of them is one step from its neighbour across groups.
     */
    public static final int loading_video = 2131886781;

    public static final int map_sdk_common_no_internet_message = 2131886790;

    public static final int map_sdk_common_server_error = 2131886791;

    /**
     * The four message_initialize_kona_ entries take 2131886801 to 2131886804. Here "card" sorts
     * before "soft", and "failure" sorts before "successful".
     */
    public static final int message_initialize_kona_card_se_failure = 2131886801;

    public static final int message_initialize_kona_card_se_successful = 2131886802;

    public static final int message_initialize_kona_soft_se_failure = 2131886803;

    public static final int message_initialize_kona_soft_se_successful = 2131886804;

    public static final int movieviewlabel = 2131886816;

    public static final int multiface_crop_help = 2131886818;

    /**
     * multiselect at 2131886820 comes before its three multiselect_ variants at 2131886821 to
     * 2131886823, following the same shorter-name-first rule.
     */
    public static final int multiselect = 2131886820;

    public static final int multiselect_cancel = 2131886821;

    public static final int multiselect_delete = 2131886822;

    public static final int multiselect_share = 2131886823;

    /**
     * The no_ entries are not contiguous: no_location_image is 2131886861 and no_storage is
     * 2131886872, while the three no_way_to_share entries run from 2131886873 to 2131886875.
     */
    public static final int no_location_image = 2131886861;

    public static final int no_storage = 2131886872;

    public static final int no_way_to_share = 2131886873;

    public static final int no_way_to_share_image = 2131886874;

    public static final int no_way_to_share_video = 2131886875;

    public static final int not_enough_space = 2131886882;

    /**
     * password_toggle_content_description and the four path_password_ entries form the run
     * 2131886911 to 2131886915.
     */
    public static final int password_toggle_content_description = 2131886911;

    public static final int path_password_eye = 2131886912;

    public static final int path_password_eye_mask_strike_through = 2131886913;

    public static final int path_password_eye_mask_visible = 2131886914;

    public static final int path_password_strike_through = 2131886915;

    public static final int photos_gallery_title = 2131886932;

    public static final int pick_photos_gallery_title = 2131886933;

    public static final int pick_videos_gallery_title = 2131886934;

    /**
     * The pref_gallery_ entries take 2131886940 through 2131886958, which is 19 values.
     * pref_slideshow_category, preferences_label and preparing_sd continue at 2131886959,
     * 2131886960 and 2131886961, because each sorts after every pref_gallery_ name.
     */
    public static final int pref_gallery_category = 2131886940;

    public static final int pref_gallery_confirm_delete_summary = 2131886941;

    public static final int pref_gallery_confirm_delete_title = 2131886942;

    public static final int pref_gallery_size_dialogtitle = 2131886943;

    public static final int pref_gallery_size_summary = 2131886944;

    public static final int pref_gallery_size_title = 2131886945;

    public static final int pref_gallery_slideshow_interval_dialogtitle = 2131886946;

    public static final int pref_gallery_slideshow_interval_summary = 2131886947;

    public static final int pref_gallery_slideshow_interval_title = 2131886948;

    public static final int pref_gallery_slideshow_repeat_summary = 2131886949;

    public static final int pref_gallery_slideshow_repeat_title = 2131886950;

    public static final int pref_gallery_slideshow_shuffle_summary = 2131886951;

    public static final int pref_gallery_slideshow_shuffle_title = 2131886952;

    public static final int pref_gallery_slideshow_transition_dialogtitle = 2131886953;

    public static final int pref_gallery_slideshow_transition_summary = 2131886954;

    public static final int pref_gallery_slideshow_transition_title = 2131886955;

    public static final int pref_gallery_sort_dialogtitle = 2131886956;

    public static final int pref_gallery_sort_summary = 2131886957;

    public static final int pref_gallery_sort_title = 2131886958;

    public static final int pref_slideshow_category = 2131886959;

    public static final int preferences_label = 2131886960;

    public static final int preparing_sd = 2131886961;

    /**
     * The four resume_playing_ entries and the three rotate entries form one unbroken run of seven
     * values, 2131886986 to 2131886992.
     */
    public static final int resume_playing_message = 2131886986;

    public static final int resume_playing_restart = 2131886987;

    public static final int resume_playing_resume = 2131886988;

    public static final int resume_playing_title = 2131886989;

    public static final int rotate = 2131886990;

    public static final int rotate_left = 2131886991;

    public static final int rotate_right = 2131886992;

    /**
     * runningFaceDetection at 2131886995 sorts after rotate_right because 'u' has a higher code
     * than 'o'. savingImage at 2131887001 comes before search_menu_title because 'a' is lower than
     * 'e'.
     */
    public static final int runningFaceDetection = 2131886995;

    public static final int savingImage = 2131887001;

    public static final int search_menu_title = 2131887011;

    /**
     * sendImage (2131887021) and sendVideo (2131887022) come before send_media_files (2131887023)
     * because uppercase letters have lower character codes than the underscore.
     */
    public static final int sendImage = 2131887021;

    public static final int sendVideo = 2131887022;

    public static final int send_media_files = 2131887023;

    /**
     * setImage, show_on_map, slide_show and status_bar_notification_info_overflow are spread
     * across 2131887031 to 2131887076 with gaps between each of them.
     */
    public static final int setImage = 2131887031;

    public static final int show_on_map = 2131887054;

    public static final int slide_show = 2131887061;

    public static final int status_bar_notification_info_overflow = 2131887076;

    /**
     * The five ucrop_ entries take the consecutive values 2131887329 to 2131887333, well above the
     * 2131887076 of the field before them.
     */
    public static final int ucrop_error_input_data_is_absent = 2131887329;

    public static final int ucrop_label_edit_photo = 2131887330;

    public static final int ucrop_label_original = 2131887331;

    public static final int ucrop_menu_crop = 2131887332;

    public static final int ucrop_mutate_exception_hint = 2131887333;

    /**
     * video_context_menu_header through view_label take six consecutive values, 2131887407 to
     * 2131887412. After them, wait at 2131887414 and wallpaper at 2131887417 skip 2131887413,
     * 2131887415 and 2131887416.
     */
    public static final int video_context_menu_header = 2131887407;

    public static final int video_exceed_mms_limit = 2131887408;

    public static final int video_play = 2131887409;

    public static final int videos_gallery_title = 2131887410;

    public static final int view = 2131887411;

    public static final int view_label = 2131887412;

    public static final int wait = 2131887414;

    public static final int wallpaper = 2131887417;

    static {
        // This static block runs once, when the class is initialized, before any outside code can
        // read the field, so readers see 2131886325. It must remain the field's only assignment,
        // since a blank final that is assigned twice or not at all does not compile.
        common_currency_sign = 2131886325;
    }
}
