/*
 * Holds one public constant flag, set to true and boxed as Boolean.
 */
package com.tool.newtool182;

public final class BindingFlags {
    public static final Boolean enabled=true;
}
