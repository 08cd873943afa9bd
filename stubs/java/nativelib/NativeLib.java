// Stand-in for the native library "native-lib", which can't be had; written from the external functions that
// ApiClient and SharedPrefHeaderSingleton declare. It holds no value: each comes from a system property set on
// this machine (empty, or null for the key, when unset).
package nativelib;

public final class NativeLib {
    private NativeLib() {
    }

    public static String getSDKTokenLive() {
        return System.getProperty("native_sdk.token_live", "");
    }

    public static String getSDKTokenTestbox() {
        return System.getProperty("native_sdk.token_testbox", "");
    }

    public static String getEncKey() {
        return System.getProperty("native_sdk.enc_key");
    }
}
