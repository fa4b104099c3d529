/*
 * Maps each string resource name to a fixed int identifier, so that code elsewhere can name a
 * string by a constant instead of a raw number. Every member is a public static final int set from
 * a literal, so each one is a compile-time constant that javac copies into every class that reads
 * it; a changed value reaches those classes only when they are recompiled. The 701 values form one
 * unbroken run from 2131230720 to 2131231420, and no value is used twice. The order of the
 * declarations is not the order of the values, so nothing here should be read by position. There
 * are no methods, no mutable state and no required order of use.
 */
package com.melrovan.meeting;

/**
 * Only static constants live here, and being final the class cannot be subclassed. Because each
 * field is a compile-time constant, it can serve as a switch case label or an annotation value. In
 * hexadecimal every value lies between 0x7F080000 and 0x7F0802BC, so the upper 16 bits are always
 * 0x7F08 and only the low 16 bits vary. Under Android's resource identifier layout, the top byte
 * names the package, the next byte the resource type, and the low half the entry index.
 */
public final class R$string {
  /**
   * Application_and_notify is 2131230849, which is 0x7F080081, entry index 129. It follows
   * directly on youdao at 2131230848, the last declaration in the class, so this block and the
   * lower-valued blocks further down share one numbering sequence. Values here rise by exactly one
   * per declaration through yangshengqi at 2131230958, which makes 110 constants.
   */
  public static final int Application_and_notify = 2131230849;
  public static final int Current_version = 2131230850;
  public static final int Empty_the_chat_record = 2131230851;
  public static final int Exit_the_group_chat = 2131230852;
  public static final int Group_chat = 2131230853;
  public static final int Group_chat_information = 2131230854;
  public static final int Group_chat_profile = 2131230855;
  public static final int Group_of_Lord = 2131230856;
  public static final int Hands_free = 2131230857;
  public static final int Introduction = 2131230858;
  public static final int Not_Set = 2131230859;
  public static final int Open_group_chat = 2131230860;
  public static final int Open_group_members_invited = 2131230861;
  public static final int Please_enter_a_username = 2131230862;
  public static final int Select_the_contact = 2131230863;
  public static final int Shielding_of_the_message = 2131230864;
  public static final int The_new_group_chat = 2131230865;
  public static final int To_join_the_chat = 2131230866;
  public static final int Upload_the_log = 2131230867;
  public static final int Whether_the_public = 2131230868;
  public static final int add_friend = 2131230869;
  public static final int address_book = 2131230870;
  public static final int agree = 2131230871;
  public static final int answer = 2131230872;
  public static final int attach_file = 2131230873;
  public static final int attach_location = 2131230874;
  public static final int attach_picture = 2131230875;
  public static final int attach_smile = 2131230876;
  public static final int attach_take_pic = 2131230877;
  public static final int attach_voice_call = 2131230878;
  public static final int back = 2131230879;
  public static final int black_item = 2131230880;
  public static final int blacklist = 2131230881;
  public static final int book_black = 2131230882;
  public static final int button_add = 2131230883;
  public static final int button_cancel = 2131230884;
  public static final int button_logout = 2131230885;
  public static final int button_pushtotalk = 2131230886;
  public static final int button_save = 2131230887;
  public static final int button_search = 2131230888;
  public static final int button_send = 2131230889;
  public static final int button_uploadlog = 2131230890;
  public static final int chatset = 2131230891;
  public static final int clear_all_records = 2131230892;
  public static final int clear_records = 2131230893;
  public static final int confirm_forward_to = 2131230894;
  public static final int confirm_resend = 2131230895;
  public static final int confirmpassword = 2131230896;
  public static final int connect_conflict = 2131230897;
  public static final int connect_failuer_toast = 2131230898;
  public static final int copy = 2131230899;
  public static final int copy_message = 2131230900;
  public static final int delete = 2131230901;
  public static final int delete_message = 2131230902;
  public static final int delete_video = 2131230903;
  public static final int delete_voice = 2131230904;
  public static final int diagnose = 2131230905;
  public static final int dismiss_group = 2131230906;
  public static final int dissolution_group_hint = 2131230907;
  public static final int downwaiting = 2131230908;
  public static final int ease_user_remove = 2131230909;
  public static final int exit_group = 2131230910;
  public static final int exit_group_hint = 2131230911;
  public static final int file = 2131230912;
  public static final int forward = 2131230913;
  /**
   * group_chat and Group_chat, declared above, differ only in the case of the first letter. Java
   * treats them as separate fields with different values, 2131230914 here against 2131230853.
   * Using one in place of the other compiles silently but selects another entry.
   */
  public static final int group_chat = 2131230914;
  public static final int group_name = 2131230915;
  public static final int hang_up = 2131230916;
  public static final int is_down_please_wait = 2131230917;
  public static final int location_message = 2131230918;
  public static final int location_prefix = 2131230919;
  public static final int location_recv = 2131230920;
  public static final int login = 2131230921;
  public static final int logout = 2131230922;
  public static final int logout_hint = 2131230923;
  public static final int move_up_to_cancel = 2131230924;
  public static final int mute = 2131230925;
  public static final int network_isnot_available = 2131230926;
  public static final int network_unavailable = 2131230927;
  public static final int newchat = 2131230928;
  public static final int newnotify = 2131230929;
  public static final int not_download = 2131230930;
  public static final int notify = 2131230931;
  public static final int now_refresh_list = 2131230932;
  public static final int password = 2131230933;
  public static final int picture = 2131230934;
  public static final int prompt = 2131230935;
  public static final int recoding_fail = 2131230936;
  public static final int recording_video = 2131230937;
  public static final int register = 2131230938;
  public static final int release_to_cancel = 2131230939;
  public static final int resend = 2131230940;
  public static final int save = 2131230941;
  public static final int search = 2131230942;
  public static final int search_header = 2131230943;
  public static final int select_contacts = 2131230944;
  public static final int send_fail = 2131230945;
  public static final int session = 2131230946;
  public static final int set = 2131230947;
  public static final int setting = 2131230948;
  public static final int shake = 2131230949;
  public static final int text_ack_msg = 2131230950;
  public static final int text_delivered_msg = 2131230951;
  public static final int unable_to_connect = 2131230952;
  public static final int user_card = 2131230953;
  public static final int user_name = 2131230954;
  public static final int video = 2131230955;
  public static final int voice = 2131230956;
  public static final int voice_call = 2131230957;
  public static final int yangshengqi = 2131230958;
  /**
   * Add_a_button_was_clicked is 2131230959, one past yangshengqi, so numbering carries on with no
   * gap. It keeps rising by one per declaration through you_are_group at 2131231147, which makes
   * 189 constants.
   */
  public static final int Add_a_button_was_clicked = 2131230959;
  public static final int Add_a_friend = 2131230960;
  public static final int Add_group_members_fail = 2131230961;
  public static final int Agree_with_failure = 2131230962;
  public static final int Agreed_to_your_group_chat_application = 2131230963;
  public static final int Apply_to_the_group_of = 2131230964;
  public static final int Are_agree_with = 2131230965;
  public static final int Are_connected_to_each_other = 2131230966;
  public static final int Are_logged_out = 2131230967;
  public static final int Are_moving_to_blacklist = 2131230968;
  public static final int Are_removed = 2131230969;
  public static final int Cant_chat_with_yourself = 2131230970;
  public static final int Change_the_group_name = 2131230971;
  public static final int Confirm_password_cannot_be_empty = 2131230972;
  public static final int Connection_failure = 2131230973;
  public static final int Delete_failed = 2131230974;
  public static final int Delete_the_contact = 2131230975;
  public static final int Did_not_download = 2131230976;
  public static final int Dissolve_group_chat_tofail = 2131230977;
  public static final int Download_the_pictures = 2131230978;
  public static final int Download_the_pictures_new = 2131230979;
  public static final int Exit_the_group_chat_failure = 2131230980;
  public static final int Failed_to_create_groups = 2131230981;
  public static final int Failed_to_download_file = 2131230982;
  public static final int Failed_to_get_group_chat_information = 2131230983;
  public static final int Failed_to_join_the_group_chat = 2131230984;
  public static final int File_does_not_exist = 2131230985;
  public static final int Group_name_cannot_be_empty = 2131230986;
  public static final int Has_agreed_to = 2131230987;
  public static final int Has_agreed_to_your_friend_request = 2131230988;
  public static final int Has_been_cancelled = 2131230989;
  public static final int Has_refused_to = 2131230990;
  public static final int Have_downloaded = 2131230991;
  public static final int In_the_call = 2131230992;
  public static final int Into_the_blacklist = 2131230993;
  public static final int Invite_you_to_join_a_group_chat = 2131230994;
  public static final int Is_download_voice_click_later = 2131230995;
  public static final int Is_landing = 2131230996;
  public static final int Is_moved_into_blacklist = 2131230997;
  public static final int Is_not_yet_connected_to_the_server = 2131230998;
  public static final int Is_sending_a_request = 2131230999;
  public static final int Is_the_registered = 2131231000;
  public static final int Is_to_create_a_group_chat = 2131231001;
  public static final int Is_unblock = 2131231002;
  public static final int Join_the_group_chat = 2131231003;
  public static final int Log_Upload_failed = 2131231004;
  public static final int Log_uploaded_successfully = 2131231005;
  public static final int Login_failed = 2131231006;
  public static final int Logoff_notification = 2131231007;
  public static final int Making_sure_your_location = 2131231008;
  public static final int Modify_the_group_name_successful = 2131231009;
  public static final int Move_into_blacklist_failure = 2131231010;
  public static final int Move_into_blacklist_success = 2131231011;
  public static final int Move_into_the_blacklist_new = 2131231012;
  public static final int Network_error = 2131231013;
  public static final int Open_the_equipment_failure = 2131231014;
  public static final int Password_cannot_be_empty = 2131231015;
  public static final int Recording_without_permission = 2131231016;
  public static final int Refused = 2131231017;
  public static final int Registered_successfully = 2131231018;
  public static final int Registration_failed = 2131231019;
  public static final int Remove_the_notification = 2131231020;
  public static final int Removed_from_the_failure = 2131231021;
  public static final int Request_add_buddy_failure = 2131231022;
  public static final int Request_to_add_you_as_a_friend = 2131231023;
  public static final int Request_to_join = 2131231024;
  public static final int Send_the_following_pictures = 2131231025;
  public static final int Send_voice_need_sdcard_support = 2131231026;
  public static final int Sync_Groups_From_Server = 2131231027;
  public static final int The_delete_button_is_clicked = 2131231028;
  public static final int The_file_is_not_greater_than_10_m = 2131231029;
  public static final int The_other_is_hang_up = 2131231030;
  public static final int The_other_is_not_online = 2131231031;
  public static final int The_other_is_on_the_phone = 2131231032;
  public static final int The_other_is_on_the_phone_please = 2131231033;
  public static final int The_other_party_did_not_answer = 2131231034;
  public static final int The_other_party_did_not_answer_new = 2131231035;
  public static final int The_other_party_has_refused_to = 2131231036;
  public static final int The_other_party_is_not_online = 2131231037;
  public static final int The_other_party_refused_to_accept = 2131231038;
  public static final int The_recording_time_is_too_short = 2131231039;
  public static final int The_video_to_start = 2131231040;
  public static final int This_user_is_already_your_friend = 2131231041;
  public static final int Two_input_password = 2131231042;
  public static final int User_already_exists = 2131231043;
  public static final int User_name_cannot_be_empty = 2131231044;
  public static final int Version_number_is_wrong = 2131231045;
  public static final int Video_footage = 2131231046;
  public static final int Whether_to_empty_all_chats = 2131231047;
  public static final int Whether_to_send = 2131231048;
  public static final int add_public_chat_room = 2131231049;
  public static final int add_public_group_chat = 2131231050;
  public static final int are_empty_group_of_news = 2131231051;
  public static final int attach_video = 2131231052;
  public static final int attach_video_call = 2131231053;
  public static final int be_removing = 2131231054;
  public static final int being_added = 2131231055;
  public static final int call_duration = 2131231056;
  public static final int can_not_connect_chat_server_connection = 2131231057;
  public static final int cant_find_pictures = 2131231058;
  public static final int change_the_group_name_failed_please = 2131231059;
  public static final int chat_room = 2131231060;
  public static final int chatroom_allow_owner_leave = 2131231061;
  public static final int chatting_is_dissolution = 2131231062;
  public static final int confirm_the_members = 2131231063;
  public static final int delete_conversation = 2131231064;
  public static final int delete_conversation_messages = 2131231065;
  public static final int deleting = 2131231066;
  public static final int did_not_answer = 2131231067;
  public static final int direct_call = 2131231068;
  public static final int dl_cancel = 2131231069;
  public static final int dl_msg_local_upload = 2131231070;
  public static final int dl_msg_take_photo = 2131231071;
  public static final int dl_ok = 2131231072;
  public static final int dl_title_upload_photo = 2131231073;
  public static final int dl_update_nick = 2131231074;
  public static final int dl_update_photo = 2131231075;
  public static final int dl_waiting = 2131231076;
  public static final int dynamic_expression = 2131231077;
  public static final int error_send_invalid_content = 2131231078;
  public static final int error_send_not_in_the_group = 2131231079;
  public static final int expression = 2131231080;
  public static final int failed_to_load_data = 2131231081;
  public static final int failed_to_move_into = 2131231082;
  public static final int get_failed_please_check = 2131231083;
  public static final int gorup_not_found = 2131231084;
  public static final int group_id = 2131231085;
  public static final int group_is_blocked = 2131231086;
  public static final int group_not_existed = 2131231087;
  public static final int group_of_shielding = 2131231088;
  public static final int group_search_failed = 2131231089;
  public static final int hanging_up = 2131231090;
  public static final int have_connected_with = 2131231091;
  public static final int have_you_removed = 2131231092;
  public static final int illegal_user_name = 2131231093;
  public static final int input_new_nick_hint = 2131231094;
  public static final int is_modify_the_group_name = 2131231095;
  public static final int is_quit_the_group_chat = 2131231096;
  public static final int list_is_for = 2131231097;
  public static final int login_failure_failed = 2131231098;
  public static final int move_out_backlist = 2131231099;
  public static final int network_anomalies = 2131231100;
  public static final int nickname = 2131231101;
  public static final int nickname_description = 2131231102;
  public static final int no_more_messages = 2131231103;
  public static final int not_add_myself = 2131231104;
  public static final int not_connect_to_server = 2131231105;
  public static final int not_delete_myself = 2131231106;
  public static final int ok = 2131231107;
  public static final int people = 2131231108;
  public static final int please_check = 2131231109;
  public static final int please_set_the_current = 2131231110;
  public static final int push_nick = 2131231111;
  public static final int receive_the_passthrough = 2131231112;
  public static final int refreshing_group_list = 2131231113;
  public static final int registration_failed_without_permission = 2131231114;
  public static final int relay_call = 2131231115;
  public static final int remove_group_of = 2131231116;
  public static final int robot_chat = 2131231117;
  public static final int save_new_nickname = 2131231118;
  public static final int sd_card_does_not_exist = 2131231119;
  public static final int search_new = 2131231120;
  public static final int search_pubic_group = 2131231121;
  public static final int searching = 2131231122;
  public static final int send_failure_please = 2131231123;
  public static final int send_successful = 2131231124;
  public static final int send_the_request_is = 2131231125;
  public static final int setting_nickname = 2131231126;
  public static final int sure_to_empty_this = 2131231127;
  public static final int temporary_does_not = 2131231128;
  public static final int the_current_group = 2131231129;
  public static final int the_current_network = 2131231130;
  public static final int title_user_profile = 2131231131;
  public static final int toast_nick_not_isnull = 2131231132;
  public static final int toast_no_support = 2131231133;
  public static final int toast_updatenick_fail = 2131231134;
  public static final int toast_updatenick_success = 2131231135;
  public static final int toast_updatephoto_fail = 2131231136;
  public static final int toast_updatephoto_success = 2131231137;
  public static final int unable_to_get_loaction = 2131231138;
  public static final int update_black_list = 2131231139;
  public static final int update_black_list_failed = 2131231140;
  public static final int update_contact_list = 2131231141;
  public static final int update_contact_list_failed = 2131231142;
  public static final int update_groups = 2131231143;
  public static final int update_groups_failed = 2131231144;
  public static final int video_call = 2131231145;
  public static final int voice_prefix = 2131231146;
  public static final int you_are_group = 2131231147;
  /**
   * The number in each CODE_ name is not the field's value. CODE_400 through CODE_417 hold
   * 2131231148 through 2131231165, so within this group the value is 2131231148 plus the last two
   * digits of the name. For example, CODE_404 gives 2131231148 + 4 = 2131231152. A switch over
   * these constants has to use the names, not the numbers inside them.
   */
  public static final int CODE_400 = 2131231148;
  public static final int CODE_401 = 2131231149;
  public static final int CODE_402 = 2131231150;
  public static final int CODE_403 = 2131231151;
  public static final int CODE_404 = 2131231152;
  public static final int CODE_405 = 2131231153;
  public static final int CODE_406 = 2131231154;
  public static final int CODE_407 = 2131231155;
  public static final int CODE_408 = 2131231156;
  public static final int CODE_409 = 2131231157;
  public static final int CODE_410 = 2131231158;
  public static final int CODE_411 = 2131231159;
  public static final int CODE_412 = 2131231160;
  public static final int CODE_413 = 2131231161;
  public static final int CODE_414 = 2131231162;
  public static final int CODE_415 = 2131231163;
  public static final int CODE_416 = 2131231164;
  public static final int CODE_417 = 2131231165;
  /**
   * The names jump from CODE_417 to CODE_500, but the values do not: CODE_500 is 2131231166, just
   * one above CODE_417. The formula of the 400 group therefore does not carry over. Here the value
   * is 2131231166 plus the last two digits, which gives 2131231169 for CODE_503 and 2131231171 for
   * CODE_505.
   */
  public static final int CODE_500 = 2131231166;
  public static final int CODE_501 = 2131231167;
  public static final int CODE_502 = 2131231168;
  public static final int CODE_503 = 2131231169;
  public static final int CODE_504 = 2131231170;
  public static final int CODE_505 = 2131231171;
  /**
   * SERVICE_ERROR takes 2131231172, the value right after CODE_505, although its name carries no
   * number.
   */
  public static final int SERVICE_ERROR = 2131231172;
  /**
   * Values keep rising by one per declaration from 2131231173 through work_schedule_none_desc at
   * 2131231420, the highest value in the class, entry index 700 (0x2BC). A constant added anywhere
   * in the class must avoid the whole range 2131230720 to 2131231420; the first free value above
   * it is 2131231421. A duplicate value would still compile, but two names would then stand for
   * the same entry, and putting both in one switch is a compile-time error for duplicate case
   * labels.
   */
  public static final int account_detail = 2131231173;
  public static final int account_withdraw = 2131231174;
  public static final int action_settings = 2131231175;
  public static final int activity_create_meeting = 2131231176;
  public static final int activity_edit_content = 2131231177;
  public static final int activity_meeting_theme = 2131231178;
  public static final int activity_meeting_type = 2131231179;
  public static final int activity_order_success = 2131231180;
  public static final int activity_order_title = 2131231181;
  public static final int activity_preview_sheet = 2131231182;
  public static final int activity_sign_title = 2131231183;
  public static final int activity_work_duty_list = 2131231184;
  public static final int activity_work_row = 2131231185;
  public static final int activity_work_sheet = 2131231186;
  public static final int agree_service = 2131231187;
  public static final int album_all = 2131231188;
  public static final int alipay = 2131231189;
  public static final int app = 2131231190;
  public static final int app_name = 2131231191;
  public static final int appbar_scrolling_view_behavior = 2131231192;
  public static final int auth_google_play_services_client_facebook_display_name = 2131231193;
  public static final int auth_google_play_services_client_google_display_name = 2131231194;
  public static final int avatar = 2131231195;
  public static final int bank_card_no = 2131231196;
  public static final int bank_card_type = 2131231197;
  public static final int bank_card_user_name = 2131231198;
  public static final int bank_reminder = 2131231199;
  public static final int birthday_expire_current = 2131231200;
  public static final int blank_rule_tip = 2131231201;
  public static final int blank_rule_tip_body = 2131231202;
  public static final int blank_rule_tip_head = 2131231203;
  public static final int blank_rule_tip_tail = 2131231204;
  public static final int bottom_sheet_behavior = 2131231205;
  public static final int change_password = 2131231206;
  public static final int character_counter_pattern = 2131231207;
  public static final int check_bill = 2131231208;
  public static final int check_ticket = 2131231209;
  public static final int checking_ticket_continue = 2131231210;
  public static final int checking_ticket_input = 2131231211;
  public static final int checking_ticket_scan = 2131231212;
  public static final int choose_pay_way_title = 2131231213;
  public static final int collect_success = 2131231214;
  public static final int comment_activity_label = 2131231215;
  public static final int comment_title = 2131231216;
  public static final int company_name = 2131231217;
  public static final int complete = 2131231218;
  public static final int conference_detail_title = 2131231219;
  public static final int conference_enroll_num = 2131231220;
  public static final int conference_enroll_number = 2131231221;
  public static final int conference_manage = 2131231222;
  public static final int conference_summary_title = 2131231223;
  public static final int conference_time_scope = 2131231224;
  public static final int conference_title = 2131231225;
  public static final int confirm = 2131231226;
  public static final int content_img_item = 2131231227;
  public static final int create_work_schedule = 2131231228;
  public static final int default_comment_hint = 2131231229;
  public static final int delete_collect_success = 2131231230;
  public static final int dialog_add_define_type = 2131231231;
  /**
   * dialog_cancel (2131231232) is a separate entry from button_cancel (2131230884), dl_cancel
   * (2131231069), pickerview_cancel (2131231309) and cancel (2131230771). Which of these a caller
   * picks decides which entry is resolved.
   */
  public static final int dialog_cancel = 2131231232;
  public static final int dialog_clear_cache = 2131231233;
  public static final int dialog_confirm = 2131231234;
  /**
   * dialog_ok (2131231235), ok (2131231107) and dl_ok (2131231072) are three distinct fields with
   * distinct values, not aliases of one another.
   */
  public static final int dialog_ok = 2131231235;
  public static final int dialog_submit = 2131231236;
  public static final int dummy_button = 2131231237;
  public static final int dummy_content = 2131231238;
  public static final int edit_user_info = 2131231239;
  public static final int enroll_btn_content = 2131231240;
  public static final int enroll_title = 2131231241;
  public static final int errcode_cancel = 2131231242;
  public static final int errcode_deny = 2131231243;
  public static final int errcode_success = 2131231244;
  public static final int errcode_unknown = 2131231245;
  public static final int expand = 2131231246;
  public static final int fee_content = 2131231247;
  public static final int feed_back_not_empty = 2131231248;
  public static final int female = 2131231249;
  public static final int filter = 2131231250;
  public static final int forget_pwd = 2131231251;
  public static final int get_all_message = 2131231252;
  public static final int get_verification_code = 2131231253;
  public static final int goto_pay_title = 2131231254;
  public static final int gravity_center = 2131231255;
  public static final int gravity_left = 2131231256;
  public static final int gravity_right = 2131231257;
  public static final int guest_title = 2131231258;
  public static final int hello_blank_fragment = 2131231259;
  public static final int hine_ten_limit_tip = 2131231260;
  public static final int hint_meeting_place = 2131231261;
  public static final int html_content = 2131231262;
  public static final int html_content_2 = 2131231263;
  public static final int html_content_3 = 2131231264;
  public static final int join_public_group = 2131231265;
  public static final int loading = 2131231266;
  public static final int look_work_schedule = 2131231267;
  public static final int male = 2131231268;
  public static final int mass_message = 2131231269;
  public static final int messages_are_empty = 2131231270;
  public static final int mine = 2131231271;
  public static final int mobile_error = 2131231272;
  public static final int modify = 2131231273;
  public static final int modify_work_schedule = 2131231274;
  public static final int more_city_tip = 2131231275;
  public static final int msg_camera_framework_bug = 2131231276;
  public static final int msg_camera_framework_bug_dialog_ok = 2131231277;
  public static final int my_account = 2131231278;
  public static final int my_account_menu = 2131231279;
  public static final int my_collection = 2131231280;
  public static final int my_level = 2131231281;
  public static final int my_order = 2131231282;
  public static final int next = 2131231283;
  public static final int nick_name = 2131231284;
  public static final int no_connect = 2131231285;
  public static final int no_data = 2131231286;
  public static final int no_message = 2131231287;
  public static final int no_more_data = 2131231288;
  public static final int no_more_info = 2131231289;
  public static final int order_btn_title = 2131231290;
  public static final int order_date_formatter = 2131231291;
  public static final int order_hour_formatter = 2131231292;
  public static final int order_just_before_tip = 2131231293;
  public static final int order_minute_formatter = 2131231294;
  public static final int order_num_formatter = 2131231295;
  public static final int order_rule_empty_tip = 2131231296;
  public static final int order_sign_hint = 2131231297;
  public static final int order_yesterday_tip = 2131231298;
  public static final int password_length_error = 2131231299;
  public static final int password_submit_error = 2131231300;
  public static final int pay_cancel = 2131231301;
  public static final int pay_fail = 2131231302;
  public static final int pay_meeting_title = 2131231303;
  public static final int pay_success = 2131231304;
  public static final int pay_ticket_title = 2131231305;
  public static final int phone_number = 2131231306;
  public static final int photo_from_album = 2131231307;
  public static final int photo_from_camera = 2131231308;
  public static final int pickerview_cancel = 2131231309;
  public static final int pickerview_day = 2131231310;
  public static final int pickerview_hours = 2131231311;
  public static final int pickerview_minutes = 2131231312;
  public static final int pickerview_month = 2131231313;
  public static final int pickerview_seconds = 2131231314;
  public static final int pickerview_submit = 2131231315;
  public static final int pickerview_year = 2131231316;
  public static final int platCancleStore = 2131231317;
  public static final int platcopy = 2131231318;
  public static final int platdel = 2131231319;
  public static final int platreport = 2131231320;
  public static final int platstore = 2131231321;
  public static final int please_confirm_pwd = 2131231322;
  public static final int please_input_bank_card_no = 2131231323;
  public static final int please_input_bank_card_user_name = 2131231324;
  public static final int please_input_company_email = 2131231325;
  public static final int please_input_company_name = 2131231326;
  public static final int please_input_company_summary = 2131231327;
  public static final int please_input_company_type = 2131231328;
  public static final int please_input_contact_name = 2131231329;
  public static final int please_input_contact_phone = 2131231330;
  public static final int please_input_id_no = 2131231331;
  public static final int please_input_mobile = 2131231332;
  public static final int please_input_nick_name = 2131231333;
  public static final int please_input_password = 2131231334;
  public static final int please_input_summary = 2131231335;
  public static final int please_input_verification_code = 2131231336;
  public static final int please_set_pwd = 2131231337;
  public static final int please_sure_password = 2131231338;
  public static final int qq_friend = 2131231339;
  public static final int read_service = 2131231340;
  public static final int replace_cover = 2131231341;
  public static final int sdk_login_error = 2131231342;
  public static final int section_format = 2131231343;
  public static final int see_more_tip = 2131231344;
  public static final int select_checking_ticket_type = 2131231345;
  public static final int service_protocol_title = 2131231346;
  public static final int shrink = 2131231347;
  public static final int state_404 = 2131231348;
  public static final int state_btn_retry = 2131231349;
  public static final int state_error_network = 2131231350;
  public static final int state_error_no_connect = 2131231351;
  public static final int state_error_parse_error = 2131231352;
  public static final int state_error_server_error = 2131231353;
  public static final int state_error_timeout = 2131231354;
  public static final int summary = 2131231355;
  public static final int tag_ex = 2131231356;
  public static final int tag_index = 2131231357;
  public static final int tag_obj = 2131231358;
  public static final int theme_length_tip = 2131231359;
  public static final int ticket_price_title = 2131231360;
  public static final int ticket_tab_1 = 2131231361;
  public static final int ticket_tab_2 = 2131231362;
  public static final int timer_content = 2131231363;
  public static final int tip_add_define = 2131231364;
  public static final int tip_add_duty = 2131231365;
  public static final int tip_create_success = 2131231366;
  public static final int tip_create_work_sheet = 2131231367;
  public static final int tip_free_price = 2131231368;
  public static final int tip_goto_chat_group = 2131231369;
  public static final int tip_manage_duty = 2131231370;
  public static final int tip_meeting_deadline = 2131231371;
  public static final int tip_meeting_end = 2131231372;
  public static final int tip_no_comment = 2131231373;
  public static final int tip_no_guest = 2131231374;
  public static final int tip_no_meeting = 2131231375;
  public static final int tip_retract = 2131231376;
  public static final int title_activity_achievement = 2131231377;
  public static final int title_activity_achievement_detail = 2131231378;
  public static final int title_activity_authenticate_company = 2131231379;
  public static final int title_activity_authenticate_company_result = 2131231380;
  public static final int title_activity_base_recycler_view = 2131231381;
  public static final int title_activity_bind_bank_card = 2131231382;
  public static final int title_activity_change_pwd = 2131231383;
  public static final int title_activity_citylist = 2131231384;
  public static final int title_activity_complete_data = 2131231385;
  public static final int title_activity_create_groups = 2131231386;
  public static final int title_activity_forget_pwd = 2131231387;
  public static final int title_activity_fullscreen = 2131231388;
  public static final int title_activity_group_member = 2131231389;
  public static final int title_activity_group_notice = 2131231390;
  public static final int title_activity_group_notice_detail = 2131231391;
  public static final int title_activity_group_notice_edit = 2131231392;
  public static final int title_activity_group_setting = 2131231393;
  public static final int title_activity_login = 2131231394;
  public static final int title_activity_main2 = 2131231395;
  public static final int title_activity_mine_work_schedule = 2131231396;
  public static final int title_activity_photo_album = 2131231397;
  public static final int title_activity_photo_view = 2131231398;
  public static final int title_activity_register = 2131231399;
  public static final int title_activity_reset_pwd = 2131231400;
  public static final int title_activity_select_photo = 2131231401;
  public static final int title_activity_set_place = 2131231402;
  public static final int title_activity_set_price = 2131231403;
  public static final int title_activity_splash = 2131231404;
  public static final int title_activity_ticket_certificate_list = 2131231405;
  public static final int title_activity_user_list = 2131231406;
  public static final int title_add_guest = 2131231407;
  public static final int title_time_end = 2131231408;
  public static final int title_time_order_deadline = 2131231409;
  public static final int title_time_start = 2131231410;
  public static final int total_price = 2131231411;
  public static final int total_price_title = 2131231412;
  public static final int tv_invite_tip = 2131231413;
  public static final int under_line_register = 2131231414;
  public static final int unknow = 2131231415;
  /**
   * unknow (2131231415) and unknown (2131231416) are two distinct fields with consecutive values.
   * Each names its own entry, so they cannot be swapped without changing what is resolved.
   */
  public static final int unknown = 2131231416;
  public static final int wexin_app_not_install = 2131231417;
  public static final int withdraw = 2131231418;
  public static final int work_schedule_desc = 2131231419;
  public static final int work_schedule_none_desc = 2131231420;
  /**
   * This block holds the lowest values in the class. abc_action_bar_home_description is
   * 2131230720, which is 0x7F080000, entry index 0, so any constant's entry index is its value
   * minus 2131230720. These values come before the ones declared above them even though they are
   * declared later, so code that needs the constants in numeric order must sort by value.
   */
  public static final int abc_action_bar_home_description = 2131230720;
  public static final int abc_action_bar_home_description_format = 2131230721;
  public static final int abc_action_bar_home_subtitle_description_format = 2131230722;
  public static final int abc_action_bar_up_description = 2131230723;
  public static final int abc_action_menu_overflow_description = 2131230724;
  public static final int abc_action_mode_done = 2131230725;
  public static final int abc_activity_chooser_view_see_all = 2131230726;
  public static final int abc_activitychooserview_choose_application = 2131230727;
  public static final int abc_capital_off = 2131230728;
  public static final int abc_capital_on = 2131230729;
  public static final int abc_search_hint = 2131230730;
  public static final int abc_searchview_description_clear = 2131230731;
  public static final int abc_searchview_description_query = 2131230732;
  public static final int abc_searchview_description_search = 2131230733;
  public static final int abc_searchview_description_submit = 2131230734;
  public static final int abc_searchview_description_voice = 2131230735;
  public static final int abc_shareactionprovider_share_with = 2131230736;
  public static final int abc_shareactionprovider_share_with_application = 2131230737;
  public static final int abc_toolbar_collapse_description = 2131230738;
  public static final int common_android_wear_notification_needs_update_text = 2131230739;
  public static final int common_android_wear_update_text = 2131230740;
  public static final int common_android_wear_update_title = 2131230741;
  public static final int common_google_play_services_api_unavailable_text = 2131230742;
  public static final int common_google_play_services_enable_button = 2131230743;
  public static final int common_google_play_services_enable_text = 2131230744;
  public static final int common_google_play_services_enable_title = 2131230745;
  public static final int common_google_play_services_error_notification_requested_by_msg = 2131230746;
  public static final int common_google_play_services_install_button = 2131230747;
  public static final int common_google_play_services_install_text_phone = 2131230748;
  public static final int common_google_play_services_install_text_tablet = 2131230749;
  public static final int common_google_play_services_install_title = 2131230750;
  public static final int common_google_play_services_invalid_account_text = 2131230751;
  public static final int common_google_play_services_invalid_account_title = 2131230752;
  public static final int common_google_play_services_needs_enabling_title = 2131230753;
  public static final int common_google_play_services_network_error_text = 2131230754;
  public static final int common_google_play_services_network_error_title = 2131230755;
  public static final int common_google_play_services_notification_needs_update_title = 2131230756;
  public static final int common_google_play_services_notification_ticker = 2131230757;
  public static final int common_google_play_services_sign_in_failed_text = 2131230758;
  public static final int common_google_play_services_sign_in_failed_title = 2131230759;
  public static final int common_google_play_services_unknown_issue = 2131230760;
  public static final int common_google_play_services_unsupported_text = 2131230761;
  public static final int common_google_play_services_unsupported_title = 2131230762;
  public static final int common_google_play_services_update_button = 2131230763;
  public static final int common_google_play_services_update_text = 2131230764;
  public static final int common_google_play_services_update_title = 2131230765;
  public static final int common_google_play_services_updating_text = 2131230766;
  public static final int common_google_play_services_updating_title = 2131230767;
  public static final int common_open_on_phone = 2131230768;
  /**
   * status_bar_notification_info_overflow ends this run at 2131230769, entry index 49, after 50
   * consecutive values starting at 2131230720.
   */
  public static final int status_bar_notification_info_overflow = 2131230769;
  /**
   * cancel (2131230771) is declared before bluetooth (2131230770) even though its value is one
   * higher. Neighbouring declarations here therefore step by +2, -1 and +2 instead of the usual
   * +1. This is the only place where two adjacent declarations step down by exactly one, and the
   * set of values still has no hole.
   */
  public static final int cancel = 2131230771;
  public static final int bluetooth = 2131230770;
  /**
   * douban through youdao rise by one per declaration from 2131230772 to 2131230848, which makes
   * 77 constants. They fill the values just below Application_and_notify at 2131230849.
   */
  public static final int douban = 2131230772;
  public static final int dropbox = 2131230773;
  public static final int email = 2131230774;
  public static final int evernote = 2131230775;
  public static final int facebook = 2131230776;
  public static final int facebookmessenger = 2131230777;
  public static final int finish = 2131230778;
  public static final int flickr = 2131230779;
  public static final int foursquare = 2131230780;
  public static final int google_plus_client_inavailable = 2131230781;
  public static final int googleplus = 2131230782;
  public static final int instagram = 2131230783;
  public static final int instagram_client_inavailable = 2131230784;
  public static final int instapager_email_or_password_incorrect = 2131230785;
  public static final int instapaper = 2131230786;
  public static final int instapaper_email = 2131230787;
  public static final int instapaper_login = 2131230788;
  public static final int instapaper_logining = 2131230789;
  public static final int instapaper_pwd = 2131230790;
  public static final int kaixin = 2131230791;
  public static final int kakaostory = 2131230792;
  public static final int kakaostory_client_inavailable = 2131230793;
  public static final int kakaotalk = 2131230794;
  public static final int kakaotalk_client_inavailable = 2131230795;
  public static final int line = 2131230796;
  public static final int line_client_inavailable = 2131230797;
  public static final int linkedin = 2131230798;
  public static final int list_friends = 2131230799;
  public static final int mingdao = 2131230800;
  public static final int mingdao_share_content = 2131230801;
  public static final int multi_share = 2131230802;
  public static final int neteasemicroblog = 2131230803;
  public static final int pinterest = 2131230804;
  public static final int pinterest_client_inavailable = 2131230805;
  public static final int pocket = 2131230806;
  public static final int pull_to_refresh = 2131230807;
  public static final int qq = 2131230808;
  public static final int qq_client_inavailable = 2131230809;
  public static final int qzone = 2131230810;
  public static final int refreshing = 2131230811;
  public static final int release_to_refresh = 2131230812;
  public static final int renren = 2131230813;
  public static final int select_a_friend = 2131230814;
  public static final int select_one_plat_at_least = 2131230815;
  public static final int shake2share = 2131230816;
  public static final int share = 2131230817;
  public static final int share_canceled = 2131230818;
  public static final int share_completed = 2131230819;
  public static final int share_failed = 2131230820;
  public static final int share_to = 2131230821;
  public static final int share_to_mingdao = 2131230822;
  public static final int share_to_qq = 2131230823;
  public static final int share_to_qzone = 2131230824;
  public static final int share_to_qzone_default = 2131230825;
  public static final int sharing = 2131230826;
  public static final int shortmessage = 2131230827;
  public static final int sinaweibo = 2131230828;
  public static final int sohumicroblog = 2131230829;
  public static final int sohusuishenkan = 2131230830;
  public static final int tencentweibo = 2131230831;
  public static final int tumblr = 2131230832;
  public static final int twitter = 2131230833;
  public static final int use_login_button = 2131230834;
  public static final int vkontakte = 2131230835;
  public static final int website = 2131230836;
  public static final int wechat = 2131230837;
  public static final int wechat_client_inavailable = 2131230838;
  public static final int wechatfavorite = 2131230839;
  public static final int wechatmoments = 2131230840;
  public static final int weibo_oauth_regiseter = 2131230841;
  public static final int weibo_upload_content = 2131230842;
  public static final int whatsapp = 2131230843;
  public static final int whatsapp_client_inavailable = 2131230844;
  public static final int yixin = 2131230845;
  public static final int yixin_client_inavailable = 2131230846;
  public static final int yixinmoments = 2131230847;
  /**
   * youdao is 2131230848, which is 0x7F080080, entry index 128. The next value, 2131230849,
   * belongs to Application_and_notify at the top of the class, which is how the out-of-order
   * blocks join into one unbroken range.
   */
  public static final int youdao = 2131230848;
}
