/*
 * Declares an empty final class that cannot be subclassed and holds nothing.
 */
package com.melvolio.app;

public final class MainApplication_ComponentTreeDeps {
}
