/*
 * Gives fixed public names to int values so other code can refer to them by name rather than by
 * number. Every field is public static final, and nothing writes to any of them after class
 * initialization, so they act as shared read-only values. The values form runs of consecutive
 * numbers, grouped mostly by name prefix: the konapayment_sdk_ fields, then the abc_, common_,
 * googleg_, notification_ and tooltip_ groups. Only konapayment_sdk_ic_error_red gets its value in
 * the static block at the end rather than at its declaration.
 */
package com.bradavio.konapayment.sdk;

/**
 * The 56 konapayment_sdk_ fields take each value from 2131231225 through 2131231280 exactly once,
 * so every number in that span is already in use.
 */
public final class SdkDrawableIds {
    public static final int konapayment_sdk_button_blue_bg = 2131231242;
    public static final int konapayment_sdk_button_default_bg = 2131231243;
    public static final int konapayment_sdk_button_green_bg = 2131231244;
    /**
     * Declaration order here does not follow value order: edittext_bottom_bg (2131231247) is
     * declared before layout_bg (2131231252), which comes before back_btn (2131231227).
     */
    public static final int konapayment_sdk_edittext_bottom_bg = 2131231247;
    public static final int konapayment_sdk_layout_bg = 2131231252;
    /**
     * A pressed variant sits one above its base value: 2131231227 and 2131231228.
     */
    public static final int konapayment_sdk_back_btn = 2131231227;
    public static final int konapayment_sdk_back_btn_pressed = 2131231228;
    public static final int konapayment_sdk_next_btn_pressed = 2131231262;
    /**
     * The _nor and _pre pair are one apart as well, 2131231236 and 2131231237.
     */
    public static final int konapayment_sdk_btn_back_nor = 2131231236;
    public static final int konapayment_sdk_btn_back_pre = 2131231237;
    public static final int konapayment_sdk_icon_nfc = 2131231250;
    /**
     * Declared without an initializer, so the static block at the end assigns it 2131231248.
     * Because it is not a compile-time constant, callers load it from the class instead of having
     * the number inlined, and it cannot be used as a switch case label.
     */
    public static final int konapayment_sdk_ic_error_red;
    /**
     * finishpay (2131231249) directly follows the error icon's value, even though that value
     * appears only in the static block.
     */
    public static final int konapayment_sdk_icon_finishpay = 2131231249;
    /**
     * Each tab icon has a _nor and a _sel field one apart, here 2131231277 and 2131231278. The
     * barcode pair below is numbered lower (2131231275 and 2131231276) even though it is declared
     * later.
     */
    public static final int konapayment_sdk_tab_icon_nfc_nor = 2131231277;
    public static final int konapayment_sdk_tab_icon_nfc_sel = 2131231278;
    public static final int konapayment_sdk_tab_icon_barcode_nor = 2131231275;
    public static final int konapayment_sdk_tab_icon_barcode_sel = 2131231276;
    public static final int konapayment_sdk_logo_title = 2131231261;
    public static final int konapayment_sdk_img_tapcard = 2131231251;

    /**
     * The bg_tap pair follows the same unselected-then-selected pattern, one apart: 2131231233 and
     * 2131231234.
     */
    public static final int konapayment_sdk_bg_tap = 2131231233;
    public static final int konapayment_sdk_bg_tap_sel = 2131231234;
    public static final int konapayment_sdk_dummy_card = 2131231246;
    public static final int konapayment_sdk_card_shadow = 2131231245;
    /**
     * loading_animation (2131231260) sits directly after the seven frames it is grouped with.
     */
    public static final int konapayment_sdk_loading_animation = 2131231260;

    /**
     * Frame n has value 2131231252 + n. For example, loading_05 is 2131231252 + 5 = 2131231257.
     */
    public static final int konapayment_sdk_loading_01 = 2131231253;
    public static final int konapayment_sdk_loading_02 = 2131231254;
    public static final int konapayment_sdk_loading_03 = 2131231255;
    public static final int konapayment_sdk_loading_04 = 2131231256;
    public static final int konapayment_sdk_loading_05 = 2131231257;
    public static final int konapayment_sdk_loading_06 = 2131231258;
    public static final int konapayment_sdk_loading_07 = 2131231259;

    /**
     * The qrcode pair ends the konapayment_sdk_ span at 2131231279 and 2131231280.
     */
    public static final int konapayment_sdk_tab_icon_qrcode_nor = 2131231279;
    public static final int konapayment_sdk_tab_icon_qrcode_sel = 2131231280;

    /**
     * img_next_btn (2131231188) lies below the konapayment_sdk_ span, so it sits outside the
     * numbering of the fields around it.
     */
    public static final int img_next_btn = 2131231188;

    /**
     * Digit key d has value 2131231263 + d, so num_00 is 2131231263 and num_09 is 2131231272.
     * num_del continues the run at 2131231273.
     */
    public static final int konapayment_sdk_num_00 = 2131231263;
    public static final int konapayment_sdk_num_01 = 2131231264;
    public static final int konapayment_sdk_num_02 = 2131231265;
    public static final int konapayment_sdk_num_03 = 2131231266;
    public static final int konapayment_sdk_num_04 = 2131231267;
    public static final int konapayment_sdk_num_05 = 2131231268;
    public static final int konapayment_sdk_num_06 = 2131231269;
    public static final int konapayment_sdk_num_07 = 2131231270;
    public static final int konapayment_sdk_num_08 = 2131231271;
    public static final int konapayment_sdk_num_09 = 2131231272;
    public static final int konapayment_sdk_num_del = 2131231273;

    /**
     * Fills the value between num_del (2131231273) and the barcode tab icon (2131231275).
     */
    public static final int konapayment_sdk_pattern_background_bottom = 2131231274;


    /**
     * arrow_back (2131231225) is the lowest value among the konapayment_sdk_ fields, and
     * arrow_next follows at 2131231226.
     */
    public static final int konapayment_sdk_arrow_back = 2131231225;
    public static final int konapayment_sdk_arrow_next = 2131231226;


    /**
     * The _n and _s pairs are one apart: green is 2131231240 and 2131231241, and blue sits just
     * below at 2131231238 and 2131231239.
     */
    public static final int konapayment_sdk_btn_green_n = 2131231240;
    public static final int konapayment_sdk_btn_green_s = 2131231241;

    public static final int konapayment_sdk_btn_blue_n = 2131231238;
    public static final int konapayment_sdk_btn_blue_s = 2131231239;
    public static final int konapayment_sdk_bg_title = 2131231235;
    /**
     * bg_se_list and its _selected variant are one apart, 2131231231 and 2131231232.
     */
    public static final int konapayment_sdk_bg_se_list = 2131231231;
    public static final int konapayment_sdk_bg_se_list_selected = 2131231232;
    public static final int konapayment_sdk_bg_popup_01 = 2131231230;
    /**
     * bg_btn_bottom (2131231229) and bg_popup_01 (2131231230) fill the values between
     * back_btn_pressed and bg_se_list.
     */
    public static final int konapayment_sdk_bg_btn_bottom = 2131231229;



    /**
     * The abc_ group runs without gaps from 2131230727 to 2131230810, one value per line. Each
     * value equals 2131230727 plus the field's position in the group, counting from zero; for
     * example, abc_ic_ab_back_material at position 19 is 2131230746.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    /**
     * Numbered frame variants such as _000 and _015 sit next to each other, 2131230731 and
     * 2131230732.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
    public static final int abc_btn_colored_material = 2131230733;
    public static final int abc_btn_default_mtrl_shape = 2131230734;
    public static final int abc_btn_radio_material = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
    public static final int abc_cab_background_internal_bg = 2131230740;
    public static final int abc_cab_background_top_material = 2131230741;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230742;
    public static final int abc_control_background_material = 2131230743;
    public static final int abc_dialog_material_background = 2131230744;
    public static final int abc_edit_text_material = 2131230745;
    public static final int abc_ic_ab_back_material = 2131230746;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230747;
    public static final int abc_ic_clear_material = 2131230748;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
    public static final int abc_ic_go_search_api_material = 2131230750;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230752;
    public static final int abc_ic_menu_overflow_material = 2131230753;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230756;
    public static final int abc_ic_search_api_material = 2131230757;
    public static final int abc_ic_star_black_16dp = 2131230758;
    public static final int abc_ic_star_black_36dp = 2131230759;
    public static final int abc_ic_star_black_48dp = 2131230760;
    public static final int abc_ic_star_half_black_16dp = 2131230761;
    public static final int abc_ic_star_half_black_36dp = 2131230762;
    public static final int abc_ic_star_half_black_48dp = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_material = 2131230767;
    public static final int abc_list_divider_mtrl_alpha = 2131230768;
    public static final int abc_list_focused_holo = 2131230769;
    public static final int abc_list_longpressed_holo = 2131230770;
    public static final int abc_list_pressed_holo_dark = 2131230771;
    public static final int abc_list_pressed_holo_light = 2131230772;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230773;
    public static final int abc_list_selector_background_transition_holo_light = 2131230774;
    public static final int abc_list_selector_disabled_holo_dark = 2131230775;
    public static final int abc_list_selector_disabled_holo_light = 2131230776;
    public static final int abc_list_selector_holo_dark = 2131230777;
    public static final int abc_list_selector_holo_light = 2131230778;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
    public static final int abc_popup_background_mtrl_mult = 2131230780;
    public static final int abc_ratingbar_indicator_material = 2131230781;
    public static final int abc_ratingbar_material = 2131230782;
    public static final int abc_ratingbar_small_material = 2131230783;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230788;
    public static final int abc_seekbar_thumb_material = 2131230789;
    public static final int abc_seekbar_tick_mark_material = 2131230790;
    public static final int abc_seekbar_track_material = 2131230791;
    public static final int abc_spinner_mtrl_am_alpha = 2131230792;
    public static final int abc_spinner_textfield_background_material = 2131230793;
    public static final int abc_switch_thumb_material = 2131230794;
    public static final int abc_switch_track_mtrl_alpha = 2131230795;
    public static final int abc_tab_indicator_material = 2131230796;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230797;
    public static final int abc_text_cursor_material = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230799;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230804;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230805;
    public static final int abc_textfield_default_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_material = 2131230809;
    /**
     * Closes the abc_ run at 2131230810; the next group starts at 2131230876, and no field in this
     * class uses the numbers in between.
     */
    public static final int abc_vector_test = 2131230810;
    /**
     * The common_ group covers 2131230876 through 2131230894, nineteen values, each field one
     * above the previous one.
     */
    public static final int common_full_open_on_phone = 2131230876;
    /**
     * Each of the four icon and text sets is ordered base, _focused, _normal, _normal_background,
     * so _normal_background is always base + 3. For example, 2131230877 + 3 = 2131230880.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230877;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230878;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230879;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230880;
    /**
     * The _disabled entry sits between the dark and light sets: 2131230881 for icons and
     * 2131230890 for text.
     */
    public static final int common_google_signin_btn_icon_disabled = 2131230881;
    public static final int common_google_signin_btn_icon_light = 2131230882;
    public static final int common_google_signin_btn_icon_light_focused = 2131230883;
    public static final int common_google_signin_btn_icon_light_normal = 2131230884;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230885;
    public static final int common_google_signin_btn_text_dark = 2131230886;
    public static final int common_google_signin_btn_text_dark_focused = 2131230887;
    public static final int common_google_signin_btn_text_dark_normal = 2131230888;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230889;
    public static final int common_google_signin_btn_text_disabled = 2131230890;
    public static final int common_google_signin_btn_text_light = 2131230891;
    public static final int common_google_signin_btn_text_light_focused = 2131230892;
    public static final int common_google_signin_btn_text_light_normal = 2131230893;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230894;
    /**
     * The two googleg_ fields are adjacent, 2131230930 and 2131230931.
     */
    public static final int googleg_disabled_color_18 = 2131230930;
    public static final int googleg_standard_color_18 = 2131230931;
    /**
     * The notification_ and notify_ fields run consecutively from 2131231327 to 2131231338, twelve
     * values in all. Apart from the tooltip_ pair, this is the only group numbered above the
     * konapayment_sdk_ span.
     */
    public static final int notification_action_background = 2131231327;
    public static final int notification_bg = 2131231328;
    public static final int notification_bg_low = 2131231329;
    public static final int notification_bg_low_normal = 2131231330;
    public static final int notification_bg_low_pressed = 2131231331;
    public static final int notification_bg_normal = 2131231332;
    public static final int notification_bg_normal_pressed = 2131231333;
    public static final int notification_icon_background = 2131231334;
    public static final int notification_template_icon_bg = 2131231335;
    public static final int notification_template_icon_low_bg = 2131231336;
    public static final int notification_tile_bg = 2131231337;
    public static final int notify_panel_notification_icon_bg = 2131231338;
    /**
     * The tooltip pair holds the highest values in the class, 2131231401 and 2131231402.
     */
    public static final int tooltip_frame_dark = 2131231401;
    public static final int tooltip_frame_light = 2131231402;

    static {
        // This is the only assignment of this blank static final field; the language requires
        // exactly one, so removing or repeating it fails compilation.
        konapayment_sdk_ic_error_red = 2131231248;
    }
}
