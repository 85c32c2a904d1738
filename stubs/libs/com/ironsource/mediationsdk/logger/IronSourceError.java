// Stands in for the ironSource SDK's IronSourceError (not served by any registry): the reason a
// load or show failed, as the SDK stand-in (../IronSource.java) reports it to the listeners.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
  private final int code;
  private final String message;

  public IronSourceError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  @Override
  public String toString() {
    return "errorCode:" + code + ", errorMessage:" + message;
  }
}
