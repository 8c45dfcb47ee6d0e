/*
 * Declares an empty class with no fields or methods.
 */
package com.lanvitor.lib.tangram.model;

public class CarLongClickMessage {
}
