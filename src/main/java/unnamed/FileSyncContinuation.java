/*
 * Continuation object for CloudPhotoRepository.fetchFilesBean. When it is resumed, it records the
 * incoming result and calls fetchFilesBean again with itself, so that method gets the outcome
 * through this same object.
 */
package unnamed;

import com.ralbenex.telsatec.clound.bean.FilesBean;

import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileSyncContinuation extends ContinuationImpl {
  public String folderId;
  public String name;
  public Object result;
  public int state;
  public final CloudPhotoRepository owner;
  public FilesBean currentFile;
  public LinkedHashSet pendingFiles;
  public Iterator fileIterator;

  public FileSyncContinuation(CloudPhotoRepository photoRepository, ContinuationImpl continuationImpl4) {
    super(continuationImpl4);
    this.owner = photoRepository;
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    Object obj = outcome;
    this.result = obj;
    // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of state as they
    // were.
    this.state = Integer.MIN_VALUE | this.state;
    return this.owner.fetchFilesBean(this);
  }
}
