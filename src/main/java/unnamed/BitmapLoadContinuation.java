package unnamed;

import android.graphics.Bitmap;

public final class BitmapLoadContinuation extends ContinuationImpl4 {

    public final ResumeOwner loader;
    public Bitmap scaledBitmap;
    public Bitmap bitmap;
    public int state;
    public Object result;

    public BitmapLoadContinuation(ResumeOwner owner, ContinuationImpl4 completion) {
        super(completion);
        this.loader = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
