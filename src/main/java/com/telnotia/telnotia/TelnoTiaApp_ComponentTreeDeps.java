/*
 * Empty marker class with no fields, methods or behaviour of its own.
 */
package com.telnotia.telnotia;

public final class TelnoTiaApp_ComponentTreeDeps {
}
