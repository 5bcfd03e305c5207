/*
 * Keeps a table of named int values for layout entries as public static final fields. It mixes
 * constant-initialized fields with blank finals that the static block fills in. Values climb with
 * declaration order and none repeats.
 */
package app.resources;

public final class LayoutRes {

	/**
	 * Blank final set to 2131492865 below, so reads of it go through this class at runtime rather
	 * than being inlined.
	 */
	public static final int abc_action_bar_title_item;
	/**
	 * Inlined into callers as 2131492866, and reading it leaves the class uninitialized.
	 */
	public static final int abc_action_bar_up_container = 2131492866;
	public static final int abc_action_menu_item_layout;
	public static final int abc_action_menu_layout;
	public static final int abc_action_mode_bar = 2131492869;
	public static final int abc_action_mode_close_item_material;
	public static final int abc_activity_chooser_view = 2131492871;
	public static final int abc_activity_chooser_view_list_item = 2131492872;
	public static final int abc_alert_dialog_button_bar_material = 2131492873;
	public static final int abc_alert_dialog_material = 2131492874;
	public static final int abc_alert_dialog_title_material = 2131492875;
	public static final int abc_cascading_menu_item_layout;
	public static final int abc_dialog_title_material;
	public static final int abc_expanded_menu_layout;
	public static final int abc_list_menu_item_checkbox;
	public static final int abc_list_menu_item_icon;
	public static final int abc_list_menu_item_layout;
	public static final int abc_list_menu_item_radio;
	public static final int abc_popup_menu_header_item_layout;
	public static final int abc_popup_menu_item_layout;
	public static final int abc_screen_content_include = 2131492885;
	public static final int abc_screen_simple;
	public static final int abc_screen_simple_overlay_action_mode;
	public static final int abc_screen_toolbar;
	public static final int abc_search_dropdown_item_icons_2line;
	public static final int abc_search_view;
	public static final int abc_select_dialog_material = 2131492891;
	public static final int abc_tooltip;
	/**
	 * Contiguous values stop at 2131492892 for abc_tooltip. From here they jump, to 2131492910 and
	 * then 2131492977, so no range arithmetic over the table holds.
	 */
	public static final int custom_dialog = 2131492910;
	public static final int notification_action = 2131492977;
	public static final int notification_action_tombstone = 2131492978;
	public static final int notification_template_custom_big = 2131492985;
	public static final int notification_template_icon_group = 2131492986;
	public static final int notification_template_part_chronometer = 2131492990;
	public static final int notification_template_part_time = 2131492991;
	public static final int select_dialog_item_material = 2131492996;
	public static final int select_dialog_multichoice_material = 2131492997;
	public static final int select_dialog_singlechoice_material = 2131492998;
	/**
	 * Highest value in the table, 2131493004, assigned in the static block after a gap from
	 * 2131492998.
	 */
	public static final int support_simple_spinner_dropdown_item;

	static {
		// Assigns each blank final once, on class initialization. A field declared blank without a
		// line here fails to compile.
		abc_action_bar_title_item = 2131492865;
		abc_action_menu_item_layout = 2131492867;
		abc_action_menu_layout = 2131492868;
		abc_action_mode_close_item_material = 2131492870;
		abc_cascading_menu_item_layout = 2131492876;
		abc_dialog_title_material = 2131492877;
		abc_expanded_menu_layout = 2131492878;
		abc_list_menu_item_checkbox = 2131492879;
		abc_list_menu_item_icon = 2131492880;
		abc_list_menu_item_layout = 2131492881;
		abc_list_menu_item_radio = 2131492882;
		abc_popup_menu_header_item_layout = 2131492883;
		abc_popup_menu_item_layout = 2131492884;
		abc_screen_simple = 2131492886;
		abc_screen_simple_overlay_action_mode = 2131492887;
		abc_screen_toolbar = 2131492888;
		abc_search_dropdown_item_icons_2line = 2131492889;
		abc_search_view = 2131492890;
		abc_tooltip = 2131492892;
		support_simple_spinner_dropdown_item = 2131493004;
	}

}
