/*
 * Holds four integer identifiers and counters of a splice insert message, each nullable; callers
 * set them through the companion invoke.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class SpliceInsertMessage private constructor(builder: Builder) {
    public val availNum: kotlin.Int? = builder.availNum
    /**
     * Kept as an Int apart from availNum; nothing here checks that availNum stays within
     * availsExpected, e.g. availNum 3 with availsExpected 2 builds fine.
     */
    public val availsExpected: kotlin.Int? = builder.availsExpected
    public val spliceEventId: kotlin.Int? = builder.spliceEventId
    public val uniqueProgramId: kotlin.Int? = builder.uniqueProgramId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.SpliceInsertMessage = Builder().apply(block).build()
    }

    public class Builder {
        public var availNum: kotlin.Int? = null
        public var availsExpected: kotlin.Int? = null
        public var spliceEventId: kotlin.Int? = null
        public var uniqueProgramId: kotlin.Int? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.SpliceInsertMessage = SpliceInsertMessage(this)
    }
}
