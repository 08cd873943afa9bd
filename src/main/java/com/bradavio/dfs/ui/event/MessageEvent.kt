/*
 * Bundles an event type with optional payloads; the secondary constructor sets only arg4.
 */
package com.bradavio.dfs.ui.event

data class MessageEvent(
    val eventType: MessageEventType,
    val arg1: String? = null,
    val arg2: String? = null,
    val arg3: Int? = null,
    val arg4: Any? = null
) {
    constructor(eventType: MessageEventType, arg4: Any?) : this(eventType, null, null, null, arg4)
}
