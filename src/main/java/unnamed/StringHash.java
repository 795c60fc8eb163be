package unnamed;

public final class StringHash {
   // FNV-1a style mixing, the multiply by the 64-bit FNV prime done as shifts, starting from zero
   public static long hashString(String input) {
      long hash = 0L;
      if (input == null) {
         return 0L;
      }
      for (int i = 0; i < input.length(); i++) {
         long mixed = hash ^ input.charAt(i);
         hash = mixed + ((mixed << 1) + (mixed << 4) + (mixed << 5) + (mixed << 7) + (mixed << 8) + (mixed << 40));
      }
      return hash;
   }
}
