package com.bradavio.dfs.model

import java.io.Serializable

/**
 * Base of every push-notification payload; a DfsNotification carries one.
 */
open class PushContent : Serializable
