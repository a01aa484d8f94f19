package unnamed;

/** The animations of one fragment, loaded from its FragmentAnimator, and the cached no-op ones. */
public final class FragmentAnimations {
    public final byte kind;
    public final boolean flag;
    public Object context;
    public Object animator;
    public Object enterAnim;
    public Object exitAnim;
    public Object popEnterAnim;
    public Object popExitAnim;
    public Object noAnim;
    public Object noOpAnim;

    public FragmentAnimations(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
