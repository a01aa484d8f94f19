/*
 * Holds two non-null strings and compares them by value. equals checks both parts and hashCode
 * computes first*31+second. toString joins them with no separator, so "ab","c" and "a","bc" print
 * the same but are not equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair3 extends BaseTextValue {
	public final String first;
	public final String second;

	public StringPair3(String first, String second) {
		super();
		// getClass rejects null arguments with NullPointerException.
		first.getClass();
		second.getClass();
		this.first=first;
		this.second=second;
	}

	@Override
	public final boolean equals(Object other) {
		if(this==other) {
			return true;
		}else if(!(other instanceof StringPair3)) {
			return false;
		}else {
			StringPair3 pair=(StringPair3)other;
			if(!Intrinsics.areEqual(this.first, pair.first)) {
				return false;
			}else {
				if(!Intrinsics.areEqual(this.second, pair.second)) {
					return false;
				}

				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		return this.first.hashCode()*31+this.second.hashCode();
	}

	@Override
	public final String toString() {
		return this.first+this.second;
	}
}
