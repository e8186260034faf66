/*
 * Final class with an empty body that provides no members to call.
 */
package dream.villa.bass.booster.player;

public final class SpareHolder {
}
