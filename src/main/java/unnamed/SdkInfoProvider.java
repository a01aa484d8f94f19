/*
 * getSdkInfoIfReady() returns a cached string only when the feature flag is on and the JSON,
 * pattern and key flags are all non-empty. While the cache is still empty, it schedules
 * BackgroundTask on the executor and returns null, so early callers get null. Nothing shown here
 * writes cachedSdkInfo. resolveClientJarStatus() finds a class name, loads the class and reports
 * through a one-character status code whether any of its declared methods matches the decoded
 * pattern. Both flag strings are decoded by decryptString().
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.PatternSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks whether a configured class declares methods matching a configured pattern; the class
 * name and the pattern come from XOR-obfuscated configuration flags.
 */
public final class SdkInfoProvider {

  public final Context context;
  public final VersionInfoParcel versionInfo;
  public final WrappedExecutorService executor;
  public final AtomicReference cachedSdkInfo = new AtomicReference("");

  public SdkInfoProvider(Context context, VersionInfoParcel versionInfo, WrappedExecutorService executor) {
    this.context = context;
    this.versionInfo = versionInfo;
    this.executor = executor;
  }

  /**
   * The key flag is Base64-decoded with flags 10 (URL_SAFE and NO_WRAP) and the input with
   * DEFAULT. Each input char is then XORed with the key char at index i modulo the key length; for
   * example, a 5-char input and a 2-char key use key indexes 0, 1, 0, 1, 0. Malformed Base64
   * throws IllegalArgumentException, which the callers catch.
   */
  public static final String decryptString(String input) {
    FlagRegistry registry = FlagRegistry.instance;
    FlagStore store = registry.store;
    ConfigFlag key = ConfigKeys.XOR_KEY;
    byte[] keyBytes = Base64.decode((String) store.read(key), 10);
    String keyStr = new String(keyBytes, StandardCharsets.UTF_8);
    Logger3 logger = UiHandlerHolder.logger;
    byte[] inputBytes = Base64.decode(input, 0);
    String inputStr = new String(inputBytes);
    char[] chars = inputStr.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      chars[i] ^= keyStr.charAt(i % keyStr.length());
    }
    return new String(chars);
  }

  public final String getSdkInfoIfReady() {
    FlagRegistry registry = FlagRegistry.instance;
    ConfigFlag enabled = ConfigKeys.SDK_INFO_ENABLED;
    if (((Boolean) registry.store.read(enabled)).booleanValue() && !((String) registry.store.read(ConfigKeys.SDK_INFO_JSON)).isEmpty()
        && !((String) registry.store.read(ConfigKeys.METHOD_PATTERN)).isEmpty() && !((String) registry.store.read(ConfigKeys.XOR_KEY)).isEmpty()) {
      // An empty string means no result yet, so it is never returned as a value.
      String current = (String) cachedSdkInfo.get();
      if (current.isEmpty()) {
        BackgroundTask task = new BackgroundTask(this, (byte) 2);
        executor.execute(task);
        return null;
      }
      return current;
    }
    return null;
  }

  public final String resolveClientJarStatus() {
    String className;
    // For the client jar, the marker class is checked directly; otherwise the class name is looked
    // up in the decoded JSON under clientJarVersion written in decimal, so version 5 reads key
    // "5".
    if (versionInfo.isClientJar) {
      className = ClientJarMarker.class.getName();
    } else {
      try {
        ConfigFlag key = ConfigKeys.SDK_INFO_JSON;
        String decrypted = decryptString((String) FlagRegistry.instance.store.read(key));
        JSONObject json = new JSONObject(decrypted);
        String versionKey = Integer.toString(versionInfo.clientJarVersion);
        className = (String) json.get(versionKey);
      } catch (IllegalArgumentException | JSONException | ClassCastException | NullPointerException exc) {
        ConfigFlag logging = ConfigKeys.DEBUG_LOGGING;
        if (((Boolean) FlagRegistry.instance.store.read(logging)).booleanValue()) {
          ServiceContainer.INSTANCE.logger.logError("SdkIE", exc);
        }
        className = null;
      }
    }
    if (!TextUtils.isEmpty(className)) {
      String pattern;
      try {
        ConfigFlag key2 = ConfigKeys.METHOD_PATTERN;
        pattern = decryptString((String) FlagRegistry.instance.store.read(key2));
      } catch (IllegalArgumentException exc2) {
        ConfigFlag logging2 = ConfigKeys.DEBUG_LOGGING;
        if (((Boolean) FlagRegistry.instance.store.read(logging2)).booleanValue()) {
          ServiceContainer.INSTANCE.logger.logError("SdkIE", exc2);
        }
        pattern = null;
      }
      // Status "3" means no usable pattern.
      if (TextUtils.isEmpty(pattern)) {
        return "3";
      }
      try {
        Class clazz = context.getClassLoader().loadClass(className);
        Method[] methods = clazz.getDeclaredMethods();
        for (Method method : methods) {
          String methodName = method.getName();
          // String.matches needs the whole method name to match, not just part of it. The first
          // match returns "1", and "0" means no declared method matched.
          if (methodName.matches(pattern)) {
            return "1";
          }
        }
        return "0";
      } catch (ClassNotFoundException e) {
        return "4";
      } catch (PatternSyntaxException e2) {
        return "5";
      } catch (NoClassDefFoundError e3) {
        return "6";
      } catch (SecurityException e4) {
        return "7";
      }
    }
    return "2";
  }
}
