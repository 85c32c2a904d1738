package ru.tinkoff.decoro;

/** Replacement for decoro's mask (no registry serves the library): formats input to a mask. */
public interface Mask {
  /** The input laid into the mask's slots, up to the last slot the input reaches. */
  String format(CharSequence input);
}
