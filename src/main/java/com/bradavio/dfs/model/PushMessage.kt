package com.bradavio.dfs.model

import com.bradavio.dfs.model2.UpgradeType

/**
 * A message shown in a floating dialog, e.g. a version upgrade with its server text in msgObject.
 */
data class PushMessage(val floatingMsgType: UpgradeType, val msgObject: Any?)
