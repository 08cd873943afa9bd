package com.bradavio.dfs.ui.id.card.input

import com.bradavio.dfs.ui.idcard.IdCardData

/** state manager to hold ID Card data and its states of capturing */
data class IdCardInputState(
   var isFrontCaptured: Boolean = false,
   var frontDetail: IdCardData? = null,
   var hasBackCaptured: Boolean = false,
   var backDetail: IdCardData? = null
)
