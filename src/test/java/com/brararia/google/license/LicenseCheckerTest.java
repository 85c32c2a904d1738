/*
 * Runs the license check the way the engine does and returns the calls Engine records. It covers a
 * well-formed key that the licensing server refuses and a string that is not a usable key.
 */
package com.brararia.google.license;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.android.vending.LicensingServer;
import com.brararia.engine.Engine;
import com.brararia.sige.CommonActivity;

import java.lang.reflect.Constructor;
import java.security.KeyPairGenerator;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenseCheckerTest {
  @Before
  public void setUp() {
    Engine.reset();
    LicensingServer.install();
  }

  // As the engine does through JNI: creates the checker with the activity and calls checkLicense.
  private static List<String> check(String publicKey) throws Exception {
    CommonActivity activity = Robolectric.buildActivity(CommonActivity.class).setup().get();
    // The constructor isn't public, so it is looked up through the class name and opened with
    // setAccessible before use.
    Constructor<?> create = Class.forName("com.brararia.google.license.LicenseChecker").getDeclaredConstructor(CommonActivity.class);
    create.setAccessible(true);
    ((LicenseChecker) create.newInstance(activity)).checkLicense(publicKey);
    shadowOf(Looper.getMainLooper()).idle();
    return Engine.calls();
  }

  @Test
  public void licensingServerRefuses() throws Exception {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
    generator.initialize(1024);
    // A freshly generated 1024-bit RSA key, X.509-encoded and Base64 without line breaks. The key
    // itself is well-formed, so the outcome comes from the server's answer.
    String publicKey = Base64.encodeToString(generator.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
    assertEquals(List.of("nativeLicenceDisallow"), check(publicKey));
  }

  @Test
  public void unreadablePublicKeyIsAnApplicationError() throws Exception {
    // This input is not a usable public key, and the check ends in nativeApplicationError rather
    // than a disallow.
    assertEquals(List.of("nativeApplicationError Application error: 5"), check("bm90IGEga2V5"));
  }
}
