/*
 * An empty final class that declares no fields or methods.
 */
package pl.weldevo.compass;

public final class MyApplication_ComponentTreeDeps {}
