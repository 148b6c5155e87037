package aws.sdk.kotlin.services.mediatailor.model

/**
 * What the service answers when an operation fails; errorCode names the service's error.
 */
public open class MediaTailorException : aws.sdk.kotlin.runtime.AwsServiceException {
    /**
     * Both constructors accept a null message, and the second also keeps the underlying cause.
     */
    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
