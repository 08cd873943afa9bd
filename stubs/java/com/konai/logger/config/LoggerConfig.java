/*
 * Stand-in for the vendor logger library's configuration (com.konai.logger), which no registry
 * serves. Written from its one caller, card/KonaLogger, which reads DEBUG to decide whether to log.
 */
package com.konai.logger.config;

public class LoggerConfig {
    public static final boolean DEBUG = false;
}
