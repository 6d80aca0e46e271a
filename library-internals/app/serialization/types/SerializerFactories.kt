/*
 * Holds one shared SerializerModule instance, exposed under the name unsupported.
 */
package app.serialization.types

object SerializerFactories {
    val unsupported: SerializerModule = SerializerModule()
}
