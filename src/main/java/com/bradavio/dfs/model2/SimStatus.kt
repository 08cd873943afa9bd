package com.bradavio.dfs.model2

/**
 * Holds the same five outcomes as SimCheckResult plus ICC_ID_MISMATCH, in a different order.
 */
enum class SimStatus {
    SUCCESS,
    NO_SIM_READ_PERMISSION,
    NO_SIM_INSERTED,
    NO_SIM_INSERTED_ON_SLOT_ONE,
    ICC_ID_MISMATCH,
    FAILURE_UNKNOWN
}
