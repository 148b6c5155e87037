/*
 * Wraps a single Transition; callers nest the two companion invoke calls to build both objects in
 * one expression.
 */
package aws.sdk.kotlin.services.mediatailor.model

public class ScheduleConfiguration private constructor(builder: Builder) {
    public val transition: aws.sdk.kotlin.services.mediatailor.model.Transition? = builder.transition

    public companion object {
        /**
         * Example: ScheduleConfiguration { transition = Transition { type = "t" } } leaves every
         * other Transition field null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mediatailor.model.ScheduleConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var transition: aws.sdk.kotlin.services.mediatailor.model.Transition? = null

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mediatailor.model.ScheduleConfiguration = ScheduleConfiguration(this)
    }
}
