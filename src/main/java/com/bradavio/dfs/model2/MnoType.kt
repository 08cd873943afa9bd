/*
 * Full operator types. The companion maps each short-form MnoValue to its full type, so BLINK
 * becomes BANGLALINK, TTALK becomes TELETALK, and the others keep their names.
 */
package com.bradavio.dfs.model2

enum class MnoType {
    GP,
    ROBI,
    AIRTEL,
    BANGLALINK,
    TELETALK;

    companion object ShortFormConverter{
        fun getFullMnoTypeFromShortForm(mnoType : MnoValue) : MnoType{
            return when (mnoType) {
                MnoValue.GP -> GP
                MnoValue.ROBI -> ROBI
                MnoValue.AIRTEL -> AIRTEL
                MnoValue.BLINK -> BANGLALINK
                MnoValue.TTALK -> TELETALK
            }
        }

    }
}
