package ru.tinkoff.decoro.slots;

/**
 * Replacement for decoro's mask slot (no registry serves the library): a place of a mask that
 * holds either a fixed character or one digit of the input.
 */
public final class Slot {
  private final Character m_fixed;

  private Slot(Character fixed) {
    m_fixed = fixed;
  }

  public static Slot fixed(char c) {
    return new Slot(c);
  }

  public static Slot digit() {
    return new Slot(null);
  }

  public boolean isFixed() {
    return m_fixed != null;
  }

  public char fixed() {
    return m_fixed;
  }
}
