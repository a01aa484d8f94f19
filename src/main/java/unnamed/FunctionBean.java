/*
 * Adapter list entity identified by functionType and tagId, with a mutable isNewFunction flag that
 * starts false. Equality and hashing use only the two ids, and toString prints a fixed false for
 * the flag, so toggling it never changes how beans compare.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class FunctionBean implements MultiItemEntity {
  public final int functionType;

  public final int tagId;

  public boolean isNewFunction;

  public FunctionBean(int functionType, int tagId) {
    this.functionType = functionType;
    this.tagId = tagId;
    this.isNewFunction = false;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof FunctionBean)) {
      return false;
    }
    FunctionBean functionBean = (FunctionBean) obj;
    if (this.functionType != functionBean.functionType
        || this.tagId != functionBean.tagId) {
      return false;
    }

    return true;
  }

  @Override // com.chad.library.adapter.base.entity.MultiItemEntity
  public final int getItemType() {
    // Every bean reports item type 0, so a multi-type adapter treats all of them as one view type.
    return 0;
  }

  @Override
  public final int hashCode() {
    // Folds in constant hashes of false and 0, leaving functionType and tagId as the only variable
    // parts, which keeps the hash consistent with equals.
    int hash = (Integer.hashCode(this.functionType) * 31 + Boolean.hashCode(false)) * 31;
    int hash1 = IntHasher.hashInt(this.tagId, hash, 31);
    return Integer.hashCode(0) + hash1;
  }

  @Override
  public final String toString() {
    return CircleSolver.buildString(this.functionType, "FunctionBean(functionType=", this.tagId,
        ", isNewFunction=false, tagId=", ", itemType=0)");
  }
}
