/*
 * Submission kinds: new, resubmission or MNO_BASE_REGISTRATION, with no attached data.
 */
package com.bradavio.dfs.model2

enum class SubmissionType{
    NEW_SUBMISSION,
    RESUBMISSION,
    MNO_BASE_REGISTRATION
}
