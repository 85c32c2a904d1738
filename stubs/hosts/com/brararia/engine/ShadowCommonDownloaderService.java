package com.brararia.engine;

import com.brararia.google.common.CommonDownloaderService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowService;

/**
 * Stands in for the engine's natives of google.common.CommonDownloaderService: records each call
 * in {@link Engine} and answers from its settings "base64PublicKey" and "salt".
 */
@Implements(CommonDownloaderService.class)
public class ShadowCommonDownloaderService extends ShadowService {
  @Implementation
  protected static String base64PublicKey() {
    Engine.record("base64PublicKey");
    return Engine.setting("base64PublicKey", "");
  }

  @Implementation
  protected static byte[] salt() {
    Engine.record("salt");
    return Engine.setting("salt", new byte[20]);
  }
}
