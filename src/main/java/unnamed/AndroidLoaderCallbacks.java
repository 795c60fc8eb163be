/*
 * Adapts LibraryLoader.Callbacks to the platform: loading goes straight to System.load and
 * System.loadLibrary, and ABI lookup reads the Build fields.
 */
package unnamed;

import android.text.TextUtils;

import android.os.Build;

/**
 * LibraryLoader callbacks using the Java/Android APIs.
 */
public final class AndroidLoaderCallbacks implements LibraryLoader.Callbacks {
  @Override
  public void load(String path) {
    System.load(path);
  }

  @Override
  public void loadLibrary(String libraryName) {
    System.loadLibrary(libraryName);
  }

  /**
   * Drops the first three and last three characters, so "libfoo.so" becomes "foo"; a name shorter
   * than six characters makes substring throw.
   */
  @Override
  public String trimLibraryName(String libraryName) {
    return libraryName.substring(3, libraryName.length() - 3);
  }

  /**
   * Prefers the SUPPORTED_ABIS list, then CPU_ABI with CPU_ABI2 when the second is non-empty, and
   * otherwise CPU_ABI alone.
   */
  @Override
  public String[] getSupportedAbis() {
    String[] abis = Build.SUPPORTED_ABIS;
    if (abis.length > 0) {
      return abis;
    }
    String secondAbi = Build.CPU_ABI2;
    if (!TextUtils.isEmpty(secondAbi)) {
      return new String[] { Build.CPU_ABI, secondAbi };
    }
    return new String[] { Build.CPU_ABI };
  }

  /**
   * Any name starting with "lib" is returned unchanged; all other names go through
   * System.mapLibraryName.
   */
  @Override
  public String mapLibraryName(String shortName) {
    if (shortName.startsWith("lib") && shortName.endsWith("")) {
      return shortName;
    }
    return System.mapLibraryName(shortName);
  }
}
