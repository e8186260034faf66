/*
 * Holds a single compile-time int constant; the class has no state or behaviour.
 */
package dream.villa.bass.booster.player;

public final class AnimatorResources {
			public static final int design_appbar_state_list_animator = 0x7f020000;
}
