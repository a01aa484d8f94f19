package unnamed;

/**
 * Small and big label strings plus a VIP flag.
 */
public interface ItemLabels extends CacheOwner {
   String getSmall();

   String getBig();

   boolean isVip();
}
