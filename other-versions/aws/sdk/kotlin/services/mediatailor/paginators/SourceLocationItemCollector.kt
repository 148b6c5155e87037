package aws.sdk.kotlin.services.mediatailor.paginators

import aws.sdk.kotlin.services.mediatailor.model.ListSourceLocationsResponse
import aws.sdk.kotlin.services.mediatailor.model.SourceLocation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects emitted items of type SourceLocation from a flow of ListSourceLocationsResponse and emits to another flow
 *
 * @property flow on which SourceLocation are emitted
 *
 */
@Suppress("UNCHECKED_CAST")
internal class SourceLocationItemCollector<in T>(private val flow: FlowCollector<SourceLocation>) : FlowCollector<T> {
    /**
     * Each page is cast to ListSourceLocationsResponse and its items are re-emitted in order. A
     * page whose items are null emits nothing.
     */
    override suspend fun emit(value: T) =
        (value as ListSourceLocationsResponse).items?.forEach { flow.emit(it) } ?: Unit
}
