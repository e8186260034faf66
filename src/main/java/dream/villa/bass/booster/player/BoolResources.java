/*
 * Six int constants, 0x7f050000 to 0x7f050005, in ascending name order, so each value's last digit
 * equals the entry's position.
 */
package dream.villa.bass.booster.player;

public final class BoolResources {

		public static final int abc_action_bar_embed_tabs = 0x7f050000;
		public static final int abc_allow_stacked_button_bar = 0x7f050001;
		public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;
		public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050003;
		public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050004;
		public static final int isAdVisible = 0x7f050005;

}
