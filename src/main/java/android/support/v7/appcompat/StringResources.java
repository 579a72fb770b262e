/*
 * Names string-type resource ids as compile-time int constants, with no methods or state; the
 * values form two short consecutive runs plus one outlier.
 */
package android.support.v7.appcompat;

/**
 * Ids share the 0x7f07 prefix: 2131165184 is 0x7f070000, and the last field, 2131165550, is
 * 0x7f07016e, entry 366. Each entry is unique, so no two names here may share a value.
 */
public final class StringResources {
    /**
     * Entries 0 through 12 follow in order, one per line, ending at 2131165196.
     */
    public static final int abc_action_bar_home_description = 2131165184;
    public static final int abc_action_bar_up_description = 2131165185;
    public static final int abc_action_menu_overflow_description = 2131165186;
    public static final int abc_action_mode_done = 2131165187;
    public static final int abc_activity_chooser_view_see_all = 2131165188;
    public static final int abc_activitychooserview_choose_application = 2131165189;
    public static final int abc_searchview_description_clear = 2131165190;
    public static final int abc_searchview_description_query = 2131165191;
    public static final int abc_searchview_description_search = 2131165192;
    public static final int abc_searchview_description_submit = 2131165193;
    public static final int abc_searchview_description_voice = 2131165194;
    public static final int abc_shareactionprovider_share_with = 2131165195;
    public static final int abc_shareactionprovider_share_with_application = 2131165196;
    /**
     * Jumps to entry 337 (2131165521 minus 2131165184); entries 13 through 336 have no field here,
     * and this run continues to 340.
     */
    public static final int abc_action_bar_home_description_format = 2131165521;
    public static final int abc_action_bar_home_subtitle_description_format = 2131165522;
    public static final int abc_search_hint = 2131165523;
    public static final int abc_toolbar_collapse_description = 2131165524;
    /**
     * Entry 366, 0x16e, standing alone after a gap of 25 entries.
     */
    public static final int status_bar_notification_info_overflow = 2131165550;
}
