package com.bradavio.dfs.model2

/**
 * Names daily, weekly and monthly limit periods as three constants.
 */
enum class LimitPeriod {
    DAILY_LIMIT,
    WEEKLY_LIMIT,
    MONTHLY_LIMIT
}
