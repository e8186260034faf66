/*
 * Two int constants, 0x7f030000 and 0x7f030001, listed in ascending name order.
 */
package dream.villa.bass.booster.player;

public final class ArrayResources {
			public static final int WheelArrayDefault = 0x7f030000;
			public static final int WheelArrayWeek = 0x7f030001;
}
