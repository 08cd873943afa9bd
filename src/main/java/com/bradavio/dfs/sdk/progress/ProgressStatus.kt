/*
 * Progress outcome states; the numeric code is not kept as a property.
 */
package com.bradavio.dfs.sdk.progress

enum class ProgressStatus(code: Int) {
    FAILURE(-1),
    IN_PROGRESS(0),
    SUCCESS(1);
}
