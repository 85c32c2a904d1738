package ru.tinkoff.decoro;

import ru.tinkoff.decoro.slots.Slot;

/**
 * Replacement for decoro's mask made of slots (no registry serves the library). A terminated
 * mask drops the input that goes past its last slot.
 */
public final class MaskImpl implements Mask {
  private final Slot[] m_slots;

  private MaskImpl(Slot[] slots) {
    m_slots = slots;
  }

  public static MaskImpl createTerminated(Slot[] slots) {
    return new MaskImpl(slots);
  }

  /**
   * Walks the slots over the input: a fixed slot writes its character (taking it from the input
   * when the input has it there); a digit slot takes the next digit, skipping other characters.
   * Stops when the input runs out, so an empty input stays empty.
   */
  @Override
  public String format(CharSequence input) {
    StringBuilder out = new StringBuilder();
    int i = 0;
    for (Slot slot : m_slots) {
      if (i >= input.length())
        break;
      if (slot.isFixed()) {
        out.append(slot.fixed());
        if (input.charAt(i) == slot.fixed())
          i++;
        continue;
      }
      while (i < input.length() && !Character.isDigit(input.charAt(i)))
        i++;
      if (i >= input.length())
        break;
      out.append(input.charAt(i++));
    }
    return out.toString();
  }
}
