package unnamed;

/**
 * A makeup material shown in a panel's list (the eye shadow shades, the blush and lipstick
 * materials): its id, its name's text, its icon and its access type (0 free),
 * the members its implementers give.
 */
public interface Descriptor2 {
    String getId();

    int getIconRes();

    int getNameRes();

    int getAccessType();
}
