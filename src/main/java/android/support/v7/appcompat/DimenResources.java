/*
 * Groups named int constants, one per dimension-style entry, so other code can use each entry by
 * name instead of by its raw number. Every field is public static final with a literal
 * initializer, which makes it a compile-time constant. The compiler copies the value into each
 * class that reads it, so a changed value reaches those classes only when they are recompiled.
 * There is no mutable state and no order of access to keep. All values in the class are distinct,
 * so any two fields can be told apart by value, for example as separate case labels in one switch.
 */
package android.support.v7.appcompat;

/**
 * Final, so it cannot be subclassed; with no constructor of its own the compiler supplies a public
 * no-argument one, though an instance adds nothing since every member is static.
 */
public final class DimenResources {
    /**
     * From here through the dialog entries the values rise by exactly one per line, from
     * 2131230842 to 2131230852.
     */
    public static final int abc_action_bar_default_height_material = 2131230842;
    public static final int abc_action_bar_default_padding_material = 2131230843;
    public static final int abc_action_bar_progress_bar_size = 2131230844;
    public static final int abc_text_size_subtitle_material_toolbar = 2131230845;
    public static final int abc_text_size_title_material_toolbar = 2131230846;
    public static final int abc_config_prefDialogWidth = 2131230847;
    public static final int abc_search_view_text_min_width = 2131230848;
    public static final int dialog_fixed_height_major = 2131230849;
    public static final int dialog_fixed_height_minor = 2131230850;
    public static final int dialog_fixed_width_major = 2131230851;
    public static final int dialog_fixed_width_minor = 2131230852;
    /**
     * This block skips a value between the width entry and the subtext entry, so consecutive
     * numbering is not a rule the class keeps.
     */
    public static final int notification_large_icon_height = 2131231446;
    public static final int notification_large_icon_width = 2131231447;
    public static final int notification_subtext_size = 2131231449;
    /**
     * These four run 2131230890 through 2131230893, one apart, as a block separate from the
     * others.
     */
    public static final int abc_action_bar_content_inset_material = 2131230890;
    public static final int abc_action_bar_navigation_padding_start_material = 2131230891;
    public static final int abc_action_bar_overflow_padding_end_material = 2131230892;
    public static final int abc_switch_padding = 2131230893;
    /**
     * This value is lower than every other in the class, so declaration order says nothing about
     * numeric order.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131230723;
    /**
     * From here to the last text size field the values rise by exactly one per line with no gaps:
     * 48 fields, 2131231022 to 2131231069.
     */
    public static final int abc_action_bar_icon_vertical_padding_material = 2131231022;
    public static final int abc_action_bar_overflow_padding_start_material = 2131231023;
    public static final int abc_action_bar_stacked_max_height = 2131231024;
    public static final int abc_action_bar_stacked_tab_max_width = 2131231025;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131231026;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131231027;
    public static final int abc_action_button_min_height_material = 2131231028;
    public static final int abc_action_button_min_width_material = 2131231029;
    public static final int abc_action_button_min_width_overflow_material = 2131231030;
    public static final int abc_button_inset_horizontal_material = 2131231031;
    public static final int abc_button_inset_vertical_material = 2131231032;
    public static final int abc_button_padding_horizontal_material = 2131231033;
    public static final int abc_button_padding_vertical_material = 2131231034;
    public static final int abc_control_corner_material = 2131231035;
    public static final int abc_control_inset_material = 2131231036;
    public static final int abc_control_padding_material = 2131231037;
    public static final int abc_dialog_list_padding_vertical_material = 2131231038;
    public static final int abc_dialog_min_width_major = 2131231039;
    public static final int abc_dialog_min_width_minor = 2131231040;
    public static final int abc_dialog_padding_material = 2131231041;
    public static final int abc_dialog_padding_top_material = 2131231042;
    /**
     * Named for an alpha rather than a size, yet declared like every other field; the class holds
     * only the number, not what kind of value it identifies.
     */
    public static final int abc_disabled_alpha_material_dark = 2131231043;
    public static final int abc_disabled_alpha_material_light = 2131231044;
    public static final int abc_dropdownitem_icon_width = 2131231045;
    public static final int abc_dropdownitem_text_padding_left = 2131231046;
    public static final int abc_dropdownitem_text_padding_right = 2131231047;
    public static final int abc_edit_text_inset_bottom_material = 2131231048;
    public static final int abc_edit_text_inset_horizontal_material = 2131231049;
    public static final int abc_edit_text_inset_top_material = 2131231050;
    public static final int abc_floating_window_z = 2131231051;
    public static final int abc_list_item_padding_horizontal_material = 2131231052;
    public static final int abc_panel_menu_list_width = 2131231053;
    public static final int abc_search_view_preferred_width = 2131231054;
    public static final int abc_text_size_body_1_material = 2131231055;
    public static final int abc_text_size_body_2_material = 2131231056;
    public static final int abc_text_size_button_material = 2131231057;
    public static final int abc_text_size_caption_material = 2131231058;
    public static final int abc_text_size_display_1_material = 2131231059;
    public static final int abc_text_size_display_2_material = 2131231060;
    public static final int abc_text_size_display_3_material = 2131231061;
    public static final int abc_text_size_display_4_material = 2131231062;
    public static final int abc_text_size_headline_material = 2131231063;
    public static final int abc_text_size_large_material = 2131231064;
    public static final int abc_text_size_medium_material = 2131231065;
    public static final int abc_text_size_menu_material = 2131231066;
    public static final int abc_text_size_small_material = 2131231067;
    public static final int abc_text_size_subhead_material = 2131231068;
    public static final int abc_text_size_title_material = 2131231069;
    /**
     * These two hold different numbers from the abc-prefixed alpha pair above, so the two names
     * are not interchangeable.
     */
    public static final int disabled_alpha_material_dark = 2131231194;
    public static final int disabled_alpha_material_light = 2131231195;
}
