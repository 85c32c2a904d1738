package ru.tinkoff.decoro.watchers;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.TextView;

import ru.tinkoff.decoro.Mask;

/**
 * Replacement for decoro's mask watcher (no registry serves the library): installed on a text
 * field, it formats the field's text to its mask after each change and puts the cursor at the end.
 */
public class MaskFormatWatcher implements TextWatcher {
  private final Mask m_mask;
  private boolean m_formatting;

  public MaskFormatWatcher(Mask mask) {
    m_mask = mask;
  }

  public void installOn(TextView view) {
    view.addTextChangedListener(this);
    afterTextChanged(view.getEditableText());
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (m_formatting)
      return;
    String formatted = m_mask.format(s);
    if (formatted.contentEquals(s))
      return;
    m_formatting = true;
    s.replace(0, s.length(), formatted);
    Selection.setSelection(s, s.length());
    m_formatting = false;
  }
}
