package com.bradavio.dfs.ui.simbind

import android.annotation.SuppressLint
import android.telephony.SubscriptionInfo
import java.util.Comparator

class SubscriptionSlotComparator: Comparator<SubscriptionInfo?> {
    @SuppressLint("NewApi")
    override fun compare(o1: SubscriptionInfo?, o2: SubscriptionInfo?): Int {
        /*
        a missing entry counts as slot 100 so that it sorts last
        */
        val slotOfO1 = if (o1 == null) 100 else o1.simSlotIndex
        val slotOfO2 = if (o2 == null) 100 else o2.simSlotIndex
        // Sorts ascending by slot index. For example, slots 0 and 1 give -1, so slot 0 comes
        // first.
        return slotOfO1 - slotOfO2
    }
}
