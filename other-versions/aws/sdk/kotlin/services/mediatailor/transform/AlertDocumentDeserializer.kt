/*
 * Reads one JSON object into an Alert. Each expected member name gets a field descriptor, and all
 * of them are registered in one object descriptor. Fields are then pulled one at a time into an
 * Alert.Builder, in whatever order the input has them, until the object ends. Only then is the
 * builder built.
 */
package aws.sdk.kotlin.services.mediatailor.transform

import aws.sdk.kotlin.services.mediatailor.model.Alert
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeAlertDocument(deserializer: Deserializer): Alert {
        val builder = Alert.Builder()
        val ALERTCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlertCode"))
        val ALERTMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlertMessage"))
        val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModifiedTime"))
        val RELATEDRESOURCEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RelatedResourceArns"))
        val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
        // The when branches below compare against each descriptor's index in this object
        // descriptor, so any descriptor matched there must also be registered here.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(ALERTCODE_DESCRIPTOR)
                    field(ALERTMESSAGE_DESCRIPTOR)
                    field(LASTMODIFIEDTIME_DESCRIPTOR)
                    field(RELATEDRESOURCEARNS_DESCRIPTOR)
                    field(RESOURCEARN_DESCRIPTOR)
                }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    ALERTCODE_DESCRIPTOR.index -> builder.alertCode = deserializeString()
                    ALERTMESSAGE_DESCRIPTOR.index -> builder.alertMessage = deserializeString()
                    // The timestamp is read as a string and then passed to
                    // Instant.fromEpochSeconds.
                    LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = Instant.fromEpochSeconds(deserializeString())
                    RELATEDRESOURCEARNS_DESCRIPTOR.index -> {
                        // Null entries are consumed and dropped, so ["a", null, "b"] gives a
                        // two-element list. An empty array still sets an empty list rather than
                        // leaving the property unset.
                        val col0 = mutableListOf<String>()
                        deserializer.deserializeList(RELATEDRESOURCEARNS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                if (nextHasValue()) {
                                    val el0 = deserializeString()
                                    col0.add(el0)
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                        builder.relatedResourceArns = col0
                    }
                    RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                    // A null index means the object has no fields left. Unknown member names go to
                    // skipValue, which consumes their values so reading can continue.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        return builder.build()
    }
