/*
 * Keeps one snapshot-backed state seeded with an InitialValueFactory built from 0, compared by
 * structural equality.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class CompositionLocals implements CompositionLocalSource {
    public static final MutableState defaultLocal = SnapshotStateKt.mutableStateOf(new InitialValueFactory(0), SnapshotStateKt.structuralEqualityPolicy());
}
