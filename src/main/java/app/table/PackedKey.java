package app.table;

/**
 * Stand-in for the key of the code's hidden strings. It only keeps the numbers it is given and
 * mixes them; it decodes nothing and holds no text.
 */
public final class PackedKey {
  private final long high;
  private final long low;

  private PackedKey(final long high, final long low) {
      this.high = high;
      this.low = low;
  }

  public static PackedKey createKey(final long high, final long low, final Object context) {
      return new PackedKey(high, low);
  }

  public long advance(final long step) {
      return high ^ low ^ step;
  }
}
