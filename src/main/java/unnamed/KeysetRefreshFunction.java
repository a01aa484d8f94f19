/*
 * Turns a fetch into a keyset result, or checks a key status, depending on the mode byte. Mode 0
 * fetches with the current options' session name and label and the provided key status. It then
 * validates the response and payload, verifies code 4 keysets by writing them to a file, and
 * builds a KeysetResult. Each rejection records a diagnostic event and returns
 * KeysetFetchContext.fail with its own code. Any other mode accepts a KeyStatus and returns 0 or
 * throws RenderException.
 */
package unnamed;

import java.util.function.Function;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzgbm;
import com.google.android.gms.internal.ads.zzihu;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

public final class KeysetRefreshFunction implements Function {
    public final byte mode;
    public final KeysetFetchContext owner;

    public KeysetRefreshFunction(KeysetFetchContext keysetFetchContext, byte b) {
        this.mode = b;
        this.owner = keysetFetchContext;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        KeysetResult fail;
        switch (this.mode) {
            case 0:
                FaceDetectorOptions faceDetectorOptions = (FaceDetectorOptions) obj;
                Lazy4 lazy4 = this.owner.keyProvider;
                String label = faceDetectorOptions.getSession().getName();
                String label2 = faceDetectorOptions.getSession().getLabel();
                // The event scope is finished on both paths: after a thrown error it records the
                // failure, finishes and rethrows; after success it finishes below.
                EventScope scope = this.owner.diagnostics.beginEvent(15203);
                zzgbm response;
                try {
                    scope.start();
                    KeyStatus status = (KeyStatus) lazy4.zzb();
                    response = KeysetFetcher.fetch(this.owner.context, status, label, label2, this.owner.settings);
                } catch (Throwable th) {
                    try {
                        scope.fail(th);
                        throw th;
                    } finally {
                        scope.finish();
                    }
                }
                scope.finish();
                int code = response.zzc;
                // Response code 2 is rejected at once with event 15208 and fail(4).
                if (code != 2) {
                    byte[] payloadBytes = response.zzb;
                    // A null or empty payload gives event 5010 and fail(8).
                    if (payloadBytes == null || payloadBytes.length == 0) {
                        this.owner.diagnostics.recordEvent(5010);
                        fail = KeysetFetchContext.fail(8);
                    } else {
                        PayloadMessage payload;
                        try {
                            // Parse failures give fail(9) with the error recorded, and a
                            // NullPointerException gives fail(10).
                            payload = PayloadMessage.parseFrom(payloadBytes, Singleton.getInstance());
                        } catch (zzihu e) {
                            this.owner.diagnostics.recordError(15205, e);
                            return KeysetFetchContext.fail(9);
                        } catch (NullPointerException ignored) {
                            this.owner.diagnostics.recordEvent(15210);
                            return KeysetFetchContext.fail(10);
                        }
                        // Session name, session label and extra bytes must all be non-empty;
                        // otherwise the result is event 15207 and fail(11).
                        if (!payload.getSession().getName().isEmpty() && !payload.getSession().getLabel().isEmpty() && payload.getExtraBytes().toByteArray().length != 0) {
                            // Accepted only when the current options are the default instance or
                            // differ from the payload in session name or label; a payload matching
                            // both gives event 15209 and fail(11).
                            if (faceDetectorOptions.equals(FaceDetectorOptions.getDefaultInstance()) || !TextUtils.equals(faceDetectorOptions.getSession().getName(), payload.getSession().getName()) || !TextUtils.equals(faceDetectorOptions.getSession().getLabel(), payload.getSession().getLabel())) {
                                int resultCode = response.zzc;
                                if (resultCode == 4) {
                                    // For code 4 the keyset bytes are written to the store's file
                                    // and verified there. Write or verification errors are
                                    // reported as 2027 and count as unverified, and an unverified
                                    // keyset gives event 15206 and fail(12).
                                    FileStore fileStore = this.owner.fileStore;
                                    byte[] keysetData = payload.getKeysetBytes().toByteArray();
                                    File file = fileStore.file;
                                    boolean verified = false;
                                    try {
                                        FileUtilsKt.ensureParentDirectory(file);
                                        FileUtilsKt.writeBytes(file, keysetData);
                                        FileVerifier fileVerifier = fileStore.verifier;
                                        fileVerifier.getClass();
                                        verified = FileVerifier.verify(file);
                                    } catch (GeneralSecurityException | IOException e) {
                                        fileStore.reporter.report(2027, e);
                                    }
                                    // Deletion runs even after a failed write; a SecurityException
                                    // from it is ignored.
                                    try {
                                        file.delete();
                                    } catch (SecurityException ignored) {
                                    }
                                    if (!verified) {
                                        this.owner.diagnostics.recordEvent(15206);
                                        return KeysetFetchContext.fail(12);
                                    }
                                    resultCode = 4;
                                }
                                KeysetResultBuilder resultBuilder = KeysetResult.newBuilder();
                                // Maps the response code to the stored status: 2 to 4, 3 to 2, 4
                                // to 3, 6 to 5 and any other to 1. Example: a verified code 4
                                // response stores status 3.
                                int statusCode = 2;
                                if (resultCode != 2) {
                                    if (resultCode != 3) {
                                        if (resultCode != 4) {
                                            statusCode = resultCode != 6 ? 1 : 5;
                                        } else {
                                            statusCode = 3;
                                        }
                                    }
                                } else {
                                    statusCode = 4;
                                }
                                resultBuilder.setStatusCode(statusCode);
                                // The returned options carry the payload's session and a fresh
                                // read of the key status, not the options passed in.
                                AbstractBuilder optionsBuilder = FaceDetectorOptions.newBuilder();
                                SessionInfo session = payload.getSession();
                                optionsBuilder.copyOnWrite();
                                ((FaceDetectorOptions) optionsBuilder.message).setSession(session);
                                KeyStatus status2 = (KeyStatus) lazy4.zzb();
                                optionsBuilder.copyOnWrite();
                                ((FaceDetectorOptions) optionsBuilder.message).setStatus(status2);
                                FaceDetectorOptions faceDetectorOptions2 = (FaceDetectorOptions) optionsBuilder.build();
                                resultBuilder.copyOnWrite();
                                ((KeysetResult) resultBuilder.message).setOptions(faceDetectorOptions2);
                                ByteString2 keysetBytes = payload.getKeysetBytes();
                                resultBuilder.copyOnWrite();
                                ((KeysetResult) resultBuilder.message).setKeysetBytes(keysetBytes);
                                ByteString2 extraBytes = payload.getExtraBytes();
                                resultBuilder.copyOnWrite();
                                ((KeysetResult) resultBuilder.message).setExtraBytes(extraBytes);
                                // The result also carries the payload's keyset bytes and extra
                                // bytes.
                                return (KeysetResult) resultBuilder.build();
                            }
                            this.owner.diagnostics.recordEvent(15209);
                        } else {
                            this.owner.diagnostics.recordEvent(15207);
                        }
                        fail = KeysetFetchContext.fail(11);
                    }
                } else {
                    this.owner.diagnostics.recordEvent(15208);
                    fail = KeysetFetchContext.fail(4);
                }
                return fail;
            default:
                KeyStatus keyStatus = (KeyStatus) obj;
                // A status that fails the check records event 15204 with the status name before
                // throwing.
                if (!KeyStatusChecker.check(keyStatus)) {
                    this.owner.diagnostics.recordEventDetail(15204, keyStatus.name());
                    throw new RenderException();
                }
                return new Integer(0);
        }
    }
}
