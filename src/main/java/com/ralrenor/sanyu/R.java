package com.ralrenor.sanyu;

public final class R {
    private R() {}

    /**
     * Holds one int ID for each dimension resource in the app, so code can refer to a size by name
     * instead of by number. Each value is a handle to pass to a Resources or Context lookup such as
     * getDimension or getDimensionPixelSize. It is not itself a size in pixels or dp. The class is
     * final and only has static constants, so it carries no state and cannot be subclassed.
     */
    public static final class dimen
    {
        /**
         * Every ID follows the Android resource layout 0xPPTTEEEE. The top byte 0x7f marks the app's
         * own package, the next byte 0x07 is the type shared by every entry here, and the low 16 bits
         * are the entry index. This first name has entry 0x0000. The indexes then climb by one per
         * name, in the same alphabetical order as the names below.
         */
        public static final int abc_action_bar_content_inset_material = 0x7f070000;
        public static final int abc_action_bar_content_inset_with_nav = 0x7f070001;
        public static final int abc_action_bar_default_height_material = 0x7f070002;
        public static final int abc_action_bar_default_padding_end_material = 0x7f070003;
        public static final int abc_action_bar_default_padding_start_material = 0x7f070004;
        public static final int abc_action_bar_elevation_material = 0x7f070005;
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070006;
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f070007;
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f070008;
        public static final int abc_action_bar_progress_bar_size = 0x7f070009;
        public static final int abc_action_bar_stacked_max_height = 0x7f07000a;
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000b;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;
        public static final int abc_action_button_min_height_material = 0x7f07000e;
        public static final int abc_action_button_min_width_material = 0x7f07000f;
        public static final int abc_action_button_min_width_overflow_material = 0x7f070010;
        public static final int abc_alert_dialog_button_bar_height = 0x7f070011;
        public static final int abc_button_inset_horizontal_material = 0x7f070012;
        public static final int abc_button_inset_vertical_material = 0x7f070013;
        public static final int abc_button_padding_horizontal_material = 0x7f070014;
        public static final int abc_button_padding_vertical_material = 0x7f070015;
        public static final int abc_cascading_menus_min_smallest_width = 0x7f070016;
        public static final int abc_config_prefDialogWidth = 0x7f070017;
        public static final int abc_control_corner_material = 0x7f070018;
        public static final int abc_control_inset_material = 0x7f070019;
        public static final int abc_control_padding_material = 0x7f07001a;
        public static final int abc_dialog_fixed_height_major = 0x7f07001b;
        public static final int abc_dialog_fixed_height_minor = 0x7f07001c;
        public static final int abc_dialog_fixed_width_major = 0x7f07001d;
        public static final int abc_dialog_fixed_width_minor = 0x7f07001e;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07001f;
        public static final int abc_dialog_list_padding_top_no_title = 0x7f070020;
        public static final int abc_dialog_min_width_major = 0x7f070021;
        public static final int abc_dialog_min_width_minor = 0x7f070022;
        public static final int abc_dialog_padding_material = 0x7f070023;
        public static final int abc_dialog_padding_top_material = 0x7f070024;
        public static final int abc_dialog_title_divider_material = 0x7f070025;
        public static final int abc_disabled_alpha_material_dark = 0x7f070026;
        public static final int abc_disabled_alpha_material_light = 0x7f070027;
        public static final int abc_dropdownitem_icon_width = 0x7f070028;
        public static final int abc_dropdownitem_text_padding_left = 0x7f070029;
        public static final int abc_dropdownitem_text_padding_right = 0x7f07002a;
        public static final int abc_edit_text_inset_bottom_material = 0x7f07002b;
        public static final int abc_edit_text_inset_horizontal_material = 0x7f07002c;
        public static final int abc_edit_text_inset_top_material = 0x7f07002d;
        public static final int abc_floating_window_z = 0x7f07002e;
        public static final int abc_list_item_padding_horizontal_material = 0x7f07002f;
        public static final int abc_panel_menu_list_width = 0x7f070030;
        public static final int abc_progress_bar_height_material = 0x7f070031;
        public static final int abc_search_view_preferred_height = 0x7f070032;
        public static final int abc_search_view_preferred_width = 0x7f070033;
        public static final int abc_seekbar_track_background_height_material = 0x7f070034;
        public static final int abc_seekbar_track_progress_height_material = 0x7f070035;
        public static final int abc_select_dialog_padding_start_material = 0x7f070036;
        public static final int abc_switch_padding = 0x7f070037;
        public static final int abc_text_size_body_1_material = 0x7f070038;
        public static final int abc_text_size_body_2_material = 0x7f070039;
        public static final int abc_text_size_button_material = 0x7f07003a;
        public static final int abc_text_size_caption_material = 0x7f07003b;
        public static final int abc_text_size_display_1_material = 0x7f07003c;
        public static final int abc_text_size_display_2_material = 0x7f07003d;
        public static final int abc_text_size_display_3_material = 0x7f07003e;
        public static final int abc_text_size_display_4_material = 0x7f07003f;
        public static final int abc_text_size_headline_material = 0x7f070040;
        public static final int abc_text_size_large_material = 0x7f070041;
        public static final int abc_text_size_medium_material = 0x7f070042;
        public static final int abc_text_size_menu_header_material = 0x7f070043;
        public static final int abc_text_size_menu_material = 0x7f070044;
        public static final int abc_text_size_small_material = 0x7f070045;
        public static final int abc_text_size_subhead_material = 0x7f070046;
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f070047;
        public static final int abc_text_size_title_material = 0x7f070048;
        public static final int abc_text_size_title_material_toolbar = 0x7f070049;
        /**
         * Worked example: 0x7f07004a splits into package 0x7f, type 0x07 and entry 0x004a, which is
         * index 74. That is 74 names after the first one in this list. Adding or removing any
         * dimension whose name sorts earlier shifts this index, so never store these numbers in files,
         * preferences or across builds. Look them up by name each build.
         */
        public static final int activity_horizontal_margin = 0x7f07004a;
        public static final int activity_vertical_margin = 0x7f07004b;
        public static final int app_bar_height = 0x7f07004c;
        public static final int bottom_navigation_height = 0x7f07004d;
        public static final int cardview_compat_inset_shadow = 0x7f07004e;
        public static final int cardview_default_elevation = 0x7f07004f;
        public static final int cardview_default_radius = 0x7f070050;
        public static final int circular_progress_border = 0x7f070051;
        public static final int compat_bottom_navigation_shadow_height = 0x7f070052;
        public static final int compat_button_inset_horizontal_material = 0x7f070053;
        public static final int compat_button_inset_vertical_material = 0x7f070054;
        public static final int compat_button_padding_horizontal_material = 0x7f070055;
        public static final int compat_button_padding_vertical_material = 0x7f070056;
        public static final int compat_control_corner_material = 0x7f070057;
        public static final int def_height = 0x7f070058;
        public static final int design_appbar_elevation = 0x7f070059;
        public static final int design_bottom_navigation_active_item_max_width = 0x7f07005a;
        public static final int design_bottom_navigation_active_text_size = 0x7f07005b;
        public static final int design_bottom_navigation_elevation = 0x7f07005c;
        public static final int design_bottom_navigation_height = 0x7f07005d;
        public static final int design_bottom_navigation_item_max_width = 0x7f07005e;
        public static final int design_bottom_navigation_item_min_width = 0x7f07005f;
        public static final int design_bottom_navigation_margin = 0x7f070060;
        public static final int design_bottom_navigation_shadow_height = 0x7f070061;
        public static final int design_bottom_navigation_text_size = 0x7f070062;
        public static final int design_bottom_sheet_modal_elevation = 0x7f070063;
        public static final int design_bottom_sheet_peek_height_min = 0x7f070064;
        public static final int design_fab_border_width = 0x7f070065;
        public static final int design_fab_elevation = 0x7f070066;
        public static final int design_fab_image_size = 0x7f070067;
        public static final int design_fab_size_mini = 0x7f070068;
        public static final int design_fab_size_normal = 0x7f070069;
        public static final int design_fab_translation_z_pressed = 0x7f07006a;
        public static final int design_navigation_elevation = 0x7f07006b;
        public static final int design_navigation_icon_padding = 0x7f07006c;
        public static final int design_navigation_icon_size = 0x7f07006d;
        public static final int design_navigation_max_width = 0x7f07006e;
        public static final int design_navigation_padding_bottom = 0x7f07006f;
        public static final int design_navigation_separator_vertical_padding = 0x7f070070;
        public static final int design_snackbar_action_inline_max_width = 0x7f070071;
        public static final int design_snackbar_background_corner_radius = 0x7f070072;
        public static final int design_snackbar_elevation = 0x7f070073;
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f070074;
        public static final int design_snackbar_max_width = 0x7f070075;
        public static final int design_snackbar_min_width = 0x7f070076;
        public static final int design_snackbar_padding_horizontal = 0x7f070077;
        public static final int design_snackbar_padding_vertical = 0x7f070078;
        public static final int design_snackbar_padding_vertical_2lines = 0x7f070079;
        public static final int design_snackbar_text_size = 0x7f07007a;
        public static final int design_tab_max_width = 0x7f07007b;
        public static final int design_tab_scrollable_min_width = 0x7f07007c;
        public static final int design_tab_text_size = 0x7f07007d;
        public static final int design_tab_text_size_2line = 0x7f07007e;
        public static final int disabled_alpha_material_dark = 0x7f07007f;
        public static final int disabled_alpha_material_light = 0x7f070080;
        public static final int distance_divider = 0x7f070081;
        public static final int distance_text = 0x7f070082;
        public static final int distance_view = 0x7f070083;
        /**
         * The digits in names such as dp_10 or dp_72 are only part of the name and play no part in the
         * ID. The size they resolve to comes from the matching resource entry, so read the value
         * through Resources instead of assuming it equals the number in the name.
         */
        public static final int dp_10 = 0x7f070084;
        public static final int dp_15 = 0x7f070085;
        public static final int dp_4 = 0x7f070086;
        public static final int dp_40 = 0x7f070087;
        public static final int dp_72 = 0x7f070088;
        public static final int elevation_app_bar = 0x7f070089;
        public static final int elevation_label = 0x7f07008a;
        public static final int fab_margin = 0x7f07008b;
        public static final int fastscroll_default_thickness = 0x7f07008c;
        public static final int fastscroll_margin = 0x7f07008d;
        public static final int fastscroll_minimum_range = 0x7f07008e;
        public static final int highlight_alpha_material_colored = 0x7f07008f;
        public static final int highlight_alpha_material_dark = 0x7f070090;
        public static final int highlight_alpha_material_light = 0x7f070091;
        public static final int hint_alpha_material_dark = 0x7f070092;
        public static final int hint_alpha_material_light = 0x7f070093;
        public static final int hint_pressed_alpha_material_dark = 0x7f070094;
        public static final int hint_pressed_alpha_material_light = 0x7f070095;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070096;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070097;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f070098;
        public static final int ksw_md_thumb_ripple_size = 0x7f070099;
        public static final int ksw_md_thumb_shadow_inset = 0x7f07009a;
        public static final int ksw_md_thumb_shadow_inset_bottom = 0x7f07009b;
        public static final int ksw_md_thumb_shadow_inset_top = 0x7f07009c;
        public static final int ksw_md_thumb_shadow_offset = 0x7f07009d;
        public static final int ksw_md_thumb_shadow_size = 0x7f07009e;
        public static final int ksw_md_thumb_solid_inset = 0x7f07009f;
        public static final int ksw_md_thumb_solid_size = 0x7f0700a0;
        public static final int line_space = 0x7f0700a1;
        public static final int load_more_height = 0x7f0700a2;
        public static final int md_action_corner_radius = 0x7f0700a3;
        public static final int md_bg_corner_radius = 0x7f0700a4;
        public static final int md_button_frame_vertical_padding = 0x7f0700a5;
        public static final int md_button_height = 0x7f0700a6;
        public static final int md_button_inset_horizontal = 0x7f0700a7;
        public static final int md_button_inset_vertical = 0x7f0700a8;
        public static final int md_button_min_width = 0x7f0700a9;
        public static final int md_button_padding_frame_side = 0x7f0700aa;
        public static final int md_button_padding_horizontal = 0x7f0700ab;
        public static final int md_button_padding_horizontal_internalexternal = 0x7f0700ac;
        public static final int md_button_padding_vertical = 0x7f0700ad;
        public static final int md_button_textpadding_horizontal = 0x7f0700ae;
        public static final int md_button_textsize = 0x7f0700af;
        public static final int md_content_padding_bottom = 0x7f0700b0;
        public static final int md_content_padding_top = 0x7f0700b1;
        public static final int md_content_textsize = 0x7f0700b2;
        public static final int md_dialog_frame_margin = 0x7f0700b3;
        public static final int md_dialog_horizontal_margin = 0x7f0700b4;
        public static final int md_dialog_max_width = 0x7f0700b5;
        public static final int md_dialog_vertical_margin = 0x7f0700b6;
        public static final int md_divider_height = 0x7f0700b7;
        public static final int md_icon_margin = 0x7f0700b8;
        public static final int md_icon_max_size = 0x7f0700b9;
        public static final int md_listitem_control_margin = 0x7f0700ba;
        public static final int md_listitem_height = 0x7f0700bb;
        public static final int md_listitem_margin_left = 0x7f0700bc;
        public static final int md_listitem_textsize = 0x7f0700bd;
        public static final int md_listitem_vertical_margin = 0x7f0700be;
        public static final int md_listitem_vertical_margin_choice = 0x7f0700bf;
        public static final int md_neutral_button_margin = 0x7f0700c0;
        public static final int md_notitle_vertical_padding = 0x7f0700c1;
        public static final int md_notitle_vertical_padding_more = 0x7f0700c2;
        public static final int md_simplelistitem_padding_top = 0x7f0700c3;
        public static final int md_title_frame_margin_bottom = 0x7f0700c4;
        public static final int md_title_frame_margin_bottom_less = 0x7f0700c5;
        public static final int md_title_textsize = 0x7f0700c6;
        public static final int nav_text_size = 0x7f0700c7;
        public static final int notification_action_icon_size = 0x7f0700c8;
        public static final int notification_action_text_size = 0x7f0700c9;
        public static final int notification_big_circle_margin = 0x7f0700ca;
        public static final int notification_content_margin_start = 0x7f0700cb;
        public static final int notification_large_icon_height = 0x7f0700cc;
        public static final int notification_large_icon_width = 0x7f0700cd;
        public static final int notification_main_column_padding_top = 0x7f0700ce;
        public static final int notification_media_narrow_margin = 0x7f0700cf;
        public static final int notification_right_icon_size = 0x7f0700d0;
        public static final int notification_right_side_padding_top = 0x7f0700d1;
        public static final int notification_small_icon_background_padding = 0x7f0700d2;
        public static final int notification_small_icon_size_as_large = 0x7f0700d3;
        public static final int notification_subtext_size = 0x7f0700d4;
        public static final int notification_top_pad = 0x7f0700d5;
        public static final int notification_top_pad_large_text = 0x7f0700d6;
        /**
         * As with the dp_ names, the sp_ names here carry no size of their own in this class. Any text
         * size they stand for is found only by resolving the ID through Resources at runtime.
         */
        public static final int sp_12 = 0x7f0700d7;
        public static final int sp_14 = 0x7f0700d8;
        public static final int sp_16 = 0x7f0700d9;
        public static final int space_ground_horizontal = 0x7f0700da;
        public static final int tab_height = 0x7f0700db;
        public static final int text_margin = 0x7f0700dc;
        public static final int text_size = 0x7f0700dd;
        public static final int text_size_extra_large = 0x7f0700de;
        public static final int text_size_large = 0x7f0700df;
        public static final int text_size_medium = 0x7f0700e0;
        public static final int text_size_micro = 0x7f0700e1;
        public static final int text_size_small = 0x7f0700e2;
        public static final int text_size_xlarge = 0x7f0700e3;
        public static final int title_size = 0x7f0700e4;
        public static final int toolbar_height = 0x7f0700e5;
        public static final int toolbar_title_size = 0x7f0700e6;
        public static final int tooltip_corner_radius = 0x7f0700e7;
        public static final int tooltip_horizontal_padding = 0x7f0700e8;
        public static final int tooltip_margin = 0x7f0700e9;
        public static final int tooltip_precise_anchor_extra_offset = 0x7f0700ea;
        public static final int tooltip_precise_anchor_threshold = 0x7f0700eb;
        public static final int tooltip_vertical_padding = 0x7f0700ec;
        public static final int tooltip_y_offset_non_touch = 0x7f0700ed;
        /**
         * This is the last entry, with index 0x00ee, which is 238. So the type holds 239 contiguous
         * IDs, from 0x7f070000 through 0x7f0700ee, with no gaps. An ID above the last one or below the
         * first one is not a dimension of this app, and looking it up should be expected to fail.
         */
        public static final int tooltip_y_offset_touch = 0x7f0700ee;

        /**
         * The private constructor means no instance is ever created; the constants are read straight
         * off the class. These are compile-time constant ints, so Java copies each value into every
         * class that reads it when that class is built. If an ID changes, every reader must be rebuilt
         * too, or it keeps the old number.
         */
        private dimen() {}
    }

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
    public static final class drawable {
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
        private drawable() {
        }
        public static final int selector_list_item = 0x7f080000;
        public static final int shape_btn_verify = 0x7f080001;
        public static final int shape_btn_verify_disen = 0x7f080002;
    }

    public static final class layout {
        private layout() {}

        public static final int _layout_list = 0x7f0b0000;
        public static final int abc_action_bar_title_item = 0x7f0b0001;
        public static final int abc_action_bar_up_container = 0x7f0b0002;
        public static final int abc_action_bar_view_list_nav_layout = 0x7f0b0003;
        public static final int abc_action_menu_item_layout = 0x7f0b0004;
        public static final int abc_action_menu_layout = 0x7f0b0005;
        public static final int abc_action_mode_bar = 0x7f0b0006;
        public static final int abc_action_mode_close_item_material = 0x7f0b0007;
        public static final int abc_activity_chooser_view = 0x7f0b0008;
        public static final int abc_activity_chooser_view_list_item = 0x7f0b0009;
        public static final int abc_alert_dialog_button_bar_material = 0x7f0b000a;
        public static final int abc_alert_dialog_material = 0x7f0b000b;
        public static final int abc_alert_dialog_title_material = 0x7f0b000c;
        public static final int abc_dialog_title_material = 0x7f0b000d;
        public static final int abc_expanded_menu_layout = 0x7f0b000e;
        public static final int abc_list_menu_item_checkbox = 0x7f0b000f;
        public static final int abc_list_menu_item_icon = 0x7f0b0010;
        public static final int abc_list_menu_item_layout = 0x7f0b0011;
        public static final int abc_list_menu_item_radio = 0x7f0b0012;
        public static final int abc_popup_menu_header_item_layout = 0x7f0b0013;
        public static final int abc_popup_menu_item_layout = 0x7f0b0014;
        public static final int abc_screen_content_include = 0x7f0b0015;
        public static final int abc_screen_simple = 0x7f0b0016;
        public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0017;
        public static final int abc_screen_toolbar = 0x7f0b0018;
        public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0019;
        public static final int abc_search_view = 0x7f0b001a;
        public static final int abc_select_dialog_material = 0x7f0b001b;
        public static final int act_usage_protocol = 0x7f0b001c;
        public static final int activity_about = 0x7f0b001d;
        public static final int activity_book_catalog = 0x7f0b001e;
        public static final int activity_book_detail = 0x7f0b001f;
        public static final int activity_book_type_selection = 0x7f0b0020;
        public static final int activity_classify_books = 0x7f0b0021;
        public static final int activity_login = 0x7f0b0022;
        public static final int activity_main = 0x7f0b0023;
        public static final int activity_primary_agreement = 0x7f0b0024;
        public static final int activity_read = 0x7f0b0025;
        public static final int activity_regist = 0x7f0b0026;
        public static final int activity_search = 0x7f0b0027;
        public static final int activity_setting = 0x7f0b0028;
        public static final int activity_start = 0x7f0b0029;
        public static final int bottom_sheet_read_setting = 0x7f0b002a;
        public static final int bottom_sheet_read_setting_color = 0x7f0b002b;
        public static final int classify_grid_item_view = 0x7f0b002c;
        public static final int compat_layout_book_detail_bottom = 0x7f0b002d;
        public static final int compat_switch_night_mode = 0x7f0b002e;
        public static final int design_bottom_navigation_item = 0x7f0b002f;
        public static final int design_bottom_sheet_dialog = 0x7f0b0030;
        public static final int design_layout_snackbar = 0x7f0b0031;
        public static final int design_layout_snackbar_include = 0x7f0b0032;
        public static final int design_layout_tab_icon = 0x7f0b0033;
        public static final int design_layout_tab_text = 0x7f0b0034;
        public static final int design_menu_item_action_area = 0x7f0b0035;
        public static final int design_navigation_item = 0x7f0b0036;
        public static final int design_navigation_item_header = 0x7f0b0037;
        public static final int design_navigation_item_separator = 0x7f0b0038;
        public static final int design_navigation_item_subheader = 0x7f0b0039;
        public static final int design_navigation_menu = 0x7f0b003a;
        public static final int design_navigation_menu_item = 0x7f0b003b;
        public static final int design_text_input_password_icon = 0x7f0b003c;
        public static final int dialog_loading = 0x7f0b003d;
        public static final int fragment_bookcase = 0x7f0b003e;
        public static final int fragment_class = 0x7f0b003f;
        public static final int fragment_classify = 0x7f0b0040;
        public static final int fragment_explore = 0x7f0b0041;
        public static final int fragment_mine = 0x7f0b0042;
        public static final int grid_item_bookcase_book = 0x7f0b0043;
        public static final int include_common_network_status = 0x7f0b0044;
        public static final int item_label_selected = 0x7f0b0045;
        public static final int item_label_title = 0x7f0b0046;
        public static final int item_label_unselected = 0x7f0b0047;
        public static final int layout_about_content = 0x7f0b0048;
        public static final int layout_about_header = 0x7f0b0049;
        public static final int layout_book_detail_bottom = 0x7f0b004a;
        public static final int layout_book_detail_catalog = 0x7f0b004b;
        public static final int layout_book_detail_copyright = 0x7f0b004c;
        public static final int layout_book_detail_header = 0x7f0b004d;
        public static final int layout_book_detail_recommend = 0x7f0b004e;
        public static final int layout_bookcase_bottom_edit_bar = 0x7f0b004f;
        public static final int layout_mine_user = 0x7f0b0050;
        public static final int layout_read_bottom = 0x7f0b0051;
        public static final int layout_read_content = 0x7f0b0052;
        public static final int layout_swipe_refresh_list = 0x7f0b0053;
        public static final int list_item_book = 0x7f0b0054;
        public static final int list_item_book_section = 0x7f0b0055;
        public static final int list_item_search_history = 0x7f0b0056;
        public static final int md_dialog_basic = 0x7f0b0057;
        public static final int md_dialog_basic_check = 0x7f0b0058;
        public static final int md_dialog_custom = 0x7f0b0059;
        public static final int md_dialog_input = 0x7f0b005a;
        public static final int md_dialog_input_check = 0x7f0b005b;
        public static final int md_dialog_list = 0x7f0b005c;
        public static final int md_dialog_list_check = 0x7f0b005d;
        public static final int md_dialog_progress = 0x7f0b005e;
        public static final int md_dialog_progress_indeterminate = 0x7f0b005f;
        public static final int md_dialog_progress_indeterminate_horizontal = 0x7f0b0060;
        public static final int md_listitem = 0x7f0b0061;
        public static final int md_listitem_multichoice = 0x7f0b0062;
        public static final int md_listitem_singlechoice = 0x7f0b0063;
        public static final int md_stub_actionbuttons = 0x7f0b0064;
        public static final int md_stub_progress = 0x7f0b0065;
        public static final int md_stub_progress_indeterminate = 0x7f0b0066;
        public static final int md_stub_progress_indeterminate_horizontal = 0x7f0b0067;
        public static final int md_stub_titleframe = 0x7f0b0068;
        public static final int md_stub_titleframe_lesspadding = 0x7f0b0069;
        public static final int merge_list = 0x7f0b006a;
        public static final int merge_load_more = 0x7f0b006b;
        public static final int navigation_header = 0x7f0b006c;
        public static final int notification_action = 0x7f0b006d;
        public static final int notification_action_tombstone = 0x7f0b006e;
        public static final int notification_media_action = 0x7f0b006f;
        public static final int notification_media_cancel_action = 0x7f0b0070;
        public static final int notification_template_big_media = 0x7f0b0071;
        public static final int notification_template_big_media_custom = 0x7f0b0072;
        public static final int notification_template_big_media_narrow = 0x7f0b0073;
        public static final int notification_template_big_media_narrow_custom = 0x7f0b0074;
        public static final int notification_template_custom_big = 0x7f0b0075;
        public static final int notification_template_icon_group = 0x7f0b0076;
        public static final int notification_template_lines_media = 0x7f0b0077;
        public static final int notification_template_media = 0x7f0b0078;
        public static final int notification_template_media_custom = 0x7f0b0079;
        public static final int notification_template_part_chronometer = 0x7f0b007a;
        public static final int notification_template_part_time = 0x7f0b007b;
        public static final int quick_view_load_more = 0x7f0b007c;
        public static final int select_dialog_item_material = 0x7f0b007d;
        public static final int select_dialog_multichoice_material = 0x7f0b007e;
        public static final int select_dialog_singlechoice_material = 0x7f0b007f;
        public static final int support_simple_spinner_dropdown_item = 0x7f0b0080;
        public static final int toolbar_bookcase_edit = 0x7f0b0081;
        public static final int toolbar_read = 0x7f0b0082;
        public static final int toolbar_search = 0x7f0b0083;
        public static final int toolbar_view_search = 0x7f0b0084;
        public static final int tooltip = 0x7f0b0085;
        public static final int view_empty_bookcase = 0x7f0b0086;
        public static final int view_empty_search = 0x7f0b0087;
        public static final int view_error = 0x7f0b0088;
        public static final int view_loading = 0x7f0b0089;
        public static final int view_mine_row = 0x7f0b008a;
        public static final int view_state_bar = 0x7f0b008b;
        public static final int activity_s_container = 0x7f0b008c;
        public static final int common_activity_prick = 0x7f0b008d;
        public static final int fragment_book_list = 0x7f0b008e;
        public static final int fragment_tab_book = 0x7f0b008f;
        public static final int v_id_setting_activity = 0x7f0b0090;
    }

    public static final class menu {
        private menu() {}

        public static final int book_class = 0x7f0c0000;
        public static final int bookcase = 0x7f0c0001;
        public static final int bookcase_edit = 0x7f0c0002;
        public static final int main_bottom_navigation = 0x7f0c0003;
        public static final int menu_about = 0x7f0c0004;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_hide_pw = 0x7f0d0000;
        public static final int ic_launcher = 0x7f0d0001;
        public static final int ic_logo = 0x7f0d0002;
        public static final int ic_microblog = 0x7f0d0003;
        public static final int ic_password = 0x7f0d0004;
        public static final int ic_pswd = 0x7f0d0005;
        public static final int ic_qq = 0x7f0d0006;
        public static final int ic_user_account = 0x7f0d0007;
        public static final int ic_verification_code = 0x7f0d0008;
        public static final int ic_visible_pw = 0x7f0d0009;
        public static final int ic_wechat = 0x7f0d000a;
    }

    public static final class string {
        private string() {}

        public static final int abc_action_bar_home_description = 0x7f0e0000;
        public static final int abc_action_bar_home_description_format = 0x7f0e0001;
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f0e0002;
        public static final int abc_action_bar_up_description = 0x7f0e0003;
        public static final int abc_action_menu_overflow_description = 0x7f0e0004;
        public static final int abc_action_mode_done = 0x7f0e0005;
        public static final int abc_activity_chooser_view_see_all = 0x7f0e0006;
        public static final int abc_activitychooserview_choose_application = 0x7f0e0007;
        public static final int abc_capital_off = 0x7f0e0008;
        public static final int abc_capital_on = 0x7f0e0009;
        public static final int abc_font_family_body_1_material = 0x7f0e000a;
        public static final int abc_font_family_body_2_material = 0x7f0e000b;
        public static final int abc_font_family_button_material = 0x7f0e000c;
        public static final int abc_font_family_caption_material = 0x7f0e000d;
        public static final int abc_font_family_display_1_material = 0x7f0e000e;
        public static final int abc_font_family_display_2_material = 0x7f0e000f;
        public static final int abc_font_family_display_3_material = 0x7f0e0010;
        public static final int abc_font_family_display_4_material = 0x7f0e0011;
        public static final int abc_font_family_headline_material = 0x7f0e0012;
        public static final int abc_font_family_menu_material = 0x7f0e0013;
        public static final int abc_font_family_subhead_material = 0x7f0e0014;
        public static final int abc_font_family_title_material = 0x7f0e0015;
        public static final int abc_search_hint = 0x7f0e0016;
        public static final int abc_searchview_description_clear = 0x7f0e0017;
        public static final int abc_searchview_description_query = 0x7f0e0018;
        public static final int abc_searchview_description_search = 0x7f0e0019;
        public static final int abc_searchview_description_submit = 0x7f0e001a;
        public static final int abc_searchview_description_voice = 0x7f0e001b;
        public static final int abc_shareactionprovider_share_with = 0x7f0e001c;
        public static final int abc_shareactionprovider_share_with_application = 0x7f0e001d;
        public static final int abc_toolbar_collapse_description = 0x7f0e001e;
        public static final int about_us = 0x7f0e001f;
        public static final int acquire_code = 0x7f0e0020;
        public static final int action_settings = 0x7f0e0021;
        public static final int add = 0x7f0e0022;
        public static final int addsanyu_qq = 0x7f0e0023;
        public static final int adevice_post = 0x7f0e0024;
        public static final int app_introduce = 0x7f0e0025;
        public static final int app_name = 0x7f0e0026;
        public static final int appbar_scrolling_view_behavior = 0x7f0e0027;
        public static final int book_copyright_info = 0x7f0e0028;
        public static final int book_create_date_copyright = 0x7f0e0029;
        public static final int book_detail_add_bookcase = 0x7f0e002a;
        public static final int book_detail_download_book = 0x7f0e002b;
        public static final int book_detail_open_book = 0x7f0e002c;
        public static final int book_finished = 0x7f0e002d;
        public static final int book_unfinished = 0x7f0e002e;
        public static final int bookcase = 0x7f0e002f;
        public static final int bookclass = 0x7f0e0030;
        public static final int bookstore = 0x7f0e0031;
        public static final int bottom_sheet_behavior = 0x7f0e0032;
        public static final int character_counter_pattern = 0x7f0e0033;
        public static final int clean_app_cache = 0x7f0e0034;
        public static final int clean_appcache_content = 0x7f0e0035;
        public static final int clear_search_history = 0x7f0e0036;
        public static final int click_retry = 0x7f0e0037;
        public static final int delete = 0x7f0e0038;
        public static final int delete_user = 0x7f0e0039;
        public static final int delete_user_content = 0x7f0e003a;
        public static final int deselect_all = 0x7f0e003b;
        public static final int details = 0x7f0e003c;
        public static final int developing = 0x7f0e003d;
        public static final int empty_bookcase = 0x7f0e003e;
        public static final int empty_search_book = 0x7f0e003f;
        public static final int explore = 0x7f0e0040;
        public static final int finish = 0x7f0e0041;
        public static final int format_skip = 0x7f0e0042;
        public static final int list_the_end = 0x7f0e0043;
        public static final int load_data_failure = 0x7f0e0044;
        public static final int load_end = 0x7f0e0045;
        public static final int load_failed = 0x7f0e0046;
        public static final int load_more_failure = 0x7f0e0047;
        public static final int loading = 0x7f0e0048;
        public static final int login_out = 0x7f0e0049;
        public static final int login_out_content = 0x7f0e004a;
        public static final int login_success = 0x7f0e004b;
        public static final int mine = 0x7f0e004c;
        public static final int mine_login = 0x7f0e004d;
        public static final int mine_login_success = 0x7f0e004e;
        public static final int more_book_info = 0x7f0e004f;
        public static final int no = 0x7f0e0050;
        public static final int no_login = 0x7f0e0051;
        public static final int off = 0x7f0e0052;
        public static final int open_source_related = 0x7f0e0053;
        public static final int password_toggle_content_description = 0x7f0e0054;
        public static final int path_password_eye = 0x7f0e0055;
        public static final int path_password_eye_mask_strike_through = 0x7f0e0056;
        public static final int path_password_eye_mask_visible = 0x7f0e0057;
        public static final int path_password_strike_through = 0x7f0e0058;
        public static final int pls_input_code = 0x7f0e0059;
        public static final int pls_input_phone = 0x7f0e005a;
        public static final int pls_input_pswd = 0x7f0e005b;
        public static final int pls_input_pswd_again = 0x7f0e005c;
        public static final int read_book = 0x7f0e005d;
        public static final int read_catalog = 0x7f0e005e;
        public static final int read_daytime = 0x7f0e005f;
        public static final int read_next_chapter = 0x7f0e0060;
        public static final int read_night = 0x7f0e0061;
        public static final int read_previous_chapter = 0x7f0e0062;
        public static final int read_setting = 0x7f0e0063;
        public static final int read_setting_flip_over_cover = 0x7f0e0064;
        public static final int read_setting_flip_over_none = 0x7f0e0065;
        public static final int read_setting_flip_over_simulation = 0x7f0e0066;
        public static final int read_setting_flip_over_slide = 0x7f0e0067;
        public static final int read_setting_font_setting = 0x7f0e0068;
        public static final int read_setting_font_size_default = 0x7f0e0069;
        public static final int read_setting_font_size_minus = 0x7f0e006a;
        public static final int read_setting_font_size_plus = 0x7f0e006b;
        public static final int read_setting_lightness_system = 0x7f0e006c;
        public static final int regist_success = 0x7f0e006d;
        public static final int search = 0x7f0e006e;
        public static final int search_book_edit_hint = 0x7f0e006f;
        public static final int search_menu_title = 0x7f0e0070;
        public static final int select_all = 0x7f0e0071;
        public static final int share = 0x7f0e0072;
        public static final int share_text = 0x7f0e0073;
        public static final int status_bar_notification_info_overflow = 0x7f0e0074;
        public static final int title_activity_scrolling = 0x7f0e0075;
        public static final int update_app_model_error = 0x7f0e0076;
        public static final int update_app_model_prepare = 0x7f0e0077;
        public static final int update_app_model_progress = 0x7f0e0078;
        public static final int update_app_model_success = 0x7f0e0079;
        public static final int user_privacy = 0x7f0e007a;
        public static final int user_privacy2 = 0x7f0e007b;
        public static final int user_protocol = 0x7f0e007c;
        public static final int user_signed_no = 0x7f0e007d;
        public static final int user_signed_yes = 0x7f0e007e;
        public static final int word_count_copyright = 0x7f0e007f;
        public static final int clear_cache_hint = 0x7f0e0080;
        public static final int clear_cache_title = 0x7f0e0081;
        public static final int clear_history = 0x7f0e0082;
        public static final int daymode_textview = 0x7f0e0083;
        public static final int logout_hint = 0x7f0e0084;
        public static final int logout_title = 0x7f0e0085;
        public static final int nightmode_textview = 0x7f0e0086;
        public static final int signup_success = 0x7f0e0087;
        public static final int unregister_hint = 0x7f0e0088;
        public static final int unregister_title = 0x7f0e0089;
    }

    public static final class xml {
        private xml() {}

        public static final int gdt_file_path = 0x7f110000;
        public static final int update_app_path = 0x7f110001;
    }

    public static final class anim {
        private anim() {}

        public static final int bottom_in = 0x7f020000;
        public static final int bottom_out = 0x7f020001;
        public static final int top_in = 0x7f020002;
        public static final int top_out = 0x7f020003;
    }

    public static final class color {
        private color() {}

        public static final int blue_normal = 0x7f060000;
        public static final int gray_transparent = 0x7f060001;
        public static final int red = 0x7f060002;
        public static final int text_gray = 0x7f060003;
        public static final int white = 0x7f060004;
        public static final int divider = 0x7f060031;
    }

    public static final class id {
        private id() {}

        public static final int add_button = 0x7f0a0000;
        public static final int agree_Checkbox = 0x7f0a0001;
        public static final int app_bar = 0x7f0a0002;
        public static final int app_bar_layout = 0x7f0a0003;
        public static final int avatar = 0x7f0a0004;
        public static final int back_btn = 0x7f0a0005;
        public static final int book_author = 0x7f0a0006;
        public static final int book_cover = 0x7f0a0007;
        public static final int book_describe = 0x7f0a0008;
        public static final int book_size = 0x7f0a0009;
        public static final int book_status = 0x7f0a000a;
        public static final int book_tab_layout = 0x7f0a000b;
        public static final int book_tab_pager = 0x7f0a000c;
        public static final int book_title = 0x7f0a000d;
        public static final int bookcase_list = 0x7f0a000e;
        public static final int bottom_ad_container = 0x7f0a000f;
        public static final int btn_login = 0x7f0a0010;
        public static final int btn_verify = 0x7f0a0011;
        public static final int catalogLayout = 0x7f0a0012;
        public static final int catalog_row = 0x7f0a0013;
        public static final int cb_system_brightness = 0x7f0a0014;
        public static final int clear_btn = 0x7f0a0015;
        public static final int content_view = 0x7f0a0016;
        public static final int drawerLayout = 0x7f0a0017;
        public static final int editText_code = 0x7f0a0018;
        public static final int editText_password = 0x7f0a0019;
        public static final int editText_regPassword = 0x7f0a001a;
        public static final int editText_regPasswordConfirm = 0x7f0a001b;
        public static final int editText_username = 0x7f0a001c;
        public static final int empty_view = 0x7f0a001d;
        public static final int error_view = 0x7f0a001e;
        public static final int forget_password = 0x7f0a001f;
        public static final int fragment_container = 0x7f0a0020;
        public static final int grid_classify = 0x7f0a0021;
        public static final int keyword_input = 0x7f0a0022;
        public static final int label = 0x7f0a0023;
        public static final int ll_bottom_bar = 0x7f0a0024;
        public static final int load_error_message = 0x7f0a0025;
        public static final int load_error_view = 0x7f0a0026;
        public static final int load_retry = 0x7f0a0027;
        public static final int loading_view = 0x7f0a0028;
        public static final int login = 0x7f0a0029;
        public static final int nav_female = 0x7f0a002a;
        public static final int nav_male = 0x7f0a002b;
        public static final int nav_view = 0x7f0a002c;
        public static final int navigation = 0x7f0a002d;
        public static final int navigation_home = 0x7f0a002e;
        public static final int navigation_pldntablayoutView = 0x7f0a002f;
        public static final int privacy_policy = 0x7f0a0030;
        public static final int progress_bar = 0x7f0a0031;
        public static final int progress_bar_page_view = 0x7f0a0032;
        public static final int progress_hint = 0x7f0a0033;
        public static final int read_button = 0x7f0a0034;
        public static final int recommend_list = 0x7f0a0035;
        public static final int recycler_view = 0x7f0a0036;
        public static final int regist = 0x7f0a0037;
        public static final int regist_send_code = 0x7f0a0038;
        public static final int remove_button = 0x7f0a0039;
        public static final int rg_page_mode = 0x7f0a003a;
        public static final int row_clear_cache = 0x7f0a003b;
        public static final int row_logout = 0x7f0a003c;
        public static final int row_privacy = 0x7f0a003d;
        public static final int row_protocol = 0x7f0a003e;
        public static final int row_unregister = 0x7f0a003f;
        public static final int rv_catalog = 0x7f0a0040;
        public static final int sb_brightness = 0x7f0a0041;
        public static final int search_btn = 0x7f0a0042;
        public static final int search_title_bar = 0x7f0a0043;
        public static final int section_list = 0x7f0a0044;
        public static final int section_name = 0x7f0a0045;
        public static final int section_ranges = 0x7f0a0046;
        public static final int seek_bar = 0x7f0a0047;
        public static final int selected_list = 0x7f0a0048;
        public static final int show_reg_confirm_password = 0x7f0a0049;
        public static final int show_reg_password = 0x7f0a004a;
        public static final int text_view = 0x7f0a004b;
        public static final int toolbar = 0x7f0a004c;
        public static final int topToolbar = 0x7f0a004d;
        public static final int tv_catalog = 0x7f0a004e;
        public static final int tv_chapter = 0x7f0a004f;
        public static final int tv_intro = 0x7f0a0050;
        public static final int tv_next = 0x7f0a0051;
        public static final int tv_night_mode = 0x7f0a0052;
        public static final int tv_pre = 0x7f0a0053;
        public static final int tv_privacy = 0x7f0a0054;
        public static final int tv_progress = 0x7f0a0055;
        public static final int tv_setting = 0x7f0a0056;
        public static final int tv_text_size = 0x7f0a0057;
        public static final int tv_text_size_minus = 0x7f0a0058;
        public static final int tv_text_size_plus = 0x7f0a0059;
        public static final int txt_classify_name = 0x7f0a005a;
        public static final int unselected_list = 0x7f0a005b;
        public static final int user_agreement = 0x7f0a005c;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 0x7f0f0000;
    }
}
