package unnamed;

/**
 * The range of one face-beauty value (FaceBeautyUtils.getDefaultIntensities): its default value,
 * the balance point of a two-sided slider (0 when the slider starts at 0) and its largest value.
 */
public final class BeautyRange {
    public final double value;
    public final double balance;
    public final double maxNum;

    public BeautyRange(double value, double balance, double maxNum) {
        this.value = value;
        this.balance = balance;
        this.maxNum = maxNum;
    }
}
