/*
 * Defines a factory that builds a serializer from the serializers of a type's arguments, and may
 * return null when it cannot. It comes with two fixed factories: one always yields null, and one
 * throws on every call.
 */
package app.serialization.types

import kotlinx.serialization.KSerializer

abstract class SerializerFactory {
    abstract fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>?

    class NullSerializerFactory : SerializerFactory() {
        override fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>? = null

        // Any two NullSerializerFactory instances compare equal, and hashCode depends only on the
        // class, so all instances behave as the same key.
        override fun equals(other: Any?): Boolean = other is NullSerializerFactory && null == null
        override fun hashCode(): Int = NullSerializerFactory::class.hashCode()
    }

    class UnsupportedSerializerFactory : SerializerFactory() {
        /**
         * This factory never returns: every call throws NullPointerException.
         */
        override fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>? = throw NullPointerException()
    }
}
