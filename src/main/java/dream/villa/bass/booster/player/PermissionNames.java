package dream.villa.bass.booster.player;

/**
 * Names of the permissions used by this package.
 */
public final class PermissionNames {
  /**
   * Package-scoped permission name; it must keep the application id as its prefix, or it no longer
   * matches this package.
   */
  public static final String C2D_MESSAGE_PERMISSION = "dream.villa.bass.booster.player.permission.C2D_MESSAGE";
  /**
   * Platform permission name, kept as a literal so it can be compared without reflection.
   */
  public static final String MEDIA_CONTENT_CONTROL_PERMISSION = "android.permission.MEDIA_CONTENT_CONTROL";
}
