/*
 * Character predicate that matches exactly one char. Its toString renders that char as a
 * four-digit uppercase unicode escape.
 */
package unnamed;

public final class CharMatcherIs extends CharPredicate {
   public final char matchChar;

   public CharMatcherIs(char matchChar) {
      this.matchChar = matchChar;
   }

   @Override
   public boolean matches(char c) {
      return c == this.matchChar;
   }

   @Override
   public String toString() {
      StringBuilder prefix = new StringBuilder("CharMatcher.is('");
      char[] escape = new char[6];
      int digit = 0;
      escape[0] = '\\';
      escape[1] = 'u';
      escape[2] = 0;
      escape[3] = 0;
      escape[4] = 0;
      escape[5] = 0;
      String hexDigits = "0123456789ABCDEF";

      StringBuilder builder;
      for(builder = prefix; digit < 4; ++digit) {
         escape[5 - digit] = hexDigits.charAt(this.matchChar >> digit * 4 & 15);
      }

      builder.append(String.copyValueOf(escape));
      builder.append("')");
      return builder.toString();
   }
}
