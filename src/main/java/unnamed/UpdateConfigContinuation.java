/*
 * Coroutine continuation for GoogleCloudManager.updateConfig. Its fields keep the paths, FilesBean
 * entries and step index across suspensions. invokeSuspend saves the result and calls updateConfig
 * again with this object.
 */
package unnamed;

import com.ralbenex.telsatec.clound.bean.FilesBean;

import java.io.IOException;

import org.json.JSONException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateConfigContinuation extends ContinuationImpl {
    public Object result;

    public final GoogleCloudManager service;
    public byte spilledFlag;
    public int labelIndex;
    public String cloudPath;
    public String localPath;
    public FilesBean cloudFile;
    public FilesBean localFile;
    public int resultBits;

    public UpdateConfigContinuation(GoogleCloudManager googleCloudManager, ContinuationImpl completion) {
        super(completion);
        this.service = googleCloudManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so updateConfig carries on from this saved state instead of
        // starting a new continuation.
        this.resultBits |= Integer.MIN_VALUE;
        return this.service.updateConfig(0, null, this);
    }
}
