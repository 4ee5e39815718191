/*
 * Holds static int ids for string resources, one constant per name, so code can refer to a string
 * by field instead of by number. The class cannot be instantiated and has no behaviour beyond
 * these fields. Values rise with the alphabetical order of the names, and within a prefix group
 * such as the abc_ entries they are consecutive.
 */
package resources;

/**
 * Wrapper for Android String resources
 */
public final class StringResources {

    /**
     * The abc_ entries run without gaps from 2131951620 to 2131951646, one id per name.
     */
    public static final int abc_action_bar_home_description = 2131951620;

    public static final int abc_action_bar_up_description = 2131951621;

    public static final int abc_action_menu_overflow_description = 2131951622;

    public static final int abc_action_mode_done = 2131951623;

    public static final int abc_activity_chooser_view_see_all = 2131951624;

    public static final int abc_activitychooserview_choose_application = 2131951625;

    public static final int abc_capital_off = 2131951626;

    public static final int abc_capital_on = 2131951627;

    public static final int abc_menu_alt_shortcut_label = 2131951628;

    public static final int abc_menu_ctrl_shortcut_label = 2131951629;

    public static final int abc_menu_delete_shortcut_label = 2131951630;

    public static final int abc_menu_enter_shortcut_label = 2131951631;

    public static final int abc_menu_function_shortcut_label = 2131951632;

    public static final int abc_menu_meta_shortcut_label = 2131951633;

    public static final int abc_menu_shift_shortcut_label = 2131951634;

    public static final int abc_menu_space_shortcut_label = 2131951635;

    public static final int abc_menu_sym_shortcut_label = 2131951636;

    public static final int abc_prepend_shortcut_label = 2131951637;

    public static final int abc_search_hint = 2131951638;

    public static final int abc_searchview_description_clear = 2131951639;

    public static final int abc_searchview_description_query = 2131951640;

    public static final int abc_searchview_description_search = 2131951641;

    public static final int abc_searchview_description_submit = 2131951642;

    public static final int abc_searchview_description_voice = 2131951643;

    public static final int abc_shareactionprovider_share_with = 2131951644;

    public static final int abc_shareactionprovider_share_with_application = 2131951645;

    public static final int abc_toolbar_collapse_description = 2131951646;

    /**
     * app_name stands alone, with gaps in the id range both before and after it.
     */
    public static final int app_name = 2131951717;

    /**
     * The common_ group is consecutive from 2131951772 through 2131951789.
     */
    public static final int common_google_play_services_enable_button = 2131951772;

    public static final int common_google_play_services_enable_text = 2131951773;

    public static final int common_google_play_services_enable_title = 2131951774;

    public static final int common_google_play_services_install_button = 2131951775;

    public static final int common_google_play_services_install_text = 2131951776;

    public static final int common_google_play_services_install_title = 2131951777;

    public static final int common_google_play_services_notification_channel_name = 2131951778;

    public static final int common_google_play_services_notification_ticker = 2131951779;

    public static final int common_google_play_services_unknown_issue = 2131951780;

    public static final int common_google_play_services_unsupported_text = 2131951781;

    public static final int common_google_play_services_update_button = 2131951782;

    public static final int common_google_play_services_update_text = 2131951783;

    public static final int common_google_play_services_update_title = 2131951784;

    public static final int common_google_play_services_updating_text = 2131951785;

    public static final int common_google_play_services_wear_update_text = 2131951786;

    public static final int common_open_on_phone = 2131951787;

    public static final int common_signin_button_text = 2131951788;

    public static final int common_signin_button_text_long = 2131951789;

    /**
     * Declared without an initializer and assigned in the static block below. Because of that,
     * these two fields are not compile-time constants, and other classes read them at runtime
     * instead of having the value copied in.
     */
    public static final int location_permission_name_for_title;

    public static final int location_permission_settings_message;

    /**
     * The three permission_not_available_ entries are consecutive, like the other groups.
     */
    public static final int permission_not_available_message = 2131952139;

    public static final int permission_not_available_open_settings_option = 2131952140;

    public static final int permission_not_available_title = 2131952141;

    public static final int search_menu_title = 2131952168;

    public static final int status_bar_notification_info_overflow = 2131952186;

    static {
        // Runs once when the class is initialized, before any read of the two location fields.
        // Their values, 2131951948 and 2131951949, keep the same ascending order as the rest.
        location_permission_name_for_title = 2131951948;
        location_permission_settings_message = 2131951949;
    }

    /**
     * Private, so the class is used only through its static fields.
     */
    private StringResources() {
    }

}
