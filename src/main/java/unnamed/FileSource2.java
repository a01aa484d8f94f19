/*
 * Lazy value computed from a FileHolder and chosen by kind. Kind 0 turns the holder's color into a
 * string, and kind 1 builds a File from the directory and the lazily computed name.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

import java.io.File;

public final class FileSource2 implements Function0 {

	public final FileHolder state;
	public final byte kind;
	
	// Constructors
	
	public FileSource2(FileHolder state, byte kind) {
		this.kind = kind;
		this.state = state;
	}
	
	// Methods
	
	@Override
	public final Object invoke() {
		return switch(this.kind) {
			case 0 -> PackedColor.colorToString(this.state.value);
			case 1 -> new java.io.File(this.state.directory, (java.lang.String)(this.state.nameLazy.getValue()));
			default -> {
		LazyValue2 fileLazy = this.state.fileLazy;
		// Any other kind wraps the lazy file in structural-equality Compose state, holding null
		// when the file does not exist on disk.
		yield SnapshotStateKt.mutableStateOf(((java.io.File)(fileLazy.getValue())).exists() ? (java.io.File) fileLazy.getValue() : null, SnapshotStateKt.structuralEqualityPolicy());
			}
		};
	}
}
