/*
 * Holds timing and placement data for a schedule transition: a type, a relative position and
 * program, and two millisecond values, all nullable and set through the companion invoke.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class Transition private constructor(builder: Builder) {
    /**
     * Both millisecond fields are Long, so values above Int range fit; neither is checked against
     * the other or against the type.
     */
    public val durationMillis: kotlin.Long? = builder.durationMillis
    public val relativePosition: kotlin.String? = builder.relativePosition
    public val relativeProgram: kotlin.String? = builder.relativeProgram
    public val scheduledStartTimeMillis: kotlin.Long? = builder.scheduledStartTimeMillis
    public val type: kotlin.String? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.Transition = Builder().apply(block).build()
    }

    public class Builder {
        public var durationMillis: kotlin.Long? = null
        public var relativePosition: kotlin.String? = null
        public var relativeProgram: kotlin.String? = null
        public var scheduledStartTimeMillis: kotlin.Long? = null
        public var type: kotlin.String? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.Transition = Transition(this)
    }
}
