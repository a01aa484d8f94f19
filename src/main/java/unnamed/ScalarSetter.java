/*
 * rvk subclass whose setters call c() first, then store an int through Q or a long through T0 on
 * b.
 */
package unnamed;

public final class ScalarSetter extends rvk {
    public final void setIntProperty(int i) {
        c();
        ((v0i) this.b).Q(i);
    }

    public final void setLongProperty(long l) {
        c();
        ((v0i) this.b).T0(l);
    }

    public ScalarSetter(yvk message) {
        super(message);
    }
}
