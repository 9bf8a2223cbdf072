package com.ralrenor.sanyu;

/**
 * Maps each drawable name to the integer ID it has in the packaged resource table. Code passes
 * these IDs to Resources, Context and View calls rather than the names. Every field is a static
 * final int with a constant initializer, so javac copies the value into each class that reads it.
 * Editing a value here changes nothing in already compiled callers until they are rebuilt, and a
 * value that no longer matches the resource table makes the lookup land on the wrong drawable or
 * fail. Names run in alphabetical order and entry indices rise by exactly one per field with no
 * gaps or repeats. Adding a name in the middle would therefore shift every ID after it, and the
 * resource table would have to shift the same way.
 */
public final class R$drawable {
    /**
     * Each ID packs three fields as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
     * index. Here 0x7f080006 splits into package 0x7f, type 0x08 and entry 0x0006. Every constant
     * in this class shares the 0x7f08 prefix, so only the low 16 bits tell two drawables apart. A
     * value whose top bytes differ would point at another type or package, and Resources would
     * resolve something else or throw Resources.NotFoundException.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
    public static final int abc_action_bar_item_background_material = 0x7f080007;
    public static final int abc_btn_borderless_material = 0x7f080008;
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
    public static final int abc_vector_test = 0x7f080058;
    public static final int avd_hide_password = 0x7f080059;
    public static final int avd_show_password = 0x7f08005a;
    public static final int bg_btn_grey = 0x7f08005b;
    public static final int bg_btn_pressed = 0x7f08005c;
    public static final int bg_dialog_loading = 0x7f08005d;
    public static final int bg_et_white = 0x7f08005e;
    public static final int bg_grid_item_btn = 0x7f08005f;
    public static final int bg_label_normal = 0x7f080060;
    public static final int bg_list_divider = 0x7f080061;
    public static final int bg_list_item = 0x7f080062;
    public static final int bg_list_item_book_section = 0x7f080063;
    public static final int bg_read_seek_bar = 0x7f080064;
    public static final int bg_ripple_boundless = 0x7f080065;
    public static final int bg_tab_item_main = 0x7f080066;
    public static final int bg_toolbar_search = 0x7f080067;
    public static final int bg_toolbar_search_white = 0x7f080068;
    public static final int bottom_shadow = 0x7f080069;
    public static final int cb_hide_pw = 0x7f08006a;
    public static final int clear_cache = 0x7f08006b;
    public static final int delete_user = 0x7f08006c;
    public static final int design_bottom_navigation_item_background = 0x7f08006d;
    public static final int design_fab_background = 0x7f08006e;
    public static final int design_ic_visibility = 0x7f08006f;
    public static final int design_ic_visibility_off = 0x7f080070;
    public static final int design_password_eye = 0x7f080071;
    public static final int design_snackbar_background = 0x7f080072;
    public static final int gdt_ic_express_pause = 0x7f080073;
    public static final int gdt_ic_express_play = 0x7f080074;
    public static final int header_shadow = 0x7f080075;
    public static final int ic_account_box_black_24dp = 0x7f080076;
    public static final int ic_arrow_back_grey_24dp = 0x7f080077;
    public static final int ic_avatar_torch05 = 0x7f080078;
    public static final int ic_avatar_zchu = 0x7f080079;
    public static final int ic_book_black_24dp = 0x7f08007a;
    public static final int ic_book_cover_default = 0x7f08007b;
    public static final int ic_bookcase_black_24dp = 0x7f08007c;
    public static final int ic_bookcase_checkbox = 0x7f08007d;
    public static final int ic_bookcase_delete = 0x7f08007e;
    public static final int ic_bookcase_delete_disabled = 0x7f08007f;
    public static final int ic_bookcase_delete_normal = 0x7f080080;
    public static final int ic_bookcase_details = 0x7f080081;
    public static final int ic_bookcase_details_disabled = 0x7f080082;
    public static final int ic_bookcase_details_normal = 0x7f080083;
    public static final int ic_bookcase_select_all = 0x7f080084;
    public static final int ic_bookcase_select_all_normal = 0x7f080085;
    public static final int ic_bookcase_select_all_selected = 0x7f080086;
    public static final int ic_bookcase_share = 0x7f080087;
    public static final int ic_bookcase_share_disabled = 0x7f080088;
    public static final int ic_bookcase_share_normal = 0x7f080089;
    public static final int ic_bookcase_updated = 0x7f08008a;
    public static final int ic_explore_black_24dp = 0x7f08008b;
    public static final int ic_label_remove = 0x7f08008c;
    public static final int ic_more_horiz_black_24dp = 0x7f08008d;
    public static final int ic_read_catalog = 0x7f08008e;
    public static final int ic_read_mode = 0x7f08008f;
    public static final int ic_read_setting = 0x7f080090;
    public static final int ic_search_empty = 0x7f080091;
    public static final int ic_share_white = 0x7f080092;
    public static final int ic_triangle = 0x7f080093;
    public static final int ic_vector_add = 0x7f080094;
    public static final int ic_vector_add_bookcase = 0x7f080095;
    public static final int ic_vector_app_about = 0x7f080096;
    public static final int ic_vector_app_feedback = 0x7f080097;
    public static final int ic_vector_app_good_reputation = 0x7f080098;
    public static final int ic_vector_app_night_mode = 0x7f080099;
    public static final int ic_vector_app_setting = 0x7f08009a;
    public static final int ic_vector_app_share = 0x7f08009b;
    public static final int ic_vector_arrow_open = 0x7f08009c;
    public static final int ic_vector_book_normal = 0x7f08009d;
    public static final int ic_vector_book_read = 0x7f08009e;
    public static final int ic_vector_book_selected = 0x7f08009f;
    public static final int ic_vector_bookcase = 0x7f0800a0;
    public static final int ic_vector_bookcase_empty = 0x7f0800a1;
    public static final int ic_vector_clear = 0x7f0800a2;
    public static final int ic_vector_download_book = 0x7f0800a3;
    public static final int ic_vector_history = 0x7f0800a4;
    public static final int ic_vector_lightness_minus = 0x7f0800a5;
    public static final int ic_vector_lightness_plus = 0x7f0800a6;
    public static final int ic_vector_like = 0x7f0800a7;
    public static final int ic_vector_load_error = 0x7f0800a8;
    public static final int ic_vector_read_book = 0x7f0800a9;
    public static final int ic_vector_read_catalog = 0x7f0800aa;
    public static final int ic_vector_read_classify = 0x7f0800ab;
    public static final int ic_vector_read_daytime = 0x7f0800ac;
    public static final int ic_vector_read_night = 0x7f0800ad;
    public static final int ic_vector_read_setting = 0x7f0800ae;
    public static final int ic_vector_read_setting_more = 0x7f0800af;
    public static final int ic_vector_retry = 0x7f0800b0;
    public static final int ic_vector_search = 0x7f0800b1;
    public static final int ic_vector_search_gray = 0x7f0800b2;
    public static final int ic_vector_small_arrow_bottom = 0x7f0800b3;
    public static final int ic_vector_small_arrow_right = 0x7f0800b4;
    public static final int ic_vector_smile = 0x7f0800b5;
    public static final int ic_vector_updated = 0x7f0800b6;
    public static final int ksw_md_thumb = 0x7f0800b7;
    public static final int listarr = 0x7f0800b8;
    public static final int logout_user = 0x7f0800b9;
    public static final int md_btn_selected = 0x7f0800ba;
    public static final int md_btn_selected_dark = 0x7f0800bb;
    public static final int md_btn_selector = 0x7f0800bc;
    public static final int md_btn_selector_dark = 0x7f0800bd;
    public static final int md_btn_selector_ripple = 0x7f0800be;
    public static final int md_btn_selector_ripple_dark = 0x7f0800bf;
    public static final int md_btn_shape = 0x7f0800c0;
    public static final int md_item_selected = 0x7f0800c1;
    public static final int md_item_selected_dark = 0x7f0800c2;
    public static final int md_nav_back = 0x7f0800c3;
    public static final int md_selector = 0x7f0800c4;
    public static final int md_selector_dark = 0x7f0800c5;
    public static final int md_transparent = 0x7f0800c6;
    public static final int navigation_empty_icon = 0x7f0800c7;
    public static final int notification_action_background = 0x7f0800c8;
    public static final int notification_bg = 0x7f0800c9;
    public static final int notification_bg_low = 0x7f0800ca;
    public static final int notification_bg_low_normal = 0x7f0800cb;
    public static final int notification_bg_low_pressed = 0x7f0800cc;
    public static final int notification_bg_normal = 0x7f0800cd;
    public static final int notification_bg_normal_pressed = 0x7f0800ce;
    public static final int notification_icon_background = 0x7f0800cf;
    public static final int notification_template_icon_bg = 0x7f0800d0;
    public static final int notification_template_icon_low_bg = 0x7f0800d1;
    public static final int notification_tile_bg = 0x7f0800d2;
    public static final int notify_panel_notification_icon_bg = 0x7f0800d3;
    public static final int privacy_user = 0x7f0800d4;
    public static final int protocol_user = 0x7f0800d5;
    public static final int read_bg_bottom_menu = 0x7f0800d6;
    public static final int read_bg_section_pop = 0x7f0800d7;
    public static final int read_bg_setting_button = 0x7f0800d8;
    public static final int sample_footer_loading = 0x7f0800d9;
    public static final int sample_footer_loading_progress = 0x7f0800da;
    public static final int signed = 0x7f0800db;
    public static final int thumb_read_section_fast_scroll = 0x7f0800dc;
    public static final int thumb_read_seek_bar = 0x7f0800dd;
    public static final int tooltip_frame_dark = 0x7f0800de;
    public static final int tooltip_frame_light = 0x7f0800df;
    /**
     * The last entry index is 0xe0, which is 224. Counting from 0x06, that makes 224 - 6 + 1 = 219
     * drawables, one per field in this class. Code that scans IDs by range must stay inside
     * 0x7f080006 through 0x7f0800e0.
     */
    public static final int track_read_section_fast_scroll = 0x7f0800e0;

    /**
     * A private constructor with no other members keeps the class from being instantiated or
     * subclassed from outside. Access goes only through the static fields.
     */
    private R$drawable() {
    }
}
