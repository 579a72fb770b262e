/*
 * Names layout-type resource ids as compile-time int constants, with no methods or state. Fields
 * are grouped by name rather than by id, so the values interleave. Together they cover entries 0
 * through 24, 138 through 145, 175 through 177, and 189.
 */
package android.support.v7.appcompat;

/**
 * All values carry the 0x7f04 prefix. 2130968576 is 0x7f040000, entry 0, and the largest here,
 * 2130968765, is 0x7f0400bd, entry 189.
 */
public final class LayoutResources {
    public static final int abc_action_bar_title_item = 2130968576;
    public static final int abc_action_menu_item_layout = 2130968579;
    public static final int abc_action_menu_layout = 2130968580;
    /**
     * Entry 6 (2130968582 minus 2130968576); entry 5 comes later as abc_action_mode_bar.
     */
    public static final int abc_action_mode_close_item_material = 2130968582;
    public static final int abc_activity_chooser_view_list_item = 2130968584;
    public static final int abc_list_menu_item_checkbox = 2130968588;
    public static final int abc_list_menu_item_icon = 2130968589;
    public static final int abc_list_menu_item_radio = 2130968591;
    public static final int abc_popup_menu_item_layout = 2130968592;
    /**
     * Declaration order differs from id order: this id, 0x7f0400b1, is larger than the two on the
     * lines below it. Lookups go by field name, so reordering fields is harmless, but swapping
     * values is not.
     */
    public static final int select_dialog_singlechoice_material = 2130968753;
    /**
     * Entry 175, 0x7f0400af, with multichoice at 176, so the three select_dialog fields hold 175,
     * 176 and 177 in the order item, multichoice, singlechoice.
     */
    public static final int select_dialog_item_material = 2130968751;
    public static final int select_dialog_multichoice_material = 2130968752;
    /**
     * Ids resume at 0x7f040001 here. The earlier fields skip entries such as 1 and 2, and these
     * later fields fill them.
     */
    public static final int abc_action_bar_up_container = 2130968577;
    public static final int abc_action_bar_view_list_nav_layout = 2130968578;
    public static final int abc_action_mode_bar = 2130968581;
    public static final int abc_activity_chooser_view = 2130968583;
    public static final int abc_alert_dialog_material = 2130968585;
    public static final int abc_dialog_title_material = 2130968586;
    public static final int abc_expanded_menu_layout = 2130968587;
    public static final int abc_list_menu_item_layout = 2130968590;
    /**
     * Entry 17; from here to abc_simple_dropdown_hint at entry 24 the ids run without gaps.
     */
    public static final int abc_screen_content_include = 2130968593;
    public static final int abc_screen_simple = 2130968594;
    public static final int abc_screen_simple_overlay_action_mode = 2130968595;
    public static final int abc_screen_toolbar = 2130968596;
    public static final int abc_search_dropdown_item_icons_2line = 2130968597;
    public static final int abc_search_view = 2130968598;
    public static final int abc_select_dialog_material = 2130968599;
    public static final int abc_simple_dropdown_hint = 2130968600;
    /**
     * 2130968714 is entry 138, 0x8a, so entries 25 through 137 have no field here; the
     * notification fields run on to entry 145.
     */
    public static final int notification_media_action = 2130968714;
    public static final int notification_media_cancel_action = 2130968715;
    public static final int notification_template_big_media = 2130968716;
    public static final int notification_template_big_media_narrow = 2130968717;
    public static final int notification_template_lines = 2130968718;
    public static final int notification_template_media = 2130968719;
    public static final int notification_template_part_chronometer = 2130968720;
    public static final int notification_template_part_time = 2130968721;
    /**
     * Entry 189, 0x7f0400bd; adding a field with a larger entry changes the range the class
     * comment states.
     */
    public static final int support_simple_spinner_dropdown_item = 2130968765;
}
