/*
 * Read-only CharSequence over a char array whose length is fixed at construction; text is built
 * through ShaderStrings.newString.
 */
package unnamed;

public final class CharArraySequence2 implements CharSequence {
	public final char[] chars;
	public int length;

	public CharArraySequence2(char[] value) {
		this.chars = value;
		this.length = value.length;
	}

	public final char charAt(int index) {
		return chars[index];
	}

	public final int length() {
		return this.length;
	}

	public final CharSequence subSequence(int start, int end) {
		// An end past the array is cut back to length; start is not checked.
		end = Math.min(end, this.length);

		String result = ShaderStrings.newString(chars, start, end);
		return result;
	}

	public final String toString() {
		int _length = Math.min(this.length, this.length);
		String result = ShaderStrings.newString(chars, 0, _length);
		return result;
	}
}
