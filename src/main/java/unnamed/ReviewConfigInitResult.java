/*
 * Mutable pair that holds a fetched review configuration, or the Throwable from a failed attempt,
 * with value equality over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralbenex.commont.dialog.review.ReviewConfigNetResult;

public final class ReviewConfigInitResult
{
    public ReviewConfigNetResult reviewConfigNetResult;
    public Throwable throwable;
    
    public ReviewConfigInitResult() {
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReviewConfigInitResult)) {
            return false;
        }
        final ReviewConfigInitResult reviewConfigInitResult = (ReviewConfigInitResult)o;
        // Either field may be null; Intrinsics.areEqual treats two nulls as equal.
        return Intrinsics.areEqual((Object)this.reviewConfigNetResult, (Object)reviewConfigInitResult.reviewConfigNetResult) && Intrinsics.areEqual((Object)this.throwable, (Object)reviewConfigInitResult.throwable);
    }
    
    @Override
    public int hashCode() {
        final ReviewConfigNetResult reviewConfigNetResult = this.reviewConfigNetResult;
        int hashCode = 0;
        int hashCode2;
        // A null field contributes 0, so an empty result hashes to 0 and a result holding only a
        // throwable hashes to that throwable's hash.
        if (reviewConfigNetResult == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = reviewConfigNetResult.hashCode();
        }
        final Throwable throwable = this.throwable;
        if (throwable != null) {
            hashCode = throwable.hashCode();
        }
        return hashCode2 * 31 + hashCode;
    }
    
    @Override
    public String toString() {
        final ReviewConfigNetResult reviewConfigNetResult = this.reviewConfigNetResult;
        final Throwable throwable = this.throwable;
        // Null fields are printed as null.
        return new StringBuilder().append("InitializerResult(reviewConfigNetResult=").append(reviewConfigNetResult).append(", throwable=").append(throwable).append(")").toString();
    }
}
