package com.yandex.metrica;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import android.content.Context;

/**
 * Replacement for AppMetrica's entry point (no registry serves the library). Its reporters send
 * nothing anywhere: each logs the events it is given (slf4j), one reporter per API key.
 */
public final class YandexMetrica {
  private static final Logger LOG = LoggerFactory.getLogger(YandexMetrica.class);
  private static final Map<String, IReporter> reporters = new HashMap<>();

  private YandexMetrica() {
  }

  public static synchronized void activateReporter(Context context, ReporterConfig config) {
    reporters.put(config.apiKey, new LogReporter(config.logs));
  }

  public static synchronized IReporter getReporter(Context context, String apiKey) {
    IReporter reporter = reporters.get(apiKey);
    if (reporter == null) {
      reporter = new LogReporter(false);
      reporters.put(apiKey, reporter);
    }
    return reporter;
  }

  private static final class LogReporter implements IReporter {
    private final boolean m_logs;

    LogReporter(boolean logs) {
      m_logs = logs;
    }

    @Override
    public void reportEvent(String eventName, Map<String, Object> attributes) {
      if (m_logs)
        LOG.info("event {} {}", eventName, attributes);
      else
        LOG.debug("event {} {}", eventName, attributes);
    }
  }
}
