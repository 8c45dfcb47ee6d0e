/*
 * Declares an empty generic abstract base class with no members of its own.
 */
package com.lanvitor.lib.tangram.model;

public abstract class AdaptiveNumbers<T> {
}
