/*
 * Function0 backing a DataStore holder: mode 0 returns the store from the holder's lazily built
 * FileStoreHandle, and any other mode builds that handle. Building canonicalises the configured
 * file and records its absolute path in the shared activeFiles set, so a second DataStore on the
 * same file fails with IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.Set;

public final class DataStoreFactory extends LambdaBase implements Function0 {
   public final byte mode;
   public final DataStoreHolder holder;

   public DataStoreFactory(DataStoreHolder newHolder, byte newMode) {
      super(0);
      this.mode = newMode;
      this.holder = newHolder;
   }

   @Override
   public final Object invoke() {
      try {
         switch(mode) {
            case 0:
               return ((FileStoreHandle) holder.dataStore.getValue()).store;
            default: {
               DataStoreConfig config = holder.config;
               File canonicalFile = ((File) config.fileProvider.invoke()).getCanonicalFile();
               // Check and insert happen under activeFilesLock so two threads cannot both register
               // the same path.
               synchronized (DataStoreConfig.activeFilesLock) {
                  String absolutePath = canonicalFile.getAbsolutePath();
                  Set activeFiles = DataStoreConfig.activeFiles;
                  if (activeFiles.contains(absolutePath)) {
                     String message = "There are multiple DataStores active for the same file: " + absolutePath
                           + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                     throw new IllegalStateException(message.toString());
                  }
                  absolutePath.getClass();
                  activeFiles.add(absolutePath);
               }
               // The coordinator is produced from the canonical file, and the CleanupAction is
               // handed the same file.
               return new FileStoreHandle(canonicalFile, config.serializer, (ProcessCoordinator) config.coordinatorProducer.invoke(canonicalFile),
                     new CleanupAction(canonicalFile, (byte) 6));
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions, such as an IOException from getCanonicalFile, pass through
         // unchanged without being declared.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
