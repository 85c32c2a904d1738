package com.yandex.metrica;

/**
 * Replacement for AppMetrica's reporter settings (no registry serves the library): the API key
 * of the reporter, and whether it logs its events at info level (else at debug).
 */
public final class ReporterConfig {
  final String apiKey;
  final boolean logs;

  private ReporterConfig(String apiKey, boolean logs) {
    this.apiKey = apiKey;
    this.logs = logs;
  }

  public static Builder newConfigBuilder(String apiKey) {
    return new Builder(apiKey);
  }

  public static final class Builder {
    private final String m_apiKey;
    private boolean m_logs;

    private Builder(String apiKey) {
      m_apiKey = apiKey;
    }

    public Builder withLogs() {
      m_logs = true;
      return this;
    }

    public ReporterConfig build() {
      return new ReporterConfig(m_apiKey, m_logs);
    }
  }
}
