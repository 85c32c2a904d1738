package com.yandex.metrica;

import java.util.Map;

/** Replacement for AppMetrica's reporter interface (no registry serves the library). */
public interface IReporter {
  void reportEvent(String eventName, Map<String, Object> attributes);
}
