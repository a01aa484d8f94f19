package unnamed;

import com.zalnero.removal.R;

public final class SizedIconLambda implements zf6 {
    public final byte variant;
    public final float size;

    public SizedIconLambda(float f, byte b) {
        this.variant = b;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                y40 scope = (y40) obj;
                f03 composer = (f03) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                boolean changed = (intValue & 0x11) != 16;
                al6 composerImpl = (al6) composer;
                if (composerImpl.R(intValue & 1, changed)) {
                    lsi.c(yrl.d(R.drawable.ic_collection_tag, composerImpl, 0), null, x9e.k(mw9.a, this.size), null, null, 0.0f, null, composerImpl, hgb.$stable | 0x30, 120);
                } else {
                    composerImpl.U();
                }
                return s6g.a;
            default:
                wi8 itemScope = (wi8) obj;
                composer = (f03) obj2;
                int intValue2 = (Integer) obj3;
                itemScope.getClass();
                boolean changed2 = (intValue2 & 0x11) != 16;
                composerImpl = (al6) composer;
                if (composerImpl.R(intValue2 & 1, changed2)) {
                    TextEditComposables.Placeholder(composerImpl, v19.c(x9e.e(x9e.p(mw9.a, 1.0f), this.size), ytk.d(4293388263L), e6l.a));
                } else {
                    composerImpl.U();
                }
                return s6g.a;
        }
    }
}
