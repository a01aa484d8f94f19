/*
 * Describes a serialized map whose elements alternate between a key descriptor and a value
 * descriptor, so element indexes are not bounded by the element count. Even indexes resolve to
 * left and odd ones to right, element names are the decimal indexes themselves, and no element is
 * optional or annotated. Equality and hashing use the name and both descriptors.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PairSequence implements SerialDescriptor {
    public final String name;
    public final SerialDescriptor left;
    public final SerialDescriptor right;

    public PairSequence(String str, SerialDescriptor serialDescriptor, SerialDescriptor serialDescriptor2) {
        this.name = str;
        this.left = serialDescriptor;
        this.right = serialDescriptor2;
    }

    @Override // unnamed.SerialDescriptor
    public final int getElementIndex(String str) {
        str.getClass();
        // Element names are numbers, so "3" maps to index 3; negative or non-numeric names fall
        // through to -3.
        Integer parsed = StringUtils3.toIntOrNull(str);
        if (parsed != null) {
            if (parsed.intValue() < 0) {
                parsed = null;
            }
            if (parsed != null) {
                return parsed.intValue();
            }
        }
        return -3;
    }

    @Override // unnamed.SerialDescriptor
    public final int getElementsCount() {
        // Reports two elements even though getElementDescriptor accepts any non-negative index.
        return 2;
    }

    @Override // unnamed.SerialDescriptor
    public final String getElementName(int i) {
        IndexChecks.requireNonNegative(i, this.name);
        return String.valueOf(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PairSequence) {
                PairSequence pairSequence = (PairSequence) obj;
                return this.name.equals(pairSequence.name) && this.left.equals(pairSequence.left) && this.right.equals(pairSequence.right);
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.SerialDescriptor
    public final List getElementAnnotations(int i) {
        IndexChecks.requireNonNegative(i, this.name);
        return EmptyList3.INSTANCE;
    }

    @Override // unnamed.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        IndexChecks.requireNonNegative(i, this.name);
        // Index 4 gives left and 5 gives right; for a non-negative index the remainder is only 0
        // or 1, so the fail branch is not reached.
        int i2 = i % 2;
        if (i2 != 0) {
            if (i2 != 1) {
                LogUtils.fail("Unreached");
                return null;
            }
            return this.right;
        }
        return this.left;
    }

    @Override // unnamed.SerialDescriptor
    public final TextDecoder getKind() {
        return StructureKinds.MAP;
    }

    @Override // unnamed.SerialDescriptor
    public final String getSerialName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Combines name, left and right with multiplier 31, using the same fields that equals
        // compares.
        return this.right.hashCode() + ((this.left.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    @Override // unnamed.SerialDescriptor
    public final boolean isElementOptional(int i) {
        IndexChecks.requireNonNegative(i, this.name);
        return false;
    }

    @Override
    public final String toString() {
        // Renders as name(left, right) using each descriptor's own toString.
        return new StringBuilder(this.name).append('(').append(this.left).append(", ").append(this.right).append(')').toString();
    }
}
