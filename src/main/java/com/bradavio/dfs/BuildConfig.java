package com.bradavio.dfs;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bradavio.nagad.dh";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodDh";
  public static final String MQTT_PUSH_URL = "xyPyU/qFcuhJWctBtvzMlQKBSWKV8RXO/fTJ9R+CK2g=";
  public static final String LOCK_KEY = "UfABSEqBTMTRuIGxS5X+IpX2g18nrK/B";
  public static final String PRIVACY_POLICY_URL = "https://payments.example/privacy-policy/";
  public static final String ASP_ID = "uxOtnRwtv8D1edHo3oNfFg==";
  public static final String ACCESS_TOKEN_FOR_BMW_VOTING = "jss1lMHxqtzRI5D7GYjvFL==";
  public static final String API_GATEWAY_URL = "EVboAT3KMYqtZFDE+OM9njZUO/OIXLzBPOUYomPtxL4=";
  public static final int VERSION_CODE = 1034;
  public static final String VERSION_NAME = "1.0.34.01";
  public static final String APPLICATION_SIGNATURE = "Uu9EVZVku/P/P8yZAABmOm+bNqqVWHpfxZ+qUJ+y1EIGKnNk3cdToXLArNP0npKO";
  public static final long APK_BUILD_TIMESTAMP = 1747809177569L;
  public static final String FLAVOR_app = "dh";
  public static final String FLAVOR_conf = "prod";
}
