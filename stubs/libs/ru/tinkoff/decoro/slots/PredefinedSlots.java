package ru.tinkoff.decoro.slots;

/** Replacement for decoro's ready-made slot lists (no registry serves the library). */
public final class PredefinedSlots {
  /** A Russian phone number: +7 (___) ___-__-__ */
  public static final Slot[] RUS_PHONE_NUMBER = parse("+7 (___) ___-__-__");

  private PredefinedSlots() {
  }

  /** Slots from a pattern where '_' is a digit and any other character is fixed. */
  private static Slot[] parse(String pattern) {
    Slot[] slots = new Slot[pattern.length()];
    for (int i = 0; i < slots.length; i++)
      slots[i] = pattern.charAt(i) == '_' ? Slot.digit() : Slot.fixed(pattern.charAt(i));
    return slots;
  }
}
