/*
 * Empty final class with no members, fields or behavior.
 */
package com.midalio.anmo;

public final class PlatformApplication_ComponentTreeDeps {

}
