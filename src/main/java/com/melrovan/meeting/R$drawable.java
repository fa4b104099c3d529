/*
 * Gives each drawable used by the app a fixed int ID as a public static final field of R$drawable,
 * so code can name a drawable by field instead of by a bare number. The class holds no logic, no
 * instance state and no methods. Callers read a field and pass its value on wherever a drawable ID
 * is expected. The 488 values run without gaps or repeats from 2130837504 to 2130837991, each one
 * more than the entry above it. So an ID maps back to exactly one field, and the order of
 * declarations fixes every value.
 */
package com.melrovan.meeting;

/**
 * R$drawable is final and all its members are static constants, so an instance would carry nothing
 * and no member needs one. The fields are constant variables in the Java sense: each class that
 * reads one keeps the value it saw when that class was compiled. If a value here changes, every
 * class that uses it must be recompiled with it, or the two will disagree. Keep names unique,
 * because a repeated field name will not compile.
 */
public final class R$drawable {
    /**
     * This first value is the base of the sequence. Any entry's value is this base plus the number
     * of entries declared before it. For example, bg_default_group has 76 entries above it, so
     * 2130837504 + 76 = 2130837580, which matches its field. Putting a new entry anywhere but the
     * end moves every later value up by one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
    public static final int abc_action_bar_item_background_material = 2130837505;
    public static final int abc_btn_borderless_material = 2130837506;
    public static final int abc_btn_check_material = 2130837507;
    /**
     * The _000 and _015 pair for the check control sit next to each other, so _015 is always _000
     * plus one (2130837508 then 2130837509). The same holds for the radio pair just below
     * (2130837513 and 2130837514). Code that steps from one to the other by adding one works only
     * while no entry is put between them.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837508;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837509;
    public static final int abc_btn_colored_material = 2130837510;
    public static final int abc_btn_default_mtrl_shape = 2130837511;
    public static final int abc_btn_radio_material = 2130837512;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837513;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837514;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837515;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837516;
    /**
     * The two switch entries differ only in their numeric suffix and take adjacent values,
     * 2130837517 and 2130837518. The suffixes 00001 and 00012 have no bearing on the IDs; only
     * position does.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837517;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837518;
    public static final int abc_cab_background_internal_bg = 2130837519;
    public static final int abc_cab_background_top_material = 2130837520;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837521;
    public static final int abc_control_background_material = 2130837522;
    public static final int abc_dialog_material_background_dark = 2130837523;
    public static final int abc_dialog_material_background_light = 2130837524;
    public static final int abc_edit_text_material = 2130837525;
    /**
     * This entry and the _local one after it are separate drawables with separate IDs, 2130837526
     * and 2130837527. A lookup that trims or adds the suffix reaches a different field, not an
     * alias of this one.
     */
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837526;
    public static final int abc_ic_ab_back_mtrl_am_alpha_local = 2130837527;
    public static final int abc_ic_clear_mtrl_alpha = 2130837528;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837529;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837530;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837531;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837532;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837533;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837534;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837535;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837536;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837537;
    /**
     * The star entries come in 16dp and 36dp sizes, whole and half. Name order gives black_16dp,
     * black_36dp, half_black_16dp, half_black_36dp (2130837538 to 2130837541). So the half version
     * of a size is two above the whole version, not one.
     */
    public static final int abc_ic_star_black_16dp = 2130837538;
    public static final int abc_ic_star_black_36dp = 2130837539;
    public static final int abc_ic_star_half_black_16dp = 2130837540;
    public static final int abc_ic_star_half_black_36dp = 2130837541;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837542;
    public static final int abc_item_background_holo_dark = 2130837543;
    public static final int abc_item_background_holo_light = 2130837544;
    public static final int abc_list_divider_mtrl_alpha = 2130837545;
    public static final int abc_list_focused_holo = 2130837546;
    public static final int abc_list_longpressed_holo = 2130837547;
    public static final int abc_list_pressed_holo_dark = 2130837548;
    public static final int abc_list_pressed_holo_light = 2130837549;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837550;
    public static final int abc_list_selector_background_transition_holo_light = 2130837551;
    public static final int abc_list_selector_disabled_holo_dark = 2130837552;
    public static final int abc_list_selector_disabled_holo_light = 2130837553;
    public static final int abc_list_selector_holo_dark = 2130837554;
    public static final int abc_list_selector_holo_light = 2130837555;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837556;
    public static final int abc_popup_background_mtrl_mult = 2130837557;
    public static final int abc_ratingbar_full_material = 2130837558;
    public static final int abc_ratingbar_indicator_material = 2130837559;
    public static final int abc_ratingbar_small_material = 2130837560;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2130837561;
    /**
     * As with the check and radio pairs, the scrubber frames _000 and _005 are adjacent:
     * 2130837562 and 2130837563. The gap of five in the names does not show up in the values.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837562;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837563;
    public static final int abc_scrubber_primary_mtrl_alpha = 2130837564;
    public static final int abc_scrubber_track_mtrl_alpha = 2130837565;
    public static final int abc_seekbar_thumb_material = 2130837566;
    public static final int abc_seekbar_track_material = 2130837567;
    public static final int abc_spinner_mtrl_am_alpha = 2130837568;
    public static final int abc_spinner_textfield_background_material = 2130837569;
    public static final int abc_switch_thumb_material = 2130837570;
    public static final int abc_switch_track_mtrl_alpha = 2130837571;
    public static final int abc_tab_indicator_material = 2130837572;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837573;
    public static final int abc_text_cursor_material = 2130837574;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837575;
    public static final int abc_textfield_default_mtrl_alpha = 2130837576;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837577;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837578;
    public static final int abc_textfield_search_material = 2130837579;
    /**
     * The bg_ group runs from 2130837580 to 2130837588, nine entries that follow name order after
     * the abc_ block ends at 2130837579.
     */
    public static final int bg_default_group = 2130837580;
    public static final int bg_default_meeting = 2130837581;
    public static final int bg_dialog = 2130837582;
    /**
     * bg_group_default and bg_default_group, three lines up, are two different fields holding
     * 2130837583 and 2130837580. They hold the same words in another order, so check which one a
     * layout or call site means before swapping them.
     */
    public static final int bg_group_default = 2130837583;
    public static final int bg_login = 2130837584;
    public static final int bg_set_price = 2130837585;
    public static final int bg_sheet_default = 2130837586;
    public static final int bg_view_gradient = 2130837587;
    public static final int bg_view_opposite_gradient = 2130837588;
    public static final int chat_from_bg_normal = 2130837589;
    public static final int chat_to_bg_normal = 2130837590;
    /**
     * The two common_ entries take 2130837591 and 2130837592 and keep the name ordering used
     * through the class.
     */
    public static final int common_full_open_on_phone = 2130837591;
    public static final int common_ic_googleplayservices = 2130837592;
    public static final int conference_back_border = 2130837593;
    public static final int contact_select_pinyin_bg = 2130837594;
    public static final int delete_expression = 2130837595;
    public static final int design_fab_background = 2130837596;
    public static final int design_snackbar_background = 2130837597;
    public static final int dialog_btn_blue = 2130837598;
    public static final int dialog_btn_gray = 2130837599;
    public static final int divider_city_list_drawable = 2130837600;
    public static final int divider_list_offset_drawable = 2130837601;
    /**
     * The ease_ block starts here at 2130837602 and ends at ease_voice_unread with 2130837729, 128
     * entries in all. Its entries follow name order, so related entries such as normal and pressed
     * states usually land next to each other.
     */
    public static final int ease_app_panel_video_icon = 2130837602;
    public static final int ease_appitem_del_btn_normal = 2130837603;
    public static final int ease_appitem_del_btn_pressed = 2130837604;
    public static final int ease_back = 2130837605;
    public static final int ease_blue_add = 2130837606;
    /**
     * Several ease_ buttons come as a normal shape, a pressed shape and a selector. Each gets its
     * own ID (2130837607, 2130837608 and 2130837609 here). Code that wants the state-switching
     * version must use the selector field; the other two are separate drawables.
     */
    public static final int ease_btn_blue_normal_shape = 2130837607;
    public static final int ease_btn_blue_pressed_shape = 2130837608;
    public static final int ease_btn_blue_selector = 2130837609;
    public static final int ease_btn_cancel_bj = 2130837610;
    public static final int ease_btn_cancel_normal_shape = 2130837611;
    public static final int ease_btn_cancel_pressed_shape = 2130837612;
    public static final int ease_chat_edit_normal = 2130837613;
    public static final int ease_chat_face_normal = 2130837614;
    public static final int ease_chat_face_pressed = 2130837615;
    public static final int ease_chat_image_normal = 2130837616;
    public static final int ease_chat_image_selector = 2130837617;
    public static final int ease_chat_item_file = 2130837618;
    public static final int ease_chat_location_normal = 2130837619;
    public static final int ease_chat_location_pressed = 2130837620;
    public static final int ease_chat_location_selector = 2130837621;
    /**
     * The press-to-speak entries come in base, _normal and _pressed forms at 2130837622,
     * 2130837623 and 2130837624. The unsuffixed base sorts first, so it comes before its two
     * variants.
     */
    public static final int ease_chat_press_speak_btn = 2130837622;
    public static final int ease_chat_press_speak_btn_normal = 2130837623;
    public static final int ease_chat_press_speak_btn_pressed = 2130837624;
    public static final int ease_chat_send_btn_normal = 2130837625;
    public static final int ease_chat_send_btn_pressed = 2130837626;
    public static final int ease_chat_send_btn_selector = 2130837627;
    public static final int ease_chat_takepic_normal = 2130837628;
    public static final int ease_chat_takepic_selector = 2130837629;
    public static final int ease_chat_video_call_receive = 2130837630;
    public static final int ease_chat_video_call_self = 2130837631;
    public static final int ease_chat_video_mask_to = 2130837632;
    public static final int ease_chat_voice_call_receive = 2130837633;
    public static final int ease_chat_voice_call_self = 2130837634;
    public static final int ease_chatfrom_bg = 2130837635;
    public static final int ease_chatfrom_bg_focused = 2130837636;
    public static final int ease_chatfrom_bg_normal = 2130837637;
    /**
     * The playing entry and its f1 to f3 frames are consecutive, 2130837638 through 2130837641.
     * Frame n is therefore this value plus n: f2 is 2130837638 + 2 = 2130837640. That holds only
     * while no new name sorts between them.
     */
    public static final int ease_chatfrom_voice_playing = 2130837638;
    public static final int ease_chatfrom_voice_playing_f1 = 2130837639;
    public static final int ease_chatfrom_voice_playing_f2 = 2130837640;
    public static final int ease_chatfrom_voice_playing_f3 = 2130837641;
    public static final int ease_chatting_biaoqing_btn_enable = 2130837642;
    public static final int ease_chatting_biaoqing_btn_normal = 2130837643;
    public static final int ease_chatting_setmode_keyboard_btn = 2130837644;
    public static final int ease_chatting_setmode_keyboard_btn_normal = 2130837645;
    public static final int ease_chatting_setmode_keyboard_btn_pressed = 2130837646;
    public static final int ease_chatting_setmode_voice_btn = 2130837647;
    public static final int ease_chatting_setmode_voice_btn_normal = 2130837648;
    public static final int ease_chatto_bg = 2130837649;
    public static final int ease_chatto_bg_focused = 2130837650;
    public static final int ease_chatto_bg_normal = 2130837651;
    /**
     * The outgoing counterpart of the playing frames follows the same layout: 2130837652 for the
     * base and 2130837653 to 2130837655 for f1 to f3. Frame n again equals the base plus n.
     */
    public static final int ease_chatto_voice_playing = 2130837652;
    public static final int ease_chatto_voice_playing_f1 = 2130837653;
    public static final int ease_chatto_voice_playing_f2 = 2130837654;
    public static final int ease_chatto_voice_playing_f3 = 2130837655;
    public static final int ease_close_icon = 2130837656;
    public static final int ease_common_tab_bg = 2130837657;
    public static final int ease_contact_list_normal = 2130837658;
    public static final int ease_contact_list_selected = 2130837659;
    public static final int ease_conversation_normal = 2130837660;
    public static final int ease_conversation_selected = 2130837661;
    public static final int ease_default_avatar = 2130837662;
    public static final int ease_default_expression = 2130837663;
    public static final int ease_default_image = 2130837664;
    public static final int ease_delete_expression = 2130837665;
    public static final int ease_dot_emojicon_selected = 2130837666;
    public static final int ease_dot_emojicon_unselected = 2130837667;
    public static final int ease_dx_checkbox_gray_on = 2130837668;
    public static final int ease_dx_checkbox_off = 2130837669;
    public static final int ease_dx_checkbox_on = 2130837670;
    public static final int ease_edit_text_bg = 2130837671;
    /**
     * ease_group_icon and ease_groups_icon differ by one letter but are distinct fields,
     * 2130837672 and 2130837673. The underscore sorts before the letter s, which puts the shorter
     * name first.
     */
    public static final int ease_group_icon = 2130837672;
    public static final int ease_groups_icon = 2130837673;
    public static final int ease_ic_launcher = 2130837674;
    public static final int ease_icon_marka = 2130837675;
    public static final int ease_input_bar_bg_active = 2130837676;
    public static final int ease_input_bar_bg_normal = 2130837677;
    public static final int ease_location_msg = 2130837678;
    public static final int ease_login_error_icon = 2130837679;
    public static final int ease_mm_listitem = 2130837680;
    public static final int ease_mm_listitem_disable = 2130837681;
    public static final int ease_mm_listitem_grey = 2130837682;
    public static final int ease_mm_listitem_grey_normal = 2130837683;
    public static final int ease_mm_listitem_pressed = 2130837684;
    public static final int ease_mm_listitem_simple = 2130837685;
    public static final int ease_mm_title_back = 2130837686;
    public static final int ease_mm_title_remove = 2130837687;
    /**
     * Three resend entries have close names: fail_resend, fail_resend_pressed and failed_resend,
     * holding 2130837688, 2130837689 and 2130837690. failed_resend is a separate drawable, not a
     * spelling variant of the first.
     */
    public static final int ease_msg_state_fail_resend = 2130837688;
    public static final int ease_msg_state_fail_resend_pressed = 2130837689;
    public static final int ease_msg_state_failed_resend = 2130837690;
    public static final int ease_new_friends_icon = 2130837691;
    public static final int ease_open_icon = 2130837692;
    /**
     * The fourteen record animation frames use two-digit suffixes, so name order matches numeric
     * order and the values run without gaps. Frame k equals 2130837692 + k. For example 07 gives
     * 2130837699 and 14 gives 2130837706, the last frame. A new frame 15 would sort after 14 and
     * take 2130837707 only if every later entry moves up by one.
     */
    public static final int ease_record_animate_01 = 2130837693;
    public static final int ease_record_animate_02 = 2130837694;
    public static final int ease_record_animate_03 = 2130837695;
    public static final int ease_record_animate_04 = 2130837696;
    public static final int ease_record_animate_05 = 2130837697;
    public static final int ease_record_animate_06 = 2130837698;
    public static final int ease_record_animate_07 = 2130837699;
    public static final int ease_record_animate_08 = 2130837700;
    public static final int ease_record_animate_09 = 2130837701;
    public static final int ease_record_animate_10 = 2130837702;
    public static final int ease_record_animate_11 = 2130837703;
    public static final int ease_record_animate_12 = 2130837704;
    public static final int ease_record_animate_13 = 2130837705;
    public static final int ease_record_animate_14 = 2130837706;
    public static final int ease_recording_hint_bg = 2130837707;
    public static final int ease_recording_text_hint_bg = 2130837708;
    public static final int ease_seabar_input = 2130837709;
    public static final int ease_search_bar_icon_normal = 2130837710;
    public static final int ease_search_clear = 2130837711;
    public static final int ease_search_clear_normal = 2130837712;
    public static final int ease_search_clear_pressed = 2130837713;
    public static final int ease_settings_normal = 2130837714;
    public static final int ease_settings_selected = 2130837715;
    public static final int ease_show_head_toast_bg = 2130837716;
    public static final int ease_sidebar_background_pressed = 2130837717;
    public static final int ease_slidetab_bg_press = 2130837718;
    public static final int ease_timestampe_bg = 2130837719;
    public static final int ease_to_group_details_normal = 2130837720;
    public static final int ease_type_select_btn = 2130837721;
    public static final int ease_type_select_btn_nor = 2130837722;
    public static final int ease_unread_count_bg = 2130837723;
    public static final int ease_unread_dot = 2130837724;
    public static final int ease_video_download_btn_nor = 2130837725;
    public static final int ease_video_play_btn_small_nor = 2130837726;
    public static final int ease_video_recorder_start_btn = 2130837727;
    public static final int ease_video_recorder_stop_btn = 2130837728;
    public static final int ease_voice_unread = 2130837729;
    public static final int edit_text_back = 2130837730;
    /**
     * The ee_ entries have unpadded suffixes and are ordered as strings, not numbers: ee_1, then
     * ee_10 to ee_19, then ee_2, and so on. Their values follow that string order, so ee_1 is
     * 2130837731 and ee_10 is 2130837732. The suffix cannot be used as an offset from ee_1.
     */
    public static final int ee_1 = 2130837731;
    public static final int ee_10 = 2130837732;
    public static final int ee_11 = 2130837733;
    public static final int ee_12 = 2130837734;
    public static final int ee_13 = 2130837735;
    public static final int ee_14 = 2130837736;
    public static final int ee_15 = 2130837737;
    public static final int ee_16 = 2130837738;
    public static final int ee_17 = 2130837739;
    public static final int ee_18 = 2130837740;
    public static final int ee_19 = 2130837741;
    /**
     * ee_2 holds 2130837742, eleven above ee_1, because ee_10 to ee_19 sort between them. In the
     * same way ee_3 is 2130837753 and ee_4 is 2130837760. The block of 35 entries ends with ee_9
     * at 2130837765, not ee_35, so resolving ee_n by field name is the dependable route.
     */
    public static final int ee_2 = 2130837742;
    public static final int ee_20 = 2130837743;
    public static final int ee_21 = 2130837744;
    public static final int ee_22 = 2130837745;
    public static final int ee_23 = 2130837746;
    public static final int ee_24 = 2130837747;
    public static final int ee_25 = 2130837748;
    public static final int ee_26 = 2130837749;
    public static final int ee_27 = 2130837750;
    public static final int ee_28 = 2130837751;
    public static final int ee_29 = 2130837752;
    public static final int ee_3 = 2130837753;
    public static final int ee_30 = 2130837754;
    public static final int ee_31 = 2130837755;
    public static final int ee_32 = 2130837756;
    public static final int ee_33 = 2130837757;
    public static final int ee_34 = 2130837758;
    public static final int ee_35 = 2130837759;
    public static final int ee_4 = 2130837760;
    public static final int ee_5 = 2130837761;
    public static final int ee_6 = 2130837762;
    public static final int ee_7 = 2130837763;
    public static final int ee_8 = 2130837764;
    public static final int ee_9 = 2130837765;
    /**
     * The em_chat_ entries come in fours of three: normal, pressed and selector for file, video
     * call, video and voice call. Within each triple the values are consecutive, for example
     * 2130837766 to 2130837768 for file. The selector is always the third and highest.
     */
    public static final int em_chat_file_normal = 2130837766;
    public static final int em_chat_file_pressed = 2130837767;
    public static final int em_chat_file_selector = 2130837768;
    public static final int em_chat_video_call_normal = 2130837769;
    public static final int em_chat_video_call_pressed = 2130837770;
    public static final int em_chat_video_call_selector = 2130837771;
    public static final int em_chat_video_normal = 2130837772;
    public static final int em_chat_video_pressed = 2130837773;
    public static final int em_chat_video_selector = 2130837774;
    public static final int em_chat_voice_call_normal = 2130837775;
    public static final int em_chat_voice_call_pressed = 2130837776;
    public static final int em_chat_voice_call_selector = 2130837777;
    public static final int em_context_menu_item_bg = 2130837778;
    /**
     * The ic_ block runs from 2130837779 to 2130837830. Its subgroups, such as the
     * check_ticket_type entries and the conference_manage entries, each hold a run of adjacent
     * values.
     */
    public static final int ic_bank_card_default = 2130837779;
    public static final int ic_check_ticket_failed = 2130837780;
    public static final int ic_check_ticket_success = 2130837781;
    public static final int ic_check_ticket_type_airport = 2130837782;
    public static final int ic_check_ticket_type_dinner = 2130837783;
    public static final int ic_check_ticket_type_hotel = 2130837784;
    public static final int ic_check_ticket_type_main = 2130837785;
    public static final int ic_check_ticket_type_second = 2130837786;
    public static final int ic_company_user = 2130837787;
    /**
     * The conference_manage icons are ordered by the rest of their names, not by screen or use.
     * Related pairs such as info_expand and info_shrink are adjacent (2130837793, 2130837794), but
     * up and down are not: down is 2130837791 and up is 2130837800.
     */
    public static final int ic_conference_manage_chat_groups = 2130837788;
    public static final int ic_conference_manage_close = 2130837789;
    public static final int ic_conference_manage_detail = 2130837790;
    public static final int ic_conference_manage_down = 2130837791;
    public static final int ic_conference_manage_guest_chat_groups = 2130837792;
    public static final int ic_conference_manage_info_expand = 2130837793;
    public static final int ic_conference_manage_info_shrink = 2130837794;
    public static final int ic_conference_manage_joined_dial = 2130837795;
    public static final int ic_conference_manage_joined_send_message = 2130837796;
    public static final int ic_conference_manage_modify_info = 2130837797;
    public static final int ic_conference_manage_save_ticket = 2130837798;
    public static final int ic_conference_manage_teacher_chat_groups = 2130837799;
    public static final int ic_conference_manage_up = 2130837800;
    public static final int ic_conference_manage_work_chat_groups = 2130837801;
    public static final int ic_conference_manage_work_schedule_none = 2130837802;
    public static final int ic_conference_manage_work_schedule_placeholder = 2130837803;
    public static final int ic_indicator_rect_n = 2130837804;
    public static final int ic_indicator_rect_p = 2130837805;
    public static final int ic_launcher = 2130837806;
    public static final int ic_login_title = 2130837807;
    public static final int ic_mine_authorize_failed = 2130837808;
    public static final int ic_mine_authorizing = 2130837809;
    public static final int ic_mine_collection = 2130837810;
    public static final int ic_mine_level = 2130837811;
    public static final int ic_mine_order = 2130837812;
    public static final int ic_my_account_money = 2130837813;
    public static final int ic_setting = 2130837814;
    public static final int ic_share_bar_moment = 2130837815;
    public static final int ic_share_bar_more = 2130837816;
    public static final int ic_share_bar_wechat = 2130837817;
    public static final int ic_share_bar_weibo = 2130837818;
    public static final int ic_share_copy = 2130837819;
    public static final int ic_share_qq = 2130837820;
    public static final int ic_share_qq_zone = 2130837821;
    public static final int ic_share_wechat = 2130837822;
    public static final int ic_share_wechat_moments = 2130837823;
    public static final int ic_share_weibo = 2130837824;
    /**
     * The six user-level entries have one-digit suffixes, so their values run in numeric order.
     * Level N equals 2130837824 + N, for example lv1 gives 2130837825 and lv6 gives 2130837830. A
     * seventh level would still sort right after lv6.
     */
    public static final int ic_user_lv1 = 2130837825;
    public static final int ic_user_lv2 = 2130837826;
    public static final int ic_user_lv3 = 2130837827;
    public static final int ic_user_lv4 = 2130837828;
    public static final int ic_user_lv5 = 2130837829;
    public static final int ic_user_lv6 = 2130837830;
    /**
     * The icon_ block runs from 2130837831 to 2130837937. It does not mix with the ic_ block
     * above, because ic_ sorts before icon_: the underscore comes before the letter o.
     */
    public static final int icon_add_define_info = 2130837831;
    /**
     * The field name is used exactly as written. It sorts straight after icon_add_define_info, so
     * the two take adjacent values, 2130837831 and 2130837832, even though their names do not
     * match.
     */
    public static final int icon_add_deine_info_plus = 2130837832;
    public static final int icon_add_duty = 2130837833;
    public static final int icon_add_guest = 2130837834;
    public static final int icon_add_guest_tip = 2130837835;
    public static final int icon_add_worker = 2130837836;
    public static final int icon_arrow_right = 2130837837;
    public static final int icon_authenticate_company_fail = 2130837838;
    public static final int icon_authenticate_company_wait_check = 2130837839;
    public static final int icon_blank_order_select = 2130837840;
    public static final int icon_blank_order_unselect = 2130837841;
    public static final int icon_blank_rule_select = 2130837842;
    public static final int icon_blank_rule_unselect = 2130837843;
    public static final int icon_conference_collect = 2130837844;
    public static final int icon_conference_deadline_time = 2130837845;
    public static final int icon_conference_enroll = 2130837846;
    public static final int icon_conference_place = 2130837847;
    public static final int icon_conference_search = 2130837848;
    public static final int icon_conference_share = 2130837849;
    public static final int icon_conference_time = 2130837850;
    public static final int icon_conference_uncollect = 2130837851;
    public static final int icon_confirm_pwd = 2130837852;
    public static final int icon_cover_bottom_shadow = 2130837853;
    public static final int icon_create_success = 2130837854;
    public static final int icon_customer_service_telephone = 2130837855;
    public static final int icon_default_avatar = 2130837856;
    public static final int icon_default_avatar_large = 2130837857;
    public static final int icon_define_info_select = 2130837858;
    public static final int icon_define_info_unselect = 2130837859;
    public static final int icon_delete_sheet_person = 2130837860;
    public static final int icon_delete_worker = 2130837861;
    public static final int icon_edit_bold = 2130837862;
    public static final int icon_edit_bold_select = 2130837863;
    public static final int icon_edit_bold_size_big = 2130837864;
    /**
     * The eight edit colours take 2130837865 to 2130837872, so colour n equals 2130837864 + n. The
     * _default entry comes after them at 2130837873, which places it just past the end of any loop
     * over one to eight.
     */
    public static final int icon_edit_color_1 = 2130837865;
    public static final int icon_edit_color_2 = 2130837866;
    public static final int icon_edit_color_3 = 2130837867;
    public static final int icon_edit_color_4 = 2130837868;
    public static final int icon_edit_color_5 = 2130837869;
    public static final int icon_edit_color_6 = 2130837870;
    public static final int icon_edit_color_7 = 2130837871;
    public static final int icon_edit_color_8 = 2130837872;
    public static final int icon_edit_color_default = 2130837873;
    public static final int icon_edit_conference = 2130837874;
    public static final int icon_edit_duty = 2130837875;
    public static final int icon_edit_image_photo = 2130837876;
    public static final int icon_edit_meeting = 2130837877;
    public static final int icon_edit_size_middle = 2130837878;
    public static final int icon_edit_size_small = 2130837879;
    public static final int icon_edit_strikethrough = 2130837880;
    public static final int icon_edit_strikethrough_select = 2130837881;
    public static final int icon_enroll_btn = 2130837882;
    public static final int icon_expand_duty_list = 2130837883;
    public static final int icon_font_size_bg = 2130837884;
    /**
     * The six level_v entries mirror the ic_user_lv run. Their values are 2130837885 to
     * 2130837890, with level N at 2130837884 + N. These are different fields from the ic_user_lv
     * ones and their values never overlap.
     */
    public static final int icon_level_v1 = 2130837885;
    public static final int icon_level_v2 = 2130837886;
    public static final int icon_level_v3 = 2130837887;
    public static final int icon_level_v4 = 2130837888;
    public static final int icon_level_v5 = 2130837889;
    public static final int icon_level_v6 = 2130837890;
    public static final int icon_location_indicator = 2130837891;
    /**
     * Each login icon has a _hover partner one value higher: 2130837892 and 2130837893, then
     * 2130837894 and 2130837895. The partner is a separate drawable.
     */
    public static final int icon_login_qq = 2130837892;
    public static final int icon_login_qq_hover = 2130837893;
    public static final int icon_login_wechat = 2130837894;
    public static final int icon_login_wechat_hover = 2130837895;
    public static final int icon_lookup = 2130837896;
    public static final int icon_meeting_arrow = 2130837897;
    public static final int icon_meeting_cover_default = 2130837898;
    /**
     * The three ticket pieces sort as body, tail, top, so their values do not follow their drawing
     * order. top is 2130837901, above body (2130837899) and tail (2130837900).
     */
    public static final int icon_meeting_ticket_body = 2130837899;
    public static final int icon_meeting_ticket_tail = 2130837900;
    public static final int icon_meeting_ticket_top = 2130837901;
    public static final int icon_menu_group_notice_delete = 2130837902;
    public static final int icon_menu_group_notice_edit = 2130837903;
    public static final int icon_msg_guest = 2130837904;
    public static final int icon_msg_work_sheet = 2130837905;
    public static final int icon_no_comment_tip = 2130837906;
    public static final int icon_no_meeting_tip = 2130837907;
    public static final int icon_notice = 2130837908;
    public static final int icon_notice_red = 2130837909;
    public static final int icon_order_ticket_qr_code = 2130837910;
    public static final int icon_paste_invite = 2130837911;
    public static final int icon_photo_check = 2130837912;
    public static final int icon_photo_check_selected = 2130837913;
    public static final int icon_qq_invite = 2130837914;
    public static final int icon_search_grey = 2130837915;
    public static final int icon_set_free = 2130837916;
    public static final int icon_set_price = 2130837917;
    public static final int icon_set_pwd = 2130837918;
    public static final int icon_setting = 2130837919;
    public static final int icon_summary_color_bg = 2130837920;
    /**
     * The four tab icons each come as a plain entry followed by its _hover entry. The hover ID is
     * always the plain ID plus one, for example 2130837921 and 2130837922 for conference, through
     * 2130837927 and 2130837928 for msg.
     */
    public static final int icon_tab_conference = 2130837921;
    public static final int icon_tab_conference_hover = 2130837922;
    public static final int icon_tab_manager = 2130837923;
    public static final int icon_tab_manager_hover = 2130837924;
    public static final int icon_tab_mine = 2130837925;
    public static final int icon_tab_mine_hover = 2130837926;
    public static final int icon_tab_msg = 2130837927;
    public static final int icon_tab_msg_hover = 2130837928;
    public static final int icon_ticket_look = 2130837929;
    public static final int icon_ticket_remind = 2130837930;
    public static final int icon_ticket_save = 2130837931;
    public static final int icon_type_label = 2130837932;
    public static final int icon_type_label_select = 2130837933;
    public static final int icon_user_check = 2130837934;
    public static final int icon_user_check_selected = 2130837935;
    public static final int icon_wechat_friend_invite = 2130837936;
    public static final int icon_wechat_invite = 2130837937;
    public static final int input_del = 2130837938;
    public static final int login_pwd = 2130837939;
    public static final int login_username = 2130837940;
    public static final int mine_data_delete = 2130837941;
    public static final int mobile_normal = 2130837942;
    public static final int rule_checkbox_style = 2130837943;
    /**
     * The four scan corners sort as bottom_left, bottom_right, top_left, top_right and take
     * 2130837944 to 2130837947. scan_laser comes right after at 2130837948.
     */
    public static final int scan_corner_bottom_left = 2130837944;
    public static final int scan_corner_bottom_right = 2130837945;
    public static final int scan_corner_top_left = 2130837946;
    public static final int scan_corner_top_right = 2130837947;
    public static final int scan_laser = 2130837948;
    public static final int search_view_line = 2130837949;
    /**
     * The selector_ block runs from 2130837950 to 2130837978. Numbered variants such as
     * selector_btn_blue_2 come straight after their base name and take the next value (2130837951
     * then 2130837952).
     */
    public static final int selector_bottom_dialog_btn_bg = 2130837950;
    public static final int selector_btn_blue = 2130837951;
    public static final int selector_btn_blue_2 = 2130837952;
    public static final int selector_btn_gray = 2130837953;
    public static final int selector_btn_login_qq = 2130837954;
    public static final int selector_btn_login_wechat = 2130837955;
    public static final int selector_btn_red = 2130837956;
    public static final int selector_btn_white = 2130837957;
    public static final int selector_btn_white_2 = 2130837958;
    public static final int selector_btn_yellow = 2130837959;
    public static final int selector_click_able = 2130837960;
    public static final int selector_click_able_2 = 2130837961;
    public static final int selector_dialog_select_gender_radio_text = 2130837962;
    public static final int selector_event_detail_title_bar_center_radio_bg = 2130837963;
    public static final int selector_event_detail_title_bar_left_radio_bg = 2130837964;
    public static final int selector_event_detail_title_bar_radio_text = 2130837965;
    public static final int selector_event_detail_title_bar_right_radio_bg = 2130837966;
    public static final int selector_item_common_white = 2130837967;
    public static final int selector_manager_title_bar_left_radio_bg = 2130837968;
    public static final int selector_manager_title_bar_right_radio_bg = 2130837969;
    public static final int selector_photo_check = 2130837970;
    public static final int selector_pickerview_btn = 2130837971;
    public static final int selector_state_btn = 2130837972;
    /**
     * The selector_tab_ entries (2130837973 to 2130837977) are separate from the icon_tab_ entries
     * in the icon_ block. Moving between the two sets by arithmetic would give unrelated IDs, so
     * match them by name.
     */
    public static final int selector_tab_conference = 2130837973;
    public static final int selector_tab_main_text = 2130837974;
    public static final int selector_tab_manager = 2130837975;
    public static final int selector_tab_mine = 2130837976;
    public static final int selector_tab_msg = 2130837977;
    public static final int selector_user_check = 2130837978;
    public static final int shape_feedback_edit_bg = 2130837979;
    public static final int shape_line_gradient = 2130837980;
    public static final int shape_place_holder = 2130837981;
    public static final int shape_red_circle = 2130837982;
    public static final int shape_sheet_name_back = 2130837983;
    public static final int shape_work_sheet_bg = 2130837984;
    /**
     * The two ssdk_ entries take 2130837985 and 2130837986 between the shape_ and state_ groups.
     * Their names are used exactly as written.
     */
    public static final int ssdk_oks_yaoyiyao = 2130837985;
    public static final int ssdk_title_div = 2130837986;
    public static final int state_no_msg = 2130837987;
    public static final int state_select_all_time = 2130837988;
    public static final int text_selector = 2130837989;
    /**
     * verification_code_normal holds 2130837990, the last value in the class that follows name
     * order.
     */
    public static final int verification_code_normal = 2130837990;
    /**
     * Unlike every entry above it, this one sits outside name order: it would sort among the n
     * names but is declared last. Its value, 2130837991, comes from its position, one above
     * verification_code_normal, which makes it the highest ID in the class. New entries added
     * after it continue from 2130837992.
     */
    public static final int notification_template_icon_bg = 2130837991;
}
