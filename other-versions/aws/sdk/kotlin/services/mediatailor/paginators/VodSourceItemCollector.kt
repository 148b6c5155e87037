package aws.sdk.kotlin.services.mediatailor.paginators

import aws.sdk.kotlin.services.mediatailor.model.ListVodSourcesResponse
import aws.sdk.kotlin.services.mediatailor.model.VodSource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects emitted items of type VodSource from a flow of ListVodSourcesResponse and emits to another flow
 *
 * @property flow on which VodSource are emitted
 *
 */
@Suppress("UNCHECKED_CAST")
internal class VodSourceItemCollector<in T>(private val flow: FlowCollector<VodSource>) : FlowCollector<T> {
    /**
     * A value of any other type fails the cast. A page whose items are null emits nothing rather
     * than failing.
     */
    override suspend fun emit(value: T) =
        (value as ListVodSourcesResponse).items?.forEach { flow.emit(it) } ?: Unit
}
