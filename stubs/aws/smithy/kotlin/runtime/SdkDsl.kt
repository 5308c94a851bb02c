// Stand-in for the client runtime library: a small working replacement, not the real library.
package aws.smithy.kotlin.runtime

/** Marks the model builders so nested DSL blocks cannot reach an outer builder by accident. */
@DslMarker
public annotation class SdkDsl
