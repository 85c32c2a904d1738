// Replacement for Google's License Verification Library (LVL), which no registry serves: only the
// members the project calls, written from its callers. Hides what a Policy keeps on the device.
package com.google.android.vending.licensing;

public interface Obfuscator {
    String obfuscate(String original, String key);
}
