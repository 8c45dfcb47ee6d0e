/*
 * Empty class with no fields or methods.
 */
package com.lanvitor.lib.tangram;

public class ElementContext {
}
