/*
 * Declares 193 int constants that share the upper half 0x7f08, listed in ascending name order,
 * with lower halves that rise by one per entry from 0x0006 to 0x00c6. A constant's value is
 * therefore 0x7f080006 plus its position, counting the first entry as position 0. The class holds
 * no state and no methods, and the compiler copies each compile-time constant into the code that
 * reads it. Keeping the list valid means keeping names sorted and numbers unique and consecutive.
 */
package dream.villa.bass.booster.player;

/**
 * Final and made only of static constants, so it is never subclassed and needs no instance. Its
 * upper half 0x7f08 keeps its values apart from those in ColorResources (0x7f06), BoolResources
 * (0x7f05), ArrayResources (0x7f03) and AnimatorResources (0x7f02).
 */
public final class DrawableResources {
    /**
     * The first entry sits at 0x0006 rather than 0x0000, so here the lower half is the position
     * plus six. This entry is position 0 and has the value 0x7f080006.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
    public static final int abc_action_bar_item_background_material = 0x7f080007;
    public static final int abc_btn_borderless_material = 0x7f080008;
    /**
     * abc_btn_check_material precedes abc_btn_check_to_on_mtrl_000 because 'm' sorts before 't'.
     * At position 3 it gets 3 + 6 = 9, giving 0x7f080009, and the next entry gets 0x0a.
     */
    public static final int abc_btn_check_material = 0x7f080009;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
    public static final int abc_btn_colored_material = 0x7f08000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
    public static final int abc_btn_radio_material = 0x7f08000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
    public static final int abc_cab_background_internal_bg = 0x7f080013;
    public static final int abc_cab_background_top_material = 0x7f080014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
    public static final int abc_control_background_material = 0x7f080016;
    public static final int abc_dialog_material_background = 0x7f080017;
    public static final int abc_edit_text_material = 0x7f080018;
    public static final int abc_ic_ab_back_material = 0x7f080019;
    /**
     * Worked value: 20 names sort before this one, so its lower half is 20 + 6 = 26, which is
     * 0x1a.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
    public static final int abc_ic_clear_material = 0x7f08001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
    public static final int abc_ic_go_search_api_material = 0x7f08001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_menu_overflow_material = 0x7f080020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_search_api_material = 0x7f080024;
    public static final int abc_ic_star_black_16dp = 0x7f080025;
    public static final int abc_ic_star_black_36dp = 0x7f080026;
    /**
     * star_black_48dp (0x27) comes ahead of star_half_black_16dp (0x28) because 'b' sorts before
     * 'h'. The size suffix only decides the order inside each of those groups.
     */
    public static final int abc_ic_star_black_48dp = 0x7f080027;
    public static final int abc_ic_star_half_black_16dp = 0x7f080028;
    public static final int abc_ic_star_half_black_36dp = 0x7f080029;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
    public static final int abc_ic_voice_search_api_material = 0x7f08002b;
    public static final int abc_item_background_holo_dark = 0x7f08002c;
    public static final int abc_item_background_holo_light = 0x7f08002d;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
    public static final int abc_list_focused_holo = 0x7f08002f;
    public static final int abc_list_longpressed_holo = 0x7f080030;
    public static final int abc_list_pressed_holo_dark = 0x7f080031;
    public static final int abc_list_pressed_holo_light = 0x7f080032;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080036;
    public static final int abc_list_selector_holo_dark = 0x7f080037;
    public static final int abc_list_selector_holo_light = 0x7f080038;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
    public static final int abc_ratingbar_indicator_material = 0x7f08003b;
    public static final int abc_ratingbar_material = 0x7f08003c;
    public static final int abc_ratingbar_small_material = 0x7f08003d;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
    public static final int abc_seekbar_thumb_material = 0x7f080043;
    public static final int abc_seekbar_tick_mark_material = 0x7f080044;
    public static final int abc_seekbar_track_material = 0x7f080045;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
    public static final int abc_spinner_textfield_background_material = 0x7f080047;
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    /**
     * The underscore (0x5f) sorts before the letter 'f' (0x66). So the abc_text_ names fill 0x4c
     * to 0x52 before the first abc_textfield_ name takes 0x53.
     */
    public static final int abc_text_cursor_material = 0x7f08004c;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004e;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08004f;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080050;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080052;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_search_material = 0x7f080057;
    /**
     * At position 82 this entry gets 82 + 6 = 88, or 0x58. It is the last of the abc_ group,
     * because avd_ follows once 'v' is compared with 'b'.
     */
    public static final int abc_vector_test = 0x7f080058;
    public static final int avd_hide_password = 0x7f080059;
    public static final int avd_show_password = 0x7f08005a;
    /**
     * Position 85 gives 91, written 0x5b. Inserting a name anywhere above it would push this value
     * to 0x5c and change every value after it as well.
     */
    public static final int bg_white = 0x7f08005b;
    public static final int common_full_open_on_phone = 0x7f08005c;
    public static final int common_google_signin_btn_icon_dark = 0x7f08005d;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f08005e;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f08005f;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080060;
    public static final int common_google_signin_btn_icon_disabled = 0x7f080061;
    public static final int common_google_signin_btn_icon_light = 0x7f080062;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f080063;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f080064;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080065;
    public static final int common_google_signin_btn_text_dark = 0x7f080066;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f080067;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f080068;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080069;
    public static final int common_google_signin_btn_text_disabled = 0x7f08006a;
    public static final int common_google_signin_btn_text_light = 0x7f08006b;
    public static final int common_google_signin_btn_text_light_focused = 0x7f08006c;
    public static final int common_google_signin_btn_text_light_normal = 0x7f08006d;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f08006e;
    /**
     * Position 105 gives 111, written 0x6f. custom_equalizer_thumb precedes custom_thumb_src
     * because 'e' sorts before 't'.
     */
    public static final int custom_equalizer_thumb = 0x7f08006f;
    public static final int custom_thumb_src = 0x7f080070;
    public static final int design_bottom_navigation_item_background = 0x7f080071;
    public static final int design_fab_background = 0x7f080072;
    public static final int design_ic_visibility = 0x7f080073;
    public static final int design_ic_visibility_off = 0x7f080074;
    public static final int design_password_eye = 0x7f080075;
    public static final int design_snackbar_background = 0x7f080076;
    public static final int googleg_disabled_color_18 = 0x7f080077;
    public static final int googleg_standard_color_18 = 0x7f080078;
    /**
     * Position 115 gives 0x79. It follows the two entries just above it because 'o' sorts before
     * 'r' in the second letter.
     */
    public static final int graph_back_2 = 0x7f080079;
    public static final int ic_addplaylist = 0x7f08007a;
    public static final int ic_addqueue_action = 0x7f08007b;
    public static final int ic_addtoqueue_option = 0x7f08007c;
    public static final int ic_back_action = 0x7f08007d;
    public static final int ic_borderfavorite_player = 0x7f08007e;
    public static final int ic_close_action = 0x7f08007f;
    /**
     * Position 122 gives 128 (0x80). Its own _back and _top forms follow at 0x81 and 0x82, because
     * a name sorts before any longer name that starts with it.
     */
    public static final int ic_defaultmusic = 0x7f080080;
    public static final int ic_defaultmusic_back = 0x7f080081;
    public static final int ic_defaultmusic_top = 0x7f080082;
    public static final int ic_defultrepeat_player = 0x7f080083;
    public static final int ic_defultshuffle_player = 0x7f080084;
    public static final int ic_done = 0x7f080085;
    public static final int ic_edit_action = 0x7f080086;
    public static final int ic_edit_option = 0x7f080087;
    public static final int ic_equilizer_player = 0x7f080088;
    public static final int ic_expand_action = 0x7f080089;
    /**
     * Three names that differ only after favorite are ordered by that next character: '_' (0x5f),
     * then 'm' (0x6d), then 's' (0x73). They receive 0x8a, 0x8b and 0x8c.
     */
    public static final int ic_favorite_nev = 0x7f08008a;
    public static final int ic_favoritemain = 0x7f08008b;
    public static final int ic_favorites_option = 0x7f08008c;
    public static final int ic_fillfavorite_player = 0x7f08008d;
    public static final int ic_folder_black_48dp = 0x7f08008e;
    public static final int ic_folder_nev = 0x7f08008f;
    public static final int ic_foldermain = 0x7f080090;
    public static final int ic_home_nev = 0x7f080091;
    public static final int ic_library_nev = 0x7f080092;
    public static final int ic_menu_action = 0x7f080093;
    public static final int ic_music_notify = 0x7f080094;
    public static final int ic_musicmain = 0x7f080095;
    public static final int ic_next_player = 0x7f080096;
    public static final int ic_pause_notif = 0x7f080097;
    public static final int ic_pause_player = 0x7f080098;
    public static final int ic_pause_splayer = 0x7f080099;
    /**
     * ic_play_notif (0x9a) precedes ic_play_notify (0x9b) as its prefix. The two are distinct
     * constants, so neither value may be reused for the other.
     */
    public static final int ic_play_notif = 0x7f08009a;
    public static final int ic_play_notify = 0x7f08009b;
    public static final int ic_play_option = 0x7f08009c;
    public static final int ic_play_player = 0x7f08009d;
    public static final int ic_play_splayer = 0x7f08009e;
    public static final int ic_playlist_nev = 0x7f08009f;
    public static final int ic_playlists_option = 0x7f0800a0;
    public static final int ic_plus = 0x7f0800a1;
    public static final int ic_pre_player = 0x7f0800a2;
    public static final int ic_queue_player = 0x7f0800a3;
    public static final int ic_queuemore_action = 0x7f0800a4;
    public static final int ic_recent_nev = 0x7f0800a5;
    public static final int ic_recentmain = 0x7f0800a6;
    /**
     * ic_repeat1_player takes 0xa7, ahead of ic_repeat_player at 0xa8, because the digit '1'
     * (0x31) sorts before '_' (0x5f).
     */
    public static final int ic_repeat1_player = 0x7f0800a7;
    public static final int ic_repeat_player = 0x7f0800a8;
    public static final int ic_replay_player = 0x7f0800a9;
    public static final int ic_replay_splayer = 0x7f0800aa;
    public static final int ic_save_queue = 0x7f0800ab;
    public static final int ic_search_action = 0x7f0800ac;
    public static final int ic_setting_nev = 0x7f0800ad;
    public static final int ic_share_option = 0x7f0800ae;
    public static final int ic_shuffle_fab = 0x7f0800af;
    public static final int ic_shuffle_player = 0x7f0800b0;
    public static final int ic_skip_next_notif = 0x7f0800b1;
    public static final int ic_skip_previous_notif = 0x7f0800b2;
    /**
     * Position 173 gives 173 + 6 = 179, written 0xb3. ic_splash_logo follows both ic_skip_ entries
     * because 'k' sorts before 'p'.
     */
    public static final int ic_splash_logo = 0x7f0800b3;
    public static final int img_color = 0x7f0800b4;
    public static final int navigation_empty_icon = 0x7f0800b5;
    public static final int notification_action_background = 0x7f0800b6;
    /**
     * Position 177 gives 0xb7. The notification_bg_ names that follow run from 0xb8 to 0xbc, each
     * extending this name, so they sort after it.
     */
    public static final int notification_bg = 0x7f0800b7;
    public static final int notification_bg_low = 0x7f0800b8;
    public static final int notification_bg_low_normal = 0x7f0800b9;
    public static final int notification_bg_low_pressed = 0x7f0800ba;
    public static final int notification_bg_normal = 0x7f0800bb;
    public static final int notification_bg_normal_pressed = 0x7f0800bc;
    public static final int notification_icon_background = 0x7f0800bd;
    public static final int notification_template_icon_bg = 0x7f0800be;
    public static final int notification_template_icon_low_bg = 0x7f0800bf;
    /**
     * notification_tile_bg (0xc0) follows both template entries (0xbe and 0xbf) because 'e'
     * precedes 'i' at the first letter where they differ.
     */
    public static final int notification_tile_bg = 0x7f0800c0;
    /**
     * notify_panel sorts after every notification_ name because, after the shared notif, 'y'
     * follows 'i'. This places it at 0xc1.
     */
    public static final int notify_panel_notification_icon_bg = 0x7f0800c1;
    public static final int ripple_greyoval = 0x7f0800c2;
    public static final int ripple_greyrectangle = 0x7f0800c3;
    public static final int ripple_whiteoval = 0x7f0800c4;
    public static final int seekbar_style = 0x7f0800c5;
    /**
     * Last entry, at position 192: 192 + 6 = 198, written 0xc6. A name sorting after it would take
     * 0x7f0800c7, while one sorting earlier renumbers every following entry, and callers compiled
     * against the old values would then need recompiling.
     */
    public static final int vertical_gradient = 0x7f0800c6;

}
