// Stand-in for the runtime: the context handed to an operation's serializer and deserializer.
// The client makes one per call; nothing in the operations reads from it yet.
package aws.smithy.kotlin.runtime.client

/**
 * Empty in this stub, unlike the runtime's ExecutionContext, which carries the call's attributes.
 */
class ExecutionContext
