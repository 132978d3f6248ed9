package com.jalvotro.timewise;

public final class R {
    public static final class anim {
        public static final int fade_out_in = 0x7f040000;
    }

    public static final class array {
        public static final int theme_array = 0x7f0c0000;
        public static final int theme_array_vals = 0x7f0c0001;
        public static final int updateInterval = 0x7f0c0002;
        public static final int updateIntervalValues = 0x7f0c0003;
    }

    public static final class attr {
        public static final int cameraBearing = 0x7f010008;
        public static final int cameraTargetLat = 0x7f010009;
        public static final int cameraTargetLng = 0x7f01000a;
        public static final int cameraTilt = 0x7f01000b;
        public static final int cameraZoom = 0x7f01000c;
        public static final int card_bg = 0x7f01001a;
        public static final int circularProgressBarStyle = 0x7f010006;
        public static final int click_remove_id = 0x7f01002c;
        public static final int collapsed_height = 0x7f01001c;
        public static final int drag_scroll_start = 0x7f01001d;
        public static final int drag_enabled = 0x7f010026;
        public static final int drag_handle_id = 0x7f01002a;
        public static final int drag_start_mode = 0x7f010029;
        public static final int fling_handle_id = 0x7f01002b;
        public static final int use_default_controller = 0x7f01002d;
        public static final int float_alpha = 0x7f010022;
        public static final int float_background_color = 0x7f01001f;
        public static final int modal_button = 0x7f01001b;
        public static final int menu_add_icon = 0x7f010016;
        public static final int menu_delete_icon = 0x7f010018;
        public static final int menu_edit_icon = 0x7f010017;
        public static final int menu_task_complete_icon = 0x7f010019;
        public static final int gravity = 0x7f010000;
        public static final int stroke_width = 0x7f010001;
        public static final int progress = 0x7f010002;
        public static final int marker_progress = 0x7f010003;
        public static final int progress_color = 0x7f010004;
        public static final int progress_background_color = 0x7f010005;
        public static final int typeface = 0x7f010015;
        public static final int zOrderOnTop = 0x7f010014;
        public static final int drop_animation_duration = 0x7f010025;
        public static final int mapType = 0x7f010007;
        public static final int max_drag_scroll_speed = 0x7f01001e;
        public static final int remove_animation_duration = 0x7f010024;
        public static final int remove_enabled = 0x7f010028;
        public static final int remove_mode = 0x7f010020;
        public static final int slide_shuffle_speed = 0x7f010023;
        public static final int sort_enabled = 0x7f010027;
        public static final int track_drag_sort = 0x7f010021;
        public static final int uiCompass = 0x7f01000d;
        public static final int uiRotateGestures = 0x7f01000e;
        public static final int uiScrollGestures = 0x7f01000f;
        public static final int uiTiltGestures = 0x7f010010;
        public static final int uiZoomControls = 0x7f010011;
        public static final int uiZoomGestures = 0x7f010012;
        public static final int useViewLifecycle = 0x7f010013;
    }

    public static final class color {
        public static final int ampm_text_color = 0x7f0b0019;
        public static final int blue = 0x7f0b001e;
        public static final int calendar_header = 0x7f0b0021;
        public static final int calendar_selected_date_text = 0x7f0b0024;
        public static final int circle_background = 0x7f0b0017;
        public static final int common_action_bar_splitter = 0x7f0b0009;
        public static final int common_signin_btn_dark_text_default = 0x7f0b0000;
        public static final int common_signin_btn_dark_text_disabled = 0x7f0b0002;
        public static final int common_signin_btn_dark_text_focused = 0x7f0b0003;
        public static final int common_signin_btn_dark_text_pressed = 0x7f0b0001;
        public static final int common_signin_btn_default_background = 0x7f0b0008;
        public static final int common_signin_btn_light_text_default = 0x7f0b0004;
        public static final int common_signin_btn_light_text_disabled = 0x7f0b0006;
        public static final int common_signin_btn_light_text_focused = 0x7f0b0007;
        public static final int common_signin_btn_light_text_pressed = 0x7f0b0005;
        public static final int common_signin_btn_text_dark = 0x7f0b0030;
        public static final int common_signin_btn_text_light = 0x7f0b0031;
        public static final int darker_blue = 0x7f0b001f;
        public static final int date_picker_selector = 0x7f0b0032;
        public static final int date_picker_text_normal = 0x7f0b0020;
        public static final int date_picker_view_animator_dark = 0x7f0b0023;
        public static final int date_picker_view_animator_light = 0x7f0b0022;
        public static final int date_picker_year_selector = 0x7f0b0033;
        public static final int default_button_background_dark = 0x7f0b000d;
        public static final int default_button_background_light = 0x7f0b0013;
        public static final int default_button_background_pressed_dark = 0x7f0b000e;
        public static final int default_button_background_pressed_light = 0x7f0b0014;
        public static final int default_divider_color_dark = 0x7f0b000c;
        public static final int default_divider_color_light = 0x7f0b0012;
        public static final int default_keyboard_indicator_color_dark = 0x7f0b000f;
        public static final int default_keyboard_indicator_color_light = 0x7f0b0015;
        public static final int default_text_color_holo_dark = 0x7f0b000a;
        public static final int default_text_color_holo_dark_disabled = 0x7f0b000b;
        public static final int default_text_color_holo_light = 0x7f0b0010;
        public static final int default_text_color_holo_light_disabled = 0x7f0b0011;
        public static final int dialog_text_color_holo_dark = 0x7f0b0034;
        public static final int dialog_text_color_holo_light = 0x7f0b0035;
        public static final int done_text_color = 0x7f0b0036;
        public static final int done_text_color_disabled = 0x7f0b001b;
        public static final int done_text_color_normal = 0x7f0b001a;
        public static final int line_background = 0x7f0b0018;
        public static final int numbers_text_color = 0x7f0b001c;
        public static final int pomodoro_blue = 0x7f0b0029;
        public static final int pomodoro_break = 0x7f0b002a;
        public static final int pomodoro_green = 0x7f0b0026;
        public static final int pomodoro_green_dark = 0x7f0b0027;
        public static final int pomodoro_red = 0x7f0b0028;
        public static final int pressed_pomodoro = 0x7f0b0025;
        public static final int pressed_pomodoro_dark_blue = 0x7f0b002f;
        public static final int pressed_pomodoro_dark_green = 0x7f0b002c;
        public static final int pressed_pomodoro_dark_red = 0x7f0b002e;
        public static final int pressed_pomodoro_light_blue = 0x7f0b002d;
        public static final int pressed_pomodoro_light_red = 0x7f0b002b;
        public static final int transparent_black = 0x7f0b001d;
        public static final int white = 0x7f0b0016;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f080000;
        public static final int activity_vertical_margin = 0x7f080001;
        public static final int ampm_label_size = 0x7f080013;
        public static final int ampm_left_padding = 0x7f080015;
        public static final int body_font_padding = 0x7f080009;
        public static final int date_picker_component_width = 0x7f08001c;
        public static final int date_picker_header_height = 0x7f08001d;
        public static final int date_picker_header_text_size = 0x7f080028;
        public static final int date_picker_view_animator_height = 0x7f08001f;
        public static final int date_viewpager_height = 0x7f080010;
        public static final int day_number_select_circle_radius = 0x7f080023;
        public static final int day_number_size = 0x7f08002a;
        public static final int dialog_button_font_size = 0x7f08000d;
        public static final int dialog_height = 0x7f08002d;
        public static final int dialpad_font_size = 0x7f08000a;
        public static final int dialpad_font_size_ampm = 0x7f08000c;
        public static final int done_button_height = 0x7f080020;
        public static final int done_label_size = 0x7f080014;
        public static final int drag_grip_ridge_gap = 0x7f080030;
        public static final int drag_grip_ridge_size = 0x7f08002f;
        public static final int extra_time_label_margin = 0x7f080012;
        public static final int footer_height = 0x7f080018;
        public static final int header_height = 0x7f080017;
        public static final int horizontal_margin = 0x7f080031;
        public static final int label_font_size = 0x7f080008;
        public static final int left_side_width = 0x7f08002e;
        public static final int medium_date_font_size = 0x7f080006;
        public static final int medium_expiration_font_size = 0x7f080007;
        public static final int medium_font_padding = 0x7f080002;
        public static final int medium_font_size = 0x7f080003;
        public static final int medium_font_size_header = 0x7f080005;
        public static final int medium_font_size_hms = 0x7f080004;
        public static final int minimum_margin_sides = 0x7f080019;
        public static final int minimum_margin_top_bottom = 0x7f08001a;
        public static final int month_day_label_text_size = 0x7f080022;
        public static final int month_label_size = 0x7f080029;
        public static final int month_list_item_header_height = 0x7f080021;
        public static final int month_select_circle_radius = 0x7f080024;
        public static final int picker_dimen = 0x7f08001b;
        public static final int selected_calendar_layout_height = 0x7f08001e;
        public static final int selected_date_day_size = 0x7f080026;
        public static final int selected_date_month_size = 0x7f080027;
        public static final int selected_date_year_size = 0x7f080025;
        public static final int separator_padding = 0x7f080016;
        public static final int tablet_dialpad_font_size = 0x7f08000e;
        public static final int tablet_dialpad_font_size_ampm = 0x7f08000f;
        public static final int time_label_size = 0x7f080011;
        public static final int timer_padding_left = 0x7f08000b;
        public static final int timer_vertical_margin = 0x7f080033;
        public static final int vertical_margin = 0x7f080032;
        public static final int year_label_height = 0x7f08002b;
        public static final int year_label_text_size = 0x7f08002c;
    }

    public static final class drawable {
        public static final int ab_background_textured_pomodoro = 0x7f020000;
        public static final int ab_background_textured_pomodoro_dark_blue = 0x7f020001;
        public static final int ab_background_textured_pomodoro_dark_green = 0x7f020002;
        public static final int ab_background_textured_pomodoro_dark_red = 0x7f020003;
        public static final int ab_background_textured_pomodoro_light_blue = 0x7f020004;
        public static final int ab_background_textured_pomodoro_light_red = 0x7f020005;
        public static final int ab_bottom_solid_pomodoro = 0x7f020006;
        public static final int ab_bottom_solid_pomodoro_dark_blue = 0x7f020007;
        public static final int ab_bottom_solid_pomodoro_dark_green = 0x7f020008;
        public static final int ab_bottom_solid_pomodoro_dark_red = 0x7f020009;
        public static final int ab_bottom_solid_pomodoro_light_blue = 0x7f02000a;
        public static final int ab_bottom_solid_pomodoro_light_red = 0x7f02000b;
        public static final int ab_solid_pomodoro = 0x7f02000c;
        public static final int ab_solid_pomodoro_dark_blue = 0x7f02000d;
        public static final int ab_solid_pomodoro_dark_green = 0x7f02000e;
        public static final int ab_solid_pomodoro_dark_red = 0x7f02000f;
        public static final int ab_solid_pomodoro_light_blue = 0x7f020010;
        public static final int ab_solid_pomodoro_light_red = 0x7f020011;
        public static final int ab_stacked_solid_pomodoro = 0x7f020012;
        public static final int ab_stacked_solid_pomodoro_dark_blue = 0x7f020013;
        public static final int ab_stacked_solid_pomodoro_dark_green = 0x7f020014;
        public static final int ab_stacked_solid_pomodoro_dark_red = 0x7f020015;
        public static final int ab_stacked_solid_pomodoro_light_blue = 0x7f020016;
        public static final int ab_stacked_solid_pomodoro_light_red = 0x7f020017;
        public static final int ab_texture_tile_pomodoro = 0x7f020018;
        public static final int ab_texture_tile_pomodoro_dark_blue = 0x7f020019;
        public static final int ab_texture_tile_pomodoro_dark_green = 0x7f02001a;
        public static final int ab_texture_tile_pomodoro_dark_red = 0x7f02001b;
        public static final int ab_texture_tile_pomodoro_light_blue = 0x7f02001c;
        public static final int ab_texture_tile_pomodoro_light_red = 0x7f02001d;
        public static final int ab_transparent_pomodoro = 0x7f02001e;
        public static final int ab_transparent_pomodoro_dark_blue = 0x7f02001f;
        public static final int ab_transparent_pomodoro_dark_green = 0x7f020020;
        public static final int ab_transparent_pomodoro_dark_red = 0x7f020021;
        public static final int ab_transparent_pomodoro_light_blue = 0x7f020022;
        public static final int ab_transparent_pomodoro_light_red = 0x7f020023;
        public static final int activated_background_holo_light = 0x7f020024;
        public static final int activated_background_holo_light_blue = 0x7f020025;
        public static final int activated_background_holo_light_red = 0x7f020026;
        public static final int banner = 0x7f020027;
        public static final int btn_alt_disabled_focused_holo_light = 0x7f020028;
        public static final int btn_alt_disabled_holo_light = 0x7f020029;
        public static final int btn_alt_focused_holo_light = 0x7f02002a;
        public static final int btn_alt_holo_light = 0x7f02002b;
        public static final int btn_alt_normal_holo_light = 0x7f02002c;
        public static final int btn_alt_pressed_holo_light = 0x7f02002d;
        public static final int btn_cab_done_default_pomodoro = 0x7f02002e;
        public static final int btn_cab_done_default_pomodoro_dark_blue = 0x7f02002f;
        public static final int btn_cab_done_default_pomodoro_dark_green = 0x7f020030;
        public static final int btn_cab_done_default_pomodoro_dark_red = 0x7f020031;
        public static final int btn_cab_done_default_pomodoro_light_blue = 0x7f020032;
        public static final int btn_cab_done_default_pomodoro_light_red = 0x7f020033;
        public static final int btn_cab_done_focused_pomodoro = 0x7f020034;
        public static final int btn_cab_done_focused_pomodoro_dark_blue = 0x7f020035;
        public static final int btn_cab_done_focused_pomodoro_dark_green = 0x7f020036;
        public static final int btn_cab_done_focused_pomodoro_dark_red = 0x7f020037;
        public static final int btn_cab_done_focused_pomodoro_light_blue = 0x7f020038;
        public static final int btn_cab_done_focused_pomodoro_light_red = 0x7f020039;
        public static final int btn_cab_done_pomodoro = 0x7f02003a;
        public static final int btn_cab_done_pomodoro_dark_blue = 0x7f02003b;
        public static final int btn_cab_done_pomodoro_dark_green = 0x7f02003c;
        public static final int btn_cab_done_pomodoro_dark_red = 0x7f02003d;
        public static final int btn_cab_done_pomodoro_light_blue = 0x7f02003e;
        public static final int btn_cab_done_pomodoro_light_red = 0x7f02003f;
        public static final int btn_cab_done_pressed_pomodoro = 0x7f020040;
        public static final int btn_cab_done_pressed_pomodoro_dark_blue = 0x7f020041;
        public static final int btn_cab_done_pressed_pomodoro_dark_green = 0x7f020042;
        public static final int btn_cab_done_pressed_pomodoro_dark_red = 0x7f020043;
        public static final int btn_cab_done_pressed_pomodoro_light_blue = 0x7f020044;
        public static final int btn_cab_done_pressed_pomodoro_light_red = 0x7f020045;
        public static final int btn_default_disabled_focused_holo_light = 0x7f020046;
        public static final int btn_default_disabled_focused_holo_light_blue = 0x7f020047;
        public static final int btn_default_disabled_focused_holo_light_red = 0x7f020048;
        public static final int btn_default_disabled_holo_light = 0x7f020049;
        public static final int btn_default_disabled_holo_light_blue = 0x7f02004a;
        public static final int btn_default_disabled_holo_light_red = 0x7f02004b;
        public static final int btn_default_focused_holo_light = 0x7f02004c;
        public static final int btn_default_focused_holo_light_blue = 0x7f02004d;
        public static final int btn_default_focused_holo_light_red = 0x7f02004e;
        public static final int btn_default_holo_light_blue = 0x7f02004f;
        public static final int btn_default_holo_light_red = 0x7f020050;
        public static final int btn_default_normal_holo_light = 0x7f020051;
        public static final int btn_default_normal_holo_light_blue = 0x7f020052;
        public static final int btn_default_normal_holo_light_red = 0x7f020053;
        public static final int btn_default_pressed_holo_light = 0x7f020054;
        public static final int btn_default_pressed_holo_light_blue = 0x7f020055;
        public static final int btn_default_pressed_holo_light_red = 0x7f020056;
        public static final int btn_green = 0x7f020057;
        public static final int btn_radio_holo_light = 0x7f020058;
        public static final int btn_radio_holo_light_blue = 0x7f020059;
        public static final int btn_radio_holo_light_red = 0x7f02005a;
        public static final int btn_radio_off_disabled_focused_holo_light = 0x7f02005b;
        public static final int btn_radio_off_disabled_focused_holo_light_blue = 0x7f02005c;
        public static final int btn_radio_off_disabled_focused_holo_light_red = 0x7f02005d;
        public static final int btn_radio_off_disabled_holo_light = 0x7f02005e;
        public static final int btn_radio_off_disabled_holo_light_blue = 0x7f02005f;
        public static final int btn_radio_off_disabled_holo_light_red = 0x7f020060;
        public static final int btn_radio_off_focused_holo_light = 0x7f020061;
        public static final int btn_radio_off_focused_holo_light_blue = 0x7f020062;
        public static final int btn_radio_off_focused_holo_light_red = 0x7f020063;
        public static final int btn_radio_off_holo_light = 0x7f020064;
        public static final int btn_radio_off_holo_light_blue = 0x7f020065;
        public static final int btn_radio_off_holo_light_red = 0x7f020066;
        public static final int btn_radio_off_pressed_holo_light = 0x7f020067;
        public static final int btn_radio_off_pressed_holo_light_blue = 0x7f020068;
        public static final int btn_radio_off_pressed_holo_light_red = 0x7f020069;
        public static final int btn_radio_on_disabled_focused_holo_light = 0x7f02006a;
        public static final int btn_radio_on_disabled_focused_holo_light_blue = 0x7f02006b;
        public static final int btn_radio_on_disabled_focused_holo_light_red = 0x7f02006c;
        public static final int btn_radio_on_disabled_holo_light = 0x7f02006d;
        public static final int btn_radio_on_disabled_holo_light_blue = 0x7f02006e;
        public static final int btn_radio_on_disabled_holo_light_red = 0x7f02006f;
        public static final int btn_radio_on_focused_holo_light = 0x7f020070;
        public static final int btn_radio_on_focused_holo_light_blue = 0x7f020071;
        public static final int btn_radio_on_focused_holo_light_red = 0x7f020072;
        public static final int btn_radio_on_holo_light = 0x7f020073;
        public static final int btn_radio_on_holo_light_blue = 0x7f020074;
        public static final int btn_radio_on_holo_light_red = 0x7f020075;
        public static final int btn_radio_on_pressed_holo_light = 0x7f020076;
        public static final int btn_radio_on_pressed_holo_light_blue = 0x7f020077;
        public static final int btn_radio_on_pressed_holo_light_red = 0x7f020078;
        public static final int cab_background_bottom_pomodoro = 0x7f020079;
        public static final int cab_background_bottom_pomodoro_dark_blue = 0x7f02007a;
        public static final int cab_background_bottom_pomodoro_dark_green = 0x7f02007b;
        public static final int cab_background_bottom_pomodoro_dark_red = 0x7f02007c;
        public static final int cab_background_bottom_pomodoro_light_blue = 0x7f02007d;
        public static final int cab_background_bottom_pomodoro_light_red = 0x7f02007e;
        public static final int cab_background_top_pomodoro = 0x7f02007f;
        public static final int cab_background_top_pomodoro_dark_blue = 0x7f020080;
        public static final int cab_background_top_pomodoro_dark_green = 0x7f020081;
        public static final int cab_background_top_pomodoro_dark_red = 0x7f020082;
        public static final int cab_background_top_pomodoro_light_blue = 0x7f020083;
        public static final int cab_background_top_pomodoro_light_red = 0x7f020084;
        public static final int card_bg_r4 = 0x7f020085;
        public static final int card_bg_r4_dark = 0x7f020086;
        public static final int common_signin_btn_icon_dark = 0x7f020087;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f020088;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020089;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f02008a;
        public static final int common_signin_btn_icon_disabled_light = 0x7f02008b;
        public static final int common_signin_btn_icon_focus_dark = 0x7f02008c;
        public static final int common_signin_btn_icon_focus_light = 0x7f02008d;
        public static final int common_signin_btn_icon_light = 0x7f02008e;
        public static final int common_signin_btn_icon_normal_dark = 0x7f02008f;
        public static final int common_signin_btn_icon_normal_light = 0x7f020090;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f020091;
        public static final int common_signin_btn_icon_pressed_light = 0x7f020092;
        public static final int common_signin_btn_text_dark = 0x7f020093;
        public static final int common_signin_btn_text_disabled_dark = 0x7f020094;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020095;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f020096;
        public static final int common_signin_btn_text_disabled_light = 0x7f020097;
        public static final int common_signin_btn_text_focus_dark = 0x7f020098;
        public static final int common_signin_btn_text_focus_light = 0x7f020099;
        public static final int common_signin_btn_text_light = 0x7f02009a;
        public static final int common_signin_btn_text_normal_dark = 0x7f02009b;
        public static final int common_signin_btn_text_normal_light = 0x7f02009c;
        public static final int common_signin_btn_text_pressed_dark = 0x7f02009d;
        public static final int common_signin_btn_text_pressed_light = 0x7f02009e;
        public static final int custom_progress_bar_horizontal = 0x7f02009f;
        public static final int drag = 0x7f0200a0;
        public static final int edit_text_holo_light = 0x7f0200a1;
        public static final int ic_ab = 0x7f0200a2;
        public static final int ic_ab_blue = 0x7f0200a3;
        public static final int ic_ab_red = 0x7f0200a4;
        public static final int ic_action_alarm_2 = 0x7f0200a5;
        public static final int ic_action_delete = 0x7f0200a6;
        public static final int ic_action_delete_dark = 0x7f0200a7;
        public static final int ic_action_line_chart = 0x7f0200a8;
        public static final int ic_action_news = 0x7f0200a9;
        public static final int ic_action_notification = 0x7f0200aa;
        public static final int ic_action_task_complete = 0x7f0200ab;
        public static final int ic_action_task_complete_dark = 0x7f0200ac;
        public static final int ic_action_task_edit = 0x7f0200ad;
        public static final int ic_action_task_edit_dark = 0x7f0200ae;
        public static final int ic_email = 0x7f0200af;
        public static final int ic_launcher = 0x7f0200b0;
        public static final int ic_menu_new = 0x7f0200b1;
        public static final int ic_play = 0x7f0200b2;
        public static final int ic_stat_break = 0x7f0200b3;
        public static final int ic_stat_select_task = 0x7f0200b4;
        public static final int ic_undobar_undo = 0x7f0200b5;
        public static final int item_background_holo_light_blue = 0x7f0200b6;
        public static final int item_background_holo_light_red = 0x7f0200b7;
        public static final int list_activated_holo = 0x7f0200b8;
        public static final int list_activated_holo_light_blue = 0x7f0200b9;
        public static final int list_activated_holo_light_red = 0x7f0200ba;
        public static final int list_focused_holo = 0x7f0200bb;
        public static final int list_focused_holo_blue = 0x7f0200bc;
        public static final int list_focused_holo_light_blue = 0x7f0200bd;
        public static final int list_focused_holo_light_red = 0x7f0200be;
        public static final int list_focused_pomodoro = 0x7f0200bf;
        public static final int list_focused_pomodoro_dark_blue = 0x7f0200c0;
        public static final int list_focused_pomodoro_dark_green = 0x7f0200c1;
        public static final int list_focused_pomodoro_dark_red = 0x7f0200c2;
        public static final int list_focused_pomodoro_light_blue = 0x7f0200c3;
        public static final int list_focused_pomodoro_light_red = 0x7f0200c4;
        public static final int list_longpressed_holo = 0x7f0200c5;
        public static final int list_longpressed_holo_blue = 0x7f0200c6;
        public static final int list_longpressed_holo_light_blue = 0x7f0200c7;
        public static final int list_longpressed_holo_light_red = 0x7f0200c8;
        public static final int list_pressed_holo_light = 0x7f0200c9;
        public static final int list_pressed_holo_light_blue = 0x7f0200ca;
        public static final int list_pressed_holo_light_light_blue = 0x7f0200cb;
        public static final int list_pressed_holo_light_red = 0x7f0200cc;
        public static final int list_selector_background_transition_holo_light = 0x7f0200cd;
        public static final int list_selector_background_transition_holo_light_blue = 0x7f0200ce;
        public static final int list_selector_background_transition_holo_light_red = 0x7f0200cf;
        public static final int list_selector_disabled_holo_light = 0x7f0200d0;
        public static final int list_selector_disabled_holo_light_blue = 0x7f0200d1;
        public static final int list_selector_disabled_holo_light_red = 0x7f0200d2;
        public static final int list_selector_holo_light = 0x7f0200d3;
        public static final int list_selector_holo_light_blue = 0x7f0200d4;
        public static final int list_selector_holo_light_red = 0x7f0200d5;
        public static final int menu_add_dark = 0x7f0200d6;
        public static final int menu_dropdown_panel_pomodoro = 0x7f0200d7;
        public static final int menu_dropdown_panel_pomodoro_dark_blue = 0x7f0200d8;
        public static final int menu_dropdown_panel_pomodoro_dark_green = 0x7f0200d9;
        public static final int menu_dropdown_panel_pomodoro_dark_red = 0x7f0200da;
        public static final int menu_dropdown_panel_pomodoro_light_blue = 0x7f0200db;
        public static final int menu_dropdown_panel_pomodoro_light_red = 0x7f0200dc;
        public static final int no_pomodoro = 0x7f0200dd;
        public static final int no_tasks = 0x7f0200de;
        public static final int no_timer = 0x7f0200df;
        public static final int pressed_background_pomodoro = 0x7f0200e0;
        public static final int pressed_background_pomodoro_dark_blue = 0x7f0200e1;
        public static final int pressed_background_pomodoro_dark_green = 0x7f0200e2;
        public static final int pressed_background_pomodoro_dark_red = 0x7f0200e3;
        public static final int pressed_background_pomodoro_light_blue = 0x7f0200e4;
        public static final int pressed_background_pomodoro_light_red = 0x7f0200e5;
        public static final int progress_bg_pomodoro = 0x7f0200e6;
        public static final int progress_bg_pomodoro_dark_blue = 0x7f0200e7;
        public static final int progress_bg_pomodoro_dark_green = 0x7f0200e8;
        public static final int progress_bg_pomodoro_dark_red = 0x7f0200e9;
        public static final int progress_bg_pomodoro_light_blue = 0x7f0200ea;
        public static final int progress_bg_pomodoro_light_red = 0x7f0200eb;
        public static final int progress_horizontal_pomodoro = 0x7f0200ec;
        public static final int progress_horizontal_pomodoro_dark_blue = 0x7f0200ed;
        public static final int progress_horizontal_pomodoro_dark_green = 0x7f0200ee;
        public static final int progress_horizontal_pomodoro_dark_red = 0x7f0200ef;
        public static final int progress_horizontal_pomodoro_light_blue = 0x7f0200f0;
        public static final int progress_horizontal_pomodoro_light_red = 0x7f0200f1;
        public static final int progress_primary_pomodoro = 0x7f0200f2;
        public static final int progress_primary_pomodoro_dark_blue = 0x7f0200f3;
        public static final int progress_primary_pomodoro_dark_green = 0x7f0200f4;
        public static final int progress_primary_pomodoro_dark_red = 0x7f0200f5;
        public static final int progress_primary_pomodoro_light_blue = 0x7f0200f6;
        public static final int progress_primary_pomodoro_light_red = 0x7f0200f7;
        public static final int progress_secondary_pomodoro = 0x7f0200f8;
        public static final int progress_secondary_pomodoro_dark_blue = 0x7f0200f9;
        public static final int progress_secondary_pomodoro_dark_green = 0x7f0200fa;
        public static final int progress_secondary_pomodoro_dark_red = 0x7f0200fb;
        public static final int progress_secondary_pomodoro_light_blue = 0x7f0200fc;
        public static final int progress_secondary_pomodoro_light_red = 0x7f0200fd;
        public static final int scrubber_control_normal_holo = 0x7f0200fe;
        public static final int scrubber_control_pressed_holo = 0x7f0200ff;
        public static final int selectable_background_pomodoro = 0x7f020100;
        public static final int selectable_background_pomodoro_dark_blue = 0x7f020101;
        public static final int selectable_background_pomodoro_dark_green = 0x7f020102;
        public static final int selectable_background_pomodoro_dark_red = 0x7f020103;
        public static final int selectable_background_pomodoro_light_blue = 0x7f020104;
        public static final int selectable_background_pomodoro_light_red = 0x7f020105;
        public static final int spinner_ab_default_pomodoro = 0x7f020106;
        public static final int spinner_ab_default_pomodoro_dark_blue = 0x7f020107;
        public static final int spinner_ab_default_pomodoro_dark_green = 0x7f020108;
        public static final int spinner_ab_default_pomodoro_dark_red = 0x7f020109;
        public static final int spinner_ab_default_pomodoro_light_blue = 0x7f02010a;
        public static final int spinner_ab_default_pomodoro_light_red = 0x7f02010b;
        public static final int spinner_ab_disabled_pomodoro = 0x7f02010c;
        public static final int spinner_ab_disabled_pomodoro_dark_blue = 0x7f02010d;
        public static final int spinner_ab_disabled_pomodoro_dark_green = 0x7f02010e;
        public static final int spinner_ab_disabled_pomodoro_dark_red = 0x7f02010f;
        public static final int spinner_ab_disabled_pomodoro_light_blue = 0x7f020110;
        public static final int spinner_ab_disabled_pomodoro_light_red = 0x7f020111;
        public static final int spinner_ab_focused_pomodoro = 0x7f020112;
        public static final int spinner_ab_focused_pomodoro_dark_blue = 0x7f020113;
        public static final int spinner_ab_focused_pomodoro_dark_green = 0x7f020114;
        public static final int spinner_ab_focused_pomodoro_dark_red = 0x7f020115;
        public static final int spinner_ab_focused_pomodoro_light_blue = 0x7f020116;
        public static final int spinner_ab_focused_pomodoro_light_red = 0x7f020117;
        public static final int spinner_ab_pressed_pomodoro = 0x7f020118;
        public static final int spinner_ab_pressed_pomodoro_dark_blue = 0x7f020119;
        public static final int spinner_ab_pressed_pomodoro_dark_green = 0x7f02011a;
        public static final int spinner_ab_pressed_pomodoro_dark_red = 0x7f02011b;
        public static final int spinner_ab_pressed_pomodoro_light_blue = 0x7f02011c;
        public static final int spinner_ab_pressed_pomodoro_light_red = 0x7f02011d;
        public static final int spinner_background_ab_pomodoro = 0x7f02011e;
        public static final int spinner_background_ab_pomodoro_dark_blue = 0x7f02011f;
        public static final int spinner_background_ab_pomodoro_dark_green = 0x7f020120;
        public static final int spinner_background_ab_pomodoro_dark_red = 0x7f020121;
        public static final int spinner_background_ab_pomodoro_light_blue = 0x7f020122;
        public static final int spinner_background_ab_pomodoro_light_red = 0x7f020123;
        public static final int spinner_background_holo_light = 0x7f020124;
        public static final int spinner_background_holo_light_blue = 0x7f020125;
        public static final int spinner_background_holo_light_red = 0x7f020126;
        public static final int spinner_default_holo_light = 0x7f020127;
        public static final int spinner_default_holo_light_blue = 0x7f020128;
        public static final int spinner_default_holo_light_red = 0x7f020129;
        public static final int spinner_disabled_holo_light = 0x7f02012a;
        public static final int spinner_disabled_holo_light_blue = 0x7f02012b;
        public static final int spinner_disabled_holo_light_red = 0x7f02012c;
        public static final int spinner_focused_holo_light = 0x7f02012d;
        public static final int spinner_focused_holo_light_blue = 0x7f02012e;
        public static final int spinner_focused_holo_light_red = 0x7f02012f;
        public static final int spinner_pressed_holo_light = 0x7f020130;
        public static final int spinner_pressed_holo_light_blue = 0x7f020131;
        public static final int spinner_pressed_holo_light_red = 0x7f020132;
        public static final int tab_indicator_ab_pomodoro = 0x7f020133;
        public static final int tab_indicator_ab_pomodoro_dark_blue = 0x7f020134;
        public static final int tab_indicator_ab_pomodoro_dark_green = 0x7f020135;
        public static final int tab_indicator_ab_pomodoro_dark_red = 0x7f020136;
        public static final int tab_indicator_ab_pomodoro_light_blue = 0x7f020137;
        public static final int tab_indicator_ab_pomodoro_light_red = 0x7f020138;
        public static final int tab_selected_focused_pomodoro = 0x7f020139;
        public static final int tab_selected_focused_pomodoro_dark_blue = 0x7f02013a;
        public static final int tab_selected_focused_pomodoro_dark_green = 0x7f02013b;
        public static final int tab_selected_focused_pomodoro_dark_red = 0x7f02013c;
        public static final int tab_selected_focused_pomodoro_light_blue = 0x7f02013d;
        public static final int tab_selected_focused_pomodoro_light_red = 0x7f02013e;
        public static final int tab_selected_pomodoro = 0x7f02013f;
        public static final int tab_selected_pomodoro_dark_blue = 0x7f020140;
        public static final int tab_selected_pomodoro_dark_green = 0x7f020141;
        public static final int tab_selected_pomodoro_dark_red = 0x7f020142;
        public static final int tab_selected_pomodoro_light_blue = 0x7f020143;
        public static final int tab_selected_pomodoro_light_red = 0x7f020144;
        public static final int tab_selected_pressed_pomodoro = 0x7f020145;
        public static final int tab_selected_pressed_pomodoro_dark_blue = 0x7f020146;
        public static final int tab_selected_pressed_pomodoro_dark_green = 0x7f020147;
        public static final int tab_selected_pressed_pomodoro_dark_red = 0x7f020148;
        public static final int tab_selected_pressed_pomodoro_light_blue = 0x7f020149;
        public static final int tab_selected_pressed_pomodoro_light_red = 0x7f02014a;
        public static final int tab_unselected_focused_pomodoro = 0x7f02014b;
        public static final int tab_unselected_focused_pomodoro_dark_blue = 0x7f02014c;
        public static final int tab_unselected_focused_pomodoro_dark_green = 0x7f02014d;
        public static final int tab_unselected_focused_pomodoro_dark_red = 0x7f02014e;
        public static final int tab_unselected_focused_pomodoro_light_blue = 0x7f02014f;
        public static final int tab_unselected_focused_pomodoro_light_red = 0x7f020150;
        public static final int tab_unselected_pomodoro = 0x7f020151;
        public static final int tab_unselected_pomodoro_dark_blue = 0x7f020152;
        public static final int tab_unselected_pomodoro_dark_green = 0x7f020153;
        public static final int tab_unselected_pomodoro_dark_red = 0x7f020154;
        public static final int tab_unselected_pomodoro_light_blue = 0x7f020155;
        public static final int tab_unselected_pomodoro_light_red = 0x7f020156;
        public static final int tab_unselected_pressed_pomodoro = 0x7f020157;
        public static final int tab_unselected_pressed_pomodoro_dark_blue = 0x7f020158;
        public static final int tab_unselected_pressed_pomodoro_dark_green = 0x7f020159;
        public static final int tab_unselected_pressed_pomodoro_dark_red = 0x7f02015a;
        public static final int tab_unselected_pressed_pomodoro_light_blue = 0x7f02015b;
        public static final int tab_unselected_pressed_pomodoro_light_red = 0x7f02015c;
        public static final int textfield_activated_holo_light = 0x7f02015d;
        public static final int textfield_default_holo_light = 0x7f02015e;
        public static final int textfield_disabled_focused_holo_light = 0x7f02015f;
        public static final int textfield_disabled_holo_light = 0x7f020160;
        public static final int textfield_focused_holo_light = 0x7f020161;
        public static final int undobar = 0x7f020162;
        public static final int undobar_button = 0x7f020163;
        public static final int undobar_button_focused = 0x7f020164;
        public static final int undobar_button_pressed = 0x7f020165;
        public static final int undobar_divider = 0x7f020166;
        public static final int white_box_bg = 0x7f020167;
    }

    public static final class id {
        public static final int abort_btn = 0x7f070037;
        public static final int about_parent = 0x7f070024;
        public static final int action_settings = 0x7f070077;
        public static final int adView = 0x7f070039;
        public static final int alertTitle = 0x7f07005c;
        public static final int ampm_hitspace = 0x7f070066;
        public static final int ampm_label = 0x7f070067;
        public static final int animator = 0x7f07001b;
        public static final int bottom = 0x7f070000;
        public static final int break_btn = 0x7f070038;
        public static final int center = 0x7f070001;
        public static final int center_horizontal = 0x7f070002;
        public static final int center_vertical = 0x7f070003;
        public static final int center_view = 0x7f070060;
        public static final int clip = 0x7f070004;
        public static final int clip_horizontal = 0x7f070005;
        public static final int clip_vertical = 0x7f070006;
        public static final int complete_view = 0x7f070032;
        public static final int content = 0x7f070034;
        public static final int contentPanel = 0x7f07005e;
        public static final int content_view = 0x7f07006b;
        public static final int customPanel = 0x7f07005f;
        public static final int date_picker_day = 0x7f070019;
        public static final int date_picker_header = 0x7f070015;
        public static final int date_picker_month = 0x7f070018;
        public static final int date_picker_month_and_day = 0x7f070017;
        public static final int date_picker_year = 0x7f07001a;
        public static final int day_picker_selected_date_layout = 0x7f070016;
        public static final int distroCardTitle = 0x7f07003c;
        public static final int done = 0x7f070014;
        public static final int done_button = 0x7f07006a;
        public static final int drag_handle = 0x7f070047;
        public static final int end = 0x7f070007;
        public static final int feedback_button = 0x7f070027;
        public static final int fill = 0x7f070008;
        public static final int fill_horizontal = 0x7f070009;
        public static final int fill_vertical = 0x7f07000a;
        public static final int fling = 0x7f07001d;
        public static final int frag_content = 0x7f070053;
        public static final int hour_space = 0x7f070061;
        public static final int hours = 0x7f070063;
        public static final int hybrid = 0x7f070013;
        public static final int icon = 0x7f07005b;
        public static final int lastSevenDaysTotal = 0x7f07004f;
        public static final int left = 0x7f07000b;
        public static final int line_fragment = 0x7f07002b;
        public static final int linegraph = 0x7f07003d;
        public static final int menuitem_about = 0x7f070075;
        public static final int menuitem_add = 0x7f070072;
        public static final int menuitem_clearStats = 0x7f070076;
        public static final int menuitem_complete = 0x7f070078;
        public static final int menuitem_delete = 0x7f07007a;
        public static final int menuitem_edit = 0x7f070079;
        public static final int menuitem_preferences = 0x7f070074;
        public static final int menuitem_stats = 0x7f070073;
        public static final int minutes = 0x7f070065;
        public static final int minutes_space = 0x7f070064;
        public static final int month_text_view = 0x7f07001c;
        public static final int new_task_description = 0x7f070030;
        public static final int new_task_estimate = 0x7f070031;
        public static final int new_task_title = 0x7f07002f;
        public static final int none = 0x7f07000f;
        public static final int normal = 0x7f070010;
        public static final int onDown = 0x7f070021;
        public static final int onLongPress = 0x7f070023;
        public static final int onMove = 0x7f070022;
        public static final int openCardTitle = 0x7f07003e;
        public static final int openTaskTotal = 0x7f07004e;
        public static final int open_fragment = 0x7f07002c;
        public static final int overallCardTitle = 0x7f07004c;
        public static final int overallTotalText = 0x7f07004d;
        public static final int pager = 0x7f070028;
        public static final int pager_title_strip = 0x7f070029;
        public static final int parentPanel = 0x7f070058;
        public static final int pie_fragment = 0x7f07002d;
        public static final int piegraph = 0x7f070040;
        public static final int plus_one_standard_ann_button = 0x7f070025;
        public static final int pomodoro_overview = 0x7f070052;
        public static final int pomodoro_status = 0x7f070057;
        public static final int progressBar = 0x7f070071;
        public static final int rate_button = 0x7f070026;
        public static final int right = 0x7f07000c;
        public static final int satellite = 0x7f070011;
        public static final int selected_date_view = 0x7f07002e;
        public static final int separator = 0x7f070062;
        public static final int slide = 0x7f07001e;
        public static final int slideLeft = 0x7f070020;
        public static final int slideRight = 0x7f07001f;
        public static final int start = 0x7f07000d;
        public static final int statCard = 0x7f07003b;
        public static final int taskCard = 0x7f070054;
        public static final int taskDistroCardTitle = 0x7f07003f;
        public static final int taskProgressBar = 0x7f070051;
        public static final int task_check = 0x7f070055;
        public static final int task_spinner = 0x7f07006e;
        public static final int task_title = 0x7f070050;
        public static final int task_txt = 0x7f07006d;
        public static final int taskcomplete_main_view = 0x7f07003a;
        public static final int tasklist_main_view = 0x7f070046;
        public static final int terrain = 0x7f070012;
        public static final int text1 = 0x7f070035;
        public static final int text2 = 0x7f070036;
        public static final int time_picker = 0x7f070069;
        public static final int time_picker_dialog = 0x7f070068;
        public static final int timer = 0x7f07006f;
        public static final int timer_btn = 0x7f070070;
        public static final int timer_layout = 0x7f07004b;
        public static final int timer_view = 0x7f07006c;
        public static final int title = 0x7f070033;
        public static final int titleDivider = 0x7f07005d;
        public static final int title_template = 0x7f07005a;
        public static final int todaysTaskCard = 0x7f070056;
        public static final int top = 0x7f07000e;
        public static final int topPanel = 0x7f070059;
        public static final int total_fragment = 0x7f07002a;
        public static final int txtTask1 = 0x7f070041;
        public static final int txtTask2 = 0x7f070042;
        public static final int txtTask3 = 0x7f070043;
        public static final int txtTask4 = 0x7f070044;
        public static final int txtTask5 = 0x7f070045;
        public static final int undobar = 0x7f070048;
        public static final int undobar_button = 0x7f07004a;
        public static final int undobar_message = 0x7f070049;
    }

    public static final class layout {
        public static final int about_activity_new = 0x7f030000;
        public static final int activity_main = 0x7f030001;
        public static final int activity_stats = 0x7f030002;
        public static final int date_picker_dialog = 0x7f030003;
        public static final int date_picker_done_button = 0x7f030004;
        public static final int date_picker_header_view = 0x7f030005;
        public static final int date_picker_selected_date = 0x7f030006;
        public static final int date_picker_view_animator = 0x7f030007;
        public static final int dialog_clear_stats = 0x7f030008;
        public static final int dialog_new_task = 0x7f030009;
        public static final int dialog_pomodoro_complete = 0x7f03000a;
        public static final int fragment_admob = 0x7f03000b;
        public static final int fragment_completetoday = 0x7f03000c;
        public static final int fragment_day_comparison = 0x7f03000d;
        public static final int fragment_open_details = 0x7f03000e;
        public static final int fragment_task_distribution_stats = 0x7f03000f;
        public static final int fragment_tasklist = 0x7f030010;
        public static final int fragment_timer = 0x7f030011;
        public static final int fragment_totals = 0x7f030012;
        public static final int list_item_open_task_stat = 0x7f030013;
        public static final int list_item_stat = 0x7f030014;
        public static final int list_item_task = 0x7f030015;
        public static final int list_item_todays_task = 0x7f030016;
        public static final int qustom_dialog_layout = 0x7f030017;
        public static final int radial_time_header_label = 0x7f030018;
        public static final int radial_time_picker_dialog = 0x7f030019;
        public static final int spinner_list_item_task = 0x7f03001a;
        public static final int timer_layout = 0x7f03001b;
        public static final int year_label_text_view = 0x7f03001c;
    }

    public static final class menu {
        public static final int activity_main = 0x7f0d0000;
        public static final int activity_stats = 0x7f0d0001;
        public static final int holo_circular_progress_bar = 0x7f0d0002;
        public static final int task_list_contextual = 0x7f0d0003;
    }

    public static final class raw {
        public static final int gong = 0x7f060000;
        public static final int tick = 0x7f060001;
    }

    public static final class string {
        public static final int about_text = 0x7f090094;
        public static final int action_settings = 0x7f090001;
        public static final int add_task_btn = 0x7f09005f;
        public static final int ampm_circle_radius_multiplier = 0x7f09001b;
        public static final int app_name = 0x7f090000;
        public static final int app_version = 0x7f09004d;
        public static final int attribute_graphs_link = 0x7f09009a;
        public static final int attribute_graphs_name = 0x7f090099;
        public static final int attribute_progress_link = 0x7f09009c;
        public static final int attribute_progress_name = 0x7f09009b;
        public static final int attribute_sfx_link = 0x7f090098;
        public static final int attribute_sfx_name = 0x7f090097;
        public static final int attribute_title = 0x7f090096;
        public static final int auth_client_availability_notification_title = 0x7f090012;
        public static final int auth_client_play_services_err_notification_msg = 0x7f090013;
        public static final int auth_client_requested_by_msg = 0x7f090014;
        public static final int circle_radius_multiplier = 0x7f090018;
        public static final int circle_radius_multiplier_24HourMode = 0x7f090019;
        public static final int common_google_play_services_enable_button = 0x7f090009;
        public static final int common_google_play_services_enable_text = 0x7f090008;
        public static final int common_google_play_services_enable_title = 0x7f090007;
        public static final int common_google_play_services_install_button = 0x7f090006;
        public static final int common_google_play_services_install_text_phone = 0x7f090004;
        public static final int common_google_play_services_install_text_tablet = 0x7f090005;
        public static final int common_google_play_services_install_title = 0x7f090003;
        public static final int common_google_play_services_unknown_issue = 0x7f09000c;
        public static final int common_google_play_services_unsupported_text = 0x7f09000e;
        public static final int common_google_play_services_unsupported_title = 0x7f09000d;
        public static final int common_google_play_services_update_button = 0x7f09000f;
        public static final int common_google_play_services_update_text = 0x7f09000b;
        public static final int common_google_play_services_update_title = 0x7f09000a;
        public static final int common_signin_button_text = 0x7f090010;
        public static final int common_signin_button_text_long = 0x7f090011;
        public static final int day_c = 0x7f09003a;
        public static final int day_of_week_label_typeface = 0x7f090023;
        public static final int day_picker_description = 0x7f090044;
        public static final int deleted_key = 0x7f090049;
        public static final int dialog_create_task_desc_hint = 0x7f09005a;
        public static final int dialog_create_task_estimate_hint = 0x7f09005b;
        public static final int dialog_create_task_negative = 0x7f09005d;
        public static final int dialog_create_task_positive = 0x7f09005c;
        public static final int dialog_create_task_title = 0x7f090058;
        public static final int dialog_create_task_title_hint = 0x7f090059;
        public static final int dialog_edit_task_title = 0x7f090057;
        public static final int done_label = 0x7f09003f;
        public static final int empty_pomodoro_stat = 0x7f090064;
        public static final int empty_tasks = 0x7f090065;
        public static final int expiration_picker_seperator = 0x7f090038;
        public static final int hello_world = 0x7f090002;
        public static final int hms_picker_hours_label = 0x7f090035;
        public static final int hms_picker_minutes_label = 0x7f090036;
        public static final int hms_picker_seconds_label = 0x7f090037;
        public static final int hour_picker_description = 0x7f090040;
        public static final int hours_label = 0x7f090026;
        public static final int hours_label_description = 0x7f090029;
        public static final int item_is_selected = 0x7f090048;
        public static final int location_client_ulr_inactive_age_under_13 = 0x7f090015;
        public static final int location_client_ulr_inactive_age_unknown = 0x7f090016;
        public static final int location_client_ulr_inactive_unknown_restriction = 0x7f090017;
        public static final int max_error = 0x7f09003d;
        public static final int menu_about = 0x7f090052;
        public static final int menu_add = 0x7f09004f;
        public static final int menu_complete = 0x7f090054;
        public static final int menu_delete = 0x7f090056;
        public static final int menu_delete_stats = 0x7f090053;
        public static final int menu_edit = 0x7f090055;
        public static final int menu_preferences = 0x7f090051;
        public static final int menu_stats = 0x7f090050;
        public static final int menu_settings = 0x7f09004e;
        public static final int min_error = 0x7f09003c;
        public static final int min_max_error = 0x7f09003e;
        public static final int minute_picker_description = 0x7f090041;
        public static final int minutes_label = 0x7f090027;
        public static final int minutes_label_description = 0x7f09002a;
        public static final int month_c = 0x7f090039;
        public static final int number_delete = 0x7f090033;
        public static final int number_picker_minus_label = 0x7f090031;
        public static final int number_picker_plus_minus = 0x7f090034;
        public static final int number_picker_seperator = 0x7f090032;
        public static final int numbers_radius_multiplier_inner = 0x7f09001d;
        public static final int numbers_radius_multiplier_normal = 0x7f09001c;
        public static final int numbers_radius_multiplier_outer = 0x7f09001e;
        public static final int picker_cancel = 0x7f090024;
        public static final int picker_set = 0x7f090025;
        public static final int plus_generic_error = 0x7f090092;
        public static final int pomodoro_url = 0x7f090095;
        public static final int pref_break_length_desc = 0x7f09007a;
        public static final int pref_break_length_title = 0x7f090079;
        public static final int pref_break_sounds_desc = 0x7f09008a;
        public static final int pref_break_sounds_title = 0x7f090089;
        public static final int pref_enable_sounds_description = 0x7f090082;
        public static final int pref_enable_sounds_title = 0x7f090081;
        public static final int pref_extended_break_length_desc = 0x7f09007c;
        public static final int pref_extended_break_length_title = 0x7f09007b;
        public static final int pref_number_of_pomodoro_desc = 0x7f09007e;
        public static final int pref_number_of_pomodoro_title = 0x7f09007d;
        public static final int pref_other_title = 0x7f09007f;
        public static final int pref_pomodoro_length_desc = 0x7f090078;
        public static final int pref_pomodoro_length_title = 0x7f090077;
        public static final int pref_pomodoro_title = 0x7f090076;
        public static final int pref_sfx_end_tone = 0x7f09008f;
        public static final int pref_sfx_end_tone_description = 0x7f090090;
        public static final int pref_sfx_tone = 0x7f09008d;
        public static final int pref_sfx_tone_description = 0x7f09008e;
        public static final int pref_sounds_background_ticking_description = 0x7f090086;
        public static final int pref_sounds_background_ticking_title = 0x7f090085;
        public static final int pref_sounds_description = 0x7f09009d;
        public static final int pref_sounds_ending_description = 0x7f090088;
        public static final int pref_sounds_ending_title = 0x7f090087;
        public static final int pref_sounds_ticking_description = 0x7f090084;
        public static final int pref_sounds_ticking_title = 0x7f090083;
        public static final int pref_sounds_title = 0x7f090080;
        public static final int pref_wake_lock_desc = 0x7f09008c;
        public static final int pref_wake_lock_title = 0x7f09008b;
        public static final int progress_message = 0x7f090093;
        public static final int radial_numbers_typeface = 0x7f09004c;
        public static final int sans_serif = 0x7f090022;
        public static final int seconds_label = 0x7f090028;
        public static final int seconds_label_description = 0x7f09002b;
        public static final int select_day = 0x7f090046;
        public static final int select_hours = 0x7f090042;
        public static final int select_minutes = 0x7f090043;
        public static final int select_year = 0x7f090047;
        public static final int selection_radius_multiplier = 0x7f09001a;
        public static final int stats_distribution_description = 0x7f090074;
        public static final int stats_distribution_empty = 0x7f090075;
        public static final int stats_distribution_title = 0x7f090073;
        public static final int stats_open_description = 0x7f090072;
        public static final int stats_open_title = 0x7f090071;
        public static final int stats_total_open_1 = 0x7f09006a;
        public static final int stats_total_open_2 = 0x7f09006b;
        public static final int stats_total_open_3 = 0x7f09006c;
        public static final int stats_total_overall_1 = 0x7f090067;
        public static final int stats_total_overall_2 = 0x7f090068;
        public static final int stats_total_overall_3 = 0x7f090069;
        public static final int stats_total_title = 0x7f090066;
        public static final int stats_total_weekly_1 = 0x7f09006d;
        public static final int stats_total_weekly_2 = 0x7f09006e;
        public static final int stats_weekly_description = 0x7f090070;
        public static final int stats_weekly_title = 0x7f09006f;
        public static final int text_size_multiplier_inner = 0x7f090020;
        public static final int text_size_multiplier_normal = 0x7f09001f;
        public static final int text_size_multiplier_outer = 0x7f090021;
        public static final int time_picker_00_label = 0x7f09002f;
        public static final int time_picker_30_label = 0x7f090030;
        public static final int time_picker_ampm_label = 0x7f09002d;
        public static final int time_picker_time_seperator = 0x7f09002e;
        public static final int time_placeholder = 0x7f09004a;
        public static final int time_separator = 0x7f09004b;
        public static final int timer_btn_cancel = 0x7f090061;
        public static final int timer_btn_reset = 0x7f090062;
        public static final int timer_btn_skip_break = 0x7f090063;
        public static final int timer_btn_start = 0x7f090060;
        public static final int timer_delete = 0x7f09002c;
        public static final int todays_tasks_title = 0x7f09005e;
        public static final int undo = 0x7f090091;
        public static final int year_c = 0x7f09003b;
        public static final int year_picker_description = 0x7f090045;
    }

    public static final class style {
        public static final int ActionBarTabStyle_Pomodoro = 0x7f0a0021;
        public static final int ActionBarTabStyle_Pomodoro_Green_Light = 0x7f0a002c;
        public static final int ActionBarTabStyle_Pomodoro_dark_blue = 0x7f0a006c;
        public static final int ActionBarTabStyle_Pomodoro_dark_green = 0x7f0a0058;
        public static final int ActionBarTabStyle_Pomodoro_dark_red = 0x7f0a0062;
        public static final int ActionBarTabStyle_Pomodoro_light_blue = 0x7f0a0049;
        public static final int ActionBarTabStyle_Pomodoro_light_red = 0x7f0a003a;
        public static final int ActionBar_Solid_Pomodoro = 0x7f0a001d;
        public static final int ActionBar_Solid_Pomodoro_Green_Light = 0x7f0a0028;
        public static final int ActionBar_Solid_Pomodoro_dark_blue = 0x7f0a0068;
        public static final int ActionBar_Solid_Pomodoro_dark_green = 0x7f0a0054;
        public static final int ActionBar_Solid_Pomodoro_dark_red = 0x7f0a005e;
        public static final int ActionBar_Solid_Pomodoro_light_blue = 0x7f0a0045;
        public static final int ActionBar_Solid_Pomodoro_light_red = 0x7f0a0036;
        public static final int ActionBar_Transparent_Pomodoro = 0x7f0a001e;
        public static final int ActionBar_Transparent_Pomodoro_Green_Light = 0x7f0a0029;
        public static final int ActionBar_Transparent_Pomodoro_dark_blue = 0x7f0a0069;
        public static final int ActionBar_Transparent_Pomodoro_dark_green = 0x7f0a0055;
        public static final int ActionBar_Transparent_Pomodoro_dark_red = 0x7f0a005f;
        public static final int ActionBar_Transparent_Pomodoro_light_blue = 0x7f0a0046;
        public static final int ActionBar_Transparent_Pomodoro_light_red = 0x7f0a0037;
        public static final int ActionButton_CloseMode_Pomodoro = 0x7f0a0024;
        public static final int ActionButton_CloseMode_Pomodoro_Green_Light = 0x7f0a002f;
        public static final int ActionButton_CloseMode_Pomodoro_dark_blue = 0x7f0a006f;
        public static final int ActionButton_CloseMode_Pomodoro_dark_green = 0x7f0a005b;
        public static final int ActionButton_CloseMode_Pomodoro_dark_red = 0x7f0a0065;
        public static final int ActionButton_CloseMode_Pomodoro_light_blue = 0x7f0a004c;
        public static final int ActionButton_CloseMode_Pomodoro_light_red = 0x7f0a003d;
        public static final int AppBaseTheme = 0x7f0a0013;
        public static final int AppTheme = 0x7f0a0014;
        public static final int ButtonPomodoro = 0x7f0a001a;
        public static final int ButtonPomodoro_alt = 0x7f0a0019;
        public static final int Buttonblue = 0x7f0a004e;
        public static final int Buttonred = 0x7f0a003f;
        public static final int CircularProgressBar = 0x7f0a0000;
        public static final int CircularProgressBarLight = 0x7f0a0001;
        public static final int CustomProgressBar = 0x7f0a0018;
        public static final int DropDownListView_Pomodoro = 0x7f0a0020;
        public static final int DropDownListView_Pomodoro_Green_Light = 0x7f0a002b;
        public static final int DropDownListView_Pomodoro_dark_blue = 0x7f0a006b;
        public static final int DropDownListView_Pomodoro_dark_green = 0x7f0a0057;
        public static final int DropDownListView_Pomodoro_dark_red = 0x7f0a0061;
        public static final int DropDownListView_Pomodoro_light_blue = 0x7f0a0048;
        public static final int DropDownListView_Pomodoro_light_red = 0x7f0a0039;
        public static final int DropDownNav_Pomodoro = 0x7f0a0022;
        public static final int DropDownNav_Pomodoro_Green_Light = 0x7f0a002d;
        public static final int DropDownNav_Pomodoro_dark_blue = 0x7f0a006d;
        public static final int DropDownNav_Pomodoro_dark_green = 0x7f0a0059;
        public static final int DropDownNav_Pomodoro_dark_red = 0x7f0a0063;
        public static final int DropDownNav_Pomodoro_light_blue = 0x7f0a004a;
        public static final int DropDownNav_Pomodoro_light_red = 0x7f0a003b;
        public static final int EditTextPomodoro = 0x7f0a0026;
        public static final int GreenSpinner = 0x7f0a0032;
        public static final int GreenSpinner_DropDown = 0x7f0a0033;
        public static final int ImageButtonAppTheme = 0x7f0a0031;
        public static final int ImageButtonPomodoro_alt = 0x7f0a001b;
        public static final int ImageButtonblue = 0x7f0a004f;
        public static final int ImageButtonred = 0x7f0a0040;
        public static final int PopupMenu_Pomodoro = 0x7f0a001f;
        public static final int PopupMenu_Pomodoro_Green_Light = 0x7f0a002a;
        public static final int PopupMenu_Pomodoro_dark_blue = 0x7f0a006a;
        public static final int PopupMenu_Pomodoro_dark_green = 0x7f0a0056;
        public static final int PopupMenu_Pomodoro_dark_red = 0x7f0a0060;
        public static final int PopupMenu_Pomodoro_light_blue = 0x7f0a0047;
        public static final int PopupMenu_Pomodoro_light_red = 0x7f0a0038;
        public static final int ProgressBar_Pomodoro = 0x7f0a0023;
        public static final int ProgressBar_Pomodoro_Green_Light = 0x7f0a002e;
        public static final int ProgressBar_Pomodoro_dark_blue = 0x7f0a006e;
        public static final int ProgressBar_Pomodoro_dark_green = 0x7f0a005a;
        public static final int ProgressBar_Pomodoro_dark_red = 0x7f0a0064;
        public static final int ProgressBar_Pomodoro_light_blue = 0x7f0a004b;
        public static final int ProgressBar_Pomodoro_light_red = 0x7f0a003c;
        public static final int SpinnerDropDownItemGreenSpinner = 0x7f0a0034;
        public static final int SpinnerDropDownItemblue = 0x7f0a0052;
        public static final int SpinnerDropDownItemred = 0x7f0a0043;
        public static final int Spinnerblue = 0x7f0a0050;
        public static final int Spinnerblue_DropDown = 0x7f0a0051;
        public static final int Spinnerred = 0x7f0a0041;
        public static final int Spinnerred_DropDown = 0x7f0a0042;
        public static final int Theme_Pomodoro = 0x7f0a001c;
        public static final int Theme_Pomodoro_Green_Light = 0x7f0a0027;
        public static final int Theme_Pomodoro_Widget = 0x7f0a0025;
        public static final int Theme_Pomodoro_dark_blue = 0x7f0a0067;
        public static final int Theme_Pomodoro_dark_blue_Widget = 0x7f0a0070;
        public static final int Theme_Pomodoro_dark_green = 0x7f0a0053;
        public static final int Theme_Pomodoro_dark_green_Widget = 0x7f0a005c;
        public static final int Theme_Pomodoro_dark_red = 0x7f0a005d;
        public static final int Theme_Pomodoro_dark_red_Widget = 0x7f0a0066;
        public static final int Theme_Pomodoro_light_blue = 0x7f0a0044;
        public static final int Theme_Pomodoro_light_blue_Widget = 0x7f0a004d;
        public static final int Theme_Pomodoro_light_red = 0x7f0a0035;
        public static final int Theme_Pomodoro_light_red_Widget = 0x7f0a003e;
        public static final int UndoBar = 0x7f0a0015;
        public static final int UndoBarButton = 0x7f0a0017;
        public static final int UndoBarMessage = 0x7f0a0016;
        public static final int aosp_ampm_label = 0x7f0a0011;
        public static final int aosp_day_of_week_label_condensed = 0x7f0a0012;
        public static final int aosp_time_label = 0x7f0a0010;
        public static final int dialog_button = 0x7f0a000d;
        public static final int dialpad = 0x7f0a000b;
        public static final int dialpad_text = 0x7f0a000c;
        public static final int green_button = 0x7f0a0030;
        public static final int label = 0x7f0a000a;
        public static final int medium_bold = 0x7f0a0002;
        public static final int medium_bold_date = 0x7f0a0007;
        public static final int medium_bold_hms = 0x7f0a0003;
        public static final int medium_light = 0x7f0a0004;
        public static final int medium_light_date = 0x7f0a0008;
        public static final int medium_light_expiration = 0x7f0a0009;
        public static final int medium_light_header = 0x7f0a0005;
        public static final int medium_light_hms = 0x7f0a0006;
        public static final int tablet_dialpad = 0x7f0a000e;
        public static final int tablet_dialpad_text = 0x7f0a000f;
    }

    public static final class styleable {
        /** Attributes that can be used with a DragSortListView. */
        public static final int[] DragSortListView = {
            0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
            0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023,
            0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027,
            0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b,
            0x7f01002c, 0x7f01002d
        };
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#click_remove_id}
            attribute's value can be found in the {@link #DragSortListView} array.
               @see #DragSortListView_click_remove_id
             */
        public static final int DragSortListView_click_remove_id = 16;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#collapsed_height}
            attribute's value can be found in the {@link #DragSortListView} array.
               @see #DragSortListView_collapsed_height
             */
        public static final int DragSortListView_collapsed_height = 0;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#drag_enabled}
            attribute's value can be found in the {@link #DragSortListView} array.
               @see #DragSortListView_drag_enabled
             */
        public static final int DragSortListView_drag_enabled = 10;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#drag_handle_id}
            attribute's value can be found in the {@link #DragSortListView} array.
               @see #DragSortListView_drag_handle_id
             */
        public static final int DragSortListView_drag_handle_id = 14;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#drag_scroll_start}
            attribute's value can be found in the {@link #DragSortListView} array.
               @see #DragSortListView_drag_scroll_start
             */
        public static final int DragSortListView_drag_scroll_start = 1;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#drag_start_mode}
            attribute's value can be found in the {@link #DragSortListView} array.
               @see #DragSortListView_drag_start_mode
             */
        public static final int DragSortListView_drag_start_mode = 13;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#drop_animation_duration}
            attribute's value can be found in the {@link #DragSortListView} array.
               @see #DragSortListView_drop_animation_duration
             */
        public static final int DragSortListView_drop_animation_duration = 9;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#fling_handle_id}
            attribute's value can be found in the {@link #DragSortListView} array.
               @see #DragSortListView_fling_handle_id
             */
        public static final int DragSortListView_fling_handle_id = 15;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#float_alpha}
            attribute's value can be found in the {@link #DragSortListView} array.
               @see #DragSortListView_float_alpha
             */
        public static final int DragSortListView_float_alpha = 6;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#float_background_color}
            attribute's value can be found in the {@link #DragSortListView} array.
               @see #DragSortListView_float_background_color
             */
        public static final int DragSortListView_float_background_color = 3;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#max_drag_scroll_speed}
            attribute's value can be found in the {@link #DragSortListView} array.
               @see #DragSortListView_max_drag_scroll_speed
             */
        public static final int DragSortListView_max_drag_scroll_speed = 2;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#remove_animation_duration}
            attribute's value can be found in the {@link #DragSortListView} array.
               @see #DragSortListView_remove_animation_duration
             */
        public static final int DragSortListView_remove_animation_duration = 8;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#remove_enabled}
            attribute's value can be found in the {@link #DragSortListView} array.
               @see #DragSortListView_remove_enabled
             */
        public static final int DragSortListView_remove_enabled = 12;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#remove_mode}
            attribute's value can be found in the {@link #DragSortListView} array.
               @see #DragSortListView_remove_mode
             */
        public static final int DragSortListView_remove_mode = 4;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#slide_shuffle_speed}
            attribute's value can be found in the {@link #DragSortListView} array.
               @see #DragSortListView_slide_shuffle_speed
             */
        public static final int DragSortListView_slide_shuffle_speed = 7;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#sort_enabled}
            attribute's value can be found in the {@link #DragSortListView} array.
               @see #DragSortListView_sort_enabled
             */
        public static final int DragSortListView_sort_enabled = 11;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#track_drag_sort}
            attribute's value can be found in the {@link #DragSortListView} array.
               @see #DragSortListView_track_drag_sort
             */
        public static final int DragSortListView_track_drag_sort = 5;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#use_default_controller}
            attribute's value can be found in the {@link #DragSortListView} array.
               @see #DragSortListView_use_default_controller
             */
        public static final int DragSortListView_use_default_controller = 17;
        public static final int[] HoloCircularProgressBar = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005
        };
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#gravity}
            attribute's value can be found in the {@link #HoloCircularProgressBar} array.
               @see #HoloCircularProgressBar_gravity
             */
        public static final int HoloCircularProgressBar_gravity = 0;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#marker_progress}
            attribute's value can be found in the {@link #HoloCircularProgressBar} array.
               @see #HoloCircularProgressBar_marker_progress
             */
        public static final int HoloCircularProgressBar_marker_progress = 3;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#progress}
            attribute's value can be found in the {@link #HoloCircularProgressBar} array.
               @see #HoloCircularProgressBar_progress
             */
        public static final int HoloCircularProgressBar_progress = 2;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#progress_background_color}
            attribute's value can be found in the {@link #HoloCircularProgressBar} array.
               @see #HoloCircularProgressBar_progress_background_color
             */
        public static final int HoloCircularProgressBar_progress_background_color = 5;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#progress_color}
            attribute's value can be found in the {@link #HoloCircularProgressBar} array.
               @see #HoloCircularProgressBar_progress_color
             */
        public static final int HoloCircularProgressBar_progress_color = 4;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#stroke_width}
            attribute's value can be found in the {@link #HoloCircularProgressBar} array.
               @see #HoloCircularProgressBar_stroke_width
             */
        public static final int HoloCircularProgressBar_stroke_width = 1;
        public static final int[] MapAttrs = {
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012,
            0x7f010013, 0x7f010014
        };
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#cameraBearing}
            attribute's value can be found in the {@link #MapAttrs} array.
               @see #MapAttrs_cameraBearing
             */
        public static final int MapAttrs_cameraBearing = 1;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#cameraTargetLat}
            attribute's value can be found in the {@link #MapAttrs} array.
               @see #MapAttrs_cameraTargetLat
             */
        public static final int MapAttrs_cameraTargetLat = 2;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#cameraTargetLng}
            attribute's value can be found in the {@link #MapAttrs} array.
               @see #MapAttrs_cameraTargetLng
             */
        public static final int MapAttrs_cameraTargetLng = 3;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#cameraTilt}
            attribute's value can be found in the {@link #MapAttrs} array.
               @see #MapAttrs_cameraTilt
             */
        public static final int MapAttrs_cameraTilt = 4;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#cameraZoom}
            attribute's value can be found in the {@link #MapAttrs} array.
               @see #MapAttrs_cameraZoom
             */
        public static final int MapAttrs_cameraZoom = 5;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#mapType}
            attribute's value can be found in the {@link #MapAttrs} array.
               @see #MapAttrs_mapType
             */
        public static final int MapAttrs_mapType = 0;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#uiCompass}
            attribute's value can be found in the {@link #MapAttrs} array.
               @see #MapAttrs_uiCompass
             */
        public static final int MapAttrs_uiCompass = 6;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#uiRotateGestures}
            attribute's value can be found in the {@link #MapAttrs} array.
               @see #MapAttrs_uiRotateGestures
             */
        public static final int MapAttrs_uiRotateGestures = 7;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#uiScrollGestures}
            attribute's value can be found in the {@link #MapAttrs} array.
               @see #MapAttrs_uiScrollGestures
             */
        public static final int MapAttrs_uiScrollGestures = 8;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#uiTiltGestures}
            attribute's value can be found in the {@link #MapAttrs} array.
               @see #MapAttrs_uiTiltGestures
             */
        public static final int MapAttrs_uiTiltGestures = 9;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#uiZoomControls}
            attribute's value can be found in the {@link #MapAttrs} array.
               @see #MapAttrs_uiZoomControls
             */
        public static final int MapAttrs_uiZoomControls = 10;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#uiZoomGestures}
            attribute's value can be found in the {@link #MapAttrs} array.
               @see #MapAttrs_uiZoomGestures
             */
        public static final int MapAttrs_uiZoomGestures = 11;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#useViewLifecycle}
            attribute's value can be found in the {@link #MapAttrs} array.
               @see #MapAttrs_useViewLifecycle
             */
        public static final int MapAttrs_useViewLifecycle = 12;
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#zOrderOnTop}
            attribute's value can be found in the {@link #MapAttrs} array.
               @see #MapAttrs_zOrderOnTop
             */
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] Theme = {
            0x7f010006
        };
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#circularProgressBarStyle}
            attribute's value can be found in the {@link #Theme} array.
               @see #Theme_circularProgressBarStyle
             */
        public static final int Theme_circularProgressBarStyle = 0;
        public static final int[] TypefacedTextView = {
            0x7f010015
        };
        /** 
            <p>This symbol is the offset where the {@link com.jalvotro.timewise.R.attr#typeface}
            attribute's value can be found in the {@link #TypefacedTextView} array.
               @see #TypefacedTextView_typeface
             */
        public static final int TypefacedTextView_typeface = 0;
    }

    public static final class xml {
        public static final int settings = 0x7f050000;
    }
}
