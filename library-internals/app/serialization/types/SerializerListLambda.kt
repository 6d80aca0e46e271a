/*
 * Defines a function object that takes a list of type-argument serializers and fits any
 * one-argument serializer-returning function slot.
 */
package app.serialization.types

import kotlinx.serialization.KSerializer
import kotlin.jvm.internal.Lambda

/**
 * The arity 1 passed to Lambda matches the single list parameter of the function type.
 */
class SerializerListLambda : Lambda<KSerializer<*>>(1), (List<KSerializer<*>>) -> KSerializer<*> {
    /**
     * Always throws NullPointerException, whatever list is passed.
     */
    override fun invoke(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> = throw NullPointerException()
}
