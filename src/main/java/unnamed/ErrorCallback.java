package unnamed;

public final class ErrorCallback implements mf6 {
    public final byte kind;
    public final oq owner;

    public ErrorCallback(oq owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        s6g unit = s6g.a;
        // The throwable is ignored. Kind 0 calls owner.m(), and any other kind calls owner.l().
        switch (this.kind) {
            case 0: {
                Throwable cause = (Throwable) obj;
                this.owner.m();
                return unit;
            }
            default: {
                Throwable cause = (Throwable) obj;
                this.owner.l();
                return unit;
            }
        }
    }
}
