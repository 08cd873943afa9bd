package com.bradavio.dfs.model2

/**
 * Reports a SIM check as success or as one of four other outcomes.
 */
enum class SimCheckResult {
    SUCCESS,
    NO_SIM_INSERTED,
    NO_SIM_INSERTED_ON_SLOT_ONE,
    NO_SIM_READ_PERMISSION,
    FAILURE_UNKNOWN
}
