/*
 * Declares 118 int constants that share the upper half 0x7f06, and whose lower half rises by one
 * per entry, from 0x0000 for the first name to 0x0075 for the last. Entries are listed in
 * ascending name order, so a constant's value equals 0x7f060000 plus the number of names that sort
 * before it. Nothing is computed at run time: each field is a compile-time constant, and the class
 * carries no state or methods.
 */
package dream.villa.bass.booster.player;

/**
 * Only static constants live here, and the class is final, so it cannot be extended and has no
 * instance member to call. Its upper half 0x7f06 differs from the 0x7f02, 0x7f03, 0x7f05 and
 * 0x7f08 used by the sibling resource classes, so none of these values equals one declared there.
 */
public final class ColorResources {

    /**
     * Position 0 gives a lower half of zero, and later entries must keep the count unbroken. A
     * repeated number would make two names indistinguishable, and a skipped one breaks the rule
     * that the value minus 0x7f060000 is the entry's position.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060002;
    public static final int abc_btn_colored_text_material = 0x7f060003;
    public static final int abc_color_highlight_material = 0x7f060004;
    public static final int abc_hint_foreground_material_dark = 0x7f060005;
    public static final int abc_hint_foreground_material_light = 0x7f060006;
    public static final int abc_input_method_navigation_guard = 0x7f060007;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060008;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060009;
    /**
     * Sorts after the two disable_only entries because 'd' precedes 'm', which gives position 10,
     * written 0x0a.
     */
    public static final int abc_primary_text_material_dark = 0x7f06000a;
    public static final int abc_primary_text_material_light = 0x7f06000b;
    public static final int abc_search_url_text = 0x7f06000c;
    public static final int abc_search_url_text_normal = 0x7f06000d;
    public static final int abc_search_url_text_pressed = 0x7f06000e;
    public static final int abc_search_url_text_selected = 0x7f06000f;
    public static final int abc_secondary_text_material_dark = 0x7f060010;
    public static final int abc_secondary_text_material_light = 0x7f060011;
    public static final int abc_tint_btn_checkable = 0x7f060012;
    public static final int abc_tint_default = 0x7f060013;
    public static final int abc_tint_edittext = 0x7f060014;
    public static final int abc_tint_seek_thumb = 0x7f060015;
    public static final int abc_tint_spinner = 0x7f060016;
    public static final int abc_tint_switch_thumb = 0x7f060017;
    public static final int abc_tint_switch_track = 0x7f060018;
    /**
     * First name past the abc_ group, because 'acc' sorts after 'abc'. The 25 entries above it
     * give 0x19.
     */
    public static final int accent_material_dark = 0x7f060019;
    public static final int accent_material_light = 0x7f06001a;
    public static final int background_floating_material_dark = 0x7f06001b;
    public static final int background_floating_material_light = 0x7f06001c;
    public static final int background_material_dark = 0x7f06001d;
    public static final int background_material_light = 0x7f06001e;
    public static final int bright_foreground_disabled_material_dark = 0x7f06001f;
    public static final int bright_foreground_disabled_material_light = 0x7f060020;
    public static final int bright_foreground_inverse_material_dark = 0x7f060021;
    public static final int bright_foreground_inverse_material_light = 0x7f060022;
    public static final int bright_foreground_material_dark = 0x7f060023;
    public static final int bright_foreground_material_light = 0x7f060024;
    public static final int button_material_dark = 0x7f060025;
    public static final int button_material_light = 0x7f060026;
    /**
     * Worked value: 39 names sort before colorAccent, and 39 is 0x27, so its value is 0x7f060027.
     * As a compile-time constant it is copied into every class that reads it, so a changed number
     * reaches those classes only after they are recompiled.
     */
    public static final int colorAccent = 0x7f060027;
    public static final int colorBg = 0x7f060028;
    public static final int colorBlack = 0x7f060029;
    public static final int colorDark = 0x7f06002a;
    public static final int colorDivider = 0x7f06002b;
    public static final int colorHighLight = 0x7f06002c;
    public static final int colorItemBg = 0x7f06002d;
    /**
     * A name sorts before its own extensions, so colorPrimary (46, 0x2e) comes directly before
     * colorPrimaryDark (47, 0x2f). The same holds for colorText (0x30) and colorTextLight (0x31).
     */
    public static final int colorPrimary = 0x7f06002e;
    public static final int colorPrimaryDark = 0x7f06002f;
    public static final int colorText = 0x7f060030;
    public static final int colorTextLight = 0x7f060031;
    public static final int colorWhite = 0x7f060032;
    /**
     * The eleven entries from here to 0x7f06003d share one long prefix and are ordered by their
     * tails. The text_dark group takes 0x33 to 0x37, text_light takes 0x38 to 0x3c, and the tint
     * entry closes at 0x3d.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f060033;
    public static final int common_google_signin_btn_text_dark_default = 0x7f060034;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f060035;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f060036;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f060037;
    public static final int common_google_signin_btn_text_light = 0x7f060038;
    public static final int common_google_signin_btn_text_light_default = 0x7f060039;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f06003a;
    public static final int common_google_signin_btn_text_light_focused = 0x7f06003b;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f06003c;
    public static final int common_google_signin_btn_tint = 0x7f06003d;
    public static final int design_bottom_navigation_shadow_color = 0x7f06003e;
    public static final int design_error = 0x7f06003f;
    public static final int design_fab_shadow_end_color = 0x7f060040;
    public static final int design_fab_shadow_mid_color = 0x7f060041;
    public static final int design_fab_shadow_start_color = 0x7f060042;
    public static final int design_fab_stroke_end_inner_color = 0x7f060043;
    public static final int design_fab_stroke_end_outer_color = 0x7f060044;
    public static final int design_fab_stroke_top_inner_color = 0x7f060045;
    public static final int design_fab_stroke_top_outer_color = 0x7f060046;
    public static final int design_snackbar_background_color = 0x7f060047;
    /**
     * design_textinput sorts ahead of design_tint because 'e' precedes 'i' after design_t. Its
     * dark and light forms therefore take 0x48 and 0x49, before 0x4a.
     */
    public static final int design_textinput_error_color_dark = 0x7f060048;
    public static final int design_textinput_error_color_light = 0x7f060049;
    public static final int design_tint_password_toggle = 0x7f06004a;
    public static final int dim_foreground_disabled_material_dark = 0x7f06004b;
    public static final int dim_foreground_disabled_material_light = 0x7f06004c;
    public static final int dim_foreground_material_dark = 0x7f06004d;
    public static final int dim_foreground_material_light = 0x7f06004e;
    public static final int foreground_material_dark = 0x7f06004f;
    public static final int foreground_material_light = 0x7f060050;
    public static final int highlighted_text_material_dark = 0x7f060051;
    public static final int highlighted_text_material_light = 0x7f060052;
    /**
     * The material_ group starts at position 83 (0x53). It runs through blue_grey, then deep_teal,
     * then grey, because 'b' sorts before 'd' and 'd' before 'g'.
     */
    public static final int material_blue_grey_800 = 0x7f060053;
    public static final int material_blue_grey_900 = 0x7f060054;
    public static final int material_blue_grey_950 = 0x7f060055;
    public static final int material_deep_teal_200 = 0x7f060056;
    public static final int material_deep_teal_500 = 0x7f060057;
    public static final int material_grey_100 = 0x7f060058;
    public static final int material_grey_300 = 0x7f060059;
    /**
     * Names compare character by character, not as numbers. grey_50 sorts after grey_300 because
     * '5' follows '3', so it sits at 90 (0x5a), between grey_300 at 0x59 and grey_600 at 0x5b.
     */
    public static final int material_grey_50 = 0x7f06005a;
    public static final int material_grey_600 = 0x7f06005b;
    public static final int material_grey_800 = 0x7f06005c;
    public static final int material_grey_850 = 0x7f06005d;
    public static final int material_grey_900 = 0x7f06005e;
    public static final int notification_action_color_filter = 0x7f06005f;
    public static final int notification_icon_bg_color = 0x7f060060;
    public static final int notification_material_background_media_default_color = 0x7f060061;
    /**
     * primary_dark_material_dark sits at 98 (0x62) and precedes primary_material_dark at 0x64,
     * because 'd' sorts before 'm'.
     */
    public static final int primary_dark_material_dark = 0x7f060062;
    public static final int primary_dark_material_light = 0x7f060063;
    public static final int primary_material_dark = 0x7f060064;
    public static final int primary_material_light = 0x7f060065;
    public static final int primary_text_default_material_dark = 0x7f060066;
    public static final int primary_text_default_material_light = 0x7f060067;
    public static final int primary_text_disabled_material_dark = 0x7f060068;
    public static final int primary_text_disabled_material_light = 0x7f060069;
    public static final int ripple_material_dark = 0x7f06006a;
    public static final int ripple_material_light = 0x7f06006b;
    public static final int secondary_text_default_material_dark = 0x7f06006c;
    public static final int secondary_text_default_material_light = 0x7f06006d;
    public static final int secondary_text_disabled_material_dark = 0x7f06006e;
    public static final int secondary_text_disabled_material_light = 0x7f06006f;
    public static final int switch_thumb_disabled_material_dark = 0x7f060070;
    public static final int switch_thumb_disabled_material_light = 0x7f060071;
    public static final int switch_thumb_material_dark = 0x7f060072;
    public static final int switch_thumb_material_light = 0x7f060073;
    public static final int switch_thumb_normal_material_dark = 0x7f060074;
    /**
     * Last of the 118 names, at position 117 (0x75). A new name sorting after it would take
     * 0x7f060076 without renumbering, whereas one sorting earlier shifts every entry below it up
     * by one.
     */
    public static final int switch_thumb_normal_material_light = 0x7f060075;
}
